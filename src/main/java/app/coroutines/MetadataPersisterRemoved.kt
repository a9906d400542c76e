package app.coroutines

import app.startup.InitTasks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Blocks of MetadataPersister.kt that nothing calls, moved out unchanged: class StoreInitializer (DataStore's init-task runner merged in by R8; nothing calls it).
 */
class MetadataPersisterRemoved {
internal class StoreInitializer(
    private val store: LocalStore,
    private val initTasks: InitTasks
) {

    suspend fun run(): StoreData {
        val updateLock = Mutex()
        val completed = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        current.element = store.readData(true).value
        val scope = InitScope(updateLock, completed, current, store)
        // Tasks run once: the list is cleared afterwards, so a later run finds none.
        initTasks.tasks?.forEach { it(scope) }
        initTasks.tasks = null
        // Marks the scope complete under the lock once all pending tasks have run
        updateLock.withLock { completed.element = true }
        val value = current.element
        // A null value yields a hash of 0.
        return StoreData(value?.hashCode() ?: 0, store.versionSource().version(), value)
    }
}
}
