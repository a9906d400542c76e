package app.series;

/**
 * The card kinds of GridPagerGesture (0: SeriesScreenKt.SeriesCard, default: MovieScreenComponents.MovieCard) and
 * their 9-argument constructor, moved out unchanged: nothing builds that constructor (the only caller,
 * settings' PointerDragHandler, builds the drag kind 1), and app.compose.Composables exists nowhere.
 */
public final class GridPagerGestureRemoved {
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    SeriesGridItem item = (SeriesGridItem) this.subject;
                    String title = (String) this.key;
                    Modifier modifier = (Modifier) this.target;
                    Function0 onAction = (Function0) this.onAction;
                    Composer composer = (Composer) o;
                    int changed = Composables.updateChangedFlags(1);
                    SeriesScreenKt.SeriesCard(item, title, highlighted, this.threshold, modifier, this.onClick, onAction, composer, changed);
                    break;
                }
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

    /**
     * size is stored in threshold and passed to the card as its size.
     */
    public GridPagerGesture(Object item, String title, boolean highlighted, float size, Modifier modifier,
            Function0 onClick, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.subject = item;
        this.key = title;
        this.highlighted = highlighted;
        this.threshold = size;
        this.target = modifier;
        this.onClick = onClick;
        this.onAction = onAction;
    }
}
