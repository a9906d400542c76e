package app.series;

/**
 * Block of PageLoadAction moved out unchanged: the default kind, the restart of the movies screen's
 * MovieScreenComponents.SearchBar, which exists nowhere in the tree.
 */
public final class PageLoadActionRemoved {
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = Composables.updateChangedFlags(1);
                    MovieScreenComponents.SearchBar(onReloadPage1, deleteMode, this.deleteTrash, modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
