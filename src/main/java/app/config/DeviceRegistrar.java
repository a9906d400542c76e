/*
 * Holds the context, device identity, a tuned HTTP client and a private preference store for
 * registering this device with the backend. The registration itself happens in
 * DeviceRegistrationCoroutine. register runs that coroutine on the IO dispatcher and hands it this
 * object, so the coroutine reads all four fields from here.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

public final class DeviceRegistrar {
    public static final DeviceRegistrarCompanion Companion = new DeviceRegistrarCompanion();
    public final Context context;
    public final DeviceIdentity deviceMac;
    public final OkHttpClient client;
    public final SharedPreferences preferences;

    public DeviceRegistrar(Context context, DeviceIdentity deviceMac, OkHttpClient ok) {
        this.context = context;
        this.deviceMac = deviceMac;
        // Derives a client from the shared one with its own limits: 8 s to connect, 8 s per read,
        // and a 12 s cap on the whole call.
        OkHttpClient.Builder builder = ok.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(8L, unit);
        builder.readTimeout(8L, unit);
        builder.callTimeout(12L, unit);
        this.client = builder.build();
        // Mode 0 keeps the file private to the app; it stores last_success_ms and
        // last_version_code, which the coroutine reads and writes.
        this.preferences = context.getSharedPreferences("quavezo_device_registration", 0);
    }

    /**
     * Suspends until done and yields a Boolean; force skips the one-day reuse check in the
     * coroutine.
     */
    public final Object register(boolean force, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeviceRegistrationCoroutine(this, force, null), continuation);
    }
}
