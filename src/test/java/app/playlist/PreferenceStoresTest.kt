/*
 * Each test writes to one store through its own API, or straight into its backing storage where a
 * test needs saved data, then reads it back through the store's flow or loader. Every store is
 * built from the one application context.
 */
package app.playlist

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.util2.AppHelpers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The preference stores of app/playlist not covered elsewhere: sidebar side, hidden categories,
 * recent queries, favourite folders and the per-content audio settings, each made as
 * ServiceProvider makes it (a store over the application context).
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceStoresTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sidebarSideIsWrittenAndReadBack() = runBlocking {
        val loader = ChannelLoader(context)
        loader.setSidebarPosition(SidebarSide.TOP)
        assertEquals(SidebarSide.TOP, loader.userPrefs.first().sidebarPosition)
    }

    @Test
    fun hiddenCategoryIsHiddenAndShownAgain() = runBlocking {
        val cache = HiddenCategoryCache(context)
        val key = HiddenCategoryCache.buildKey(1, "LIVE", "10")
        // The trailing lambda is a check that must return true for the change to be written.
        cache.update(key, true) { true }
        assertTrue(key in cache.hiddenKeys.first())
        cache.update(key, false) { true }
        assertTrue(key !in cache.hiddenKeys.first())
    }

    @Test
    fun recentQueriesKeepNewestFirstWithoutRepeats() = runBlocking {
        val repo = RecentQueriesRepo(context)
        // " sport " is stored trimmed. The second "news" moves ahead of "sport" instead of adding
        // a copy, giving newest first.
        for (q in listOf("news", " sport ", "news")) {
            repo.addQuery(q)
        }
        assertEquals(listOf("news", "sport"), repo.queriesFlow.first())
        repo.clear()
        assertEquals(emptyList<String>(), repo.queriesFlow.first())
    }

    @Test
    fun favouriteFolderSetsAreReadInOrder() = runBlocking {
        context.favoriteFoldersDs.edit { it[stringSetPreferencesKey("folder_3")] = setOf("LIVE:1:10") }
        @Suppress("UNCHECKED_CAST")
        val sets = FolderSetLoader(context).loadAllFolderSets() as Map<Int, Set<String>>
        // Keys 1..16 come back in order even though only folder 3 was written; every other folder
        // maps to an empty set.
        assertEquals((1..16).toList(), sets.keys.toList())
        assertEquals(setOf("LIVE:1:10"), sets[3])
        assertEquals(emptySet<String>(), sets[1])
    }

    @Test
    fun audioSettingsAreReadOnlyWhenRememberedAndDelayIsBounded() {
        // With nothing saved, the result is null.
        assertNull(AppHelpers.loadAudioSettings(context, 1, "movie", "m1"))
        // The player stores them under id|KIND|remoteId (QuavezoPlayerActivity.saveAudioMemory).
        context.getSharedPreferences("per_content_audio_settings_v1", 0).edit()
            .putBoolean("1|MOVIE|m1|remember", true).putInt("1|MOVIE|m1|track", 2).putLong("1|MOVIE|m1|delay", 9_000).commit()
        // The lowercase "movie" passed here finds the "MOVIE" keys, and the saved 9 000 ms delay
        // comes back as 5 000.
        assertEquals(AudioSetting(2, 5_000), AppHelpers.loadAudioSettings(context, 1, "movie", "m1"))
    }
}
