package app.parental;

import app.channels.ChannelsUiState;

import app.shadow.AppColors;
import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.parental.LockedChannelsViewModel;

import java.util.List;
import java.util.Set;

import x0.f3_2;

/**
 * Blocks of LockedChannelsContent left out of the build: nothing calls them and they name classes that exist
 * nowhere; moved out unchanged.
 */
public final class LockedChannelsContentRemoved {
    public int caseIndex;
    public List items;
    public Object context;
    public Object state;
    public Object modifier;

    /**
     * i must be 0 or 1. The other branches cast context to x0.a1_2 or fa.c_2, and a view model
     * would fail those casts.
     */
    public LockedChannelsContentRemoved(List list, LockedChannelsViewModel lockedChannelsViewModel, Object state, Object modifier, int i) {
        this.caseIndex = i;
        this.items = list;
        this.context = lockedChannelsViewModel;
        this.state = state;
        this.modifier = modifier;
    }

    public LockedChannelsContentRemoved(List list, fa.e_2 state, q1.z_2 modifier, x0.a1_2 context) {
        this.caseIndex = 2;
        this.items = list;
        this.state = state;
        this.modifier = modifier;
        this.context = context;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = items;
        Object modifierArg = modifier;
        Object stateArg = state;
        Object contextArg = context;
        switch (this.caseIndex) {
            case 0: {
                a0.d_2 focusPair = (a0.d_2) obj;
                int index = ((Number) obj2).intValue();
                x0.r_2 composer = (x0.r_2) obj3;
                int flags = ((Number) obj4).intValue();
                // When the caller left the 6 bits empty, 4 or 2 is ORed in from focusPair. The 48
                // bits likewise get 32 or 16 from index.
                if ((flags & 6) == 0) {
                    flags |= composer.g(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                // 147 masks bits 0, 1, 4 and 7, so the second argument is false only for patterns
                // like 146 = 2 + 16 + 128 with bit 0 clear. When W returns false, the row is
                // skipped after Z() and the unit result is returned.
                if (!composer.W(flags & 1, (flags & 147) != 146)) {
                    composer.Z();
                    return s9.g0_2.a;
                }
                LockedChannelsViewModel viewModel = (LockedChannelsViewModel) contextArg;
                ProviderEntity providerEntity = (ProviderEntity) list.get(index);
                // Each f0 here is closed by a q(false) on every path; keep them paired when adding
                // or removing branches.
                composer.f0(493863900);
                String name = providerEntity.getName();
                composer.f0(1678502274);
                // The action is rebuilt only when the view model or provider differs, or the slot
                // holds x0.m_2.b. Otherwise the stored ReportStep is reused.
                boolean changed = composer.i(viewModel) | composer.g(providerEntity);
                Object cached = composer.T();
                if (changed || cached == x0.m_2.b) {
                    cached = new ReportStep(viewModel, 0, providerEntity);
                    composer.q0(cached);
                }
                fa.a_2 action = (fa.a_2) cached;
                composer.q(false);
                // The first provider's row receives the focus requester
                android.support.v4.media.session.a_2.N(0, action, name,
                        providerEntity.getId() == ((ProviderEntity) t9.s_2.L0((List) stateArg)).getId()
                        ? q1.d_2.k(l1.s_2.Companion, (q1.z_2) modifierArg) : l1.s_2.Companion, composer);
                composer.q(false);
                return s9.g0_2.a;
            }
            case 1: {
                a0.d_2 focusPair = (a0.d_2) obj;
                int index = ((Number) obj2).intValue();
                x0.r_2 composer = (x0.r_2) obj3;
                int flags = ((Number) obj4).intValue();
                x0.a1_2 pendingState = (x0.a1_2) modifierArg;
                LockedChannelsViewModel viewModel = (LockedChannelsViewModel) contextArg;
                if ((flags & 6) == 0) {
                    flags |= composer.g(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                if (!composer.W(flags & 1, (flags & 147) != 146)) {
                    composer.Z();
                    return s9.g0_2.a;
                }
                CategoryEntity categoryEntity = (CategoryEntity) list.get(index);
                composer.f0(497591433);
                // An auto-locked category counts as locked even when its key is missing from the
                // set held by state.
                boolean autoLocked = viewModel.autoLocked(categoryEntity);
                boolean locked = autoLocked || ((Set) ((f3_2) stateArg).getValue()).contains(viewModel.key(categoryEntity));
                l1.s_2 fillWidth = y.j1_2.e(l1.s_2.Companion, 1.0f);
                // Locked categories get a highlighted background
                long background = locked ? AppColors.primaryText : s1.b0_2.f;
                l1.s_2 rowModifier = y.c_2.o(s.j_2.f(fillWidth, background, e0.f_2.b(10)), 12, 5);
                y.g1_2 measurePolicy = y.f1_2.a(y.h_2.a, l1.c_2.l, composer, 48);
                long compoundKey = composer.T;
                // Folds the 64-bit key into an int by XORing its two halves; for example,
                // 0x0000000100000002 gives 3.
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                x0.s1_2 localMap = composer.m();
                l1.s_2 materialized = l1.a_2.c(rowModifier, composer);
                l2.c0_2 nodeFactory = l2.f_2.b;
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.t0();
                }
                x0.s_2.H(l2.f_2.e, measurePolicy, composer);
                x0.s_2.H(l2.f_2.d, localMap, composer);
                x0.s_2.x(composer, keyHash, l2.f_2.f);
                x0.s_2.D(l2.f_2.g, composer);
                x0.s_2.H(l2.f_2.c, materialized, composer);
                String name2 = categoryEntity.getName();
                if (1.0f <= 0.0d) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                l1.s_2 weighted = y.c_2.r(new y.p0_2(1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11);
                w2.w0_2 baseStyle = (w2.w0_2) composer.k(m5.m1_2.a);
                w2.w0_2 textStyle = w2.w0_2.a(baseStyle, 0L, 0L, null, null, 0L, 0L, null, null, 16711679);
                long textColor = ((m5.e0_2) composer.k(m5.g0_2.a)).b();
                m5.m1_2.b(name2, weighted, textColor, z5.e_2.S(15), null, null, 0L, new h3.y_2(5), 0L, 2, false, 1, 0, null, textStyle, composer, 3072, 3120, 54768);
                // Auto-locked rows show a fixed label and get no toggle action in this row.
                if (autoLocked) {
                    composer.f0(-1706076510);
                    long labelColor = s1.o0_2.e(4294937770L);
                    long labelSize = z5.e_2.S(12);
                    m5.m1_2.b("AUTO LOCKED", null, labelColor, labelSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    composer.q(false);
                } else {
                    composer.f0(-1706072089);
                    composer.f0(-1706071577);
                    // The toggle is rebuilt when the view model, the category or pendingState
                    // changes, or when the slot holds x0.m_2.b.
                    boolean changed = composer.i(viewModel) | composer.g(categoryEntity) | composer.g(pendingState);
                    Object cached = composer.T();
                    if (changed || cached == x0.m_2.b) {
                        cached = new ColdFolderException(viewModel, categoryEntity, pendingState, 0);
                        composer.q0(cached);
                    }
                    fa.a_2 action = (fa.a_2) cached;
                    composer.q(false);
                    android.support.v4.media.session.a_2.O(action, null, f1.g_2.e(2136311336, new FolderContinuation(0, locked), composer), composer, 384, 2);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
                return s9.g0_2.a;
            }
            case 2: {
                a0.d_2 focusPair = (a0.d_2) obj;
                int index = ((Number) obj2).intValue();
                x0.r_2 composer = (x0.r_2) obj3;
                int flags = ((Number) obj4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.g(focusPair) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.e(index) ? 32 : 16;
                }
                if (!composer.W(flags & 1, (flags & 147) != 146)) {
                    composer.Z();
                    return s9.g0_2.a;
                }
                ChannelEntity channelEntity = (ChannelEntity) list.get(index);
                composer.f0(579031107);
                // A channel with no entry in itemsByChannelId gets t9.b0_2.f instead of null.
                List channelItems = (List) ((ChannelsUiState) ((x0.a1_2) contextArg).getValue()).itemsByChannelId.get(channelEntity.getId());
                // Only the first row receives the focus requester
                z5.e_2.q(channelEntity, channelItems == null ? t9.b0_2.f : channelItems, (fa.e_2) stateArg,
                        index == 0 ? (q1.z_2) modifierArg : null, composer, 0);
                composer.q(false);
                return s9.g0_2.a;
            }
        }
        return null;
    }
}
