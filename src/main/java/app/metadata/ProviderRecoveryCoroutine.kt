/*
 * Forwards its arguments to processBatch and returns its result unchanged.
 */
package app.metadata

suspend fun ProviderRecoveryCoroutine(service: MetadataCoordinator, nowMs: Long, value: Int, lessonIndex: Int?, dueOnly: Boolean): Any? {
    return service.processBatch(nowMs, value, lessonIndex, dueOnly)
}
