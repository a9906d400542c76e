/*
 * Defines one list of selectable mode numbers, 0, 5, 6, 7, 8 and 9 in that order, built once when
 * the class loads.
 */
package app.filter;

import java.util.List;

public abstract class SelectableModes {
    public static final List selectableModes;

    static {
        Integer[] modes = new Integer[6];
        modes[0] = 0;
        modes[1] = 5;
        modes[2] = 6;
        modes[3] = 7;
        modes[4] = 8;
        modes[5] = 9;
        selectableModes = kotlin.collections.CollectionsKt.listOf(modes);
    }
}
