package favorites;

import app.parental.ActionTask;

import com.quavezo.player.data.db.FavoriteFolderEntity;

import java.util.List;

import ui.border.FocusBorders;
import ui.brush.FocusBrushes;
import app.settings.StateToValueMapper;

/**
 * Draws one folder row at the given index: a focus-aware box holding the folder name that passes
 * the folder to onItemClick when clicked.
 */
public final class FavoriteFolderItem implements fa.g_2 {
    public final List folders;

    public final fa.c_2 onItemClick;

    public FavoriteFolderItem(List list, fa.c_2 function1) {
        this.folders = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.d_2 itemScope = (a0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        x0.n_2 composer = (x0.n_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        if ((intValue2 & 6) == 0) {
            i = (((x0.r_2) composer).g(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((x0.r_2) composer).e(intValue) ? 32 : 16;
        }
        boolean z = (i & 147) != 146;
        x0.r_2 composerImpl = (x0.r_2) composer;
        if (composerImpl.W(i & 1, z)) {
            x0.d1_2 compositionLocal = x0.t_2.a;
            FavoriteFolderEntity favoriteFolderEntity = (FavoriteFolderEntity) this.folders.get(intValue);
            composerImpl.f0(433948256);
            String kind = favoriteFolderEntity.getKind();
            int slot = favoriteFolderEntity.getSlot();
            composerImpl.f0(291092745);
            // The focus flag is remembered per kind and slot. When either changes for this
            // position, the flag restarts at false.
            boolean changed = composerImpl.g(kind) | composerImpl.e(slot);
            Object rememberedValue = composerImpl.T();
            x0.x0_2 empty = x0.m_2.b;
            if (changed || rememberedValue == empty) {
                rememberedValue = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(rememberedValue);
            }
            x0.a1_2 focusedState = (x0.a1_2) rememberedValue;
            composerImpl.q(false);
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            l1.s_2 g = y.j1_2.g(y.j1_2.e(modifierCompanion, 1.0f), 52);
            boolean booleanValue = (Boolean) focusedState.getValue();
            // Both e0.f_2.b shapes in the chain below are built from this one radius, so changing
            // it moves both together.
            float cornerRadius = 10;
            l1.s_2 e = s.j_2.e(p1.f_2.b(FocusBorders.focusBorder(g, booleanValue, e0.f_2.b(cornerRadius), null, 1, 12), e0.f_2.b(cornerRadius)), FocusBrushes.focusBrush((Boolean) focusedState.getValue()), 6);
            composerImpl.f0(291105799);
            // The mapper is rebuilt only when focusedState itself is replaced, as happens after a
            // kind or slot change.
            boolean changed2 = composerImpl.g(focusedState);
            Object rememberedValue2 = composerImpl.T();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateToValueMapper(focusedState, 1);
                composerImpl.q0(rememberedValue2);
            }
            l1.s_2 focusModifier = f2.q_2.G(composerImpl, false, e, (fa.c_2) rememberedValue2, 291108038);
            fa.c_2 function1 = this.onItemClick;
            // The click action captures both onItemClick and the folder entity. It is rebuilt when
            // either changes, so a click never reaches an earlier folder.
            boolean changed3 = composerImpl.g(function1) | composerImpl.g(favoriteFolderEntity);
            Object rememberedValue3 = composerImpl.T();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ActionTask(function1, 3, favoriteFolderEntity);
                composerImpl.q0(rememberedValue3);
            }
            fa.a_2 action = (fa.a_2) rememberedValue3;
            composerImpl.q(false);
            l1.s_2 clickModifier = s.j_2.o(s.j_2.l(focusModifier, false, null, null, action, 15), false, null, 3);
            // Box layout node emitted inline around the folder name.
            j2.v0_2 measurePolicy = y.n_2.d(l1.c_2.e, false);
            long compositeKey = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of its halves. A key of 0x100000002 gives 1
            // ^ 2 = 3.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 materialized = l1.a_2.c(clickModifier, composerImpl);
            l2.c0_2 constructor = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materialized, composerImpl);
            String name = favoriteFolderEntity.getName();
            long color = s1.b0_2.c;
            long fontSize = z5.e_2.S(16);
            m5.m1_2.b(name, y.c_2.p(modifierCompanion, 14, 0.0F, 2), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504, 0, 131056);
            composerImpl.q(true);
            composerImpl.q(false);
        } else {
            composerImpl.Z();
        }
        return s9.g0_2.a;
    }
}
