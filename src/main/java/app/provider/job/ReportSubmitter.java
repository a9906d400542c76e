package app.provider.job;

import android.content.Context;

import app.config.DeviceIdentity;

import java.util.concurrent.TimeUnit;

import jb.i0_2;
import jb.k0_2;

/**
 * Holds the context, the device identity and an HTTP client derived from the one passed in.
 */
public final class ReportSubmitter {
    public final Context context;
    public final DeviceIdentity deviceMac;
    public final k0_2 httpClient;

    public ReportSubmitter(Context context, DeviceIdentity deviceMac, k0_2 okHttpClient) {
        this.context = context;
        this.deviceMac = deviceMac;
        // Builds a new client from the given one, setting timeouts of 10, 15 and 20 seconds.
        i0_2 builder = okHttpClient.b();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.b(10L, timeUnit);
        builder.c(15L, timeUnit);
        builder.a(20L, timeUnit);
        this.httpClient = new k0_2(builder);
    }
}
