/*
 * Holds one shared, untracked composable lambda that renders the optional notes label.
 */
package app.provider.job;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class OptionalNotesDefaults {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(581438725, false, OptionalNotesContent.INSTANCE);
}
