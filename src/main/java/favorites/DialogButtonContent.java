/*
 * Renders the label text inside a Compose Button row, and the kind fixed at construction picks the
 * label. The four shared instances cover kinds 0 to 3, and FavoriteComposableCache wraps each one
 * in a composable lambda. Kinds 0 and 2 both show Cancel, kind 1 shows Save and any other kind
 * shows Clear.
 */
package favorites;

public final class DialogButtonContent implements kotlin.jvm.functions.Function3 {
    public static final DialogButtonContent cancelButton = new DialogButtonContent(0);
    public static final DialogButtonContent saveButton = new DialogButtonContent(1);
    public static final DialogButtonContent secondaryCancelButton = new DialogButtonContent(2);
    public static final DialogButtonContent clearButton = new DialogButtonContent(3);
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the default Clear
     * branch.
     */
    public final int kind;

    public DialogButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the button's row scope, obj2 the composer and obj3 the changed-flags int that
        // decides whether the text may be skipped.
        int intValue = ((Number) obj3).intValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScopeInstance buttonScope = (androidx.compose.foundation.layout.RowScopeInstance) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // When the bits under mask 17 equal 16, the inputs are unchanged, so if the
                // composer is skipping, the text is not emitted again and the group ends early.
                if ((intValue & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // 131070 sets bits 1 through 16 and leaves bit 0 clear, so only the text argument
                // counts as given and every later parameter takes its default.
                app.compat.tv.TvMaterialCompat.Text("Cancel", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                return unit;
            case 1:
                androidx.compose.foundation.layout.RowScopeInstance buttonScope2 = (androidx.compose.foundation.layout.RowScopeInstance) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue & 17) == 16) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                app.compat.tv.TvMaterialCompat.Text("Save", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer2, 0, 0);
                return unit;
            case 2:
                androidx.compose.foundation.layout.RowScopeInstance buttonScope3 = (androidx.compose.foundation.layout.RowScopeInstance) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((intValue & 17) == 16) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                app.compat.tv.TvMaterialCompat.Text("Cancel", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer3, 0, 0);
                return unit;
            default:
                androidx.compose.foundation.layout.RowScopeInstance buttonScope4 = (androidx.compose.foundation.layout.RowScopeInstance) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((intValue & 17) == 16) {
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reached for kind 3 and for any other kind outside 0 to 2.
                app.compat.tv.TvMaterialCompat.Text("Clear", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer4, 0, 0);
                return unit;
        }
    }
}
