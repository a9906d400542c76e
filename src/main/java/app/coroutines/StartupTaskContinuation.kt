package app.coroutines

import android.util.Log
import tasks.SuspendActionLambda
import app.buffer.BoundedBuffer
import app.collections2.CollectionUtils
import app.collections2.DownloadPriority
import app.config.ServerRepository
import app.jobs.JobTarget
import app.sync.FavoriteMigrator
import com.quavezo.player.data.db.FavoriteFolderEntity
import com.quavezo.player.data.db.ProviderEntity
import com.quavezo.player.feature.bootstrap.BootstrapViewModel
import com.quavezo.player.feature.settings.SettingsViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * One class carries five startup tasks. taskKind picks the body, and each body casts the fields it
 * needs from receiver, input and source to its own types. A mismatched pairing fails with
 * ClassCastException when run is called.
 */
class StartupTaskContinuation(
    val taskKind: Int,
    val receiver: Any?,
    val input: Any?,
    val source: Any?
) {

    /**
     * Any taskKind outside 0 to 3, negatives included, falls through to run4, the initial
     * discovery.
     */
    suspend fun run(): Any? = when (taskKind) {
        0 -> run0()
        1 -> run1()
        // The provider reset clears every table, not just providers, before reinserting the given
        // list. An empty list leaves the database empty.
        2 -> run2()
        3 -> run3()
        else -> run4()
    }
    // suspend () -> Unit (loads the data and its count; on ReadException commits the loaded data instead)
    private suspend fun run0(): Any? { val error = input as Ref.ObjectRef<Any?>; val this_ = receiver as PlaybackController; val c = source as Ref.IntRef; try { error.element = this_.loadCount(); c.element = this_.flowSource().collectCount() } catch (e: ReadException) { c.element = this_.commit(error.element, true) as Int }; return Unit }

    // suspend () -> Any? (transforms the current data in the given context and commits it if it changed)
    private suspend fun run1(): Any? { val this_ = receiver as PlaybackController; val providerKey = input as CoroutineContext; val fetch = source as Function2<Any?, Any?, Any?>; val s = this_.awaitSubmit(true) as SubmitContinuation; val k = withContext(providerKey, SuspendActionLambda(fetch, s, null)); val beforeHash = s.value; val expectedSlotHash = s.valueHash; if ((beforeHash?.hashCode() ?: 0) != expectedSlotHash) throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types."); if (s.value != k) {
            // Reached only after the hashCode check passes. The write happens only when the
            // transformed value differs by equals from the current one, so an unchanged result
            // skips the commit but is still returned.
            this_.commit(k, true)
        }; return k }

    // suspend () -> Unit (inserts folders that are missing locally)
    private suspend fun run2(): Any? { val synced = receiver as List<FavoriteFolderEntity>; val owner = source as FavoriteMigrator; val folderDao = owner.favoriteDao; for (f in synced) { val local = folderDao.folder(f.kind, f.slot); if (local == null) folderDao.upsertFolder(f) }; return Unit }

    // suspend () -> Unit (provider reset)
    private suspend fun run3(): Any? { val owner = receiver as SettingsViewModel; owner.db.clearAllTables(); val providers = source as List<ProviderEntity>; for (p in providers) owner.db.providerDao().upsert(p); return Unit }

    // suspend () -> Any? (initial discovery)
    private suspend fun run4(): Any? { val vm = source as BootstrapViewModel; try { val importResult = vm.config.fetchDeviceConfig(vm.device.macAddress(), ServerRepository(JobTarget(vm.config, null, 27)), BoundedBuffer(28)); for (providerId in importResult.providersNeedingPreparation) vm.coordinator.startWindow(providerId); Log.i("EXAMPLE-BOOT", "event=initial-discovery imported=${importResult.importedCount} errors=${importResult.errors.size}"); return CollectionUtils.copyOf(importResult.importedProviderIds) } catch (error: CancellationException) { throw error } catch (error: Exception) { Log.w("EXAMPLE-BOOT", "event=initial-discovery-unavailable type=${error.javaClass.simpleName}"); return DownloadPriority.EMPTY } }
}
