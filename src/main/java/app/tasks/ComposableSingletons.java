package app.tasks;

import app.lambda.ComposableLambda;

/**
 * Dialog button contents wrapped once at class load, so every composition reuses the same lambda
 * instances. Each fixed key must stay unique among these lambdas.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda contentOne;
    public static final ComposableLambda contentTwo;
    public static final ComposableLambda contentThree;
    public static final ComposableLambda contentFour;
    public static final ComposableLambda contentFive;

    static {
        DialogButtonContent dialogButtonContent = DialogButtonContent.declineButton;
        contentOne = new ComposableLambda(dialogButtonContent, false, 1624004239);

        DialogButtonContent dialogButtonContent2 = DialogButtonContent.acceptButton;
        contentTwo = new ComposableLambda(dialogButtonContent2, false, -1155950920);

        DialogButtonContent dialogButtonContent3 = DialogButtonContent.declineButtonMaterial;
        contentThree = new ComposableLambda(dialogButtonContent3, false, 970939558);

        DialogButtonContent dialogButtonContent4 = DialogButtonContent.acceptButtonMaterial;
        contentFour = new ComposableLambda(dialogButtonContent4, false, -1846013169);

        DialogButtonContent dialogButtonContent5 = DialogButtonContent.okButton;
        contentFive = new ComposableLambda(dialogButtonContent5, false, -1242720424);
    }
}
