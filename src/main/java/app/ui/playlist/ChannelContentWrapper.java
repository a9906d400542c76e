/*
 * Re-invokes MatchDayScreenKt.iconButton with the modifier, click handler and content it captured,
 * and returns Unit. The switch has only a default arm, so every variant value takes the same path.
 */
package app.ui.playlist;

import app.matches.MatchDayScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChannelContentWrapper implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed through unchanged as the button's click handler; this class never calls it itself.
     */
    public final Function0 onClick;
    public final ComposableLambda content;
    /**
     * The flag word from the first call, stored so that each re-invocation starts from the same
     * base before bit 1 is added.
     */
    public final int changedFlags;

    public ChannelContentWrapper(int changedFlags, int variant, ComposableLambda content, Function0 onClick, androidx.compose.ui.Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            // Variant 0 was the restart of the compiled PlaylistScreensKt.FocusScaleItem, which the Kotlin
            // PlaylistScreens.kt replaces; nothing makes it now.
            default: {
                // The int argument is ignored; both branches pass changedFlags with bit 1 set
                // through RecomposeScopeImplKt.updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The composer comes from the first argument. The captured values are forwarded
                // without checks, so a null modifier or content reaches iconButton as it is.
                MatchDayScreenKt.iconButton(this.modifier, this.onClick, this.content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
