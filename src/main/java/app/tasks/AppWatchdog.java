/*
 * Runs one of several background jobs chosen by the kind passed to the constructor. Kind 0 is a
 * long-running watchdog that repeatedly posts a probe to the main thread. When that probe is still
 * pending after 5 s, it reports a captured main-thread stack through CrashLogger; it exits when
 * interrupted. Kind 2 completes the search activation tracker and schedules its next timeout. Any
 * other kind except 1 sends one relay heartbeat, counting consecutive failures in RelayManager and
 * starting a reconnect after the second.
 */
package app.tasks;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.search.feedback.SearchActivationMonitor;
import app.vpn.Gate;
import app.vpn.RelayManager;


import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class AppWatchdog implements Runnable {
    /**
     * Selects the branch run() takes: 0 is the watchdog loop, 1 throws, 2 is the search timeout,
     * and any other value is the relay heartbeat.
     */
    public final int taskKind;

    public AppWatchdog(int kind) {
        taskKind = kind;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                // A handler bound to the main looper queues each probe behind whatever the main
                // thread is already doing.
                Handler handler = new Handler(Looper.getMainLooper());
                // Reports an ANR when a probe posted to the main thread has not run within 5 s.
                outer: while (true) {
                    InterruptedException interrupted;
                    try {
                        // Waits 2 s before each probe. An interrupt here, or in any later sleep,
                        // ends the watchdog by returning.
                        Thread.sleep(2000L);
                    } catch (InterruptedException ex) {
                        interrupted = ex;
                        return;
                    }
                    AtomicBoolean posted = new AtomicBoolean(false);
                    // A fresh flag for each round means a late probe from an earlier round cannot
                    // mark this round as answered.
                    handler.post(new FlagSetter(posted, 0));
                    int elapsed = 0;
                    while (true) {
                        // Polls every 250 ms, so the limit is reached after 20 sleeps. For
                        // example, a probe that runs at 1.3 s is seen at the 1500 ms check.
                        if (posted.get() || elapsed >= 5000) {
                            if (!posted.get()) {
                                StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                                Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
                                // Joins the whole main-thread stack with newlines, with no element
                                // limit (-1).
                                String trace = ArraysKt.joinToString(stackTrace, "\n", "", "", -1, "...", new EntityMapper(2));
                                String message = "main thread blocked ≥ 5 s\n" + trace;
                                Intrinsics.checkNotNullParameter(message, "message");
                                CrashLogger.log("anr", message, "error");
                                // After reporting, waits in 2 s steps until the probe finally
                                // runs, so one long block yields one log entry. A 12 s stall, for
                                // example, is logged once at about 5 s, and a new round begins
                                // only after the flag is seen set.
                                while (!posted.get()) {
                                    try {
                                        Thread.sleep(2000L);
                                    } catch (InterruptedException ex) {
                                        interrupted = ex;
                                        return;
                                    }
                                }
                            }
                            continue outer;
                        }
                        try {
                            Thread.sleep(250L);
                            elapsed += 250;
                        } catch (InterruptedException ex) {
                            interrupted = ex;
                            // An interrupt during polling leaves the inner loop and falls through
                            // to the return below, which ends the thread.
                            break;
                        }
                    }
                    return;
                }
            case 1:
                // Kind 1 was a library task (the layout-bounds refresh of the Compose views) merged
                // into this class; the app never posts it.
                throw new IllegalStateException("Unknown watchdog task " + taskKind);
            case 2:
                // The tracker's completion check runs before the next timeout is scheduled.
                SearchActivationMonitor.tracker.maybeComplete();
                SearchActivationMonitor.scheduleTimeout();
                return;
            default:
                RelayManager relay = RelayManager.INSTANCE;
                // Heartbeats are sent only while a session is open and no reconnect is pending;
                // otherwise this run does nothing.
                if (RelayManager.isSessionOpen() && !RelayManager.reconnecting) {
                    Object result;
                    try {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(RelayManager.buildRelayRequestUrl("/v1/session/heartbeat", true));
                        RequestBody.Companion companion = RequestBody.Companion;
                        MediaType mediaType = RelayManager.JSON_MEDIA_TYPE;
                        companion.getClass();
                        // The body is an empty JSON object, posted to the heartbeat path with the
                        // relay's JSON media type.
                        requestBuilder.post(companion.create("{}", mediaType));
                        result = RelayManager.executeJson(requestBuilder.build());
                    } catch (Throwable ex) {
                        // Any exception from building or sending the request becomes a failure
                        // result, so it is counted below instead of escaping run().
                        result = ResultKt.createFailure(ex);
                    }
                    // A result that is not a Result.Failure counts as success and resets the
                    // consecutive-failure count to 0.
                    if (!(result instanceof Result.Failure)) {
                        JSONObject response = (JSONObject) result;
                        RelayManager.attemptCount = 0;
                    }
                    Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (error != null) {
                        RelayManager.attemptCount++;
                        Log.e("QUAVEZO-RELAY",
                                "event=heartbeat_failed failures=" + RelayManager.attemptCount + " error="
                                + error.getClass().getSimpleName());
                        // After two failed heartbeats in a row the session is dropped and a reconnect is required.
                        if (RelayManager.attemptCount >= 2) {
                            RelayManager locked;
                            RelayManager manager = locked = RelayManager.INSTANCE;
                            // Locking on the shared instance and rechecking reconnecting stops two
                            // concurrent failing heartbeats from both resetting. For example, fail
                            // then fail triggers one reset, while fail, success, fail leaves the
                            // count at 1.
                            synchronized (locked) {
                                if (!RelayManager.reconnecting) {
                                    Gate gate = RelayManager.connectionState;
                                    if (gate.isEnabled()) {
                                        RelayManager.reconnecting = true;
                                        manager.reset(false, true);
                                        gate.reset();
                                        Log.e("QUAVEZO-RELAY", "event=heartbeat_session_failed_reconnect_required");
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
