/*
 * Runs one of eighteen small suspend bodies, chosen by the variant number given at construction,
 * as a two-argument function. invoke builds a fresh instance through create, which copies the
 * variant and stores the argument in input, and then runs invokeSuspend once with Unit. Variants 0
 * to 6 edit a MutablePreferences snapshot, either clearing it or setting flags and the benchmark
 * percent. Variants 7, 14, 15 and 17 map a state or command to a Boolean, and 11 returns its input
 * unchanged. Variants 8, 10, 12 and 13 turn an OkHttp Response into text or throw, while 9 and 16
 * only log.
 */
package app.playlist;

import android.os.Build;
import android.util.Log;

import org.json.JSONObject;

import app.sync3.BootstrapUiState;
import kotlin.jvm.internal.Intrinsics;
import app.config.ParseFailure;
import app.config.StorageFailure;
import kotlinx.coroutines.flow.SharingCommand;
import okhttp3.ResponseBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import app.replay.ReplayEpgQueryKey;
import app.replay.ReplayInput;
import androidx.compose.runtime.Recomposer;
import app.startup.StartupException;
import androidx.datastore.core.Final;
import androidx.datastore.core.State;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import androidx.paging.PageEvent;

public final class BackgroundTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument of the current call; only create sets it, on the new instance, and
     * invokeSuspend casts it to the type that its variant reads.
     */
    public Object input;
    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    /**
     * arity goes to SuspendLambda; create always passes 2, for the value and the continuation.
     */
    public BackgroundTaskLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each branch casts value to the type its body reads, so an argument of the wrong type
        // fails here with ClassCastException before any body runs; variant 15 skips the cast, and
        // any variant above 16 takes the default branch and is cast to Recomposer.State.
        switch (this.variant) {
            case 0:
                return ((BackgroundTaskLambda) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTaskLambda) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTaskLambda) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTaskLambda) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTaskLambda) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BackgroundTaskLambda) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTaskLambda) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTaskLambda) create((State) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTaskLambda) create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTaskLambda) create((ReplayInput) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((BackgroundTaskLambda) create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BackgroundTaskLambda) create((BootstrapUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BackgroundTaskLambda) create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTaskLambda) create((Response) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((BackgroundTaskLambda) create((SharingCommand) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((BackgroundTaskLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((BackgroundTaskLambda) create((PageEvent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundTaskLambda) create((Recomposer.State) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a new instance rather than reusing this one, so each invocation keeps its
        // own input; any variant outside 0 to 16 becomes 17, which the default branches of invoke
        // and invokeSuspend handle.
        switch (this.variant) {
            case 0: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 0);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 1: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 1);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 2: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 2);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 3: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 3);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 4: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 4);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 5: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 5);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 6: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 6);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 7: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 7);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 8: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 8);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 9: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 9);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 10: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 10);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 11: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 11);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 12: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 12);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 13: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 13);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 14: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 14);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 15: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 15);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            case 16: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 16);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
            default: {
                BackgroundTaskLambda backgroundTaskLambda = new BackgroundTaskLambda(2, continuation, 17);
                backgroundTaskLambda.input = value;
                return backgroundTaskLambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch first calls ResultKt.throwOnFailure, so a failed Result is rethrown before
        // the body touches input; no branch suspends, so each returns its final value directly.
        try {
            String text;
            // flag starts true, and the Boolean branches only ever clear it.
            boolean flag = true;
            switch (this.variant) {
                case 0:
                    // Variants 0, 1, 2 and 4 remove every preference from the edited snapshot,
                    // which the DataStore then writes once the lambda returns.
                    ResultKt.throwOnFailure(result);
                    MutablePreferences dataStoreScope = (MutablePreferences) this.input;
                    dataStoreScope.clear();
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(result);
                    MutablePreferences dataStoreScope2 = (MutablePreferences) this.input;
                    dataStoreScope2.clear();
                    return Unit.INSTANCE;
                case 2:
                    ResultKt.throwOnFailure(result);
                    MutablePreferences dataStoreScope3 = (MutablePreferences) this.input;
                    dataStoreScope3.clear();
                    return Unit.INSTANCE;
                case 3:
                    ResultKt.throwOnFailure(result);
                    MutablePreferences dataStoreScope4 = (MutablePreferences) this.input;
                    Key preferencesKey = PrefKeys.sidebarPosition;
                    // Sets termsAccepted to true and leaves the other preferences as they are.
                    dataStoreScope4.set(PrefKeys.termsAccepted, Boolean.TRUE);
                    return Unit.INSTANCE;
                case 4:
                    ResultKt.throwOnFailure(result);
                    MutablePreferences dataStoreScope5 = (MutablePreferences) this.input;
                    dataStoreScope5.clear();
                    return Unit.INSTANCE;
                case 5:
                    ResultKt.throwOnFailure(result);
                    MutablePreferences dataStoreScope6 = (MutablePreferences) this.input;
                    Key preferencesKey2 = PrefKeys.sidebarPosition;
                    // Sets hasSeenOnboarding to true and leaves the other preferences as they are.
                    dataStoreScope6.set(PrefKeys.hasSeenOnboarding, Boolean.TRUE);
                    return Unit.INSTANCE;
                case 6:
                    ResultKt.throwOnFailure(result);
                    MutablePreferences dataStoreScope7 = (MutablePreferences) this.input;
                    Key preferencesKey3 = PrefKeys.fastBenchmarkPercent;
                    // coerceIn(0, 0, 99) yields 0, so the benchmark percent is reset to 0, and the
                    // pending flag is cleared in the same edit.
                    dataStoreScope7.set(preferencesKey3, new Integer(RangesKt.coerceIn(0, 0, 99)));
                    dataStoreScope7.set(PrefKeys.fastBenchmarkPending, Boolean.FALSE);
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(result);
                    // Returns false for a Final state and true for any other state.
                    return Boolean.valueOf(!((State) this.input instanceof Final));
                case 8:
                    ResultKt.throwOnFailure(result);
                    Response response = (Response) this.input;
                    // A 2xx status returns the body text, and a missing body gives an empty
                    // string. Any other status throws with its code, so a 404 throws "manifest
                    // HTTP 404".
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body == null || (text = body.string()) == null) {
                            return "";
                        }
                        return text;
                    }
                    throw new IllegalStateException(("manifest HTTP " + response.code()).toString());
                case 9:
                    ResultKt.throwOnFailure(result);
                    ReplayEpgQueryKey queryKey = ((ReplayInput) this.input).queryKey;
                    long providerId = queryKey.providerId;
                    int size = queryKey.channelIds.size();
                    long startMs = queryKey.startMs;
                    long endMs = queryKey.endMs;
                    int hashCode = queryKey.hashCode();
                    // Logs the shape of the query key rather than the channel list itself:
                    // provider, channel count, time window and hash. A key with three channels
                    // logs channelCount=3.
                    StringBuilder builder = new StringBuilder("event=query-key providerId=");
                    builder.append(providerId);
                    builder.append(" channelCount=");
                    builder.append(size);
                    builder.append(" startMs=").append(startMs).append(" endMs=");
                    builder.append(endMs);
                    builder.append(" hash=");
                    builder.append(hashCode);
                    Log.i("ORBIT-EPG-FLOW", builder.toString());
                    return Unit.INSTANCE;
                case 10:
                    ResultKt.throwOnFailure(result);
                    Response response2 = (Response) this.input;
                    // Same handling as variant 8, but a non-2xx status produces the message
                    // "Stalker HTTP " followed by the code.
                    if (response2.isSuccessful()) {
                        ResponseBody body2 = response2.body();
                        if (body2 == null || (text = body2.string()) == null) {
                            return "";
                        }
                        return text;
                    }
                    throw new IllegalStateException(("Stalker HTTP " + response2.code()).toString());
                case 11:
                    ResultKt.throwOnFailure(result);
                    return (BootstrapUiState) this.input;
                case 12:
                    ResultKt.throwOnFailure(result);
                    Response response3 = (Response) this.input;
                    // The body is read before any status check, so every response is logged with
                    // its body length, whether it succeeded or not.
                    ResponseBody body3 = response3.body();
                    int code = response3.code();
                    String bodyText = body3 != null ? body3.string() : null;
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    Log.i("ORBIT-DEVICE", "event=review_response status=" + code + " bodyLength=" + bodyText.length());
                    // The checks run in this order: 400 or 403, then 429, then 503, then any other
                    // non-2xx status. A 503 throws StartupException saying the simulation is not
                    // configured, while a 500 reaches the final throw with its code.
                    if (code == 400 || code == 403) {
                        throw new StorageFailure("Review code was not accepted", 0);
                    }
                    if (code == 429) {
                        throw new ParseFailure("Review simulation is temporarily busy", 0);
                    }
                    if (code == 503) {
                        throw new StartupException("Review simulation is not configured", 0);
                    }
                    // Only a 2xx status that passed the specific checks above returns the body
                    // text.
                    if (response3.isSuccessful()) {
                        return bodyText;
                    }
                    throw new StartupException("Review simulation returned HTTP " + code, 0);
                case 13:
                    ResultKt.throwOnFailure(result);
                    Response response4 = (Response) this.input;
                    int code2 = response4.code();
                    // The status is checked before the body is read. 404 and 429 have their own
                    // failures, and any other non-2xx code throws with the code in the message.
                    if (code2 == 404) {
                        throw new StartupException("DNS code was not found", 0);
                    }
                    if (code2 == 429) {
                        throw new ParseFailure("DNS lookup is temporarily busy", 0);
                    }
                    if (!response4.isSuccessful()) {
                        throw new StartupException("DNS lookup failed (" + response4.code() + ")", 0);
                    }
                    ResponseBody body4 = response4.body();
                    String json = body4 != null ? body4.string() : null;
                    if (json == null) {
                        json = "";
                    }
                    // A body that is not JSON makes the JSONObject constructor throw
                    // JSONException, which sneakyThrow passes on unchanged.
                    String optString = new JSONObject(json).optString("target");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    String target = StringsKt.trim(optString).toString();
                    if ((!StringsKt.startsWith(target, "http://", true) && !StringsKt.startsWith(target, "https://", true)) || HttpUrl.parse(target) == null) {
                        throw new IllegalArgumentException("DNS code has no valid server");
                    }
                    return target;
                case 14:
                    ResultKt.throwOnFailure(result);
                    // Returns false for START and true for any other command, such as STOP.
                    if (((SharingCommand) this.input) == SharingCommand.START) {
                        flag = false;
                    }
                    return Boolean.valueOf(flag);
                case 15:
                    ResultKt.throwOnFailure(result);
                    // True whenever a Scope is present, false for null. (The Scope class of this
                    // body is not in the tree; the null check does not need it.)
                    if ((this.input) == null) {
                        flag = false;
                    }
                    return Boolean.valueOf(flag);
                case 16:
                    ResultKt.throwOnFailure(result);
                    PageEvent pagingEvent = (PageEvent) this.input;
                    // Level 2 is Log.VERBOSE, so an event is logged only when verbose logging is
                    // enabled for the Paging tag.
                    if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                        String message = "Sent " + pagingEvent;
                        Intrinsics.checkNotNullParameter(message, "message");
                        Log.v("Paging", message, null);
                    }
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(result);
                    // Returns true only for ShutDown and false for every other recomposer state.
                    if (((Recomposer.State) this.input) != Recomposer.State.ShutDown) {
                        flag = false;
                    }
                    return Boolean.valueOf(flag);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, so callers see the exact type a
            // body threw, such as StorageFailure, ParseFailure or StartupException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
