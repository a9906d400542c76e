/*
 * Restart callback reused by four composables: Compose calls invoke with the composer to rerun one
 * call, and the variant field picks which. text and the two booleans pass straight through.
 * subject and extra carry per-variant objects that invoke casts back, so each must hold the type
 * its branch expects.
 */
package app.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.diagnostics.DiagnosticsContentKt;
import app.diagnostics2.DiagnosticsProgress;
import app.filter.FilterScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambdas in one class: variant 0 restarts a TV sidebar section (IconSet.NavItem), variant 1 restarts the folder wheel's label row (FolderWheel.FolderLabelRow),
 * variant 2 the diagnostics result card (DiagnosticsContentKt.DiagnosticsDetails), any variant other than 0 to 2 a
 * filter option row (FilterScreenKt.FilterOptionRow).
 */
public final class NavContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Set from the first boolean of each constructor and passed as the second argument. For
     * example, ("Kids", true, false, …) calls FilterOptionRow("Kids", true, false, …).
     */
    public final boolean selected;
    public final String text;
    public final boolean active;
    public final Object subject;
    public final Object extra;

    /**
     * Variant 0: subject holds the IconType and extra holds the click action.
     */
    public NavContentLambda(IconType folderContinuation, String str, boolean z, boolean z2, Function0 action, int i) {
        this.variant = 0;
        this.subject = folderContinuation;
        this.text = str;
        this.selected = z;
        this.active = z2;
        this.extra = action;
    }

    /**
     * The variant comes from i2, and i is ignored. The default branch casts function to
     * Function0, so function must be of that type.
     */
    public NavContentLambda(String str, boolean z, boolean z2, Modifier modifier, kotlin.Function function, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.selected = z;
        this.active = z2;
        this.subject = modifier;
        this.extra = function;
    }

    /**
     * Variant 2: unlike the shared constructor, this one puts the Modifier into extra and the
     * progress into subject, matching the casts in case 2.
     */
    public NavContentLambda(DiagnosticsProgress diagnosticsProgress, String str, Modifier modifier, boolean z, boolean z2, int i) {
        this.variant = 2;
        this.subject = diagnosticsProgress;
        this.text = str;
        this.extra = modifier;
        this.selected = z;
        this.active = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.extra;
        Object obj4 = this.subject;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.variant;
        String str = this.text;
        boolean z = this.active;
        boolean z2 = this.selected;
        switch (i) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                IconSet.NavItem((IconType) obj4, str, z2, z, (Function0) obj3, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // A fixed flag constant is passed in place of the caller's value. extra must be a
                // ComposableLambda here, not just a Function0.
                int changed = RecomposeScopeImplKt.updateChangedFlags(27649);
                app.ui.search.FolderWheel.FolderLabelRow(str, z2, z, (Modifier) obj4, (androidx.compose.runtime.internal.ComposableLambda) obj3, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DiagnosticsContentKt.DiagnosticsDetails((DiagnosticsProgress) obj4, str, (Modifier) obj3, z2, z, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Also a fixed flag constant; extra must be a Function0.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                FilterScreenKt.FilterOptionRow(str, z2, z, (Modifier) obj4, (Function0) obj3, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
