/*
 * Holds five composable lambdas for dialog buttons. Each is created once when the class is
 * initialised and then shared by every caller, so no composition allocates a new lambda for them.
 * Each wraps one DialogButtonContent constant under its own fixed key, with the tracked flag set
 * to false.
 */
package app.tasks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentOne;
    public static final ComposableLambda contentTwo;
    public static final ComposableLambda contentThree;
    public static final ComposableLambda contentFour;
    public static final ComposableLambda contentFive;

    static {
        DialogButtonContent dialogButtonContent = DialogButtonContent.declineButton;
        // The integer is the group key the runtime uses for this lambda, so each of the five must
        // stay distinct and unchanged to keep its identity.
        contentOne = ComposableLambdaKt.composableLambdaInstance(1624004239, false, dialogButtonContent);

        DialogButtonContent dialogButtonContent2 = DialogButtonContent.acceptButton;
        contentTwo = ComposableLambdaKt.composableLambdaInstance(-1155950920, false, dialogButtonContent2);

        DialogButtonContent dialogButtonContent3 = DialogButtonContent.declineButtonMaterial;
        contentThree = ComposableLambdaKt.composableLambdaInstance(970939558, false, dialogButtonContent3);

        DialogButtonContent dialogButtonContent4 = DialogButtonContent.acceptButtonMaterial;
        contentFour = ComposableLambdaKt.composableLambdaInstance(-1846013169, false, dialogButtonContent4);

        DialogButtonContent dialogButtonContent5 = DialogButtonContent.okButton;
        contentFive = ComposableLambdaKt.composableLambdaInstance(-1242720424, false, dialogButtonContent5);
    }
}
