package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.c1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Coroutine for one registration attempt. It returns true when the device is registered now or a
 * recent registration is still cached. It returns false when the request fails or the status is
 * not a success.
 */
public final class DeviceRegistrationCoroutine extends SuspendLambda implements Function2 {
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
        // Each invocation gets a fresh instance that carries the same registrar and force flag.
        DeviceRegistrationCoroutine coroutine = new DeviceRegistrationCoroutine(this.registrar, this.force, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceRegistrationCoroutine) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            m5.u_2.J(obj);
            DeviceRegistrar registrar = this.registrar;
            DeviceIdentity deviceMac = registrar.deviceMac;
            SharedPreferences sharedPreferences = registrar.preferences;
            Context context = registrar.context;
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On API 28 and later this reads the long version code. Older releases only have the
            // int versionCode, which is widened to long.
            long longVersionCode = ((long) Build.VERSION.SDK_INT) >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            long currentTimeMillis = System.currentTimeMillis();
            long lastSuccessMs = sharedPreferences.getLong("last_success_ms", 0L);
            // The -1 default stands for "nothing stored yet", so the skip check below does not
            // pass on the first run.
            long lastVersionCode = sharedPreferences.getLong("last_version_code", -1L);
            // A registration stays valid for a day unless forced or the app version changed.
            if (!this.force && lastVersionCode == longVersionCode && currentTimeMillis - lastSuccessMs < 86400000L) {
                return Boolean.TRUE;
            }
            // A null manufacturer or model is replaced by an empty string, so a missing build
            // value never breaks the name.
            Iterable parts = t9.u_2.o0(new String[]{Build.MANUFACTURER, Build.MODEL});
            ArrayList<String> trimmed = new ArrayList<>(t9.v.t0(parts, 10));
            for (Object part : parts) {
                String value = (String) part;
                trimmed.add(oa.s_2.J0(value == null ? "" : value).toString());
            }
            ArrayList<String> nonBlank = new ArrayList<>();
            for (String value : trimmed) {
                if (!oa.s_2.n0(value)) {
                    nonBlank.add(value);
                }
            }
            // Manufacturer and model are often the same word; keep it once, ignoring case.
            HashSet<String> seen = new HashSet<>();
            ArrayList<String> distinct = new ArrayList<>();
            for (String value : nonBlank) {
                // Lowercasing with Locale.ROOT keeps the duplicate check independent of the device
                // language.
                if (seen.add(value.toLowerCase(Locale.ROOT))) {
                    distinct.add(value);
                }
            }
            String joined = t9.s_2.S0(distinct, " ", null, null, null, 62);
            // This fallback is used when neither manufacturer nor model leaves anything usable.
            String deviceName = oa.s_2.n0(joined) ? "Android TV" : joined;
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            String versionName = packageInfo.versionName;
            // Null build strings are sent as empty strings, so every key is always present. The
            // MAC is uppercased with Locale.ROOT so its form never depends on the locale.
            String json = new JSONObject()
                    .put("mac", deviceMac.get().toUpperCase(Locale.ROOT))
                    .put("device_name", oa.s_2.I0(120, deviceName))
                    .put("manufacturer", oa.s_2.I0(80, manufacturer == null ? "" : manufacturer))
                    .put("model", oa.s_2.I0(120, model == null ? "" : model))
                    .put("android_version", oa.s_2.I0(40, release == null ? "" : release))
                    .put("android_sdk", Build.VERSION.SDK_INT)
                    .put("firmware_build_time_ms", Build.TIME)
                    .put("app_version", oa.s_2.I0(40, versionName == null ? "" : versionName))
                    .put("app_version_code", longVersionCode)
                    .put("first_install_time_ms", packageInfo.firstInstallTime)
                    .put("transfer_proof", (String) deviceMac.transferProof.getValue())
                    .toString();
            MediaType mediaType = MediaType.Companion.a("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(json, mediaType);
            c1_2 requestBuilder = new c1_2(3);
            requestBuilder.v("https://api.lumora.example/v1/device/register");
            requestBuilder.p("Accept", "application/json");
            requestBuilder.p("User-Agent", "LUMORA-Android");
            requestBuilder.s(requestBody);
            Request request = requestBuilder.h();
            Object outcome;
            try {
                // Network exceptions are caught here and turned into a failure outcome instead of
                // escaping the coroutine.
                Response response = registrar.client.newCall(request).execute();
                boolean successful;
                try {
                    Log.i("LUMORA-DEVICE", "event=register_response status=" + response.code());
                    successful = response.g();
                } catch (Throwable e) {
                    android.support.v4.media.session.a_2.d0(response, e);
                    throw e;
                }
                response.close();
                outcome = successful;
            } catch (Throwable e) {
                outcome = m5.u_2.v(e);
            }
            Throwable failure = s9.o_2.b(outcome);
            if (failure != null) {
                // Only the exception class name is logged, not its message.
                Log.w("LUMORA-DEVICE", "event=register_failed errorCategory=".concat(failure.getClass().getSimpleName()));
            }
            // Any failure, thrown or from the status, counts as not registered.
            Boolean registered = (Boolean) (outcome instanceof s9.n_2 ? Boolean.FALSE : outcome);
            // The stored time is taken when the attempt started, so the one-day window counts from
            // then. Nothing is written on failure, so the next call tries again.
            if (registered) {
                sharedPreferences.edit().putLong("last_success_ms", currentTimeMillis).putLong("last_version_code", longVersionCode).apply();
            }
            return registered;
        } catch (Throwable thrown) {
            // Errors outside the request, such as a missing package from getPackageInfo, reach the
            // caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
