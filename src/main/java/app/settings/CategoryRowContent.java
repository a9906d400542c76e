package app.settings;

import app.parental.ActionTask;
import app.parental.FlagContent;
import app.playlist.NavDirection;
import app.series.DeferredAction;
import app.series.PagingSourceFactory;
import app.tasks.ScreenContent;
import com.quavezo.player.data.db.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import x0.f3_2;

/**
 * Renders one category row: title, a Visible/Hidden label, four move actions and a show-folder
 * toggle. Whether the row counts as hidden depends only on knownKeys.
 */
public final class CategoryRowContent implements fa.g_2 {
    public final List categories;
    public final Set knownKeys;
    public final fa.e_2 onSelect;
    public final List rows;
    public final fa.a_2 onMove;
    public final fa.f_2 onLongPress;
    public final x0.a1_2 selectedState;
    public final x0.a1_2 sharedState;

    public CategoryRowContent(List categories, Set knownKeys, fa.e_2 onSelect, List rows, fa.a_2 onMove, fa.f_2 onLongPress,
            x0.a1_2 selectedState, x0.a1_2 sharedState) {
        this.categories = categories;
        this.knownKeys = knownKeys;
        this.onSelect = onSelect;
        this.rows = rows;
        this.onMove = onMove;
        this.onLongPress = onLongPress;
        this.selectedState = selectedState;
        this.sharedState = sharedState;
    }

