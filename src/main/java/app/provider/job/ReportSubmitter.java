/*
 * Bundles the context and device identity that a report submission needs with an HTTP client
 * derived from the injected one. Report calls get their own timeouts without changing the injected
 * client.
 */
package app.provider.job;

import android.content.Context;

import app.config.DeviceIdentity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ReportSubmitter {
    public final Context context;
    public final DeviceIdentity deviceMac;
    public final OkHttpClient httpClient;

    public ReportSubmitter(Context context, DeviceIdentity deviceMac, OkHttpClient okHttpClient) {
        this.context = context;
        this.deviceMac = deviceMac;
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, timeUnit);
        builder.readTimeout(15L, timeUnit);
        builder.writeTimeout(20L, timeUnit);
        // newBuilder keeps the original client's pool and settings. Only the copy gets the 10 s
        // connect, 15 s read and 20 s write limits.
        this.httpClient = builder.build();
    }
}
