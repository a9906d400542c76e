package app.live;

/**
 * Content for the two card variants, created once when the class loads.
 */
public abstract class ReminderCards {
    public static final f1.f_2 catchUpContent = new f1.f_2(ReminderCard.CATCH_UP, false, -121921519);
    public static final f1.f_2 remindContent = new f1.f_2(ReminderCard.REMIND, false, 438298329);
}
