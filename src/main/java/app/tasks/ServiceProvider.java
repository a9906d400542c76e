/*
 * Builds app-wide services on request. Each provider object carries a container and a fixed index,
 * and get() switches on that index to construct one service. Its inputs come from the container's
 * other providers, its DAO getters and the application context. Asking for one service can
 * therefore build others first; case 28, for example, pulls in the repository, the bootstrap
 * coordinator and the catalog refresher, and each of those pulls in more. get() keeps no state of
 * its own and constructs a new object on every call. Case 4 also moves legacy database files to
 * the current name before Room builds the database.
 */
package app.tasks;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.audit.CatalogCooker;
import app.audit.CatalogRefresher;
import app.audit.FullAuditController;
import app.audit.ForegroundRefreshOwner;
import app.audit.PageStateStore;
import app.catalog2.StalkerApi;
import app.clock.CatalogPublisher;
import app.config.DeviceConfigRepository;
import app.config.DeviceIdentity;
import app.config.DeviceRegistrar;
import app.config.TransferApi;
import app.database.migrations.ProviderInterceptor;
import app.database.migrations.SchemaMigrations;
import app.db.reminder.ProgramGuide;
import app.db.reminder.ReminderDao;
import app.diagnostics2.NetworkDetector;
import app.diagnostics2.NetworkDiagnostics;
import app.diagnostics2.ProbeHttpClient;
import app.lock.pin.PinVerifier;
import app.lock.pin.PrivateItemIndex;
import app.metadata.MetadataCoordinator;
import app.playback.CacheGovernor;
import app.playlist.ChannelLoader;
import app.playlist.FolderSetLoader;
import app.playlist.HiddenCategoryCache;
import app.playlist.HiddenPlaylistStore;
import app.playlist.LockedChannelStore;
import app.playlist.OrderRepository;
import app.playlist.PinnedFolderStore;
import app.playlist.RecentQueriesRepo;
import app.provider.job.ReportSubmitter;
import app.recording.RecordingStore;
import app.sourceanalysis.ProviderReporter;
import app.sync.BackupManager;
import app.sync.CatalogRepository;
import app.sync.FavoriteMigrator;
import app.sync.ItemFlowHolder;
import app.sync.ProviderRepository;
import app.sync.ChannelSelector;
import app.sync.StatusHolder;
import app.sync.WatchHistoryRepository;
import app.sync2.RequestScheduler;
import app.sync2.XtreamCatalogClient;
import app.sync3.BootstrapCoordinator;
import app.sync3.SyncManager;
import app.ui.playlist.ServiceClientHolder;
import app.xml.XmlDateReader;

import com.quavezo.player.data.db.BootstrapDao;
import com.quavezo.player.data.db.CatalogCheckpointDao;
import com.quavezo.player.data.db.CatalogPublicationDao;
import com.quavezo.player.data.db.CategoryDao;
import com.quavezo.player.data.db.ChannelDao;
import com.quavezo.player.data.db.EpgDao;
import com.quavezo.player.data.db.EpisodeDao;
import com.quavezo.player.data.db.FavoriteDao;
import com.quavezo.player.data.db.MetadataJobDao;
import com.quavezo.player.data.db.MovieDao;
import com.quavezo.player.data.db.ProviderDao;
import com.quavezo.player.data.db.RecordingDao;
import com.quavezo.player.data.db.SeriesDao;
import com.quavezo.player.data.db.SyncStagingDao;
import com.quavezo.player.data.db.WatchHistoryDao;
import com.quavezo.player.data.db.QuavezoDb;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import favorites.SeenKeys;

import diagnostics.evidence.SourceAnalyzer;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import playlist.PlaylistClient;


import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * Switching provider that builds the app's singletons by index.
 */
public final class ServiceProvider implements dagger.internal.Provider {

    /**
     * Container holding the application context (module.appContext), the database provider, the
     * other service providers and the DAO getters; every case reads its inputs from here.
     */
    public final AppDependencyContainer module;
    /**
     * Selects the case in get(). It is final, so one provider instance always builds the same kind
     * of object.
     */
    public final int index;

    public ServiceProvider(AppDependencyContainer appDependencyContainer, int i) {
        this.index = i;
        this.module = appDependencyContainer;
    }

