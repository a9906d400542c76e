/*
 * Builds composable lambda wrappers once, when the class is first loaded. Each wrapper gets a
 * fixed integer key and tracked set to false, and the stored ones are kept in static fields so
 * every composition reuses the same instances instead of allocating new ones.
 */
package app.ui.playlist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda0;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    static {
        // lambda0 wraps PlaceholderComposable kind 0. lambda1 through lambda5 wrap
        // DialogButtonLambda kinds 0 through 4 in order, so lambda3 is kind 2 and lambda5 is kind
        // 4, which DialogButtonLambda handles in its default branch.
        lambda0 = ComposableLambdaKt.composableLambdaInstance(-1095910784, false, PlaceholderComposable.zeroLambda);
        ComposableLambdaKt.composableLambdaInstance(837874288, false, PlaceholderComposable.oneLambda);
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1488973982, false, DialogButtonLambda.zeroLambda);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(1462987028, false, DialogButtonLambda.oneLambda);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-904889717, false, DialogButtonLambda.twoLambda);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1915721441, false, DialogButtonLambda.threeLambda);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1042480650, false, DialogButtonLambda.fourLambda);
    }
}
