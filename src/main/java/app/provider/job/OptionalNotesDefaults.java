package app.provider.job;

import f1.f_2;

/**
 * Holds the notes label content, built once and shared.
 */
public abstract class OptionalNotesDefaults {
    public static final f_2 content = new f_2(OptionalNotesContent.INSTANCE, false, 581438725);
}
