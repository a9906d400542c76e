/*
 * Exercises the catalog database in Robolectric: each test opens the Room database under its file
 * name, with destructive fallback for early versions, then writes rows through the DAOs and reads
 * them back. The first test builds a small catalog in order: provider, categories, channel, movie,
 * series with episodes, guide entries. It feeds the provider and row ids it gets back into the
 * later rows. The second checks watch-history upserts, and the third takes a reminder through
 * scheduling, the alarm, the broadcast receiver, the notification and deletion. A second class
 * checks the hidden-playlist preference store.
 */
package com.quavezo.player.data.db

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.room.Room
import app.db.reminder.ProgramGuide
import app.db.reminder.ReminderEntity
import com.quavezo.player.data.reminders.ReminderReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The catalog database as app/tasks/ServiceProvider case 4 builds it (Room.databaseBuilder on
 * "sample-player.db", destructive fallback from versions 1-9; the 10-26 migrations are tried in
 * app.database.migrations.SchemaMigrationTest), through QuavezoDb_Impl and the DAO *_Impl classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuavezoDbTest {
    private lateinit var context: Context
    private lateinit var db: QuavezoDb

    @Before
    fun open() {
        context = RuntimeEnvironment.getApplication()
        // Versions 1 to 9 are listed for destructive fallback, so a file at one of them is dropped
        // and recreated instead of migrated; the true argument asks Room to drop every table in
        // the file, not only its own.
        db = Room.databaseBuilder(context, QuavezoDb::class.java, "sample-player.db")
            .fallbackToDestructiveMigrationFrom(true, 1, 2, 3, 4, 5, 6, 7, 8, 9)
            .build()
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun catalogIsStoredAndReadBack() = runBlocking {
        // The row id upsert returns becomes the providerId of every later row in this test.
        val pid = db.providerDao().upsert(
            ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://127.0.0.1:8080", username = "u", password = "p"),
        )
        assertEquals("Home", db.providerDao().byId(pid)!!.name)

        db.categoryDao().replaceForProviderKind(pid, "LIVE", listOf(
            CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "1", name = "News"),
            CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "2", name = "Sport"),
        ))
        assertEquals(listOf("News", "Sport"), db.categoryDao().forProviderKind(pid, "LIVE").map { it.name })
        // The same rows again change nothing.
        assertFalse(db.categoryDao().replaceIfChangedForProviderKind(pid, "LIVE", listOf(
            CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "2", name = "Sport"),
            CategoryEntity(providerId = pid, kind = "LIVE", remoteId = "1", name = "News"),
        )))

        // The EPG id is given with surrounding spaces and mixed case; the check below expects "
        // News.HD " stored in its normalized form "news.hd", trimmed and lower-cased.
        db.channelDao().upsertAll(listOf(
            ChannelEntity(providerId = pid, remoteId = "10", name = "News 24", logo = null, categoryId = "1", streamUrl = "http://127.0.0.1:8080/live/u/p/10.ts", epgChannelId = " News.HD "),
        ))
        val channel = db.channelDao().byRemoteId(pid, "10")!!
        assertEquals("news.hd", channel.normalizedEpgChannelId)
        // countForCategory matches on the category's remote id string "1", not on a database row
        // id.
        assertEquals(1, db.channelDao().countForCategory(pid, "1"))

        db.movieDao().upsertAll(listOf(
            MovieEntity(providerId = pid, remoteId = "m1", name = "Film", poster = null, categoryId = "5", streamUrl = "http://127.0.0.1:8080/movie/u/p/m1.mp4", container = "mp4", year = 2020, rating = 7.5, plot = null, genre = "Drama", addedAt = 1000L),
        ))
        // The delta of 0.0 demands exactly the double 7.5 back.
        assertEquals(7.5, db.movieDao().byRemoteIds(pid, listOf("m1")).single().rating!!, 0.0)

        db.seriesDao().upsertAll(listOf(
            SeriesEntity(providerId = pid, remoteId = "s1", name = "Show", poster = null, categoryId = "7", year = null, rating = null, plot = null, genre = null, updatedAt = 5L),
        ))
        // The series row id that Room assigned is read back so that the episodes can point at it.
        val series = db.seriesDao().byRemoteIds(pid, listOf("s1")).single()
        assertEquals(1, db.seriesDao().count(pid))
        // The episodes are inserted as e2 then e1, and the read below expects One before Two, so
        // forSeries does not return them in insert order.
        db.episodeDao().replaceForSeries(series.id, listOf(
            EpisodeEntity(seriesId = series.id, remoteId = "e2", season = 1, episode = 2, title = "Two", streamUrl = "u2", container = null, plot = null),
            EpisodeEntity(seriesId = series.id, remoteId = "e1", season = 1, episode = 1, title = "One", streamUrl = "u1", container = null, plot = null),
        ))
        assertEquals(listOf("One", "Two"), db.episodeDao().forSeries(series.id).map { it.title })

        // The two guide entries meet at 2000 ms: Morning covers 1000 to 2000 and Noon covers 2000
        // to 3000.
        db.epgDao().replaceForProvider(pid, listOf(
            EpgEntity(channelId = channel.id, title = "Morning", description = null, startMs = 1_000, endMs = 2_000),
            EpgEntity(channelId = channel.id, title = "Noon", description = "d", startMs = 2_000, endMs = 3_000),
        ))
        // The window 2500 to 2600 lies only inside Noon, so Morning, which ends at 2000, is left
        // out.
        assertEquals(listOf("Noon"), db.epgDao().forChannelInRange(channel.id, 2_500, 2_600).map { it.title })
        // The bounds run from the earliest start, 1000, to the latest end, 3000, across both
        // entries.
        assertEquals(EpgBoundsRow(1_000, 3_000), db.epgDao().boundsForChannel(channel.id))
        // With a from-time of 0 both entries still count as upcoming; first() takes the flow's
        // first emission and stops collecting.
        assertEquals(2, db.epgDao().observeUpcoming(channel.id, 0).first().size)
        // Both entries count for the provider, reached through the channel they belong to.
        assertEquals(2, db.epgDao().countForProvider(pid))
    }

    @Test
    fun watchHistoryKeepsOneRowAndListsUnfinishedMovies() = runBlocking {
        val dao = db.watchHistoryDao()
        dao.upsert(WatchHistoryEntity(1, "MOVIE", "m1", "Film", null, "u", positionMs = 10_000, durationMs = 5_400_000, watchedAt = 1))
        // Watching again updates the same row.
        dao.upsert(WatchHistoryEntity(1, "MOVIE", "m1", "Film", null, "u", positionMs = 20_000, durationMs = 5_400_000, watchedAt = 2))
        // m2 stands at 5,390,000 of 5,400,000 ms, ten seconds from the end, and the
        // continue-watching list below leaves it out, while m1 at 20,000 ms stays.
        dao.upsert(WatchHistoryEntity(1, "MOVIE", "m2", "Done", null, "u", positionMs = 5_390_000, durationMs = 5_400_000, watchedAt = 3))
        // The second upsert for m1 replaced the first, so the stored position is 20,000, not
        // 10,000.
        assertEquals(20_000L, dao.positionFor(1, "MOVIE", "m1"))
        assertEquals(listOf("m1"), dao.observeContinueWatching(1, 20).first().map { it.remoteId })
    }

    @Test
    fun reminderIsScheduledFiredAndDeleted() {
        // ProgramGuide takes the context and the reminder DAO; as the checks below show,
        // scheduling both stores the reminder and sets an alarm.
        val guide = ProgramGuide(context, db.reminderDao())
        // The start is one minute ahead, so the reminder lies in the future when it is scheduled.
        val start = System.currentTimeMillis() + 60_000
        // The values 1, "10" and start here are the same ones that exists() is asked about at the
        // end.
        val reminder = ReminderEntity(0, 1, "10", "News 24", "Evening news", start, start + 1_800_000, 0)
        val id = runBlocking { guide.schedule(reminder) }
        // The returned id is used again as the broadcast's id extra and as the notification id
        // below.
        assertTrue(id > 0)
        // A second reminder for the same programme is refused.
        assertEquals(-1L, runBlocking { guide.schedule(reminder) })
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // nextScheduledAlarm is the earliest alarm Robolectric recorded; its trigger time must
        // equal the programme start.
        val alarm = shadowOf(alarmManager).nextScheduledAlarm
        assertNotNull(alarm)
        assertEquals(start, alarm!!.triggerAtTime)

        val receiver = ReminderReceiver()
        // The receiver's fields are filled by hand with the same guide and DAO, so its lookups and
        // deletions hit this database.
        receiver.scheduler = guide
        receiver.reminderDao = db.reminderDao()
        // The broadcast the alarm sends, delivered to this receiver.
        val fired = Intent("com.quavezo.player.REMINDER_FIRE").setPackage(context.packageName)
            .putExtra("id", id).putExtra("title", "Evening news").putExtra("channel", "News 24")
        // The manifest's own ReminderReceiver instance would need Hilt's injection, which no
        // processor builds here; only the instance wired above receives the broadcast.
        shadowOf(context as android.app.Application).clearRegisteredReceivers()
        // The filter's action matches the intent built above; RECEIVER_NOT_EXPORTED limits the
        // receiver to broadcasts from this app, which setPackage makes the intent.
        context.registerReceiver(receiver, IntentFilter("com.quavezo.player.REMINDER_FIRE"), Context.RECEIVER_NOT_EXPORTED)
        context.sendBroadcast(fired)
        // Idling the main looper delivers the broadcast and runs onReceive before the notification
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // The notification is looked up under the reminder id, narrowed to Int.
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(id.toInt())
        assertNotNull(notification)
        assertEquals("News 24", shadowOf(notification).contentTitle)
        // The receiver deletes the fired reminder in the background.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to five seconds because the deletion runs off the test thread;
        // the final assert fails if the row outlives the deadline.
        while (runBlocking { db.reminderDao().exists(1, "10", start) } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertFalse(runBlocking { db.reminderDao().exists(1, "10", start) })
    }
}

/** The hidden-playlist preference store (DataStore "hidden_playlists") as ServiceProvider case 9 builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HiddenPlaylistStoreTest {
    @Test
    fun hiddenFlagIsWrittenAndReadBack() = runBlocking {
        val store = app.playlist.HiddenPlaylistStore(RuntimeEnvironment.getApplication())
        val provider = ProviderEntity(name = "Home", kind = "XTREAM", baseUrl = "http://127.0.0.1:8080/", username = "u", password = "p")
        // A provider that was never written reads as not hidden.
        assertFalse(store.loadHidden(provider))
        store.setHidden(provider, true)
        assertTrue(store.loadHidden(provider))
        // A provider with a remote config id is keyed by that id, not by its favoriteId.
        val remote = provider.copy(remoteConfigId = "cfg-1", remoteManaged = true)
        // Reads false right after the original provider was set hidden, so the two do not share a
        // key.
        assertFalse(store.loadHidden(remote))
        // Setting false on the original clears its flag again.
        store.setHidden(provider, false)
        assertFalse(store.loadHidden(provider))
    }
}
