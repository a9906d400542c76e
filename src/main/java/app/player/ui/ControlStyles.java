/*
 * Builds two static composable lambdas once at class load, wrapping PlaceholderLambda.startOver
 * and PlaceholderLambda.resume. ResumePromptContent casts them to Function3 and uses them as the
 * content of its two buttons.
 */
package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ControlStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        PlaceholderLambda lambda = PlaceholderLambda.startOver;
        primaryStyle = new ComposableLambdaImpl(987804372, false, lambda);
        PlaceholderLambda alternate = PlaceholderLambda.resume;
        secondaryStyle = new ComposableLambdaImpl(-1366473603, false, alternate);
    }
}
