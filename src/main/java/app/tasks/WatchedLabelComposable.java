package app.tasks;

import app.home.ui.Unit;
import app.ui.AppHelpersKt;

import graphics.Color;
import graphics.ColorCompanion;

import icons.ComposeHelpers;

import material.IconView;

import runtime.ComposeCompanion;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocals;

import vector.VectorIcon;

/**
 * The composable body is chosen by kind. watched is fixed at construction, so a change needs a new
 * instance. Kind 1 and the default kind are identical.
 */
public final class WatchedLabelComposable implements functions.Function2 {
    public final boolean watched;
    public final int kind;

    public WatchedLabelComposable(int kind, boolean watched) {
        this.kind = kind;
        this.watched = watched;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.UNIT;
        boolean watched = this.watched;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of changed equal 2 and the composer reports it can skip,
                // the whole group is skipped and nothing below runs.
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                CompositionLocal compositionLocal = CompositionLocals.current;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // This key must stay the same across recompositions so the remembered action is
                // found again in the same slot.
                composerImpl.startReplaceGroup(-1649543934);
                Object remembered = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                // EMPTY appears only on the first composition. The action is created once and
                // reused afterwards, so sideEffect always receives the same instance.
                if (remembered == ComposeCompanion.EMPTY) {
                    remembered = new DefaultValueSupplier(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                functions.Action action = (functions.Action) remembered;
                // Closes the replace group before sideEffect and AppRoot, so neither of them is
                // inside that group.
                composerImpl.end(false);
                Composables.sideEffect(action, composerImpl);
                AppHelpersKt.AppRoot(null, null, watched, composerImpl, 0, 3);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer2).isSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return unit;
                }
                CompositionLocal compositionLocal2 = CompositionLocals.current;
                // Draws nothing when not watched.
                if (watched) {
                    VectorIcon visibilityIcon = ComposeHelpers.visibilityIcon();
                    ColorCompanion.Companion.getClass();
                    // An 18-unit box with a background rounded at 50 and padding of 2. The flags
                    // 3120 and 0 are passed through unchanged.
                    IconView.show(visibilityIcon, "Watched", layout.BoxLayout.padding(foundation.AnimationSpec.background(layout.SizeModifiers.size(ui.Modifier.Companion, 18), Color.fromLong(2566914048L), shapes.ColorDefaults.rounded(50)), 2), ColorCompanion.tint, (Composer) obj, 3120, 0);
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && ((ComposerImpl) composer3).isSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return unit;
                }
                CompositionLocal compositionLocal3 = CompositionLocals.current;
                if (watched) {
                    VectorIcon visibilityIcon2 = ComposeHelpers.visibilityIcon();
                    ColorCompanion.Companion.getClass();
                    IconView.show(visibilityIcon2, "Watched", layout.BoxLayout.padding(foundation.AnimationSpec.background(layout.SizeModifiers.size(ui.Modifier.Companion, 18), Color.fromLong(2566914048L), shapes.ColorDefaults.rounded(50)), 2), ColorCompanion.tint, (Composer) obj, 3120, 0);
                }
                return unit;
        }
    }
}
