/*
 * A single suspend lambda class serves several cases chosen by caseId. Cases 0..4 are DataStore
 * edit transforms that clamp a captured int and write it into MutablePreferences, and case 6 emits
 * one ManagementReadState to a flow collector. create copies the case, and for cases 0..4 the
 * captured int, into a fresh instance and stores the first argument in value, which invokeSuspend
 * then casts for each case. For cases 0..4 invoke drops the result and returns Unit, while the
 * other cases return invokeSuspend's result so that a suspension can propagate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.playlist

import androidx.datastore.preferences.core.MutablePreferences
import app.sync.ManagementReadState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class RefreshCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    var value: Any? = null
    val caseId: Int

    // Cases 0..4 keep their captured int here; the other cases use it as the resume label.
    var state: Int = 0

    /**
     * Used for cases without a captured int. state starts at 0, which case 6 reads as its entry
     * label.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(arity: Int, completion: Continuation<*>?, caseId: Int) :
        super(arity, completion as Continuation<Any?>?) {
        this.caseId = caseId
    }

    /**
     * create uses this constructor for cases 0..4 so the captured int carries over to the new
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(completion: Continuation<*>?, state: Int, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.state = state
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine =
            when (caseId) {
                // Cases 5..7 start with state 0 so that a resumable case begins at its first
                // label. Any unknown caseId becomes 8, and caseIds 5, 7 and 8 reach the else
                // branch of invokeSuspend and throw.
                0, 1, 2, 3, 4 -> RefreshCoroutine(completion, state, caseId)
                5, 6, 7 -> RefreshCoroutine(2, completion, caseId)
                else -> RefreshCoroutine(2, completion, 8)
            }
        coroutine.value = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0, 1, 2, 3, 4 -> {
                val coroutine = create(p1, p2 as Continuation<*>) as RefreshCoroutine
                coroutine.invokeSuspend(Result.success(Unit))
                return Unit
            }

            else ->
                return (create(p1, p2 as Continuation<*>) as RefreshCoroutine)
                    .invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("NAME_SHADOWING")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                result.throwOnFailure()
                val store = value as MutablePreferences
                store.set(
                    PrefKeys.bufferSeconds,
                    Integer.valueOf(
                        state.coerceIn(
                            5,
                            300,
                        ),
                    ),
                )
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                val store = value as MutablePreferences
                store.set(
                    PrefKeys.epgOffsetMin,
                    Integer.valueOf(
                        state.coerceIn(
                            -720,
                            720,
                        ),
                    ),
                )
                return Unit
            }

            2 -> {
                result.throwOnFailure()
                val store = value as MutablePreferences
                store.set(
                    PrefKeys.subtitleTextSize,
                    Integer.valueOf(state.coerceIn(70, 180)),
                )
                return Unit
            }

            3 -> {
                result.throwOnFailure()
                val store = value as MutablePreferences
                store.set(
                    PrefKeys.subtitleTransparency,
                    Integer.valueOf(state.coerceIn(0, 100)),
                )
                return Unit
            }

            4 -> {
                result.throwOnFailure()
                val store = value as MutablePreferences
                // Unlike the other cases, this value is stored unclamped, so zero or negative
                // values reach the preference.
                store.set(PrefKeys.syncIntervalHours, Integer.valueOf(state))
                return Unit
            }

            6 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = value as FlowCollector<Any?>
                        val readState = ManagementReadState(null, false, 7)
                        // The label is set to 1 before emitting. If emit suspends, the resumed
                        // call then lands in branch 1 and only checks the result instead of
                        // emitting twice.
                        state = 1
                        if ((suspend { collector.emit(readState) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kinds 5 and 8 were moved out unchanged to RefreshCoroutineRemoved.kt, the library kind 7 to RefreshCoroutineRepeatRemoved.kt.
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
