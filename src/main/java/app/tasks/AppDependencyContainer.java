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
    public final r9.c_2 provider0;
    public final r9.c_2 provider2;
    public final r9.c_2 quavezoDb;
    public final r9.c_2 provider6;
    public final r9.c_2 provider7;
    public final r9.c_2 provider5;
    public final r9.c_2 provider9;
    public final r9.c_2 provider10;
    public final r9.c_2 provider8;
    public final r9.c_2 provider11;
    public final r9.c_2 provider12;
    public final r9.c_2 provider13;
    public final r9.c_2 provider14;
    public final r9.c_2 provider15;
    public final r9.c_2 provider16;
    public final r9.c_2 provider17;
    public final r9.c_2 provider18;
    public final r9.c_2 provider19;
    public final r9.c_2 provider3;
    public final r9.c_2 provider1;
    public final r9.c_2 provider23;
    public final r9.c_2 provider24;
    public final r9.c_2 provider22;
    public final r9.c_2 provider21;
    public final r9.c_2 provider20;
    public final r9.c_2 provider25;
    public final r9.c_2 provider26;
    public final r9.c_2 provider30;
    public final r9.c_2 provider29;
    public final r9.c_2 provider28;
    public final r9.c_2 provider27;
    public final r9.c_2 provider31;
    public final r9.c_2 provider32;
    public final r9.c_2 provider33;
    public final r9.c_2 provider34;
    public final r9.c_2 provider35;
    public final r9.c_2 provider37;
    public final r9.c_2 provider36;
    public final r9.c_2 provider38;
    public final r9.c_2 provider39;
    public final r9.c_2 provider40;
    public final r9.c_2 provider41;
    public final r9.c_2 provider42;
    public final r9.c_2 provider43;
    public final r9.c_2 provider44;
    public final r9.c_2 provider46;
    public final r9.c_2 provider45;
    public final r9.c_2 provider47;
    public final r9.c_2 provider48;
    public final r9.c_2 provider49;
    public final r9.c_2 provider50;
    public final r9.c_2 provider51;
    public final r9.c_2 provider52;
    public final r9.c_2 provider53;

    /**
     * Every provider receives this before the constructor ends. module is stored first, so it is
     * already set when a provider is made. Provider fields assigned later are still null if read
     * during construction, so keep the assignment order when adding providers.
     */
    public AppDependencyContainer(PlayerFactory module) {
        this.module = module;
        provider0 = TextBuilder.providerOf(this, 0);
        provider2 = TextBuilder.providerOf(this, 2);
        // The field named quavezoDb holds index 4, and every DAO getter casts its get() result to
        // QuavezoDb.
        quavezoDb = TextBuilder.providerOf(this, 4);
        provider6 = TextBuilder.providerOf(this, 6);
        provider7 = TextBuilder.providerOf(this, 7);
        provider5 = TextBuilder.providerOf(this, 5);
        provider9 = TextBuilder.providerOf(this, 9);
        provider10 = TextBuilder.providerOf(this, 10);
        provider8 = TextBuilder.providerOf(this, 8);
        provider11 = TextBuilder.providerOf(this, 11);
        provider12 = TextBuilder.providerOf(this, 12);
        provider13 = TextBuilder.providerOf(this, 13);
        provider14 = TextBuilder.providerOf(this, 14);
        provider15 = TextBuilder.providerOf(this, 15);
        provider16 = TextBuilder.providerOf(this, 16);
        provider17 = TextBuilder.providerOf(this, 17);
        provider18 = TextBuilder.providerOf(this, 18);
        provider19 = TextBuilder.providerOf(this, 19);
        provider3 = TextBuilder.providerOf(this, 3);
        // Indices 1, 20, 25, 26 and 27 are built by r9.d_2.a around a CollectJobCountsContinuation
        // rather than by TextBuilder.providerOf. Keep that wrapping if these lines are rearranged.
        provider1 = r9.d_2.a(new CollectJobCountsContinuation(this, 1));
        provider23 = TextBuilder.providerOf(this, 23);
        provider24 = TextBuilder.providerOf(this, 24);
        provider22 = TextBuilder.providerOf(this, 22);
        provider21 = TextBuilder.providerOf(this, 21);
        provider20 = r9.d_2.a(new CollectJobCountsContinuation(this, 20));
        provider25 = r9.d_2.a(new CollectJobCountsContinuation(this, 25));
        provider26 = r9.d_2.a(new CollectJobCountsContinuation(this, 26));
        provider30 = TextBuilder.providerOf(this, 30);
        provider29 = TextBuilder.providerOf(this, 29);
        provider28 = TextBuilder.providerOf(this, 28);
        provider27 = r9.d_2.a(new CollectJobCountsContinuation(this, 27));
        provider31 = TextBuilder.providerOf(this, 31);
        provider32 = TextBuilder.providerOf(this, 32);
        provider33 = TextBuilder.providerOf(this, 33);
        provider34 = TextBuilder.providerOf(this, 34);
        provider35 = TextBuilder.providerOf(this, 35);
        provider37 = TextBuilder.providerOf(this, 37);
        provider36 = TextBuilder.providerOf(this, 36);
        provider38 = TextBuilder.providerOf(this, 38);
        provider39 = TextBuilder.providerOf(this, 39);
        provider40 = TextBuilder.providerOf(this, 40);
        provider41 = TextBuilder.providerOf(this, 41);
        provider42 = TextBuilder.providerOf(this, 42);
        provider43 = TextBuilder.providerOf(this, 43);
        provider44 = TextBuilder.providerOf(this, 44);
        provider46 = TextBuilder.providerOf(this, 46);
        provider45 = TextBuilder.providerOf(this, 45);
        provider47 = TextBuilder.providerOf(this, 47);
        provider48 = TextBuilder.providerOf(this, 48);
        provider49 = TextBuilder.providerOf(this, 49);
        provider50 = TextBuilder.providerOf(this, 50);
        provider51 = TextBuilder.providerOf(this, 51);
        provider52 = TextBuilder.providerOf(this, 52);
        provider53 = TextBuilder.providerOf(this, 53);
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
