package app.ui.playlist;

import app.tasks.LambdaDispatcher;
import app.actions.DispatchTask;
import app.actions.StateActionLambda;
import com.quavezo.player.data.db.ProviderEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Splits the box into a hero header area and a provider list area. The list area shows either an
 * empty-state hint or a ProviderGridRows grid.
 */
public final class PlaylistListContent implements fa.f_2 {
    public final boolean compact;
    public final boolean showHeader;
    public final List headerItems;
    public final q1.z_2 fallbackItem;
    public final List items;
    public final Map itemsById;
    public final List secondaryItems;
    public final List sections;
    public final x0.a1_2 expandedState;
    public final fa.e_2 onRowAction;
    public final q1.z_2 selectedItem;
    public final boolean hasSelection;
    public final q1.z_2 focusedItem;
    public final Map selectionById;
    public final boolean showEmpty;
    public final fa.a_2 onDismiss;
    public final fa.e_2 onItemAction;

    public PlaylistListContent(boolean compact, boolean showHeader, List headerItems, q1.z_2 fallbackItem, List items, Map itemsById, List secondaryItems, List sections, x0.a1_2 expandedState, fa.e_2 onRowAction, q1.z_2 selectedItem, boolean hasSelection, q1.z_2 focusedItem, Map selectionById, boolean showEmpty, fa.a_2 onDismiss, fa.e_2 onItemAction) {
        this.compact = compact;
        this.showHeader = showHeader;
        this.headerItems = headerItems;
        this.fallbackItem = fallbackItem;
        this.items = items;
        this.itemsById = itemsById;
        this.secondaryItems = secondaryItems;
        this.sections = sections;
        this.expandedState = expandedState;
        this.onRowAction = onRowAction;
        this.selectedItem = selectedItem;
        this.hasSelection = hasSelection;
        this.focusedItem = focusedItem;
        this.selectionById = selectionById;
        this.showEmpty = showEmpty;
        this.onDismiss = onDismiss;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        y.t_2 $this$BoxWithConstraints = (y.t_2) scopeArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int iIntValue = ((Number) changedArg).intValue();
        ga.m_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
        x0.r_2 skipComposer;
        // Skip when the scope is unchanged and the composer allows skipping
        if ((((iIntValue & 6) == 0 ? iIntValue | (((x0.r_2) composer).g($this$BoxWithConstraints) ? 4 : 2) : iIntValue) & 0x13) == 18
                && (skipComposer = (x0.r_2) composer).H()) {
            skipComposer.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            float fB = $this$BoxWithConstraints.b();
            boolean compact = this.compact;
            // Header and list take 0.44 and 0.56 of the height when compact, and half each
            // otherwise. A 720-tall box gives 316.8 and 403.2 when compact, or 360 each.
            float headerHeight = fB * (compact ? 0.44F : 0.5F);
            float listHeight = $this$BoxWithConstraints.b() * (compact ? 0.56F : 0.5F);
            x0.r_2 composerImpl = (x0.r_2) composer;
            composerImpl.f0(-1155816205);
            boolean showHeader = this.showHeader;
            Map itemsById = this.itemsById;
            List items = this.items;
            l1.h_2 topStart = l1.c_2.b;
            y.r_2 boxScope = y.r_2.a;
            // The hero section is composed only when showHeader is false. When showHeader is true,
            // the list aligns to topStart instead.
            if (!showHeader) {
                List headerItems = this.headerItems;
                // A null headerItems is replaced by t9.b0_2.f, and z records that it was null.
                List list = headerItems == null ? t9.b0_2.f : headerItems;
                boolean z = headerItems == null;
                x0.a1_2 mutableState = this.expandedState;
                boolean zBooleanValue = (Boolean) mutableState.getValue();
                l1.s_2 modifierHeight = y.j1_2.g(y.j1_2.e(l1.s_2.Companion, 1.0F), headerHeight);
                l1.s_2 modifierAlign = boxScope.a(modifierHeight, topStart);
                composerImpl.f0(-1155808379);
                // Each callback below is rebuilt only when its listed inputs change or its slot
                // holds empty; otherwise the stored one is reused.
                boolean zChanged = composerImpl.i(items) | composerImpl.i(itemsById);
                Object objRememberedValue = composerImpl.T();
                q1.z_2 selectedItem = this.selectedItem;
                x0.x0_2 empty = x0.m_2.b;
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new DetailScreens(items, selectedItem, itemsById, 2);
                    composerImpl.q0(objRememberedValue);
                }
                fa.a_2 action = (fa.a_2) objRememberedValue;
                composerImpl.q(false);
                composerImpl.f0(-1155805787);
                List list3 = this.secondaryItems;
                List list4 = this.sections;
                boolean zChanged2 = composerImpl.i(list3) | composerImpl.i(list4);
                Object objRememberedValue2 = composerImpl.T();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new DispatchTask(list3, list4, selectedItem, 2);
                    composerImpl.q0(objRememberedValue2);
                }
                fa.a_2 action2 = (fa.a_2) objRememberedValue2;
                composerImpl.q(false);
                composerImpl.f0(-1155795878);
                boolean zChanged3 = composerImpl.g(mutableState);
                Object objRememberedValue3 = composerImpl.T();
                if (zChanged3 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new StateActionLambda(mutableState, 10);
                    composerImpl.q0(objRememberedValue3);
                }
                fa.a_2 action4 = (fa.a_2) objRememberedValue3;
                composerImpl.q(false);
                composerImpl.f0(-1155801285);
                fa.e_2 function2 = this.onRowAction;
                // This depends on both mutableState and onRowAction, so replacing either one
                // rebuilds the row action.
                boolean zChanged4 = composerImpl.g(mutableState) | composerImpl.g(function2);
                Object objRememberedValue4 = composerImpl.T();
                if (zChanged4 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new LambdaDispatcher(function2, 7, mutableState);
                    composerImpl.q0(objRememberedValue4);
                }
                fa.e_2 rowAction = (fa.e_2) objRememberedValue4;
                composerImpl.q(false);
                PlaylistScreensKt.HomeHeroSection(list, z, this.fallbackItem, action, action2, modifierAlign, zBooleanValue, action4, rowAction, composerImpl, 384);
            }
            // This sits outside the if so that the f0 opened above is closed whether or not the
            // hero section ran.
            composerImpl.q(false);
            l1.s_2 modifierHeight2 = y.j1_2.g(y.j1_2.e(l1.s_2.Companion, 1.0F), listHeight);
            // The padding values are 4, 10, 18 and 6 when compact, and 4, 24, 36 and 10 otherwise.
            l1.s_2 modifierPadded = y.c_2.q(boxScope.a(modifierHeight2, showHeader ? topStart : l1.c_2.h), 4, compact ? (float) 10 : 24, compact ? 18 : 36,
                    compact ? (float) 6 : 10);
            j2.v0_2 measurePolicyBoxMeasurePolicy = y.n_2.d(topStart, false);
            long keyHash = composerImpl.T;
            // The key hash is folded into an int the same way, by XORing its upper and lower 32
            // bits.
            int i = (int) (keyHash ^ keyHash >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 modifierMaterialize = l1.a_2.c(modifierPadded, composerImpl);
            l2.c0_2 composeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicyBoxMeasurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, i, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, modifierMaterialize, composerImpl);
            int size = items.size();
            // This builds one grid item per provider, in list order, looked up by id. That keeps
            // arrayList and items index-aligned, as ProviderGridRows requires.
            ArrayList arrayList = new ArrayList<>(t9.v.t0(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList.add((q1.z_2) t9.h0_2.q(Long.valueOf(((ProviderEntity) it.next()).getId()), itemsById));
            }
            // With no providers, a centred two-line hint replaces the grid.
            if (size == 0) {
                composerImpl.f0(-422543510);
                l1.p_2 modifierCompanion = l1.s_2.Companion;
                y.d0_2 fillMaxSize = y.j1_2.c;
                l1.f_2 centerHorizontally = l1.c_2.o;
                y.w_2 measurePolicyColumnMeasurePolicy = y.u_2.a(y.h_2.d, centerHorizontally, composerImpl, 54);
                x0.d1_2 compositionLocal2 = x0.t_2.a;
                long keyHash2 = composerImpl.T;
                int i2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                x0.s1_2 localMap2 = composerImpl.m();
                l1.s_2 modifierMaterialize2 = l1.a_2.c(fillMaxSize, composerImpl);
                l2.c0_2 composeFactory2 = l2.f_2.b;
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(composeFactory2);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.e, measurePolicyColumnMeasurePolicy, composerImpl);
                x0.s_2.H(l2.f_2.d, localMap2, composerImpl);
                x0.s_2.x(composerImpl, i2, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, composerImpl);
                x0.s_2.H(l2.f_2.c, modifierMaterialize2, composerImpl);
                m5.m1_2.b("No playlist added.", null, s1.o0_2.e(4292467946L), z5.e_2.S(18), a3.r_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 200070, 0, 131026);
                y.c_2.d(y.j1_2.g(modifierCompanion, 6), composerImpl);
                m5.m1_2.b("Add one from Settings > Account & Legal.", null, s1.o0_2.e(4289307569L), z5.e_2.S(13), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-421456805);
                y.d0_2 fillMaxSize2 = y.j1_2.c;
                // Fields map by position: selectedItem becomes trailingItem, hasSelection becomes
                // hasLeadingRow, fallbackItem becomes leadingItem, focusedItem becomes bottomItem,
                // showEmpty becomes showActions and onDismiss becomes onItemClick.
                y.c_2.a(fillMaxSize2, null, f1.g_2.e(-388325459, new ProviderGridRows(this.compact, size, arrayList, this.selectedItem, this.hasSelection, this.fallbackItem, this.focusedItem, items, this.selectionById, this.showEmpty, this.onDismiss, this.onItemAction), composerImpl),
                        composerImpl, 3078, 6);
                composerImpl.q(false);
            }
            // This closes the padded box opened with j0 above, after whichever branch ran.
            composerImpl.q(true);
            x0.d1_2 compositionLocal3 = x0.t_2.a;
        }
        return s9.g0_2.a;
    }
}
