/*
 * Registers the device once per run. It first checks the stored last_success_ms and
 * last_version_code, and returns true at once if the last success is under a day old and the app
 * version code is unchanged. Otherwise it builds a JSON profile of the device and app and POSTs it
 * to the register endpoint. A 2xx status counts as success, and only then are the time and version
 * code written back. Network and HTTP errors become false instead of being thrown, but failures
 * before the request, such as a package lookup error, propagate to the caller.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class DeviceRegistrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the scope object passed to create.
     */
    public Object scope;
    public final DeviceRegistrar registrar;
    public final boolean force;

    public DeviceRegistrationCoroutine(DeviceRegistrar registrar, boolean force, Continuation continuation) {
        super(2, continuation);
        this.registrar = registrar;
        this.force = force;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance that keeps the same registrar and force flag, so no state
        // is shared between runs.
        DeviceRegistrationCoroutine coroutine = new DeviceRegistrationCoroutine(this.registrar, this.force, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this scope and continuation and runs its body at once with
        // Unit as input.
        return ((DeviceRegistrationCoroutine) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine was resumed with a failure, this rethrows it before any work is
            // done.
            ResultKt.throwOnFailure(obj);
            DeviceRegistrar registrar = this.registrar;
            DeviceIdentity deviceMac = registrar.deviceMac;
            SharedPreferences sharedPreferences = registrar.preferences;
            Context context = registrar.context;
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from SDK 28; older devices use the int versionCode
            // widened to long.
            long longVersionCode = ((long) Build.VERSION.SDK_INT) >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            long currentTimeMillis = System.currentTimeMillis();
            // The defaults make a first run always register: a last success of 0 makes the age
            // huge, and -1 matches no real version code. For example, with the same version and a
            // success one hour ago (3600000 ms), this returns true without a request.
            long lastSuccessMs = sharedPreferences.getLong("last_success_ms", 0L);
            long lastVersionCode = sharedPreferences.getLong("last_version_code", -1L);
            // A registration stays valid for a day unless forced or the app version changed.
            if (!this.force && lastVersionCode == longVersionCode && currentTimeMillis - lastSuccessMs < 86400000L) {
                return Boolean.TRUE;
            }
            // Builds the display name by trimming manufacturer and model, treating null as empty,
            // dropping blanks and de-duplicating; for example " Tvbox" and "tvbox" collapse to
            // "Tvbox".
            Iterable parts = ArraysKt.asList(new String[]{Build.MANUFACTURER, Build.MODEL});
            ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (Object part : parts) {
                String value = (String) part;
                trimmed.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
            }
            ArrayList<String> nonBlank = new ArrayList<>();
            for (String value : trimmed) {
                if (!StringsKt.isBlank(value)) {
                    nonBlank.add(value);
                }
            }
            // Manufacturer and model are often the same word; keep it once, ignoring case.
            HashSet<String> seen = new HashSet<>();
            ArrayList<String> distinct = new ArrayList<>();
            for (String value : nonBlank) {
                // Lowercasing with Locale.ROOT keeps the comparison the same whatever the device
                // language is.
                if (seen.add(value.toLowerCase(Locale.ROOT))) {
                    distinct.add(value);
                }
            }
            // A limit of -1 means the joined text is never cut short with the "..." marker.
            String joined = CollectionsKt.joinToString(distinct, " ", "", "", -1, "...", null);
            // Used when both manufacturer and model are blank or null.
            String deviceName = StringsKt.isBlank(joined) ? "Android TV" : joined;
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            String versionName = packageInfo.versionName;
            // Nulls are sent as empty strings, and text fields are cut to 120, 80 or 40
            // characters. The MAC is uppercased with Locale.ROOT so the result does not depend on
            // the device language.
            String json = new JSONObject()
                    .put("mac", deviceMac.getDerivedMac().toUpperCase(Locale.ROOT))
                    .put("device_name", StringsKt.take(deviceName, 120))
                    .put("manufacturer", StringsKt.take(manufacturer == null ? "" : manufacturer, 80))
                    .put("model", StringsKt.take(model == null ? "" : model, 120))
                    .put("android_version", StringsKt.take(release == null ? "" : release, 40))
                    .put("android_sdk", Build.VERSION.SDK_INT)
                    .put("firmware_build_time_ms", Build.TIME)
                    .put("app_version", StringsKt.take(versionName == null ? "" : versionName, 40))
                    .put("app_version_code", longVersionCode)
                    .put("first_install_time_ms", packageInfo.firstInstallTime)
                    .put("transfer_proof", (String) deviceMac.transferProof.getValue())
                    .toString();
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.Companion.create(json, mediaType);
            Request.Builder requestBuilder = new Request.Builder();
            // The base URL comes from BackendUrls, with the given default, and the register path
            // is appended to it.
            requestBuilder.url(BackendUrls.base("https://api.lumora.example") + "/v1/device/register");
            requestBuilder.header("Accept", "application/json");
            requestBuilder.header("User-Agent", "LUMORA-Android");
            requestBuilder.post(requestBody);
            Request request = requestBuilder.build();
            Object outcome;
            try {
                // Blocking execute is acceptable here because register runs this body on the IO
                // dispatcher.
                Response response = registrar.client.newCall(request).execute();
                boolean successful;
                try {
                    Log.i("LUMORA-DEVICE", "event=register_response status=" + response.code());
                    successful = response.isSuccessful();
                } catch (Throwable e) {
                    // closeFinally closes the response and keeps the original error, then the
                    // error is rethrown to the outer catch.
                    CloseableKt.closeFinally(response, e);
                    throw e;
                }
                response.close();
                // isSuccessful is true only for status codes 200 to 299.
                outcome = successful;
            } catch (Throwable e) {
                // Any error from the call, including I/O errors and timeouts, becomes a failure
                // value instead of escaping, so the method reports false.
                outcome = ResultKt.createFailure(e);
            }
            Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
            if (failure != null) {
                // Only the exception's simple class name is logged, not its message.
                Log.w("LUMORA-DEVICE", "event=register_failed errorCategory=".concat(failure.getClass().getSimpleName()));
            }
            Boolean registered = (Boolean) (outcome instanceof Result.Failure ? Boolean.FALSE : outcome);
            // Only a successful reply refreshes the stored pair; apply writes it in the background
            // without blocking.
            if (registered) {
                sharedPreferences.edit().putLong("last_success_ms", currentTimeMillis).putLong("last_version_code", longVersionCode).apply();
            }
            return registered;
        } catch (Throwable thrown) {
            // Rethrows unchanged whatever escaped above, such as a package lookup error or a
            // failure from throwOnFailure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
