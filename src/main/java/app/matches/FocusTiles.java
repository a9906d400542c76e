package app.matches;

import f1.f_2;

/**
 * Each tile is built once when the class loads, so every use shares the same two instances.
 */
public abstract class FocusTiles {
    public static final f_2 contentTile = new f_2(FocusTileLambda.contentInstance, false, -121962526);

    public static final f_2 retryTile = new f_2(FocusTileLambda.retryInstance, false, 2065894940);
}
