/*
 * Collects a snapshotFlow built from a ScrollSnapshotReader over target, in one of two ways chosen
 * by kind. Kind 0 wraps the flow with d1_2.l and collects it with a PlayerSuspendLambda. Every
 * other kind collects the flow directly with a ViewModelDispatcher. Both collectors get the shared
 * state.
 */
package app.diagnostic

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.parental.ViewModelDispatcher
import app.tasks.PlayerSuspendLambda
import s.u1_2
import ua.d1_2

// Two collectors of snapshots taken from [target]; [kind] selects which one runs.
class PreviewFlowJob(private val target: u1_2, private val state: MutableState<Boolean>, private val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        // Any kind other than 0, not only 1, takes the else branch.
        when (kind) {
            0 -> {
                val flow = d1_2.l(snapshotFlow(ScrollSnapshotReader(target, 0)))
                flow.collect(PlayerSuspendLambda(target, 7, this.state))
                return Unit
            }
            else -> {
                val shared = snapshotFlow(ScrollSnapshotReader(target, 1))
                val collector = ViewModelDispatcher(6, this.state)
                shared.collect(collector)
                return Unit
            }
        }
    }
}