    @Override
    public final Object get() {
        AppDependencyContainer appDependencyContainer = this.module;
        int i = this.index;
        // Indices 0 to 53 are handled. Any other value reaches the default branch and throws, so a
        // wrong index fails at the first get() instead of returning null.
        switch (i) {
            case 0:
                // Services that need only the application context read it from the container's
                // module; cases 9, 10, 13, 16, 17, 24, 40, 42, 46, 47 and 51 follow the same
                // pattern.
                Context context = appDependencyContainer.module.appContext;
                return new ChannelLoader(context);
            case 1:
                // Returns a CacheMetadata that receives this provider and the number 0. Cases 20,
                // 25, 26 and 27 do the same with 1 to 4, and what each one yields is decided by
                // that class.
                return new CacheMetadata(this, 0);
            case 2:
                Context context2 = appDependencyContainer.module.appContext;
                return new CacheGovernor(context2);
            case 3:
                Context context3 = appDependencyContainer.module.appContext;
                // ProviderRepository takes thirty positional arguments, and the locals below are
                // fetched in that same order. Adding or reordering a constructor parameter means
                // keeping this list and the call at the end in step. Each provider get() here may
                // itself construct further dependencies.
                ProviderDao providerDao = appDependencyContainer.getProviderDao();
                // quavezoDb.get() is called separately for each DAO read straight from the database,
                // and once more for the final constructor argument.
                QuavezoDb db = appDependencyContainer.quavezoDb.get();
                CatalogCheckpointDao catalogCheckpointDao = db.catalogCheckpointDao();
                // DAOs taken directly from QuavezoDb go through checkNotNullFromProvides before use. The rest
                // come from the container's getters.
                Preconditions.checkNotNullFromProvides(catalogCheckpointDao);
                BootstrapDao bootstrapDao = AppDependencyContainer.getBootstrapDao(appDependencyContainer);
                ChannelDao channelDao = AppDependencyContainer.getChannelDao(appDependencyContainer);
                MovieDao movieDao = AppDependencyContainer.getMovieDao(appDependencyContainer);
                SeriesDao seriesDao = AppDependencyContainer.getSeriesDao(appDependencyContainer);
                QuavezoDb db2 = appDependencyContainer.quavezoDb.get();
                SyncStagingDao syncStagingDao = db2.syncStagingDao();
                // checkNotNullFromProvides throws a NullPointerException when the database returns
                // null, so a missing DAO fails here at construction rather than later inside the
                // repository.
                Preconditions.checkNotNullFromProvides(syncStagingDao);
                QuavezoDb db3 = appDependencyContainer.quavezoDb.get();
                EpisodeDao episodeDao = db3.episodeDao();
                Preconditions.checkNotNullFromProvides(episodeDao);
                FavoriteDao favoriteDao = AppDependencyContainer.getFavoriteDao(appDependencyContainer);
                WatchHistoryDao watchHistoryDao = AppDependencyContainer.getWatchHistoryDao(appDependencyContainer);
                CategoryDao categoryDao = AppDependencyContainer.getCategoryDao(appDependencyContainer);
                XtreamCatalogClient xtreamCatalogClient = appDependencyContainer.xtreamCatalogClientProvider.get();
                MetadataCoordinator metadataCoordinator = appDependencyContainer.metadataCoordinatorProvider.get();
                MetadataJobDao metadataJobDao = AppDependencyContainer.getMetadataJobDao(appDependencyContainer);
                HiddenPlaylistStore hiddenPlaylistStore = appDependencyContainer.hiddenPlaylistStoreProvider.get();
                PlaylistClient playlistDataSource = appDependencyContainer.playlistClientProvider.get();
                StalkerApi stalkerApi = appDependencyContainer.stalkerApiProvider.get();
                PinVerifier pinVerifier = appDependencyContainer.pinVerifierProvider.get();
                StatusHolder statusHolder = appDependencyContainer.statusHolderProvider.get();
                XmlDateReader xmlDateReader = appDependencyContainer.xmlDateReaderProvider.get();
                EpgDao epgDao = AppDependencyContainer.getEpgDao(appDependencyContainer);
                HiddenCategoryCache hiddenCategoryCache = appDependencyContainer.hiddenCategoryCacheProvider.get();
                LockedChannelStore lockedChannelStore = appDependencyContainer.lockedChannelStoreProvider.get();
                CacheGovernor cacheGovernor = appDependencyContainer.cacheGovernorProvider.get();
                OrderRepository orderRepository = appDependencyContainer.orderRepositoryProvider.get();
                CatalogPublisher catalogPublisher = appDependencyContainer.catalogPublisherProvider.get();
                CatalogPublicationDao catalogPublicationDao = AppDependencyContainer.getCatalogPublicationDao(appDependencyContainer);
                PageStateStore pageStateStore = appDependencyContainer.pageStateStoreProvider.get();
                QuavezoDb db4 = appDependencyContainer.quavezoDb.get();
                // The database instance itself (db4) goes last, after every DAO taken from it or
                // from the container's getters.
                return new ProviderRepository(
                        context3, providerDao, catalogCheckpointDao, bootstrapDao, channelDao,
                        movieDao, seriesDao, syncStagingDao, episodeDao, favoriteDao,
                        watchHistoryDao, categoryDao, xtreamCatalogClient, metadataCoordinator, metadataJobDao,
                        hiddenPlaylistStore, playlistDataSource, stalkerApi, pinVerifier, statusHolder,
                        xmlDateReader, epgDao, hiddenCategoryCache, lockedChannelStore, cacheGovernor,
                        orderRepository, catalogPublisher, catalogPublicationDao, pageStateStore, db4);
            case 4:
                Context context4 = appDependencyContainer.module.appContext;
                // Both paths come from getDatabasePath, so they sit in the app's database
                // directory. The first name must equal the name given to Room below, or Room would
                // not open the files moved here.
                File databasePath = context4.getDatabasePath("sample-player.db");
                File databasePath2 = context4.getDatabasePath("sample-legacy.db");
                // The empty suffix stands for the main file and comes first. In the move branch
                // the main file is therefore renamed before its -wal, -shm and -journal
                // companions, and drop(suffixes, 1) in the other branch skips it.
                List suffixes = ArraysKt.asList(new String[]{"", "-wal", "-shm", "-journal"});
                // When the current database already exists, it wins. The legacy main file stays
                // where it is, and missing side files are moved across only once it is gone.
                if (databasePath.exists()) {
                    // Move leftover side files of an already moved legacy database next to the
                    // current one. While the legacy main file remains, its side files stay with it.
                    for (String str : (List<String>) CollectionsKt.drop(suffixes, 1)) {
                        File file = new File(databasePath2.getPath() + str);
                        File file2 = new File(databasePath.getPath() + str);
                        // All three conditions must hold: the legacy main file is gone, the side
                        // file exists, and nothing of that name sits at the target, so a current
                        // side file is never overwritten. Example: the current database exists,
                        // the legacy main file is gone, and a legacy -wal remains with no current
                        // -wal; that -wal is renamed. A legacy -shm whose current counterpart
                        // already exists stays put.
                        if (!databasePath2.exists() && file.exists() && !file2.exists()) {
                            file.renameTo(file2);
                        }
                    }
                } else if (databasePath2.exists()) {
                    File parentFile = databasePath.getParentFile();
                    if (parentFile != null) {
                        // Creates the database directory before renaming into it; File.renameTo
                        // does not create missing parent directories.
                        parentFile.mkdirs();
                    }
                    // Records each completed rename as (legacy file, new file) so that a later
                    // failure can undo it.
                    ArrayList arrayList = new ArrayList();
                    for (String str2 : (List<String>) suffixes) {
                        File file3 = new File(databasePath2.getPath() + str2);
                        // Absent pieces are skipped, so a legacy database without -shm or -journal
                        // still moves its main file and whichever side files exist.
                        if (file3.exists()) {
                            File file4 = new File(databasePath.getPath() + str2);
                            // Example: the legacy main and -wal files exist. The main file renames
                            // and is recorded. If the -wal rename then fails, the main file is
                            // renamed back and the loop stops, leaving no file at the current name
                            // for Room to find. If the main rename itself fails, the list is empty
                            // and nothing needs undoing.
                            if (file3.renameTo(file4)) {
                                arrayList.add(new Pair(file3, file4));
                            } else {
                                // Undo the renames done so far, newest first.
                                Iterator it = CollectionsKt.asReversed(arrayList).iterator();
                                while (true) {
                                    // This walks the list backwards (asReversed). Each pair holds
                                    // the legacy file first and the new file second, so second is
                                    // renamed back to first.
                                    if (!it.hasNext()) {
                                        // Exits only the undo loop; the break that follows leaves
                                        // the suffix loop.
                                        break;
                                    }
                                    Pair pair = (Pair) it.next();
                                    ((File) pair.getSecond()).renameTo((File) pair.getFirst());
                                }
                                // Stops after undoing, so no later side file is moved without its
                                // main file.
                                break;
                            }
                        }
                    }
                }
                // The file moves above have already finished here, so Room sees the database under
                // the current name. build() does not open the file; Room opens it on first access.
                RoomDatabase.Builder createRoomDatabase = Room.databaseBuilder(
                        context4,
                        QuavezoDb.class,
                        "sample-player.db"
                );
                // Write-ahead logging lets reads run alongside a write. It is also why -wal and
                // -shm files exist and travel with the main file above.
                createRoomDatabase.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
                // A database found at any of versions 1 to 9 is deleted and recreated empty
                // instead of migrated, so its data is lost.
                createRoomDatabase.fallbackToDestructiveMigrationFrom(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
                // Each migration steps up one version, and Room chains them. A version-12 file,
                // for example, runs 12→13, then 13→14, and so on in order. A stored version with
                // no chain that is also absent from the destructive list makes Room throw when the
                // database is opened.
                createRoomDatabase.addMigrations(SchemaMigrations.MIGRATION_10_11,
                        SchemaMigrations.MIGRATION_11_12,
                        SchemaMigrations.MIGRATION_12_13,
                        SchemaMigrations.MIGRATION_13_14,
                        SchemaMigrations.MIGRATION_14_15,
                        SchemaMigrations.MIGRATION_15_16,
                        SchemaMigrations.MIGRATION_16_17,
                        SchemaMigrations.MIGRATION_17_18,
                        SchemaMigrations.MIGRATION_18_19,
                        SchemaMigrations.MIGRATION_19_20,
                        SchemaMigrations.MIGRATION_20_21,
                        SchemaMigrations.MIGRATION_21_22,
                        SchemaMigrations.MIGRATION_22_23,
                        SchemaMigrations.MIGRATION_23_24,
                        SchemaMigrations.MIGRATION_24_25,
                        SchemaMigrations.MIGRATION_25_26);
                return createRoomDatabase.build();
            case 5:
                // The Xtream catalog client uses the container's shared HTTP client and request
                // scheduler rather than configuring its own.
                OkHttpClient httpClient = appDependencyContainer.httpClientProvider.get();
                RequestScheduler requestScheduler = appDependencyContainer.requestSchedulerProvider.get();
                Context context5 = appDependencyContainer.module.appContext;
                return new XtreamCatalogClient(httpClient, requestScheduler, context5);
            case 6:
                Context context6 = appDependencyContainer.module.appContext;
                // Connecting is limited to 15 seconds and each read to 30. callTimeout 0 means
                // OkHttp applies no overall deadline, so a long response is bounded only by the
                // gaps between reads.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(15L, timeUnit);
                clientBuilder.readTimeout(30L, timeUnit);
                clientBuilder.callTimeout(0L, TimeUnit.MILLISECONDS);
                // Lets OkHttp retry a request when a connection attempt fails, such as on a stale
                // pooled connection.
                clientBuilder.retryOnConnectionFailure(true);
                ProviderInterceptor interceptor = new ProviderInterceptor(context6);
                // addInterceptor registers an application-level interceptor, which sees each call
                // once, before any redirects and retries; every consumer of this client inherits
                // it.
                clientBuilder.addInterceptor(interceptor);
                return clientBuilder.build();
            case 7:
                // RequestScheduler, like StatusHolder (14), PageStateStore (19), ChannelSelector
                // (34), ItemFlowHolder (35), PrivateItemIndex (37) and SeenKeys (41), takes no
                // arguments.
                return new RequestScheduler();
            case 8:
                ProviderDao providerDao2 = appDependencyContainer.getProviderDao();
                MovieDao movieDao2 = AppDependencyContainer.getMovieDao(appDependencyContainer);
                SeriesDao seriesDao2 = AppDependencyContainer.getSeriesDao(appDependencyContainer);
                MetadataJobDao metadataJobDao2 = AppDependencyContainer.getMetadataJobDao(appDependencyContainer);
                XtreamCatalogClient xtreamClient = appDependencyContainer.xtreamCatalogClientProvider.get();
                HiddenPlaylistStore hiddenPlaylistStore2 = appDependencyContainer.hiddenPlaylistStoreProvider.get();
                HiddenCategoryCache hiddenCategoryCache2 = appDependencyContainer.hiddenCategoryCacheProvider.get();
                QuavezoDb quavezoDb = appDependencyContainer.quavezoDb.get();
                return new MetadataCoordinator(providerDao2, movieDao2, seriesDao2, metadataJobDao2, xtreamClient, hiddenPlaylistStore2, hiddenCategoryCache2, quavezoDb);
            case 9:
                Context context7 = appDependencyContainer.module.appContext;
                return new HiddenPlaylistStore(context7);
            case 10:
                Context context8 = appDependencyContainer.module.appContext;
                return new HiddenCategoryCache(context8);
            case 11:
                OkHttpClient httpClient2 = appDependencyContainer.httpClientProvider.get();
                return new PlaylistClient(httpClient2);
            case 12:
                OkHttpClient httpClient3 = appDependencyContainer.httpClientProvider.get();
                return new StalkerApi(httpClient3);
            case 13:
                Context context9 = appDependencyContainer.module.appContext;
                return new PinVerifier(context9);
            case 14:
                return new StatusHolder();
            case 15:
                OkHttpClient httpClient4 = appDependencyContainer.httpClientProvider.get();
                return new XmlDateReader(httpClient4);
            case 16:
                Context context10 = appDependencyContainer.module.appContext;
                return new LockedChannelStore(context10);
            case 17:
                Context context11 = appDependencyContainer.module.appContext;
                return new OrderRepository(context11);
            case 18:
                Context context12 = appDependencyContainer.module.appContext;
                CatalogPublicationDao catalogPublicationDao2 = AppDependencyContainer.getCatalogPublicationDao(appDependencyContainer);
                ProviderDao providerDao3 = appDependencyContainer.getProviderDao();
                QuavezoDb quavezoDb2 = appDependencyContainer.quavezoDb.get();
                return new CatalogPublisher(context12, catalogPublicationDao2, providerDao3, quavezoDb2);
            case 19:
                return new PageStateStore();
            case 20:
                return new CacheMetadata(this, 1);
            case 21:
                Context context13 = appDependencyContainer.module.appContext;
                // CatalogRefresher needs a FullAuditController, and the FullAuditController
                // constructor in case 22 takes the repository, device config and device identity.
                // The first request for a refresher can therefore build a long chain of services.
                ProviderRepository providerRepository = appDependencyContainer.providerRepositoryProvider.get();
                BootstrapDao bootstrapDao2 = AppDependencyContainer.getBootstrapDao(appDependencyContainer);
                HiddenPlaylistStore hiddenPlaylistStore3 = appDependencyContainer.hiddenPlaylistStoreProvider.get();
                FullAuditController fullAuditController = appDependencyContainer.fullAuditControllerProvider.get();
                return new CatalogRefresher(context13, providerRepository, bootstrapDao2, hiddenPlaylistStore3, fullAuditController);
            case 22:
                Context context14 = appDependencyContainer.module.appContext;
                ProviderRepository providerRepository2 = appDependencyContainer.providerRepositoryProvider.get();
                DeviceConfigRepository deviceConfigRepository = appDependencyContainer.deviceConfigRepositoryProvider.get();
                DeviceIdentity deviceIdentity = appDependencyContainer.deviceIdentityProvider.get();
                HiddenPlaylistStore hiddenPlaylistStore4 = appDependencyContainer.hiddenPlaylistStoreProvider.get();
                return new FullAuditController(context14, providerRepository2, deviceConfigRepository, deviceIdentity, hiddenPlaylistStore4);
            case 23:
                // Arguments are fetched inline in constructor order: HTTP client, provider
                // repository, then context.
                return new DeviceConfigRepository(appDependencyContainer.httpClientProvider.get(), appDependencyContainer.providerRepositoryProvider.get(), appDependencyContainer.module.appContext);
            case 24:
                Context context15 = appDependencyContainer.module.appContext;
                return new DeviceIdentity(context15);
            case 25:
                return new CacheMetadata(this, 2);
            case 26:
                return new CacheMetadata(this, 3);
            case 27:
                return new CacheMetadata(this, 4);
            case 28:
                // CatalogCooker draws on five services, including the bootstrap coordinator and
                // catalog refresher, so requesting it can construct much of the sync graph.
                return new CatalogCooker(
                        appDependencyContainer.providerRepositoryProvider.get(),
                        appDependencyContainer.hiddenPlaylistStoreProvider.get(),
                        appDependencyContainer.cacheGovernorProvider.get(),
                        appDependencyContainer.bootstrapCoordinatorProvider.get(),
                        appDependencyContainer.catalogRefresherProvider.get());
            case 29:
                Context context16 = appDependencyContainer.module.appContext;
                ProviderRepository providerRepository3 = appDependencyContainer.providerRepositoryProvider.get();
                BootstrapDao bootstrapDao3 = AppDependencyContainer.getBootstrapDao(appDependencyContainer);
                MetadataJobDao metadataJobDao3 = AppDependencyContainer.getMetadataJobDao(appDependencyContainer);
                MetadataCoordinator metadataCoordinator2 = appDependencyContainer.metadataCoordinatorProvider.get();
                SyncManager syncManager = appDependencyContainer.syncManagerProvider.get();
                MovieDao movieDao3 = AppDependencyContainer.getMovieDao(appDependencyContainer);
                SeriesDao seriesDao3 = AppDependencyContainer.getSeriesDao(appDependencyContainer);
                HiddenPlaylistStore hiddenPlaylistStore5 = appDependencyContainer.hiddenPlaylistStoreProvider.get();
                return new BootstrapCoordinator(context16, providerRepository3, bootstrapDao3, metadataJobDao3, metadataCoordinator2, syncManager, movieDao3, seriesDao3, hiddenPlaylistStore5);
            case 30:
                Context context17 = appDependencyContainer.module.appContext;
                MovieDao movieDao4 = AppDependencyContainer.getMovieDao(appDependencyContainer);
                SeriesDao seriesDao4 = AppDependencyContainer.getSeriesDao(appDependencyContainer);
                MetadataJobDao metadataJobDao4 = AppDependencyContainer.getMetadataJobDao(appDependencyContainer);
                XtreamCatalogClient xtreamClient2 = appDependencyContainer.xtreamCatalogClientProvider.get();
                return new SyncManager(context17, movieDao4, seriesDao4, metadataJobDao4, xtreamClient2);
            case 31:
                Context context18 = appDependencyContainer.module.appContext;
                DeviceIdentity deviceIdentity2 = appDependencyContainer.deviceIdentityProvider.get();
                OkHttpClient httpClient5 = appDependencyContainer.httpClientProvider.get();
                return new DeviceRegistrar(context18, deviceIdentity2, httpClient5);
            case 32:
                Context context19 = appDependencyContainer.module.appContext;
                CatalogRefresher catalogRefresher = appDependencyContainer.catalogRefresherProvider.get();
                ProviderRepository providerRepository4 = appDependencyContainer.providerRepositoryProvider.get();
                PageStateStore pageStateStore2 = appDependencyContainer.pageStateStoreProvider.get();
                return new ForegroundRefreshOwner(context19, catalogRefresher, providerRepository4, pageStateStore2);
            case 33:
                Context context20 = appDependencyContainer.module.appContext;
                // ReminderDao, like RecordingDao in case 50, is read from the database directly
                // and null-checked before its owner receives it.
                QuavezoDb db5 = appDependencyContainer.quavezoDb.get();
                ReminderDao reminderDao = db5.reminderDao();
                Preconditions.checkNotNullFromProvides(reminderDao);
                return new ProgramGuide(context20, reminderDao);
            case 34:
                return new ChannelSelector();
            case 35:
                return new ItemFlowHolder();
            case 36:
                WatchHistoryDao watchHistoryDao2 = AppDependencyContainer.getWatchHistoryDao(appDependencyContainer);
                // WatchHistoryRepository combines the history DAO with the private item index, the
                // locked channel store and the channel, movie and category DAOs; the database goes
                // last.
                PrivateItemIndex privateItemIndex = appDependencyContainer.privateItemIndexProvider.get();
                ChannelDao channelDao2 = AppDependencyContainer.getChannelDao(appDependencyContainer);
                MovieDao movieDao5 = AppDependencyContainer.getMovieDao(appDependencyContainer);
                CategoryDao categoryDao2 = AppDependencyContainer.getCategoryDao(appDependencyContainer);
                LockedChannelStore lockedChannelStore2 = appDependencyContainer.lockedChannelStoreProvider.get();
                QuavezoDb quavezoDb4 = appDependencyContainer.quavezoDb.get();
                return new WatchHistoryRepository(watchHistoryDao2, privateItemIndex, channelDao2, movieDao5, categoryDao2, lockedChannelStore2, quavezoDb4);
            case 37:
                return new PrivateItemIndex();
            case 38:
                ProviderDao providerDao4 = appDependencyContainer.getProviderDao();
                ChannelDao channelDao3 = AppDependencyContainer.getChannelDao(appDependencyContainer);
                MovieDao movieDao6 = AppDependencyContainer.getMovieDao(appDependencyContainer);
                SeriesDao seriesDao5 = AppDependencyContainer.getSeriesDao(appDependencyContainer);
                QuavezoDb db6 = appDependencyContainer.quavezoDb.get();
                EpisodeDao episodeDao2 = db6.episodeDao();
                Preconditions.checkNotNullFromProvides(episodeDao2);
                CategoryDao categoryDao3 = AppDependencyContainer.getCategoryDao(appDependencyContainer);
                FavoriteDao favoriteDao2 = AppDependencyContainer.getFavoriteDao(appDependencyContainer);
                EpgDao epgDao2 = AppDependencyContainer.getEpgDao(appDependencyContainer);
                XtreamCatalogClient xtreamCatalogClient2 = appDependencyContainer.xtreamCatalogClientProvider.get();
                MetadataCoordinator metadataCoordinator3 = appDependencyContainer.metadataCoordinatorProvider.get();
                StalkerApi stalkerApi2 = appDependencyContainer.stalkerApiProvider.get();
                OrderRepository orderRepository2 = appDependencyContainer.orderRepositoryProvider.get();
                CatalogPublicationDao catalogPublicationDao3 = AppDependencyContainer.getCatalogPublicationDao(appDependencyContainer);
                // quavezoDb3 is passed on as the database itself. db7 is a separate get() used only
                // to read catalogCheckpointDao, which goes last to match the constructor order.
                QuavezoDb quavezoDb3 = appDependencyContainer.quavezoDb.get();
                QuavezoDb db7 = appDependencyContainer.quavezoDb.get();
                CatalogCheckpointDao catalogCheckpointDao2 = db7.catalogCheckpointDao();
                Preconditions.checkNotNullFromProvides(catalogCheckpointDao2);
                // Unlike ProviderRepository, this constructor takes the database second to last
                // and the checkpoint DAO last.
                return new CatalogRepository(providerDao4, channelDao3, movieDao6, seriesDao5, episodeDao2, categoryDao3, favoriteDao2, epgDao2, xtreamCatalogClient2, metadataCoordinator3, stalkerApi2, orderRepository2, catalogPublicationDao3, quavezoDb3, catalogCheckpointDao2);
            case 39:
                // FavoriteMigrator takes the database first and the context last, the reverse of
                // most constructors here, so check its argument order against the class rather
                // than copying a neighbouring case.
                QuavezoDb db8 = appDependencyContainer.quavezoDb.get();
                FavoriteDao favoriteDao3 = AppDependencyContainer.getFavoriteDao(appDependencyContainer);
                ProviderDao providerDao5 = appDependencyContainer.getProviderDao();
                ChannelDao channelDao4 = AppDependencyContainer.getChannelDao(appDependencyContainer);
                MovieDao movieDao7 = AppDependencyContainer.getMovieDao(appDependencyContainer);
                SeriesDao seriesDao6 = AppDependencyContainer.getSeriesDao(appDependencyContainer);
                Context context21 = appDependencyContainer.module.appContext;
                return new FavoriteMigrator(db8, favoriteDao3, providerDao5, channelDao4, movieDao7, seriesDao6, context21);
            case 40:
                Context context22 = appDependencyContainer.module.appContext;
                return new FolderSetLoader(context22);
            case 41:
                return new SeenKeys();
            case 42:
                Context context23 = appDependencyContainer.module.appContext;
                return new PinnedFolderStore(context23);
            case 43:
                ProviderRepository providerRepository5 = appDependencyContainer.providerRepositoryProvider.get();
                DeviceIdentity deviceIdentity3 = appDependencyContainer.deviceIdentityProvider.get();
                OkHttpClient httpClient6 = appDependencyContainer.httpClientProvider.get();
                // ServiceClientHolder, DeviceRegistrar (31), ReportSubmitter (49) and TransferApi
                // (52) each take the device identity together with the shared HTTP client.
                return new ServiceClientHolder(providerRepository5, deviceIdentity3, httpClient6);
            case 44:
                OkHttpClient httpClient7 = appDependencyContainer.httpClientProvider.get();
                return new ProbeHttpClient(httpClient7);
            case 45:
                Context context24 = appDependencyContainer.module.appContext;
                OkHttpClient httpClient8 = appDependencyContainer.httpClientProvider.get();
                // NetworkDiagnostics and ProviderReporter (48) both combine the container's
                // network detector with the HTTP client and the provider repository.
                NetworkDetector networkDetector = appDependencyContainer.networkDetectorProvider.get();
                ChannelDao channelDao5 = AppDependencyContainer.getChannelDao(appDependencyContainer);
                MovieDao movieDao8 = AppDependencyContainer.getMovieDao(appDependencyContainer);
                ProviderRepository providerRepository6 = appDependencyContainer.providerRepositoryProvider.get();
                return new NetworkDiagnostics(context24, httpClient8, networkDetector, channelDao5, movieDao8, providerRepository6);
            case 46:
                Context context25 = appDependencyContainer.module.appContext;
                return new NetworkDetector(context25);
            case 47:
                Context context26 = appDependencyContainer.module.appContext;
                return new SourceAnalyzer(context26);
            case 48:
                Context context27 = appDependencyContainer.module.appContext;
                OkHttpClient httpClient9 = appDependencyContainer.httpClientProvider.get();
                ProviderRepository providerRepository7 = appDependencyContainer.providerRepositoryProvider.get();
                NetworkDetector networkDetector2 = appDependencyContainer.networkDetectorProvider.get();
                return new ProviderReporter(context27, httpClient9, providerRepository7, networkDetector2);
            case 49:
                Context context28 = appDependencyContainer.module.appContext;
                DeviceIdentity deviceIdentity4 = appDependencyContainer.deviceIdentityProvider.get();
                OkHttpClient httpClient10 = appDependencyContainer.httpClientProvider.get();
                return new ReportSubmitter(context28, deviceIdentity4, httpClient10);
            case 50:
                Context context29 = appDependencyContainer.module.appContext;
                QuavezoDb db9 = appDependencyContainer.quavezoDb.get();
                RecordingDao recordingDao = db9.recordingDao();
                Preconditions.checkNotNullFromProvides(recordingDao);
                return new RecordingStore(context29, recordingDao);
            case 51:
                Context context30 = appDependencyContainer.module.appContext;
                return new RecentQueriesRepo(context30);
            case 52:
                return new TransferApi(appDependencyContainer.httpClientProvider.get(), appDependencyContainer.deviceIdentityProvider.get());
            case 53:
                // The three DAOs come through the container's getters and the database goes last,
                // all within one expression.
                return new BackupManager(appDependencyContainer.getProviderDao(), AppDependencyContainer.getFavoriteDao(appDependencyContainer), AppDependencyContainer.getWatchHistoryDao(appDependencyContainer), appDependencyContainer.quavezoDb.get());
            default:
                // The AssertionError carries the unknown index, which is the only clue to which
                // provider was created with a bad number.
                throw new AssertionError(i);
        }
    }
}
