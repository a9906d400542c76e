package app.parental;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.QrCodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of two composables: kind 0 the folder lock button (LockedChannelsRowsKt.LockToggle), kind 2 the
 * QR code image (QrCodeKt.QrCodeImage). The field names don't match what is stored, and each constructor fills
 * the slots in its own order, so the casts in invoke must follow the constructor for that kind.
 */
public final class ScreenLambda implements Function2 {
    // Selects which body f runs.
    public final int kind;
    public final Object $modifier;
    public final Object $horizontalAlignment;
    public final Object $verticalArrangement;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Kind 0: $modifier holds onClick, $horizontalAlignment the modifier and $verticalArrangement
     * the content. $$changed1 carries the defaults.
     */
    public ScreenLambda(int changed, int defaults, Function3 content, Function0 onClick, Modifier modifier) {
        this.kind = 0;
        this.$modifier = onClick;
        this.$horizontalAlignment = modifier;
        this.$verticalArrangement = content;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    /**
     * Kind 2: $$changed holds the size passed to CommonUi.QrCodeImage, and $$changed1 holds the
     * flags.
     */
    public ScreenLambda(String first, String second, Modifier modifier, int size, int changed) {
        this.kind = 2;
        this.$modifier = first;
        this.$verticalArrangement = second;
        this.$horizontalAlignment = modifier;
        this.$$changed = size;
        this.$$changed1 = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    Function0 onClick = (Function0) this.$modifier;
                    Modifier modifier = (Modifier) this.$horizontalAlignment;
                    Function3 content = (Function3) this.$verticalArrangement;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Only the flags get bit 0 set; the defaults pass through unchanged.
                    LockedChannelsRowsKt.LockToggle(onClick, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 2:
                {
                    String first = (String) this.$modifier;
                    String second = (String) this.$verticalArrangement;
                    Modifier modifier = (Modifier) this.$horizontalAlignment;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                    QrCodeKt.QrCodeImage(first, second, modifier, this.$$changed, composer, changed);
                    break;
                }
            default:
                // Kinds 1 and 3 restarted library composables R8 merged in (LazyLayoutPinnableItem and
                // Box); the library restarts them itself, so they went.
                throw new IllegalStateException("ScreenLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
