/*
 * Holds two mutable i1_2 references, start and end, with no behaviour.
 */
package app.actions;

import x0.i1_2;

public final class FocusPair {

    public i1_2 start;
    public i1_2 end;
}
