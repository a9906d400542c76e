/*
 * Creates two static composable lambdas at class load from PlaceholderLambda.nothing and
 * PlaceholderLambda.noAudioTracks. Each is wrapped in a ComposableLambdaImpl with its own fixed
 * key and tracking off.
 */
package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaybackStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        PlaceholderLambda nothing = PlaceholderLambda.nothing;
        primaryStyle = new ComposableLambdaImpl(573963383, false, nothing);
        PlaceholderLambda alternate = PlaceholderLambda.noAudioTracks;
        secondaryStyle = new ComposableLambdaImpl(1698033454, false, alternate);
    }
}