    @Override
    public final Object p(Object o, Object o1, Object o2, Object o3) {
        a0.d_2 itemScope = (a0.d_2) o;
        int index = ((Number) o1).intValue();
        x0.n_2 composer = (x0.n_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Mask 6 holds the item-scope bits; when the caller set neither, they are derived here as
        // 4 or 2 and merged into changed.
        if ((changed & 6) == 0) {
            dirty = (((x0.r_2) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index bits in mask 0x30, derived here as 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= ((x0.r_2) composer).e(index) ? 32 : 16;
        }
        // Mask 0x93 covers bits 1, 2, 16 and 128; only the pattern 146 (2, 16 and 128 set, bit 1
        // clear) skips the body. Example: dirty 0x92 skips, 0x93 or 0x12 composes.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        x0.r_2 r = (x0.r_2) composer;
        if (r.W(forceFlag, shouldCompose)) {
            x0.d1_2 startLocal = x0.t_2.a;
            CategoryEntity entity = (CategoryEntity) categories.get(index);
            r.f0(-1838114980);
            // Key joins kind, provider id and remote id with colons, e.g. kind "k", provider 3,
            // remote "42" gives "k:3:42".
            String key = entity.getKind() + ":" + entity.getProviderId() + ":" + entity.getRemoteId();
            // Membership in knownKeys marks the category hidden; visible is its negation and
            // drives both the label and the folder toggle.
            boolean hidden = knownKeys.contains(key);
            boolean visible = !hidden;
            long providerId = entity.getProviderId();
            String kind = entity.getKind();
            String remoteId = entity.getRemoteId();
            r.f0(-1444766939);
            // Uses | so all three checks run on every pass; the list is rebuilt when any reports
            // true, or when nothing is held yet.
            boolean keysChanged = r.f(providerId) | r.g(kind) | r.g(remoteId);
            Object requestersHolder = r.T();
            x0.x0_2 empty = x0.m_2.b;
            // One focus requester per move action plus one for the visibility entry.
            if (keysChanged || requestersHolder == empty) {
                // Slots 0 to 3 follow the FIRST, UP, DOWN, LAST loop order; slot 4 belongs to the
                // folder entry.
                ArrayList requesters = new ArrayList<>(5);
                requestersHolder = requesters;
                for (int n = 0; n < 5; n++) {
                    requesters.add(new q1.z_2());
                }
                r.q0(requestersHolder);
            }
            List focusRequesters = (List) requestersHolder;
            r.q(false);
            r.f0(-1444763402);
            Object focusedHolder = r.T();
            // The focus flag is created once, starting false, and is not tied to the category
            // keys.
            if (focusedHolder == empty) {
                focusedHolder = x0.s_2.A(Boolean.FALSE);
                r.q0(focusedHolder);
            }
            x0.a1_2 focused = (x0.a1_2) focusedHolder;
            r.q(false);
            l1.s_2 fillWidth = y.j1_2.e(l1.s_2.Companion, 1.0F);
            r.f0(-1444759312);
            Object focusHandlerHolder = r.T();
            if (focusHandlerHolder == empty) {
                // Created once, so it keeps writing to the same focused holder.
                focusHandlerHolder = new StateToValueMapper(focused, 0);
                r.q0(focusHandlerHolder);
            }
            fa.c_2 onFocusChanged = (fa.c_2) focusHandlerHolder;
            r.q(false);
            l1.s_2 focusable = s.j_2.m(q1.d_2.u(fillWidth, onFocusChanged));
            // Background picks one of two fixed colors from the focused flag, read again on each
            // pass.
            long background = s1.o0_2.e(((Boolean) focused.getValue()).booleanValue() ? 4280950054L : 4279703328L);
            float largeSpacing = 10;
            l1.s_2 withBackground = s.j_2.f(focusable, background, e0.f_2.b(largeSpacing));
            float smallSpacing = 5;
            l1.s_2 padded = y.c_2.o(withBackground, largeSpacing, smallSpacing);
            l1.g_2 centerVertically = l1.c_2.l;
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.g(smallSpacing), centerVertically, r, 54);
            x0.d1_2 rowLocal = x0.t_2.a;
            long rowHash = r.T;
            // Folds the 64-bit value into an int by XOR of its halves, e.g. 0x1_00000002 gives 3.
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            x0.s1_2 rowLocals = r.m();
            l1.s_2 rowModifier = l1.a_2.c(padded, r);
            l2.c0_2 nodeFactory = l2.f_2.b;
            // Row node: title and state on the left, move actions on the right.
            r.j0();
            if (r.S) {
                r.l(nodeFactory);
            } else {
                r.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, rowPolicy, r);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, rowLocals, r);
            Integer rowKey = rowKeyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(r, rowKey, setKeyHash);
            l2.d_2 applyReuse = l2.f_2.g;
            x0.s_2.D(applyReuse, r);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, rowModifier, r);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p0_2 weight = new y.p0_2(1.0F, true);
            y.w_2 columnPolicy = y.u_2.a(y.h_2.c, l1.c_2.n, r, 0);
            long columnHash = r.T;
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            x0.s1_2 columnLocals = r.m();
            l1.s_2 columnModifier = l1.a_2.c(weight, r);
            r.j0();
            if (r.S) {
                r.l(nodeFactory);
            } else {
                r.t0();
            }
            x0.s_2.H(setMeasurePolicy, columnPolicy, r);
            x0.s_2.H(setLocals, columnLocals, r);
            Integer columnKey = columnKeyHash;
            x0.s_2.x(r, columnKey, setKeyHash);
            x0.s_2.D(applyReuse, r);
            x0.s_2.H(setModifier, columnModifier, r);
            String name = entity.getName();
            long titleColor = s1.b0_2.c;
            long titleSize = z5.e_2.S(15);
            m5.m1_2.b(name, null, titleColor, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, r, 3456, 3120, 120818);
            m5.m1_2.b(!hidden ? "Visible" : "Hidden", null, s1.o0_2.e(!hidden ? 4287027892L : 4290230471L),
                    z5.e_2.S(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, r, 3072, 0, 131058);
            r.q(true);
            // This order fixes both the slot each action takes in focusRequesters and the order
            // the actions appear.
            Iterable directions = t9.u_2.o0(new NavDirection[]{NavDirection.FIRST, NavDirection.UP, NavDirection.DOWN, NavDirection.LAST});
            r.f0(189709219);
            int position = 0;
            for (Object item : directions) {
                int nextPosition = position + 1;
                if (position < 0) {
                    t9.u_2.s0();
                    throw null;
                }
                NavDirection direction = (NavDirection) item;
                r.d0(1970884723, direction);
                int size = rows.size();
                // Index the category would land on; stays at the current index when that is out of range.
                int target;
                if (size > 0 && index >= 0 && index < size) {
                    // With 5 rows and index 2: FIRST gives 0, UP 1, DOWN 3, LAST 4.
                    switch (direction) {
                        case FIRST:
                            target = 0;
                            break;
                        case UP:
                            target = index - 1;
                            if (target < 0) {
                                target = 0;
                            }
                            break;
                        case DOWN:
                            target = index + 1;
                            if (target > size - 1) {
                                target = size - 1;
                            }
                            break;
                        case LAST:
                            target = size - 1;
                            break;
                        default:
                            throw new k5.c_2(0);
                    }
                } else {
                    target = index;
                }
                String label;
                switch (direction) {
                    case FIRST:
                        label = "Move to first";
                        break;
                    case UP:
                        label = "Move up one";
                        break;
                    case DOWN:
                        label = "Move down one";
                        break;
                    case LAST:
                        label = "Move to last";
                        break;
                    default:
                        throw new k5.c_2(0);
                }
                String description = label + ": " + entity.getName();
                // End moves (FIRST, LAST) use SelectedColor, single steps use StepColor.
                long color = direction != NavDirection.FIRST && direction != NavDirection.LAST ? CategoryListKt.StepColor : CategoryListKt.SelectedColor;
                q1.z_2 requester = (q1.z_2) focusRequesters.get(position);
                // False when the target equals index, e.g. UP or FIRST on row 0, DOWN or LAST on
                // the last row, or any direction when index is outside rows.
                boolean canMove = target != index;
                r.f0(1970908021);
                boolean positionChanged = r.e(position);
                fa.a_2 move = onMove;
                boolean moveChanged = positionChanged | r.g(move) | r.i(focusRequesters);
                Object moveHolder = r.T();
                // Rebuilt when the checks on position, onMove or the requester list report true,
                // so the runner holds the current callback.
                if (moveChanged || moveHolder == empty) {
                    moveHolder = new IndexedActionRunner(position, move, focusRequesters);
                    r.q0(moveHolder);
                }
                fa.a_2 moveAction = (fa.a_2) moveHolder;
                r.q(false);
                r.f0(1970912295);
                boolean focusChanged = r.i(focusRequesters) | r.e(position);
                Object focusHolder = r.T();
                if (focusChanged || focusHolder == empty) {
                    focusHolder = new DeferredAction(position, 1, focusRequesters);
                    r.q0(focusHolder);
                }
                fa.a_2 focusAction = (fa.a_2) focusHolder;
                r.q(false);
                f3_2 moveFocusState = selectedState;
                CategoryMoveFocus moveFocus = (CategoryMoveFocus) moveFocusState.getValue();
                boolean highlighted;
                // A null focus highlights nothing; otherwise categoryId is checked against this
                // entity's remoteId and action must equal direction. The provider id is not
                // compared.
                if (moveFocus != null && ga.m_2.a(moveFocus.categoryId, entity.getRemoteId()) && moveFocus.action == direction) {
                    highlighted = true;
                } else {
                    highlighted = false;
                }
                r.f0(1970918750);
                Object dismissHolder = r.T();
                x0.a1_2 shared = sharedState;
                // Created once per slot and never rebuilt, so it keeps the selectedState and
                // sharedState it first captured.
                if (dismissHolder == empty) {
                    dismissHolder = new ActionTask(moveFocusState, 1, shared);
                    r.q0(dismissHolder);
                }
                fa.a_2 dismissAction = (fa.a_2) dismissHolder;
                r.q(false);
                r.f0(1970921422);
                fa.f_2 longPress = onLongPress;
                boolean longPressChanged = r.g(longPress) | r.g(entity) | r.g(direction);
                Object longPressHolder = r.T();
                if (longPressChanged || longPressHolder == empty) {
                    // Rebuilt on the checks for onLongPress, entity or direction; sharedState is
                    // captured but not among the checks.
                    longPressHolder = new PagingSourceFactory(longPress, entity, direction, shared, 1);
                    r.q0(longPressHolder);
                }
                fa.a_2 longPressAction = (fa.a_2) longPressHolder;
                r.q(false);
                CategoryListKt.CategoryItem(description, color, requester, canMove, null, moveAction, focusAction, highlighted, dismissAction, null,
                        longPressAction, f1.g_2.e(664931919, new ScreenContent(1, direction), r),
                        r, 100663296, 48, 528);
                r.q(false);
                position = nextPosition;
            }
            r.q(false);
            String folderLabel = "Show folder: " + entity.getName();
            long folderColor = CategoryListKt.SelectedColor;
            // Slot 4 is used only here; the move loop takes slots 0 to 3.
            q1.z_2 folderRequester = (q1.z_2) focusRequesters.get(4);
            Boolean checked = visible;
            r.f0(189762169);
            boolean requestersChanged = r.i(focusRequesters);
            Object folderActionHolder = r.T();
            if (requestersChanged || folderActionHolder == empty) {
                folderActionHolder = new EntryMapBuilder(0, focusRequesters);
                r.q0(folderActionHolder);
            }
            fa.a_2 folderAction = (fa.a_2) folderActionHolder;
            r.q(false);
            r.f0(189763733);
            Object noActionHolder = r.T();
            if (noActionHolder == empty) {
                noActionHolder = NoOpAction.INSTANCE;
                r.q0(noActionHolder);
            }
            fa.a_2 noAction = (fa.a_2) noActionHolder;
            r.q(false);
            r.f0(189764850);
            fa.e_2 select = onSelect;
            // visible is among the checks so the toggle captures the current visibility rather
            // than an earlier one.
            boolean toggleChanged = r.g(select) | r.g(entity) | r.h(visible);
            Object toggleHolder = r.T();
            if (toggleChanged || toggleHolder == empty) {
                toggleHolder = new CategoryToggleAction(select, entity, visible, 0);
                r.q0(toggleHolder);
            }
            fa.a_2 toggleAction = (fa.a_2) toggleHolder;
            r.q(false);
            // The folder entry never moves (canMove false), shows checked from visible, and its
            // second action is a no-op.
            CategoryListKt.CategoryItem(folderLabel, folderColor, folderRequester, false, checked, folderAction, noAction, false, null, null,
                    toggleAction, f1.g_2.e(-1262877506, new FlagContent(2, visible), r),
                    r, 1572912, 48, 904);
            r.q(true);
            r.q(false);
            x0.d1_2 endLocal = x0.t_2.a;
        } else {
            r.Z();
        }
        return s9.g0_2.a;
    }
}
