/*
 * Supplies one value per invoke call, picked by the kind fixed at construction: a timing log line,
 * OkHttp clients with set timeouts, newly created Compose state holders, constants, a main-thread
 * check, a monotonic millisecond reading or an immediate failure. Branches that build clients or
 * state create a new object on every call, so a caller that wants one shared instance must keep
 * the first result.
 */
package app.tasks;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.reminders.ReminderHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Selects the branch in invoke; kinds with no case of their own, such as 11 or 16, reach the
     * default and get a new state holding null.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Uses the since-boot clock, which wall-clock changes do not affect, so startup
                // timings stay comparable.
                Log.i("QUAVEZO-START", "first-compose t=" + SystemClock.elapsedRealtime());
                return Unit.INSTANCE;
            case 1:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Allows 8 seconds to connect and 15 for each read; no whole-call limit is set for
                // this client.
                clientBuilder.connectTimeout(8L, timeUnit);
                clientBuilder.readTimeout(15L, timeUnit);
                return clientBuilder.build();
            case 2:
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                clientBuilder2.connectTimeout(3L, timeUnit2);
                clientBuilder2.readTimeout(3L, timeUnit2);
                // Unlike kind 1, callTimeout also caps the whole call at 3 seconds, covering
                // connect, write and read together.
                clientBuilder2.callTimeout(3L, timeUnit2);
                return clientBuilder2.build();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 6:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 7:
                return new OkHttpClient.Builder().build();
            case 8:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9:
                return null;
            case 10:
                return "";
            case 12:
                return null;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Throws unless running on the main thread; myLooper is null on a thread without a
                // looper, and that case fails too.
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Check failed.");
                }
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 19:
                // Monotonic milliseconds rather than wall-clock time: 5,000,000,000 ns becomes
                // 5000.
                return System.nanoTime() / 1000000;
            case 25:
                return ReminderHolder.TV;
            case 26:
                return SnapshotIntStateKt.mutableIntStateOf(1);
            case 27:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 28:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
