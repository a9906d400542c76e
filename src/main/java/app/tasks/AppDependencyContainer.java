package app.tasks;

import app.actions.TextBuilder;
import app.db.reminder.ReminderEntryPoint;
import app.playback2.PlayerFactory;
import app.player.ui.CompositionContext;
import app.theme.CharUtils;
import app.vpn.RelayEntryPoint;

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

/**
 * Holds one provider for each dependency index from 0 to 53 and builds the DAOs from the database
 * provider.
 */
public final class AppDependencyContainer implements FlowAbortException, AppEntryPoint, RelayEntryPoint, ReminderEntryPoint, CompositionContext, dagger.hilt.android.internal.managers.d_2, q9.a_2 {
    public final AppDependencyContainer self = this;
    public final PlayerFactory module;
    public final r9.c_2 channelLoaderProvider;
    public final r9.c_2 cacheGovernorProvider;
    public final r9.c_2 quavezoDb;
    public final r9.c_2 httpClientProvider;
    public final r9.c_2 requestSchedulerProvider;
    public final r9.c_2 xtreamCatalogClientProvider;
    public final r9.c_2 hiddenPlaylistStoreProvider;
    public final r9.c_2 hiddenCategoryCacheProvider;
    public final r9.c_2 metadataCoordinatorProvider;
    public final r9.c_2 playlistClientProvider;
    public final r9.c_2 stalkerApiProvider;
    public final r9.c_2 pinVerifierProvider;
    public final r9.c_2 statusHolderProvider;
    public final r9.c_2 xmlDateReaderProvider;
    public final r9.c_2 lockedChannelStoreProvider;
    public final r9.c_2 orderRepositoryProvider;
    public final r9.c_2 catalogPublisherProvider;
    public final r9.c_2 pageStateStoreProvider;
    public final r9.c_2 providerRepositoryProvider;
    public final r9.c_2 cacheMaintenanceWorkerProvider;
    public final r9.c_2 deviceConfigRepositoryProvider;
    public final r9.c_2 deviceIdentityProvider;
    public final r9.c_2 fullAuditControllerProvider;
    public final r9.c_2 catalogRefresherProvider;
    public final r9.c_2 lightRefreshWorkerProvider;
    public final r9.c_2 recordingWorkerProvider;
    public final r9.c_2 syncWorkerProvider;
    public final r9.c_2 syncManagerProvider;
    public final r9.c_2 bootstrapCoordinatorProvider;
    public final r9.c_2 catalogCookerProvider;
    public final r9.c_2 tinyCatalogCookWorkerProvider;
    public final r9.c_2 deviceRegistrarProvider;
    public final r9.c_2 foregroundRefreshOwnerProvider;
    public final r9.c_2 programGuideProvider;
    public final r9.c_2 channelSelectorProvider;
    public final r9.c_2 itemFlowHolderProvider;
    public final r9.c_2 privateItemIndexProvider;
    public final r9.c_2 watchHistoryRepositoryProvider;
    public final r9.c_2 catalogRepositoryProvider;
    public final r9.c_2 favoriteMigratorProvider;
    public final r9.c_2 folderSetLoaderProvider;
    public final r9.c_2 seenKeysProvider;
    public final r9.c_2 pinnedFolderStoreProvider;
    public final r9.c_2 serviceClientHolderProvider;
    public final r9.c_2 probeHttpClientProvider;
    public final r9.c_2 networkDetectorProvider;
    public final r9.c_2 networkDiagnosticsProvider;
    public final r9.c_2 sourceAnalyzerProvider;
    public final r9.c_2 providerReporterProvider;
    public final r9.c_2 reportSubmitterProvider;
    public final r9.c_2 recordingStoreProvider;
    public final r9.c_2 recentQueriesRepoProvider;
    public final r9.c_2 transferApiProvider;
    public final r9.c_2 backupManagerProvider;

