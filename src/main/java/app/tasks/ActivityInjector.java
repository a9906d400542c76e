/*
 * Injects dependencies into the owning activity's fields once its context becomes available,
 * taking each one from the dependency container reached through the activity's generated
 * component. The activity's injected flag is the shared state: it is set before any field is
 * assigned, so a repeated callback does nothing. The player activity receives its repositories,
 * loaders and caches, while the main activity only has its component resolved.
 */
package app.tasks;

import app.audit.CatalogCooker;
import app.playback2.PlayerFactory;
import app.lock.pin.PrivateItemIndex;
import app.playback.CacheGovernor;
import app.playlist.ChannelLoader;
import app.sync.CatalogRepository;
import app.sync.ChannelSelector;
import app.sync.ItemFlowHolder;
import app.sync.ProviderRepository;
import app.sync.WatchHistoryRepository;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.quavezo.player.MainActivity;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;

/**
 * Field-injection hook. Kind 0 expects a MainActivity owner and any other kind a
 * QuavezoPlayerActivity; a mismatched owner fails at the cast.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity owner;

    public ActivityInjector(ComponentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (this.kind != 0) {
            final QuavezoPlayerActivity activity = (QuavezoPlayerActivity) this.owner;
            // The flag is flipped first, so a later onContextAvailable on the same activity
            // returns without assigning the fields again.
            if (!activity.injected) {
                activity.injected = true;
                final ViewModelRegistry processingSession = (ViewModelRegistry) activity.generatedComponent();
                final AppDependencyContainer roomDb = processingSession.dependencyProvider;
                activity.watchHistoryRepository = roomDb.watchHistoryRepositoryProvider.get();
                activity.itemFlowHolder = roomDb.itemFlowHolderProvider.get();
                // The player factory is built here from the application context rather than taken
                // from a provider, so each injection creates its own instance.
                activity.playerFactory = new PlayerFactory(roomDb.module.appContext, false);
                ChannelSelector channelSelector = roomDb.channelSelectorProvider.get();
                activity.providerRepository = roomDb.providerRepositoryProvider.get();
                // The channel DAO comes from a static accessor on the container rather than from a
                // provider field.
                activity.channelDao = AppDependencyContainer.getChannelDao(roomDb);
                activity.catalogRepository = roomDb.catalogRepositoryProvider.get();
                activity.privateItemIndex = roomDb.privateItemIndexProvider.get();
                activity.channelLoader = roomDb.channelLoaderProvider.get();
                activity.cacheGovernor = roomDb.cacheGovernorProvider.get();
                activity.catalogCooker = roomDb.catalogCookerProvider.get();
            }
            return;
        }
        final MainActivity activity2 = (MainActivity) this.owner;
        if (!activity2.injected) {
            // No field is assigned for the main activity. The getClass call throws
            // NullPointerException if generatedComponent returns null, so an absent component
            // still fails at this point.
            activity2.injected = true;
            ((ViewModelRegistry) activity2.generatedComponent()).getClass();
        }
    }
}
