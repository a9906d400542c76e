package app.parental;

import com.quavezo.player.feature.parental.ParentalViewModel;

import localization.AppStrings;

/**
 * Wraps the PIN prompt in a full-size scrim and hands every field through to a fresh
 * PinLockContent; folderName becomes that prompt's title.
 */
public final class PinLockContainer implements fa.e_2 {

    public final String folderName;

    public final AppStrings resources;

    public final q1.z_2 modifier;

    public final x0.a1_2 pinState;

    public final x0.a1_2 errorVisible;

    public final fa.a_2 onClose;

    public final q1.z_2 contentModifier;

    public final ra.z_2 scope;

    public final ParentalViewModel viewModel;

    public final fa.a_2 onUnlock;

    public PinLockContainer(String folderName, AppStrings resources, q1.z_2 modifier,
                     x0.a1_2 pinState, x0.a1_2 errorVisible, fa.a_2 onClose,
                     q1.z_2 contentModifier, ra.z_2 scope, ParentalViewModel viewModel, fa.a_2 onUnlock) {
        this.folderName = folderName;
        this.resources = resources;
        this.modifier = modifier;
        this.pinState = pinState;
        this.errorVisible = errorVisible;
        this.onClose = onClose;
        this.contentModifier = contentModifier;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onUnlock = onUnlock;
    }

    @Override
    public final Object f(Object o, Object o2) {
        x0.n_2 $composer = (x0.n_2) o;
        x0.r_2 composerImpl;
        // Skips recomposition when the low two flag bits equal 2 and H() returns true.
        if ((((Number) o2).intValue() & 3) == 2 && (composerImpl = (x0.r_2) $composer).H()) {
            composerImpl.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 modifierCompanion = l1.s_2.Companion;
            y.d0_2 fillMaxSize = y.j1_2.c;
            modifierCompanion.getClass();
            s1.b0_2.Companion.getClass();
            // The scrim colour is derived with factor 0.74, against 0.78 in LockedFolderMessage.
            l1.s_2 scrimModifier = s.j_2.f(fillMaxSize, s1.b0_2.b(0.74f, s1.b0_2.b), s1.o0_2.b);
            l1.d_2.Companion.getClass();
            f1.f_2 content = f1.g_2.e(-153786848, new PinLockContent(this.folderName, this.resources, this.modifier, this.pinState, this.errorVisible, this.onClose, this.contentModifier, this.scope, this.viewModel, this.onUnlock), $composer);
            y.c_2.a(scrimModifier, l1.c_2.f, content, $composer, 3126, 4);
        }
        return s9.g0_2.a;
    }
}
