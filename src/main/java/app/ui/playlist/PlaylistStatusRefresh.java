/*
 * Lets a suspended PlaylistManagerViewModel.refreshStatus call continue: invokeSuspend records the
 * incoming result and re-enters refreshStatus with this object as its second argument. Apart from
 * viewModel, no field is set by this class.
 */
package app.ui.playlist;

import app.playlist.HiddenPlaylistStore;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.playlist.PlaylistManagerViewModel;

public final class PlaylistStatusRefresh extends y9.c_2 {
    public PlaylistManagerViewModel continuation;
    public ProviderEntity state;
    public ab.a_2 flags;
    public ProviderEntity providerEntity;
    public String text;
    public SourceKeys rawResult;
    public Object provider;
    public Object value;
    public HiddenPlaylistStore status;
    public long currentProvider;
    public Object timestamp;
    public int pending;

    public final PlaylistManagerViewModel viewModel;

    public PlaylistStatusRefresh(PlaylistManagerViewModel playlistManagerViewModel, w9.c_2 continuation) {
        super(continuation);
        this.viewModel = playlistManagerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.timestamp = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits, so pending is
        // negative after this line.
        this.pending |= Integer.MIN_VALUE;
        return this.viewModel.refreshStatus(null, this);
    }
}
