/*
 * Holds the app-wide object graph for Hilt. The constructor wraps every binding in a caching
 * provider keyed by a ServiceProvider index, so each dependency is built on its first get() and
 * reused after that. Services and repositories use DoubleCheck caching, while the worker-factory
 * fields use SingleCheck. The database comes from the index-4 provider, and the DAO getters read
 * it and ask it for one DAO each. retainedComponentBuilder links per-activity retained components
 * back to this container.
 */
package app.tasks;

import app.playback2.PlayerFactory;
import app.sync.BackupManager;
import app.sync3.BootstrapCoordinator;
import app.playback.CacheGovernor;
import app.audit.CatalogCooker;
import app.clock.CatalogPublisher;
import app.audit.CatalogRefresher;
import app.sync.CatalogRepository;
import app.playlist.ChannelLoader;
import app.sync.ChannelSelector;
import app.config.DeviceConfigRepository;
import app.config.DeviceIdentity;
import app.config.DeviceRegistrar;
import app.sync.FavoriteMigrator;
import app.playlist.FolderSetLoader;
import app.audit.ForegroundRefreshOwner;
import app.audit.FullAuditController;
import app.playlist.HiddenCategoryCache;
import app.playlist.HiddenPlaylistStore;
import app.sync.ItemFlowHolder;
import app.playlist.LockedChannelStore;
import app.metadata.MetadataCoordinator;
import app.diagnostics2.NetworkDetector;
import app.diagnostics2.NetworkDiagnostics;
import okhttp3.OkHttpClient;
import app.playlist.OrderRepository;
import app.audit.PageStateStore;
import app.lock.pin.PinVerifier;
import app.playlist.PinnedFolderStore;
import playlist.PlaylistClient;
import app.lock.pin.PrivateItemIndex;
import app.diagnostics2.ProbeHttpClient;
import app.db.reminder.ProgramGuide;
import app.sourceanalysis.ProviderReporter;
import app.sync.ProviderRepository;
import app.playlist.RecentQueriesRepo;
import app.recording.RecordingStore;
import app.provider.job.ReportSubmitter;
import app.sync2.RequestScheduler;
import favorites.SeenKeys;
import app.ui.playlist.ServiceClientHolder;
import diagnostics.evidence.SourceAnalyzer;
import app.catalog2.StalkerApi;
import app.sync.StatusHolder;
import app.sync3.SyncManager;
import app.config.TransferApi;
import app.sync.WatchHistoryRepository;
import app.xml.XmlDateReader;
import app.sync2.XtreamCatalogClient;

