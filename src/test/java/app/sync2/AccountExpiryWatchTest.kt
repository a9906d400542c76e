package app.sync2

import com.quavezo.player.data.db.ProviderEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account-state cache's expiry watch (SyncSectionJob kind 6): an active account turns expired when its expiry passes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountExpiryWatchTest {
    @Test
    fun anActiveAccountTurnsExpiredOnceItsExpiryPasses() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("provider_account_state_v1", 0)
        val cache = ProviderStatusCache(prefs)
        val provider = ProviderEntity(id = 1L, name = "Mine", kind = "XTREAM", baseUrl = "http://tv.test", username = "u", password = "p")
        cache.store(provider, AccountStatus("Active", System.currentTimeMillis() + 1_500L))
        assertNull(cache.statusFor(provider))

        val deadline = System.currentTimeMillis() + 10_000L
        while (cache.revisionState.value == 0L && System.currentTimeMillis() < deadline) Thread.sleep(20L)

        assertEquals(1L, cache.revisionState.value)
        assertEquals("expired", cache.statusFor(provider))
        // The watch re-read the status, so reading it again bumps nothing.
        assertEquals(1L, cache.revisionState.value)
    }
}
