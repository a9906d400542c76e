/*
 * Wraps the two ReminderCard instances as composable lambdas, each with its own fixed key and the
 * tracked flag set to false, so callers can pass catchUpCard or remindCard as row content.
 */
package app.live;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public abstract class ReminderCards {
    public static final Function3 catchUpCard = ComposableLambdaKt.composableLambdaInstance(-121921519, false, ReminderCard.CATCH_UP);
    public static final Function3 remindCard = ComposableLambdaKt.composableLambdaInstance(438298329, false, ReminderCard.REMIND);
}
