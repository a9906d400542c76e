/*
 * Mutable holder for one HeroTarget reference, starting as null.
 */
package app.ui.playlist;

public final class StateHolder {
    public HeroTarget state;

    public StateHolder() {
        this.state = null;
    }
}
