/*
 * A resumable two-kind step machine, chosen by caseId and advanced by state, with value holding
 * the input saved between resumptions. Kind 5 starts one SuspendActionLambda kind 9 for each
 * Section, hands the list of results to ra.b0_2.f and returns what that gives once resumed. Any
 * other kind passes collector.o a Boolean that is true only when the PlayerMode read equals
 * LAUNCH_INITIAL_REFRESH, then ends with Unit. A state a kind has no branch for throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.playlist

import tasks.SuspendActionLambda
import app.details.Section
import app.feed.PlayerMode

/**
 * Kinds 5 and 8 of RefreshCoroutine.kt (invokeSuspend), moved out unchanged: 5 launches SuspendActionLambda kind 9
 * (the catalog-source fetch, itself moved out to tasks/SuspendActionLambdaRemoved.kt) per Section; 8 reads
 * app.feed.PlayerMode.LAUNCH_INITIAL_REFRESH, which exists nowhere. The library kind 7 is in RefreshCoroutineRepeatRemoved.kt.
 */
class RefreshCoroutineRemoved {
    fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            5 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = value as ra.z_2
                        val list = Section.entries
                        val jobs =
                            list.mapTo(ArrayList(list.size)) { section ->
                                ra.b0_2.e(scope, null, SuspendActionLambda(section, null, 9), 3)
                            }
                        // State is set before the call, so a resumption after suspending enters
                        // branch 1 instead of starting the jobs again.
                        state = 1
                        return ra.b0_2.f(jobs, this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        // The resumed value becomes the result of the whole kind.
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                val collector: ua.k_2<Any?>
                val db: PlayerMode?
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        collector = value as ua.k_2<Any?>
                        // On a first run no PlayerMode has been read, so db is null and
                        // shouldRefresh comes out false.
                        db = null
                    }

                    1 -> {
                        collector = value as ua.k_2<Any?>
                        result.throwOnFailure()
                        db = result.getOrNull() as PlayerMode?
                    }

                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val shouldRefresh = db == PlayerMode.LAUNCH_INITIAL_REFRESH
                // Clearing value and moving to state 2 before the call means a resumption only
                // rethrows a failure and returns Unit, without calling collector.o twice.
                value = null
                state = 2
                if (collector.o(shouldRefresh, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
