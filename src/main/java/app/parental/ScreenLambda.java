package app.parental;

import app.common.CommonUi;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

/**
 * Composable body with four variants. The field names don't match what is stored, and each
 * constructor fills the slots in its own order, so the casts in f must follow the constructor for
 * that kind.
 */
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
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
    public ScreenLambda(int changed, int defaults, ComposableLambda content, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier) {
        this.kind = 0;
        this.$modifier = onClick;
        this.$horizontalAlignment = modifier;
        this.$verticalArrangement = content;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    /**
     * Kind 1: $modifier holds the key (any object), $$changed the index and $$changed1 the flags.
     * This is the reverse of kinds 0 and 3.
     */
    public ScreenLambda(Object key, int index, c0.p0_2 pinnedItems, ComposableLambda content, int changed) {
        this.kind = 1;
        this.$modifier = key;
        this.$$changed = index;
        this.$horizontalAlignment = pinnedItems;
        this.$verticalArrangement = content;
        this.$$changed1 = changed;
    }

    /**
     * Kind 2: $$changed holds the size passed to CommonUi.QrCodeImage, and $$changed1 holds the
     * flags.
     */
    public ScreenLambda(String first, String second, androidx.compose.ui.Modifier modifier, int size, int changed) {
        this.kind = 2;
        this.$modifier = first;
        this.$verticalArrangement = second;
        this.$horizontalAlignment = modifier;
        this.$$changed = size;
        this.$$changed1 = changed;
    }

    /**
     * Kind 3: $modifier holds the alignment and $horizontalAlignment the modifier.
     */
    public ScreenLambda(androidx.compose.ui.Modifier modifier, Alignment alignment, ComposableLambda content, int changed, int defaults) {
        this.kind = 3;
        this.$horizontalAlignment = modifier;
        this.$modifier = alignment;
        this.$verticalArrangement = content;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.$modifier;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$horizontalAlignment;
                    ComposableLambda content = (ComposableLambda) this.$verticalArrangement;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Only the flags get bit 0 set; the defaults pass through unchanged.
                    android.support.v4.media.session.a_2.O(onClick, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
            case 1:
                {
                    c0.p0_2 pinnedItems = (c0.p0_2) this.$horizontalAlignment;
                    ComposableLambda content = (ComposableLambda) this.$verticalArrangement;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                    // Bit 0 is set on $$changed1 here, because $$changed holds the index.
                    LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.$modifier, this.$$changed, pinnedItems, content, composer, changed);
                    break;
                }
            case 2:
                {
                    String first = (String) this.$modifier;
                    String second = (String) this.$verticalArrangement;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$horizontalAlignment;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                    CommonUi.QrCodeImage(first, second, modifier, this.$$changed, composer, changed);
                    break;
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$horizontalAlignment;
                    Alignment alignment = (Alignment) this.$modifier;
                    ComposableLambda content = (ComposableLambda) this.$verticalArrangement;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, (kotlin.jvm.functions.Function3) content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
