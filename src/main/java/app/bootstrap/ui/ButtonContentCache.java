/*
 * Holds two composable lambdas, built once when the class loads, that wrap the two
 * ActionButtonContent singletons, so every caller shares the same instances, each under its own
 * numeric key.
 */
package app.bootstrap.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonContentCache {
    public static final ComposableLambda browsePlaylistsButton = ComposableLambdaKt.composableLambdaInstance(-619759262, false, ActionButtonContent.BROWSE_PLAYLISTS);
    public static final ComposableLambda retryButton = ComposableLambdaKt.composableLambdaInstance(630880487, false, ActionButtonContent.RETRY);
}
