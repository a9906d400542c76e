package app.live;

/**
 * Content for the two card variants, created once when the class loads.
 */
public abstract class ReminderCards {
    public static final androidx.compose.runtime.internal.ComposableLambda catchUpContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-121921519, false, ReminderCard.CATCH_UP);
    public static final androidx.compose.runtime.internal.ComposableLambda remindContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(438298329, false, ReminderCard.REMIND);
}
