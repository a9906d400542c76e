package app.tasks;

import app.audit.CatalogCooker;
import app.playback2.PlayerFactory;
import app.lock.pin.PrivateItemIndex;
import player.PlayerComponent;
import app.playback.CacheGovernor;
import app.playlist.ChannelLoader;
import app.sync.CatalogRepository;
import app.sync.ChannelSelector;
import app.sync.ItemFlowHolder;
import sync.ProviderRepository;
import app.sync.WatchHistoryRepository;

import com.quavezo.player.MainActivity;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;

/**
 * Field-injection hook. Kind 0 expects a MainActivity owner and any other kind a
 * QuavezoPlayerActivity; a mismatched owner fails at the cast.
 */
public final class ActivityInjector implements e.b_2 {
    public final int kind;
    public final c.q_2 owner;

    public ActivityInjector(c.q_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(c.q_2 context) {
        if (this.kind != 0) {
            final QuavezoPlayerActivity activity = (QuavezoPlayerActivity) this.owner;
            // The injected flag turns repeat calls into no-ops, so each field is assigned at most
            // once per activity instance.
            if (!activity.injected) {
                activity.injected = true;
                final ProcessingSession processingSession = (ProcessingSession) ((PlayerComponent) activity.c());
                final AppComponent roomDb = processingSession.appComponent;
                activity.watchHistoryRepository = (WatchHistoryRepository) roomDb.watchHistoryRepositoryProvider.get();
                activity.itemFlowHolder = (ItemFlowHolder) roomDb.itemFlowHolderProvider.get();
                // PlayerFactory is constructed here rather than taken from a provider, so every
                // player activity gets its own instance.
                activity.playerFactory = new PlayerFactory(roomDb.contextModule.context, false);
                ChannelSelector channelSelector = (ChannelSelector) roomDb.channelSelectorProvider.get();
                activity.providerRepository = (ProviderRepository) roomDb.providerRepositoryProvider.get();
                activity.channelDao = AppComponent.getChannelDao(roomDb);
                activity.catalogRepository = (CatalogRepository) roomDb.catalogRepositoryProvider.get();
                activity.privateItemIndex = (PrivateItemIndex) roomDb.privateItemIndexProvider.get();
                activity.channelLoader = (ChannelLoader) roomDb.channelLoaderProvider.get();
                activity.cacheGovernor = (CacheGovernor) roomDb.cacheGovernorProvider.get();
                activity.catalogCooker = (CatalogCooker) roomDb.catalogCookerProvider.get();
            }
            return;
        }
        final MainActivity activity2 = (MainActivity) this.owner;
        // MainActivity gets no fields. The only work is the cast of its component, which throws if
        // the component has another type.
        if (!activity2.injected) {
            activity2.injected = true;
            ((PageRangeFlowMapper) activity2.c()).getClass();
        }
    }
}