import com.quavezo.player.data.db.BootstrapDao;
import com.quavezo.player.data.db.CatalogPublicationDao;
import com.quavezo.player.data.db.CategoryDao;
import com.quavezo.player.data.db.ChannelDao;
import com.quavezo.player.data.db.EpgDao;
import com.quavezo.player.data.db.FavoriteDao;
import com.quavezo.player.data.db.MetadataJobDao;
import com.quavezo.player.data.db.MovieDao;
import com.quavezo.player.data.db.ProviderDao;
import com.quavezo.player.data.db.SeriesDao;
import com.quavezo.player.data.db.WatchHistoryDao;
import com.quavezo.player.data.db.QuavezoDb;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppDependencyContainer implements AppEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, app.vpn.ProvidersEntryPoint {
    /**
     * Always the same object as this.
     */
    public final AppDependencyContainer self = this;
    /**
     * Passed in by the caller and stored unchanged; the constructor only assigns it and never
     * reads it.
     */
    public final PlayerFactory module;
    public final Provider<ChannelLoader> channelLoaderProvider;
    public final Provider<CacheGovernor> cacheGovernorProvider;
    public final Provider<QuavezoDb> quavezoDb;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<RequestScheduler> requestSchedulerProvider;
    public final Provider<XtreamCatalogClient> xtreamCatalogClientProvider;
    public final Provider<HiddenPlaylistStore> hiddenPlaylistStoreProvider;
    public final Provider<HiddenCategoryCache> hiddenCategoryCacheProvider;
    public final Provider<MetadataCoordinator> metadataCoordinatorProvider;
    public final Provider<PlaylistClient> playlistClientProvider;
    public final Provider<StalkerApi> stalkerApiProvider;
    public final Provider<PinVerifier> pinVerifierProvider;
    public final Provider<StatusHolder> statusHolderProvider;
    public final Provider<XmlDateReader> xmlDateReaderProvider;
    public final Provider<LockedChannelStore> lockedChannelStoreProvider;
    public final Provider<OrderRepository> orderRepositoryProvider;
    public final Provider<CatalogPublisher> catalogPublisherProvider;
    public final Provider<PageStateStore> pageStateStoreProvider;
    public final Provider<ProviderRepository> providerRepositoryProvider;
    /**
     * Like the other worker-factory fields, this uses the raw Provider type, so callers must cast
     * what get() returns.
     */
    public final Provider cacheMaintenanceWorkerProvider;
    public final Provider<DeviceConfigRepository> deviceConfigRepositoryProvider;
    public final Provider<DeviceIdentity> deviceIdentityProvider;
    public final Provider<FullAuditController> fullAuditControllerProvider;
    public final Provider<CatalogRefresher> catalogRefresherProvider;
    public final Provider lightRefreshWorkerProvider;
    public final Provider recordingWorkerProvider;
    public final Provider syncWorkerProvider;
    public final Provider<SyncManager> syncManagerProvider;
    public final Provider<BootstrapCoordinator> bootstrapCoordinatorProvider;
    public final Provider<CatalogCooker> catalogCookerProvider;
    public final Provider tinyCatalogCookWorkerProvider;
    public final Provider<DeviceRegistrar> deviceRegistrarProvider;
    public final Provider<ForegroundRefreshOwner> foregroundRefreshOwnerProvider;
    public final Provider<ProgramGuide> programGuideProvider;
    public final Provider<ChannelSelector> channelSelectorProvider;
    public final Provider<ItemFlowHolder> itemFlowHolderProvider;
    public final Provider<PrivateItemIndex> privateItemIndexProvider;
    public final Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;
    public final Provider<CatalogRepository> catalogRepositoryProvider;
    public final Provider<FavoriteMigrator> favoriteMigratorProvider;
    public final Provider<FolderSetLoader> folderSetLoaderProvider;
    public final Provider<SeenKeys> seenKeysProvider;
    public final Provider<PinnedFolderStore> pinnedFolderStoreProvider;
    public final Provider<ServiceClientHolder> serviceClientHolderProvider;
    public final Provider<ProbeHttpClient> probeHttpClientProvider;
    public final Provider<NetworkDetector> networkDetectorProvider;
    public final Provider<NetworkDiagnostics> networkDiagnosticsProvider;
    public final Provider<SourceAnalyzer> sourceAnalyzerProvider;
    public final Provider<ProviderReporter> providerReporterProvider;
    public final Provider<ReportSubmitter> reportSubmitterProvider;
    public final Provider<RecordingStore> recordingStoreProvider;
    public final Provider<RecentQueriesRepo> recentQueriesRepoProvider;
    public final Provider<TransferApi> transferApiProvider;
    public final Provider<BackupManager> backupManagerProvider;

    /**
     * Each line only wraps a ServiceProvider. The DoubleCheck and SingleCheck wrappers do not call
     * the wrapped provider until their own get() runs, so each binding is built on first use
     * rather than during construction.
     */
    public AppDependencyContainer(PlayerFactory module) {
        this.module = module;
        // The int is all that tells ServiceProvider which binding to build. Indices 0 through 53
        // are each used exactly once across the 54 fields, so a field and its index must stay
        // paired when lines move.
        channelLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        // DoubleCheck keeps the first instance it builds and returns it on every later get(). It
        // locks, so concurrent first calls still yield one instance per container.
        cacheGovernorProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        // The field named quavezoDb holds index 4, and every DAO getter casts its get() result to
        // QuavezoDb.
        quavezoDb = DoubleCheck.provider(new ServiceProvider(this, 4));
        httpClientProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
        requestSchedulerProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
        // Index 5 is assigned after index 7 because indices do not follow field order. When
        // tracing a binding, read the number, not the position.
        xtreamCatalogClientProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        hiddenPlaylistStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 9));
        hiddenCategoryCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 10));
        metadataCoordinatorProvider = DoubleCheck.provider(new ServiceProvider(this, 8));
        playlistClientProvider = DoubleCheck.provider(new ServiceProvider(this, 11));
        stalkerApiProvider = DoubleCheck.provider(new ServiceProvider(this, 12));
        pinVerifierProvider = DoubleCheck.provider(new ServiceProvider(this, 13));
        statusHolderProvider = DoubleCheck.provider(new ServiceProvider(this, 14));
        xmlDateReaderProvider = DoubleCheck.provider(new ServiceProvider(this, 15));
        lockedChannelStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 16));
        orderRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 17));
        catalogPublisherProvider = DoubleCheck.provider(new ServiceProvider(this, 18));
        pageStateStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 19));
        // Index 3 is wired here, well after its neighbours; what it builds is decided only by the
        // number.
        providerRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        // Indices 1, 20, 25, 26 and 27 (the worker factories) are built by SingleCheck.provider
        // rather than by DoubleCheck.provider. Keep that wrapping if these lines are rearranged.
        cacheMaintenanceWorkerProvider = SingleCheck.provider(new ServiceProvider(this, 1));
        deviceConfigRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 23));
        deviceIdentityProvider = DoubleCheck.provider(new ServiceProvider(this, 24));
        // Indices 22 and 21 are wired after 23 and 24, again showing that the numbers, not the
        // lines, identify bindings.
        fullAuditControllerProvider = DoubleCheck.provider(new ServiceProvider(this, 22));
        catalogRefresherProvider = DoubleCheck.provider(new ServiceProvider(this, 21));
        lightRefreshWorkerProvider = SingleCheck.provider(new ServiceProvider(this, 20));
        recordingWorkerProvider = SingleCheck.provider(new ServiceProvider(this, 25));
        syncWorkerProvider = SingleCheck.provider(new ServiceProvider(this, 26));
        // These four lines wire indices 30, 29, 28 and 27 in descending order.
        syncManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 30));
        bootstrapCoordinatorProvider = DoubleCheck.provider(new ServiceProvider(this, 29));
        catalogCookerProvider = DoubleCheck.provider(new ServiceProvider(this, 28));
        tinyCatalogCookWorkerProvider = SingleCheck.provider(new ServiceProvider(this, 27));
        deviceRegistrarProvider = DoubleCheck.provider(new ServiceProvider(this, 31));
        foregroundRefreshOwnerProvider = DoubleCheck.provider(new ServiceProvider(this, 32));
        programGuideProvider = DoubleCheck.provider(new ServiceProvider(this, 33));
        channelSelectorProvider = DoubleCheck.provider(new ServiceProvider(this, 34));
        itemFlowHolderProvider = DoubleCheck.provider(new ServiceProvider(this, 35));
        // Index 37 precedes 36 here, and 46 precedes 45 further down; each field still keeps its
        // own number.
        privateItemIndexProvider = DoubleCheck.provider(new ServiceProvider(this, 37));
        watchHistoryRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 36));
        catalogRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 38));
        favoriteMigratorProvider = DoubleCheck.provider(new ServiceProvider(this, 39));
        folderSetLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 40));
        seenKeysProvider = DoubleCheck.provider(new ServiceProvider(this, 41));
        pinnedFolderStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 42));
        serviceClientHolderProvider = DoubleCheck.provider(new ServiceProvider(this, 43));
        probeHttpClientProvider = DoubleCheck.provider(new ServiceProvider(this, 44));
        networkDetectorProvider = DoubleCheck.provider(new ServiceProvider(this, 46));
        networkDiagnosticsProvider = DoubleCheck.provider(new ServiceProvider(this, 45));
        sourceAnalyzerProvider = DoubleCheck.provider(new ServiceProvider(this, 47));
        providerReporterProvider = DoubleCheck.provider(new ServiceProvider(this, 48));
        reportSubmitterProvider = DoubleCheck.provider(new ServiceProvider(this, 49));
        recordingStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 50));
        recentQueriesRepoProvider = DoubleCheck.provider(new ServiceProvider(this, 51));
        transferApiProvider = DoubleCheck.provider(new ServiceProvider(this, 52));
        // 53 is the highest index in use, so a new field needs its own unused index.
        backupManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 53));
    }

    /** Hilt's builder of the activity-retained component (ActivityComponent) of one activity. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Creates a new builder on each call and hands it this container.
        return new RetainedComponentBuilder(this);
    }

    /**
     * Each DAO getter reads the database from the index-4 provider on every call and passes the
     * DAO through Preconditions.checkNotNullFromProvides before returning it. A new getter should keep the same
     * steps. These getters are static and take the container as an argument.
     */
    public static BootstrapDao getBootstrapDao(AppDependencyContainer container) {
        // quavezoDb is a DoubleCheck provider, so every getter sees the same database instance,
        // and only the first call anywhere pays for building it.
        QuavezoDb db = container.quavezoDb.get();
        // Fails fast, naming the value db, if the database provider returned null.
        Intrinsics.checkNotNullParameter(db, "db");
        BootstrapDao dao = db.bootstrapDao();
        // Throws if bootstrapDao() returned null, so callers never receive a null DAO.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static CatalogPublicationDao getCatalogPublicationDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        // The DAO is requested from the database again on every call; the getter keeps no copy of
        // its own.
        CatalogPublicationDao dao = db.catalogPublicationDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static CategoryDao getCategoryDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        CategoryDao dao = db.categoryDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static ChannelDao getChannelDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        ChannelDao dao = db.channelDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static EpgDao getEpgDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        // Same steps as the other getters: read the shared database, ask it for one DAO, then
        // reject null.
        EpgDao dao = db.epgDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static FavoriteDao getFavoriteDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        FavoriteDao dao = db.favoriteDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static MetadataJobDao getMetadataJobDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        MetadataJobDao dao = db.metadataJobDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static MovieDao getMovieDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        MovieDao dao = db.movieDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static SeriesDao getSeriesDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        SeriesDao dao = db.seriesDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static WatchHistoryDao getWatchHistoryDao(AppDependencyContainer container) {
        QuavezoDb db = container.quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        // The same two null checks guard this DAO before it is returned.
        WatchHistoryDao dao = db.watchHistoryDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Unlike the other getters, this is an instance method that reads this container's own
     * quavezoDb field; its steps and null checks are the same.
     */
    public final ProviderDao getProviderDao() {
        QuavezoDb db = quavezoDb.get();
        Intrinsics.checkNotNullParameter(db, "db");
        ProviderDao dao = db.providerDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
