package app.bootstrap.ui;

import f1.f_2;

public abstract class ButtonContentCache {
    /**
     * Both wrappers are created once, when the class loads, and then shared.
     */
    public static final f_2 browsePlaylistsButton = new f_2(ActionButtonContent.BROWSE_PLAYLISTS, false, -619759262);
    public static final f_2 retryButton = new f_2(ActionButtonContent.RETRY, false, 630880487);
}
