/*
 * Caches provider account statuses in SharedPreferences under a hash of each account's
 * credentials, in keys "status:", "expiry:" and "checked:" followed by that hash. Reads go through
 * statusFor, which maps stored values to a blocking status or null and increments revision
 * whenever a known account's answer changes. store writes a fresh result, refreshIfStale decides
 * whether to run a refresh, and scheduleNextExpiry launches a job for the nearest future expiry.
 * Preference writes and lastStatuses are guarded by lock, while a per-account Mutex keeps two
 * refreshes of one account from running at once.
 */
package app.sync2

import android.content.SharedPreferences
import app.ui.playlist.SyncSectionJob
import com.quavezo.player.data.db.ProviderEntity
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ProviderStatusCache(@JvmField internal val prefs: SharedPreferences) {
    @JvmField internal val clock: () -> Long = System::currentTimeMillis
    internal val revision = MutableStateFlow(0L)
    val revisionState: StateFlow<Long> = revision
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the last status read per cache key. A key absent here means the next statusFor only
     * records its value without bumping revision.
     */
    internal val lastStatuses = mutableMapOf<String, String?>()
    private val locks = ConcurrentHashMap<String, Mutex>()
    internal val lock = Any()
    /**
     * Holds at most one pending expiry job; each reschedule cancels the previous one.
     */
    private var refreshJob: Job? = null
    init {
        synchronized(lock) {
            scheduleNextExpiry()
        }
    }

    /** Returns the SHA-256 cache key of the provider's account and copies a status cached under the older key without the kind. */
    fun cacheKey(provider: ProviderEntity): String = synchronized(lock) {
        fun sha(value: String) = MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        // The NUL separator keeps ("ab","c") and ("a","bc") from hashing alike. The base URL is
        // trimmed and loses trailing slashes, so " host/ " and "host" share a key. The result is
        // 64 lowercase hex characters.
        val key = sha(listOf(provider.kind, provider.baseUrl.trim().trimEnd('/'), provider.username, provider.password).joinToString("\u0000"))
        // Migration runs only for XTREAM accounts with nothing stored under the new key. It copies
        // a legacy entry only if that entry holds one of the five known statuses, carrying its
        // expiry and check time along.
        if (provider.kind == "XTREAM" && "status:$key" !in prefs) {
            val legacy = sha(listOf(provider.baseUrl.trim().trimEnd('/'), provider.username, provider.password).joinToString("\u0000"))
            val status = prefs.getString("status:$legacy", null)
            if (status in listOf("active", "expired", "disabled", "banned", "inactive")) {
                prefs.edit().putString("status:$key", status).putLong("expiry:$key", prefs.getLong("expiry:$legacy", 0L)).putLong("checked:$key", prefs.getLong("checked:$legacy", 0L)).commit()
                scheduleNextExpiry()
            }
        }
        key
    }

    fun statusFor(p: ProviderEntity): String? = synchronized(lock) {
        val key = cacheKey(p)
        val status = readCachedStatus(key)
        // The first read of a key never bumps revision; later reads bump it once per change, such
        // as null turning into "expired".
        if (lastStatuses.containsKey(key) && lastStatuses[key] != status) {
            revision.value += 1
        }
        lastStatuses[key] = status
        status
    }

    internal fun readCachedStatus(key: String): String? {
        // Only the four blocking values are returned directly. "active", "unknown" or anything
        // else falls through to the expiry check, so an active account whose expiry has passed
        // reads as "expired", and null means no blocking status.
        val direct = prefs.getString("status:$key", "unknown")
        if (direct in listOf("expired", "disabled", "banned", "inactive")) return direct
        val expiration = prefs.getLong("expiry:$key", 0L)
        return if (expiration > 0L && expiration <= clock()) "expired" else null
    }

    suspend fun refreshIfStale(provider: ProviderEntity, refresh: suspend () -> Unit): Boolean {
        val key = cacheKey(provider)
        val accountLock = locks.getOrPut(key) { Mutex() }
        accountLock.withLock {
            val lastChecked = prefs.getLong("checked:$key", 0L)
            // A cached blocking status is rechecked after 6 hours (21,600,000 ms), an account
            // without one after 15 minutes (900,000 ms).
            val interval = if (statusFor(provider) != null) 6 * 60 * 60_000L else 15 * 60_000L
            // A clock that moved backwards makes the difference negative, which counts as stale
            // and forces a refresh.
            val fresh = lastChecked != 0L && (clock() - lastChecked) in 0L until interval
            if (!fresh) {
                try {
                    refresh()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed refresh still counts as a check.
                    synchronized(lock) { prefs.edit().putLong("checked:$key", clock()).commit() }
                }
            }
            // True when the account has no blocking status after the check, whether or not a
            // refresh ran.
            return statusFor(provider) == null
        }
    }

    /**
     * Records the account status the provider reported (lowercased) with its expiry and the time
     * of the check, then re-arms the expiry watch.
     */
    fun store(provider: ProviderEntity, status: AccountStatus) {
        val key = cacheKey(provider)
        synchronized(lock) {
            prefs.edit()
                .putString("status:$key", status.status.lowercase())
                .putLong("expiry:$key", status.expiresAtMs ?: 0L)
                .putLong("checked:$key", clock())
                .commit()
            // Called for its side effect: lastStatuses takes the new value, and revision moves if
            // that value changed.
            statusFor(provider)
            scheduleNextExpiry()
        }
    }

    /** Re-arms the expiry watch: at the nearest future expiry SyncSectionJob kind 6 bumps the revision and re-reads the statuses. */
    internal fun scheduleNextExpiry() {
        refreshJob?.cancel()
        // Only accounts not already blocked count, and only expiries after now; with expiries at
        // now-1s and now+2h, the job targets now+2h. With none left, the old job stays cancelled
        // and nothing is launched.
        val next = prefs.all.keys.asSequence()
            .filter { it.startsWith("expiry:") }
            .filter { readCachedStatus(it.removePrefix("expiry:")) == null }
            .map { prefs.getLong(it, 0L) }
            .filter { it > clock() }
            .minOrNull() ?: return
        refreshJob = scope.launch { SyncSectionJob(6, next, this@ProviderStatusCache).invoke(null) }
    }

}
