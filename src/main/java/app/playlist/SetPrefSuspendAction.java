/*
 * Writes one boolean into a MutablePreferences, with $r8$classId choosing which of eleven boolean
 * keys from PrefKeys receives $value. The instance is a two-argument suspend function: invoke
 * casts its arguments to MutablePreferences and Continuation, create makes a fresh copy carrying
 * the same id and value with the preferences in L$0, and invokeSuspend on that copy performs the
 * write and returns Unit. Because each write runs on a copy, one configured instance can be
 * invoked any number of times. The body never suspends, so a call completes in one step.
 */
package app.playlist;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetPrefSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and carried into every copy made by create, so every invocation of one
     * instance writes the same boolean.
     */
    public final boolean $value;
    /**
     * Each copy from create gets its own L$0, so separate invocations of one configured instance
     * never share a preferences object.
     */
    public Object L$0;
    /**
     * Expected to be 0 to 10; any other value falls to the default branches, so for example id 42
     * makes create return a copy with id 10, which writes telemetryEnabled.
     */
    public final int $r8$classId;

    public SetPrefSuspendAction(Continuation continuation, boolean value, int classId) {
        // Arity 2 matches Function2: the preferences being edited plus the continuation.
        super(2, continuation);
        this.$r8$classId = classId;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch builds the same kind of copy and differs only in the id it passes on; ids 0
        // to 9 are kept and everything else becomes 10.
        switch (this.$r8$classId) {
            case 0:
                final SetPrefSuspendAction setPrefSuspendAction = new SetPrefSuspendAction(continuation, this.$value, 0);
                setPrefSuspendAction.L$0 = obj;
                return setPrefSuspendAction;
            case 1:
                final SetPrefSuspendAction setPrefSuspendAction_1 = new SetPrefSuspendAction(continuation, this.$value, 1);
                setPrefSuspendAction_1.L$0 = obj;
                return setPrefSuspendAction_1;
            case 2:
                final SetPrefSuspendAction setPrefSuspendAction_2 = new SetPrefSuspendAction(continuation, this.$value, 2);
                setPrefSuspendAction_2.L$0 = obj;
                return setPrefSuspendAction_2;
            case 3:
                final SetPrefSuspendAction setPrefSuspendAction_3 = new SetPrefSuspendAction(continuation, this.$value, 3);
                setPrefSuspendAction_3.L$0 = obj;
                return setPrefSuspendAction_3;
            case 4:
                final SetPrefSuspendAction setPrefSuspendAction_4 = new SetPrefSuspendAction(continuation, this.$value, 4);
                setPrefSuspendAction_4.L$0 = obj;
                return setPrefSuspendAction_4;
            case 5:
                final SetPrefSuspendAction setPrefSuspendAction_5 = new SetPrefSuspendAction(continuation, this.$value, 5);
                setPrefSuspendAction_5.L$0 = obj;
                return setPrefSuspendAction_5;
            case 6:
                final SetPrefSuspendAction setPrefSuspendAction_6 = new SetPrefSuspendAction(continuation, this.$value, 6);
                setPrefSuspendAction_6.L$0 = obj;
                return setPrefSuspendAction_6;
            case 7:
                final SetPrefSuspendAction setPrefSuspendAction_7 = new SetPrefSuspendAction(continuation, this.$value, 7);
                setPrefSuspendAction_7.L$0 = obj;
                return setPrefSuspendAction_7;
            case 8:
                final SetPrefSuspendAction setPrefSuspendAction_8 = new SetPrefSuspendAction(continuation, this.$value, 8);
                setPrefSuspendAction_8.L$0 = obj;
                return setPrefSuspendAction_8;
            case 9:
                final SetPrefSuspendAction setPrefSuspendAction_9 = new SetPrefSuspendAction(continuation, this.$value, 9);
                setPrefSuspendAction_9.L$0 = obj;
                return setPrefSuspendAction_9;
            default:
                final SetPrefSuspendAction setPrefSuspendAction_10 = new SetPrefSuspendAction(continuation, this.$value, 10);
                setPrefSuspendAction_10.L$0 = obj;
                return setPrefSuspendAction_10;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches behave alike: build a copy through create and run it at once with Unit as
        // the result. A first argument that is not a MutablePreferences throws ClassCastException
        // before anything is written.
        switch (this.$r8$classId) {
            case 1:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetPrefSuspendAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // The class id selects which boolean preference receives the value.
    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        boolean value = this.$value;
        // Ids map to keys as 0 autoFrameRate, 1 autoPlayLastOnLaunch, 2 autoPlayNext, 3
        // autoSyncOnLaunch, 4 fastMode, 5 hideAdult, 6 launchAtBoot, 7 preferSoftwareDecoder, 8
        // resumePlayback, 9 showChannelNumbers, and anything else telemetryEnabled;
        // hasSeenOnboarding, fastBenchmarkPending and termsAccepted, the other boolean keys, have
        // no id here.
        switch (classId) {
            case 0: {
                // Rethrows if the resumed result is a failure; with the Unit passed from invoke it
                // does nothing, so the write goes ahead.
                ResultKt.throwOnFailure(obj);
                // L$0 is set only by create. On an instance that was merely constructed it is
                // null, and calling set on it would throw NullPointerException.
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                // set replaces any earlier value stored under the same key, so repeating a write
                // leaves a single entry.
                preferences.set(PrefKeys.autoFrameRate, value);
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.autoPlayLastOnLaunch, value);
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.autoPlayNext, value);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.autoSyncOnLaunch, value);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.fastMode, value);
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.hideAdult, value);
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.launchAtBoot, value);
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.preferSoftwareDecoder, value);
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.resumePlayback, value);
                return unit;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.showChannelNumbers, value);
                return unit;
            }
            // Reached for id 10 and for any id not matched above, such as a negative id passed
            // directly to the constructor.
            default: {
                ResultKt.throwOnFailure(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                preferences.set(PrefKeys.telemetryEnabled, value);
                return unit;
            }
        }
    }
}