    /**
     * Every provider receives this before the constructor ends. module is stored first, so it is
     * already set when a provider is made. Provider fields assigned later are still null if read
     * during construction, so keep the assignment order when adding providers.
     */
    public AppDependencyContainer(PlayerFactory module) {
        this.module = module;
        channelLoaderProvider = TextBuilder.providerOf(this, 0);
        cacheGovernorProvider = TextBuilder.providerOf(this, 2);
        // The field named quavezoDb holds index 4, and every DAO getter casts its get() result to
        // QuavezoDb.
        quavezoDb = TextBuilder.providerOf(this, 4);
        httpClientProvider = TextBuilder.providerOf(this, 6);
        requestSchedulerProvider = TextBuilder.providerOf(this, 7);
        xtreamCatalogClientProvider = TextBuilder.providerOf(this, 5);
        hiddenPlaylistStoreProvider = TextBuilder.providerOf(this, 9);
        hiddenCategoryCacheProvider = TextBuilder.providerOf(this, 10);
        metadataCoordinatorProvider = TextBuilder.providerOf(this, 8);
        playlistClientProvider = TextBuilder.providerOf(this, 11);
        stalkerApiProvider = TextBuilder.providerOf(this, 12);
        pinVerifierProvider = TextBuilder.providerOf(this, 13);
        statusHolderProvider = TextBuilder.providerOf(this, 14);
        xmlDateReaderProvider = TextBuilder.providerOf(this, 15);
        lockedChannelStoreProvider = TextBuilder.providerOf(this, 16);
        orderRepositoryProvider = TextBuilder.providerOf(this, 17);
        catalogPublisherProvider = TextBuilder.providerOf(this, 18);
        pageStateStoreProvider = TextBuilder.providerOf(this, 19);
        providerRepositoryProvider = TextBuilder.providerOf(this, 3);
        // Indices 1, 20, 25, 26 and 27 are built by r9.d_2.a around a CollectJobCountsContinuation
        // rather than by TextBuilder.providerOf. Keep that wrapping if these lines are rearranged.
        cacheMaintenanceWorkerProvider = r9.d_2.a(new CollectJobCountsContinuation(this, 1));
        deviceConfigRepositoryProvider = TextBuilder.providerOf(this, 23);
        deviceIdentityProvider = TextBuilder.providerOf(this, 24);
        fullAuditControllerProvider = TextBuilder.providerOf(this, 22);
        catalogRefresherProvider = TextBuilder.providerOf(this, 21);
        lightRefreshWorkerProvider = r9.d_2.a(new CollectJobCountsContinuation(this, 20));
        recordingWorkerProvider = r9.d_2.a(new CollectJobCountsContinuation(this, 25));
        syncWorkerProvider = r9.d_2.a(new CollectJobCountsContinuation(this, 26));
        syncManagerProvider = TextBuilder.providerOf(this, 30);
        bootstrapCoordinatorProvider = TextBuilder.providerOf(this, 29);
        catalogCookerProvider = TextBuilder.providerOf(this, 28);
        tinyCatalogCookWorkerProvider = r9.d_2.a(new CollectJobCountsContinuation(this, 27));
        deviceRegistrarProvider = TextBuilder.providerOf(this, 31);
        foregroundRefreshOwnerProvider = TextBuilder.providerOf(this, 32);
        programGuideProvider = TextBuilder.providerOf(this, 33);
        channelSelectorProvider = TextBuilder.providerOf(this, 34);
        itemFlowHolderProvider = TextBuilder.providerOf(this, 35);
        privateItemIndexProvider = TextBuilder.providerOf(this, 37);
        watchHistoryRepositoryProvider = TextBuilder.providerOf(this, 36);
        catalogRepositoryProvider = TextBuilder.providerOf(this, 38);
        favoriteMigratorProvider = TextBuilder.providerOf(this, 39);
        folderSetLoaderProvider = TextBuilder.providerOf(this, 40);
        seenKeysProvider = TextBuilder.providerOf(this, 41);
        pinnedFolderStoreProvider = TextBuilder.providerOf(this, 42);
        serviceClientHolderProvider = TextBuilder.providerOf(this, 43);
        probeHttpClientProvider = TextBuilder.providerOf(this, 44);
        networkDetectorProvider = TextBuilder.providerOf(this, 46);
        networkDiagnosticsProvider = TextBuilder.providerOf(this, 45);
        sourceAnalyzerProvider = TextBuilder.providerOf(this, 47);
        providerReporterProvider = TextBuilder.providerOf(this, 48);
        reportSubmitterProvider = TextBuilder.providerOf(this, 49);
        recordingStoreProvider = TextBuilder.providerOf(this, 50);
        recentQueriesRepoProvider = TextBuilder.providerOf(this, 51);
        transferApiProvider = TextBuilder.providerOf(this, 52);
        backupManagerProvider = TextBuilder.providerOf(this, 53);
    }

    /**
     * Each DAO getter reads the database from the index-4 provider on every call and passes the
     * DAO through CharUtils.checkNotNull before returning it. A new getter should keep the same
     * steps. These getters are static and take the container as an argument.
     */
    public static BootstrapDao getBootstrapDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        BootstrapDao dao = db.bootstrapDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static CatalogPublicationDao getCatalogPublicationDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        CatalogPublicationDao dao = db.catalogPublicationDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static CategoryDao getCategoryDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        CategoryDao dao = db.categoryDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static ChannelDao getChannelDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        ChannelDao dao = db.channelDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static EpgDao getEpgDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        EpgDao dao = db.epgDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static FavoriteDao getFavoriteDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        FavoriteDao dao = db.favoriteDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static MetadataJobDao getMetadataJobDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        MetadataJobDao dao = db.metadataJobDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static MovieDao getMovieDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        MovieDao dao = db.movieDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static SeriesDao getSeriesDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        SeriesDao dao = db.seriesDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    public static WatchHistoryDao getWatchHistoryDao(AppDependencyContainer container) {
        QuavezoDb db = (QuavezoDb) container.quavezoDb.get();
        ga.m_2.f(db, "db");
        WatchHistoryDao dao = db.watchHistoryDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }

    /**
     * This is the only instance DAO getter. It runs the same steps on this container's own
     * provider.
     */
    public final ProviderDao getProviderDao() {
        QuavezoDb db = (QuavezoDb) quavezoDb.get();
        ga.m_2.f(db, "db");
        ProviderDao dao = db.providerDao();
        CharUtils.checkNotNull(dao);
        return dao;
    }
}
