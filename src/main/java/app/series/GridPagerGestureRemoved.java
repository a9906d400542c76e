package app.series;

/**
 * The movie card kind of GridPagerGesture (default: MovieScreenComponents.MovieCard, which exists nowhere in the tree),
 * moved out unchanged.
 */
public final class GridPagerGestureRemoved {
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            default:
                {
                    MovieGridItem item = (MovieGridItem) this.subject;
                    String title = (String) this.key;
                    Modifier modifier = (Modifier) this.target;
                    Function0 onAction = (Function0) this.onAction;
                    Composer composer = (Composer) o;
                    int changed = Composables.updateChangedFlags(1);
                    MovieScreenComponents.MovieCard(item, title, highlighted, this.threshold, modifier, this.onClick, onAction, composer, changed);
                    break;
                }
        }
    }
}
