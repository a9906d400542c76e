/*
 * Runs one of nine small suspend bodies, chosen by the label fixed at construction. create makes a
 * fresh instance with the same label, and invoke runs that instance's invokeSuspend at once with
 * Unit as the resume value. Label 0 sends the saved crash log file as JSON through the shared
 * upload client and deletes the file only after a successful response. Labels 2, 4 and 7 write
 * fixed info log lines, label 5 yields false, label 6 yields the calling thread's Choreographer,
 * and the rest only rethrow a failed resume value.
 */
package app.tasks;

import android.util.Log;
import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class LogUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; any value above 7 or below 0 runs the
     * last branch, which is the same as label 8.
     */
    public final int label;

    public LogUploadCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.label = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch builds a two-argument lambda with the same label, except that any label
        // outside 0 to 7 comes back as 8; the incoming value obj is not kept, since no body reads
        // it.
        switch (this.label) {
            case 0:
                return new LogUploadCoroutine(2, continuation, 0);
            case 1:
                return new LogUploadCoroutine(2, continuation, 1);
            case 2:
                return new LogUploadCoroutine(2, continuation, 2);
            case 3:
                return new LogUploadCoroutine(2, continuation, 3);
            case 4:
                return new LogUploadCoroutine(2, continuation, 4);
            case 5:
                return new LogUploadCoroutine(2, continuation, 5);
            case 6:
                return new LogUploadCoroutine(2, continuation, 6);
            case 7:
                return new LogUploadCoroutine(2, continuation, 7);
            default:
                return new LogUploadCoroutine(2, continuation, 8);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument to the type its body expects (a CoroutineScope or a
        // FlowCollector; labels 3 and 5 accept anything), so a wrong type throws
        // ClassCastException before the body runs. No body has a suspension point, so the
        // invokeSuspend call has finished when the branch returns.
        switch (this.label) {
            case 0:
                LogUploadCoroutine logUploadCoroutine = (LogUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                logUploadCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                LogUploadCoroutine logUploadCoroutine2 = (LogUploadCoroutine) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                logUploadCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                LogUploadCoroutine logUploadCoroutine3 = (LogUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                logUploadCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                LogUploadCoroutine logUploadCoroutine4 = (LogUploadCoroutine) create(obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                logUploadCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                LogUploadCoroutine logUploadCoroutine5 = (LogUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                logUploadCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 5:
                ((LogUploadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // Label 5 ignores its body's result and returns false directly; the body yields
                // the same value.
                return Boolean.FALSE;
            case 6:
                // Only label 6 passes the body's result through, which is the Choreographer of the
                // thread running it.
                return ((LogUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                LogUploadCoroutine logUploadCoroutine6 = (LogUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                logUploadCoroutine6.invokeSuspend(unit6);
                return unit6;
            default:
                LogUploadCoroutine logUploadCoroutine7 = (LogUploadCoroutine) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                logUploadCoroutine7.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the error if the resume value is a failed Result; invoke always passes
                // Unit, so this matters only when the runtime resumes the body with a failure.
                ResultKt.throwOnFailure(obj);
                ContextInfo contextInfo = CrashLogger.contextInfo;
                // Nothing is uploaded unless context info has been set, crash logging is enabled
                // and the two further checks pass.
                if (contextInfo != null && CrashLogger.enabled && !StringsKt.isBlank("") && !StringsKt.isBlank("")) {
                    File crashFile = CrashLogger.crashFile();
                    // A missing or zero-length file ends the body with no request.
                    if (crashFile != null && crashFile.exists() && crashFile.length() != 0) {
                        Charset charset = Charsets.UTF_8;
                        try {
                            Intrinsics.checkNotNullParameter(charset, "charset");
                            // The reader is closed on success. On a read error it is handed to
                            // closeFinally along with the error, which is then rethrown and turned into
                            // a failure by the outer catch.
                            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(crashFile), charset);
                            try {
                                // obj is reused to hold the file text, or a Result.Failure when
                                // opening or reading the file fails.
                                obj = TextStreamsKt.readText(inputStreamReader);
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(inputStreamReader, readError);
                                throw readError;
                            }
                            inputStreamReader.close();
                        } catch (Throwable th) {
                            obj = ResultKt.createFailure(th);
                        }
                        // A failed read becomes the empty string, which the blank check below
                        // treats like an empty file, so a read error never reaches the network.
                        String str = (String) (obj instanceof Result.Failure ? null : obj);
                        if (str == null) {
                            str = "";
                        }
                        // Whitespace-only logs are skipped and the file is left in place.
                        if (!StringsKt.isBlank(str)) {
                            try {
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put("mac", contextInfo.mac);
                                jSONObject.put("version", contextInfo.versionName);
                                jSONObject.put("versionCode", contextInfo.versionCode);
                                jSONObject.put("device", contextInfo.device);
                                jSONObject.put("androidSdk", contextInfo.androidSdk);
                                // The redacted text is cut to its first 60000 characters: a
                                // redacted log of 75000 characters sends characters 0 to 59999 and
                                // drops the last 15000.
                                jSONObject.put("stack", StringsKt.take(CrashLogger.redact(str), 60000));
                                String jSONObject2 = jSONObject.toString();
                                Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url("/api/crash");
                                requestBuilder.header("X-Crash-Token", "");
                                MediaType mediaType = CrashLogger.jsonMediaType;
                                requestBuilder.post(RequestBody.Companion.create(jSONObject2, mediaType));
                                // execute blocks the running thread until the server answers, so
                                // this body has to run on a thread that may block.
                                Response response = ((OkHttpClient) CrashLogger.uploadClient.getValue()).newCall(requestBuilder.build()).execute();
                                try {
                                    // isSuccessful means a status from 200 to 299, and only then
                                    // is the file deleted; a 500 reply or a network error leaves
                                    // the file on disk.
                                    if (response.isSuccessful()) {
                                        crashFile.delete();
                                    }
                                } catch (Throwable responseError) {
                                    // On an error while checking the response, the response is
                                    // handed to closeFinally with that error before it is rethrown.
                                    CloseableKt.closeFinally(response, responseError);
                                    throw responseError;
                                }
                                // The response is closed after the check so that its connection is
                                // released.
                                response.close();
                            } catch (Throwable th2) {
                                // Any failure while building, sending or closing is wrapped and
                                // discarded, so the body still returns Unit and the file stays.
                                ResultKt.createFailure(th2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Labels 2, 4 and 7 only write a fixed info line to logcat.
                Log.i("QUAVEZO-PLAYLIST-MENU", "component=SolarOrbit version=6 mounted=true");
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Log.i("QUAVEZO-SETTINGS-FOCUS", "event=stage-enter section=SUBTITLE");
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // getInstance returns the choreographer of the calling thread and throws if that
                // thread has no Looper.
                return Choreographer.getInstance();
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Log.i("QUAVEZO-FAVORITE-HUB", "component=SolarOrbit destinations=3 mounted=true");
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels 1, 3 and 8, and any other value, do no work beyond rethrowing a failed
                // resume value.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
