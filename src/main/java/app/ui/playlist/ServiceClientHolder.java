/*
 * Keeps a provider repository and a device identity next to an OkHttp client derived from the one
 * passed in, with fixed connect, read and write timeouts.
 */
package app.ui.playlist;

import kotlin.jvm.internal.Intrinsics;
import app.config.DeviceIdentity;
import app.sync.ProviderRepository;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public final class ServiceClientHolder {
  public final ProviderRepository providers;
  public final DeviceIdentity deviceMac;
  public final OkHttpClient client;

  public ServiceClientHolder(
      ProviderRepository providers, DeviceIdentity deviceMac, OkHttpClient okHttpClient) {
    Intrinsics.checkNotNullParameter(providers, "providers");
    Intrinsics.checkNotNullParameter(deviceMac, "deviceMac");
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    this.providers = providers;
    this.deviceMac = deviceMac;
    // newBuilder leaves the passed client untouched; only the rebuilt copy, with 6, 8 and 10
    // second timeouts, is stored.
    OkHttpClient.Builder builder = okHttpClient.newBuilder();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.connectTimeout(6, unit);
    builder.readTimeout(8, unit);
    builder.writeTimeout(10, unit);
    this.client = builder.build();
  }
}
