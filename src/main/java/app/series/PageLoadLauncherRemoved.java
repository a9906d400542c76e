package app.series;

/**
 * Blocks of PageLoadLauncher moved out unchanged: kind 1 (the restart of ControlBars.ActionBar) and the default kind
 * (the restart of the movies screen's MovieScreenComponents.FilterBar); neither composable exists in the tree.
 */
public final class PageLoadLauncherRemoved {
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = Composables.updateChangedFlags(1);
                    ControlBars.ActionBar(primaryAction, secondaryAction, this.tertiaryAction, extraAction, modifier, composer, changed);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = Composables.updateChangedFlags(1);
                    MovieScreenComponents.FilterBar(primaryAction, secondaryAction, this.tertiaryAction, extraAction, modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
