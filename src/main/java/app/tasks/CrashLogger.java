/*
 * Holds process-wide settings and helpers for remote logging. Callers set the static context and
 * flag fields. log and info redact a message and hand it to a coroutine on a shared IO scope.
 * crashFile picks where a crash text file is kept. All members are static and the class is
 * abstract, so it cannot be instantiated directly.
 */
package app.tasks;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.MediaType;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CrashLogger {

    /** Version and device data attached to every uploaded log line and crash; set by QuavezoApp.onCreate. */
    public static volatile ContextInfo contextInfo;
    /**
     * Volatile so that a value written on the startup thread is seen by worker threads; crashFile
     * returns null until this is set.
     */
    public static volatile Context appContext;
    public static volatile boolean enabled;

    /** Scope for fire-and-forget log uploads. */
    public static final CoroutineScope scope;

    static {
        Job job = JobKt.Job((Job) null);
        // A plain Job with no parent, on the IO dispatcher: uploads run off the caller's thread
        // and are not tied to any screen or lifecycle.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }

    /**
     * Built on first access by Kotlin lazy, which synchronizes by default, so concurrent first
     * callers share one instance.
     */
    public static final Lazy uploadClient = LazyKt.lazy(new DefaultValueSupplier(1));
    public static final Lazy uploadEncoder = LazyKt.lazy(new DefaultValueSupplier(2));

    public static final MediaType jsonMediaType = MediaType.parse("application/json");

    /** Sends a redacted log line when remote logging is configured and enabled. */
    public static void log(String tag, String message, String level) {
        // Reads the volatile field once, so the check and the launched coroutine use the same
        // snapshot even if another thread replaces it.
        ContextInfo config = contextInfo;
        if (config == null || !enabled || StringsKt.isBlank("") || StringsKt.isBlank("")) return;
        String redacted = redact(message);
        // launch returns at once, so log does not wait for the upload.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(level, tag, redacted, config, null, 0));
    }

    /** Logs an informational event; gated and fire-and-forget. */
    public static void info(String tag, String message) {
        log(tag, message, "info");
    }

    public static File crashFile() {
        Context context = appContext;
        if (context == null) return null;
        File dir = context.getExternalFilesDir(null);
        // External app storage is preferred; when getExternalFilesDir returns null (for example,
        // storage unmounted), the file goes in internal storage instead.
        if (dir != null) return new File(dir, "crash.txt");
        return new File(context.getFilesDir(), "crash.txt");
    }

    /** Hides URLs and user/password query values, and caps the length. */
    public static String redact(String input) {
        Pattern compile = Pattern.compile("(?i)https?://[^\\s]+");
        Matcher matcher = compile.matcher(input);
        String replaceAll = matcher.replaceAll("<provider>/…");
        Pattern compile2 = Pattern.compile("(?i)(user(name)?|pass(word)?)=[^&\\s]+");
        Matcher matcher2 = compile2.matcher(replaceAll);
        // $1 keeps the key, case-insensitively: "login username=bob&pass=x" becomes "login
        // username=<redacted>&pass=<redacted>". take(4000) keeps at most 4000 characters and
        // returns shorter strings whole.
        String replaceAll2 = matcher2.replaceAll("$1=<redacted>");
        return StringsKt.take(replaceAll2, 4000);
    }

}
