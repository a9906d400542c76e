package diagnostics.evidence

import android.content.Context
import android.util.Log
import app.live.DiagnosisReportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The diagnostic guidance the analysis and diagnostics view models share (DI: app/tasks/ServiceProvider.java
 * case 47). It holds the application context, from which the guidance knowledge asset is read
 * (app/text3/ActionTask.java kind 15), and turns a run's evidence into a [DiagnosticsReport].
 */
class SourceAnalyzer(@JvmField val context: Context) {
    /**
     * The guidance knowledge, read once from the asset "diagnostic-knowledge-1.1.0.bin" (ActionTask kind 15).
     * This build ships no such asset (nor its decoder), so it is null and the report takes its
     * no-guidance path: provider-service findings only, the "Guidance data unavailable" note.
     */
    @JvmField
    val guidanceState: Lazy<GuidanceKnowledge?> = lazy {
        try {
            context.assets.open(KNOWLEDGE_ASSET).close()
            Log.w(TAG, "event=asset-unreadable")
        } catch (e: Exception) {
            Log.w(TAG, "event=asset-unavailable type=" + e.javaClass.simpleName)
        }
        null
    }

    /** The report of [snapshot]: the diagnosis (DiagnosisReportCoroutine kind 1). */
    @Suppress("UNCHECKED_CAST")
    suspend fun analyze(snapshot: DiagnosticSnapshot): DiagnosticsReport =
        coroutineScope(DiagnosisReportCoroutine(snapshot, this@SourceAnalyzer, null, 1) as suspend CoroutineScope.() -> DiagnosticsReport)

    companion object {
        const val TAG = "QUAVEZO-AI-GUIDANCE"
        const val KNOWLEDGE_ASSET = "diagnostic-knowledge-1.1.0.bin"
    }
}
