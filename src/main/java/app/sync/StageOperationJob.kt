/*
 * Turns variant into a label and hands mergePage the run of a new ChunkOperationJob, built from
 * the list passed in, on each invoke.
 */
package app.sync

class StageOperationJob(
    private val holder: CatalogSync,
    private val kind: String,
    private val syncId: Long,
    private val variant: Int
) {
    suspend fun invoke(listValue: List<*>) {
        // Any variant above 2 gives "stale", which matches ChunkOperationJob's delete branch.
        val label = when (variant) {
            0 -> "clear-stage"
            1 -> "insert-missing"
            2 -> "upsert"
            else -> "stale"
        }
        holder.mergePage(label, app.sync.ChunkOperationJob(kind, holder, syncId, listValue, variant)::run)
    }

    companion object {
        // The variants of ChunkOperationJob that CatalogSync's passes run.
        const val ACTION_CLEANUP = 0
        const val ACTION_UNCHANGED = 2
        /**
         * The value 3 falls into both else branches: the label "stale" and the delete path.
         */
        const val ACTION_SEEN = 3
    }
}
