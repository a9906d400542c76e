package app.parental;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ia.UiSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart of UiSupport.InputDialog (kind 0): the dialog frame composed again with its captured
 * title, button labels, confirm flag, callbacks and body.
 */
public final class ContentLambda implements Function2 {
    // Selects which body f runs.
    public final int kind;
    public final Object $label;
    public final Object $value;
    public final Object $placeholder;
    public final boolean $isError;
    public final Object $confirm;
    public final Object $type;
    public final Object $enabled;
    public final int $$changed;

    public ContentLambda(String label, String value, String placeholder, boolean isError, Function0 confirm, Function0 type, Function3 enabled, int changed) {
        this.kind = 0;
        this.$label = label;
        this.$value = value;
        this.$placeholder = placeholder;
        this.$isError = isError;
        this.$confirm = confirm;
        this.$type = type;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    String label = (String) this.$label;
                    String value = (String) this.$value;
                    String placeholder = (String) this.$placeholder;
                    Function0 confirm = (Function0) this.$confirm;
                    Function0 type = (Function0) this.$type;
                    Function3 enabled = (Function3) this.$enabled;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Bit 0 is forced on before the flags go to updateChangedFlags. For example, a stored 6 becomes
                    // 7, and a stored 7 stays 7.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    UiSupport.InputDialog(label, value, placeholder, this.$isError, confirm, type, enabled, composer, changed);
                    return unit;
                }
            default:
                // Kind 1 was foundation's text-selection handles (library code R8 merged in); it
                // can't be written against the real foundation's internal classes, so it went.
                throw new IllegalStateException("ContentLambda kind " + this.kind);
        }
    }
}
