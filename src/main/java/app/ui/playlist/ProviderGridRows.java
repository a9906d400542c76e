package app.ui.playlist;

import app.parental.ActionLambda2;
import com.quavezo.player.data.db.ProviderEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Composes a grid of two rows by three columns and links each card to its left, right, up and down
 * neighbours. At most six cells are drawn, so items past index 5 never get a card.
 */
public final class ProviderGridRows implements fa.f_2 {
    public final boolean compact;
    public final int itemCount;
    public final ArrayList items;
    public final q1.z_2 trailingItem;
    public final boolean hasLeadingRow;
    public final q1.z_2 leadingItem;
    public final q1.z_2 bottomItem;
    public final List entities;
    public final Map itemStates;
    public final boolean showActions;
    public final fa.a_2 onItemClick;
    public final fa.e_2 onEntityAction;

    /**
     * Every index read from items and entities is below itemCount, so either list being shorter
     * than that can throw IndexOutOfBoundsException. The two lists must be parallel.
     */
    public ProviderGridRows(boolean compact, int itemCount, ArrayList items, q1.z_2 trailingItem, boolean hasLeadingRow, q1.z_2 leadingItem, q1.z_2 bottomItem, List entities, Map itemStates, boolean showActions, fa.a_2 onItemClick, fa.e_2 onEntityAction) {
        this.compact = compact;
        this.itemCount = itemCount;
        this.items = items;
        this.trailingItem = trailingItem;
        this.hasLeadingRow = hasLeadingRow;
        this.leadingItem = leadingItem;
        this.bottomItem = bottomItem;
        this.entities = entities;
        this.itemStates = itemStates;
        this.showActions = showActions;
        this.onItemClick = onItemClick;
        this.onEntityAction = onEntityAction;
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
            boolean z = this.compact;
            // Gaps between cells are 14 across and 8 down when compact, and 28 and 20 otherwise.
            float horizontalSpacing = z ? 14 : 28;
            float verticalSpacing = z ? 8 : 20;
            // Three columns share the width left after two gaps. A 960-wide box gives (960 - 56) /
            // 3 ≈ 301.3 per cell, or (960 - 28) / 3 ≈ 310.7 when compact.
            float width = ($this$BoxWithConstraints.c() - horizontalSpacing * 2.0F) / 3.0F;
            // Two rows share the height left after one gap. A 600-tall box gives (600 - 20) / 2 =
            // 290, or (600 - 8) / 2 = 296 when compact.
            float cellHeight = ($this$BoxWithConstraints.b() - verticalSpacing) / 2.0F;
            if (!z) {
                // Outside compact mode a cell keeps only two thirds of that height, so 290 becomes
                // about 193.3.
                cellHeight *= 0.6666667F;
            }
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 modifierAlign = y.r_2.a.a(modifierCompanion, l1.c_2.e);
            y.w_2 measurePolicyColumnMeasurePolicy = y.u_2.a(y.h_2.g(verticalSpacing), l1.c_2.n, composer, 0);
            long jCurrentCompositeKeyHash = x0.s_2.u(composer);
            // This folds the 64-bit key hash into an int by XORing its upper and lower halves.
            int i = (int) (jCurrentCompositeKeyHash ^ jCurrentCompositeKeyHash >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 modifierMaterialize = l1.a_2.c(modifierAlign, composer);
            l2.c0_2 composeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(composeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicyColumnMeasurePolicy, composer);
            x0.s_2.H(l2.f_2.d, localMap, composer);
            x0.s_2.x(composer, i, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composer);
            x0.s_2.H(l2.f_2.c, modifierMaterialize, composer);
            composerImpl.f0(-775938881);
            // Two rows of three cells each
            for (int row = 0; row < 2; row++) {
                y.f_2 rowArrangement = y.h_2.g(horizontalSpacing);
                l1.p_2 rowModifier = l1.s_2.Companion;
                y.g1_2 measurePolicyRowMeasurePolicy = y.f1_2.a(rowArrangement, l1.c_2.k, composer, 0);
                long jCurrentCompositeKeyHash2 = x0.s_2.u(composer);
                int i2 = (int) (jCurrentCompositeKeyHash2 ^ jCurrentCompositeKeyHash2 >>> 32);
                x0.s1_2 localMap2 = composerImpl.m();
                l1.s_2 modifierMaterialize2 = l1.a_2.c(rowModifier, composer);
                l2.c0_2 composeFactory2 = l2.f_2.b;
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(composeFactory2);
                } else {
                    composerImpl.t0();
                }
                x0.s_2.H(l2.f_2.e, measurePolicyRowMeasurePolicy, composer);
                x0.s_2.H(l2.f_2.d, localMap2, composer);
                x0.s_2.x(composer, i2, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, composer);
                x0.s_2.H(l2.f_2.c, modifierMaterialize2, composer);
                composerImpl.f0(1447780748);
                for (int column = 0; column < 3; column++) {
                    // Cells are indexed row-major, so row 1, column 2 is index 5, the last cell.
                    int index = row * 3 + column;
                    int count = this.itemCount;
                    // Cells at or past itemCount become placeholders. With four items, indices 4
                    // and 5 stay empty.
                    if (index < count) {
                        composerImpl.f0(1931685230);
                        ArrayList items = this.items;
                        q1.z_2 current = (q1.z_2) items.get(index);
                        // Neighbouring cells used for directional navigation
                        q1.z_2 left = column > 0 && index - 1 >= 0 ? (q1.z_2) items.get(index - 1) : null;
                        // Column 2 and the last item fall back to trailingItem. That may itself be
                        // null, but the right action is built either way.
                        q1.z_2 right = column < 2 && index + 1 < count ? (q1.z_2) items.get(index + 1) : this.trailingItem;
                        q1.z_2 up;
                        // Row 0 goes up to leadingItem only when hasLeadingRow is set; otherwise
                        // its up action stays null.
                        if (index - 3 >= 0) {
                            up = (q1.z_2) items.get(index - 3);
                        } else if (this.hasLeadingRow) {
                            up = this.leadingItem;
                        } else {
                            up = null;
                        }
                        // Down goes to index + 3 while that is below itemCount, else to
                        // bottomItem. With five items, index 2 falls back.
                        q1.z_2 down = index + 3 < count ? (q1.z_2) items.get(index + 3) : this.bottomItem;
                        ProviderEntity providerEntity = (ProviderEntity) this.entities.get(index);
                        l1.s_2 modifierHeight = y.j1_2.g(y.j1_2.o(l1.s_2.Companion, width), cellHeight);
                        Long id = providerEntity.getId();
                        // itemStates is keyed by provider id. A missing id gives a null status,
                        // which is passed to the card as is.
                        PlaylistAccountStatus playlistAccountStatus = (PlaylistAccountStatus) this.itemStates.get(id);
                        composerImpl.f0(1447829143);
                        x0.x0_2 empty = x0.m_2.b;
                        fa.a_2 actionFactory;
                        if (left == null) {
                            actionFactory = null;
                        } else {
                            composerImpl.f0(-912913842);
                            boolean zChanged = composerImpl.g(left);
                            Object objRememberedValue = composerImpl.T();
                            // A new RouteActionFactory is made only when zChanged is true or the
                            // slot holds empty; otherwise the stored one is reused.
                            if (zChanged || objRememberedValue == empty) {
                                // Each neighbour has its own tag: 16 for left, 17 for right, 18
                                // for up and 19 for down.
                                objRememberedValue = new RouteActionFactory(left, 16);
                                composerImpl.q0(objRememberedValue);
                            }
                            actionFactory = (fa.a_2) objRememberedValue;
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                        composerImpl.f0(1447832248);
                        boolean zChanged2 = composerImpl.g(right);
                        Object objRememberedValue2 = composerImpl.T();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new RouteActionFactory(right, 17);
                            composerImpl.q0(objRememberedValue2);
                        }
                        fa.a_2 action = (fa.a_2) objRememberedValue2;
                        composerImpl.q(false);
                        composerImpl.f0(1447835607);
                        fa.a_2 actionFactory3;
                        if (up == null) {
                            actionFactory3 = null;
                        } else {
                            composerImpl.f0(-912907378);
                            boolean zChanged3 = composerImpl.g(up);
                            Object objRememberedValue3 = composerImpl.T();
                            if (zChanged3 || objRememberedValue3 == empty) {
                                objRememberedValue3 = new RouteActionFactory(up, 18);
                                composerImpl.q0(objRememberedValue3);
                            }
                            actionFactory3 = (fa.a_2) objRememberedValue3;
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                        composerImpl.f0(1447838679);
                        boolean zChanged4 = composerImpl.g(down);
                        Object objRememberedValue4 = composerImpl.T();
                        if (zChanged4 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new RouteActionFactory(down, 19);
                            composerImpl.q0(objRememberedValue4);
                        }
                        fa.a_2 action2 = (fa.a_2) objRememberedValue4;
                        composerImpl.q(false);
                        composerImpl.f0(1447842497);
                        boolean showActions = this.showActions;
                        fa.a_2 onItemClick = this.onItemClick;
                        fa.e_2 onEntityAction = this.onEntityAction;
                        // The click action is rebuilt when any of the four values it captures
                        // changes.
                        boolean zChanged5 = composerImpl.h(showActions) | composerImpl.g(onItemClick) | composerImpl.g(onEntityAction) | composerImpl.g(providerEntity);
                        Object objRememberedValue5 = composerImpl.T();
                        if (zChanged5 || objRememberedValue5 == empty) {
                            objRememberedValue5 = new ActionLambda2(showActions, onItemClick, onEntityAction, providerEntity, 2);
                            composerImpl.q0(objRememberedValue5);
                        }
                        fa.a_2 action4 = (fa.a_2) objRememberedValue5;
                        composerImpl.q(false);
                        // The left and up actions may be null. The right and down actions always
                        // exist, though their target may be null.
                        PlaylistScreensKt.PlaylistEntryCard(modifierHeight, providerEntity, playlistAccountStatus, current, actionFactory, action, actionFactory3, action2, action4, composer, 0);
                        composerImpl.q(false);
                    } else {
                        // Empty placeholder keeps the grid aligned
                        composerImpl.f0(1934273420);
                        y.c_2.d(y.j1_2.g(y.j1_2.o(l1.s_2.Companion, width), cellHeight), composer);
                        composerImpl.q(false);
                    }
                }
                composerImpl.q(false);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            x0.d1_2 compositionLocal2 = x0.t_2.a;
        }
        return s9.g0_2.a;
    }
}
