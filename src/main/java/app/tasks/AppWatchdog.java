package app.tasks;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.search.feedback.SearchActivationMonitor;
import app.theme.AppHelpers;
import app.vpn.Gate;
import app.vpn.RelayManager;

import com.quavezo.player.QuavezoApp;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * taskKind picks the job: 0 runs the main-thread watchdog loop, 1 refreshes layout bounds, 2
 * restarts the search activation timeout, and any other value sends one relay heartbeat.
 */
public final class AppWatchdog implements Runnable {
    public final int taskKind;

    public AppWatchdog(int kind) {
        taskKind = kind;
    }

    /**
     * The whole pass runs under the registry's lock, and the items are read only while it is held.
     */
    private final void applyLayoutBoundsDebug() {
        n.e0_2 registry = m2.d0_2.S0;
        synchronized (registry) {
            int sdk = Build.VERSION.SDK_INT;
            int index = 0;
            // Below API 30, each view's flag is refreshed from m2.s_2.a(), and its root goes to
            // m2.d0_2.o only when the flag changed. From API 30 on, every root is passed without
            // that comparison.
            if (sdk < 30) {
                Object[] items = registry.a;
                int count = registry.b;
                for (; index < count; index++) {
                    m2.d0_2 view = (m2.d0_2) items[index];
                    boolean showLayoutBounds = view.getShowLayoutBounds();
                    m2.d0_2.Companion.getClass();
                    view.setShowLayoutBounds(m2.s_2.a());
                    if (showLayoutBounds != view.getShowLayoutBounds()) {
                        m2.d0_2.o(view.getRoot());
                    }
                }
            } else {
                Object[] items = registry.a;
                int count = registry.b;
                for (; index < count; index++) {
                    m2.d0_2.o(((m2.d0_2) items[index]).getRoot());
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                int defaultValue = QuavezoApp.DEFAULT_VALUE;
                Handler handler = new Handler(Looper.getMainLooper());
                // Reports an ANR when a probe posted to the main thread has not run within 5 s.
                outer: while (true) {
                    InterruptedException interrupted;
                    try {
                        Thread.sleep(2000L);
                    } catch (InterruptedException ex) {
                        interrupted = ex;
                        return;
                    }
                    // A new flag is made each round, so a probe left from an earlier round cannot
                    // satisfy this one.
                    AtomicBoolean posted = new AtomicBoolean(false);
                    handler.post(new PlayerSession(posted, 0));
                    // elapsed counts only the 250 ms sleeps, so the limit is 20 polls and the real
                    // wait is at least 5 s.
                    int elapsed = 0;
                    while (true) {
                        if (posted.get() || elapsed >= 5000) {
                            if (!posted.get()) {
                                StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                                ga.m_2.e(stackTrace, "getStackTrace(...)");
                                String trace = t9.q_2.N(stackTrace, new EntityMapper(2), 30);
                                wa.c_2 scope = CatalogMerger.scope;
                                String message = "main thread blocked ≥ 5 s\n" + trace;
                                ga.m_2.f(message, "message");
                                CatalogMerger.report("anr", message, "error");
                                // After a report, this waits in 2 s steps until the stalled probe
                                // runs. One long stall therefore yields a single report, not one
                                // per round.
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
                            // Every interrupt ends the watchdog: this break reaches the return
                            // below, and the two waits above return directly.
                            break;
                        }
                    }
                    return;
                }
            case 1:
                applyLayoutBoundsDebug();
                return;
            case 2:
                // The tracker is cleared before the timeout is scheduled again.
                SearchActivationMonitor.tracker.reset();
                SearchActivationMonitor.scheduleTimeout();
                return;
            default:
                RelayManager relay = RelayManager.instance;
                // No heartbeat is sent while no session is open or a reconnect is pending, so the
                // failure count does not grow during a reconnect.
                if (RelayManager.isSessionOpen() && !RelayManager.reconnecting) {
                    Object result;
                    try {
                        androidx.lifecycle.c1_2 requestBuilder = new androidx.lifecycle.c1_2(3);
                        requestBuilder.v(RelayManager.buildRelayRequestUrl("/v1/session/heartbeat", true));
                        jb.p0_2 companion = jb.q0_2.Companion;
                        jb.h0_2 mediaType = RelayManager.jsonMediaType;
                        companion.getClass();
                        requestBuilder.s(jb.p0_2.a("{}", mediaType));
                        result = RelayManager.executeJson(requestBuilder.h());
                    } catch (Throwable ex) {
                        // Any throwable from building or sending the request becomes a failure
                        // result and is counted like an error reply.
                        result = AppHelpers.failureOf(ex);
                    }
                    // A result that is not an s9.n_2 counts as success and resets the
                    // consecutive-failure count to 0.
                    if (!(result instanceof s9.n_2)) {
                        JSONObject response = (JSONObject) result;
                        RelayManager.attemptCount = 0;
                    }
                    Throwable error = s9.o_2.b(result);
                    if (error != null) {
                        RelayManager.attemptCount++;
                        Log.e("QUAVEZO-RELAY",
                                "event=heartbeat_failed failures=" + RelayManager.attemptCount + " error="
                                + error.getClass().getSimpleName());
                        // After two failed heartbeats in a row the session is dropped and a reconnect is required.
                        if (RelayManager.attemptCount >= 2) {
                            RelayManager locked;
                            RelayManager manager = locked = RelayManager.instance;
                            synchronized (locked) {
                                // This is re-checked under the instance lock because another
                                // thread may have started the reconnect after the unlocked check.
                                // reconnecting is set before the reset so later heartbeats are
                                // skipped.
                                if (!RelayManager.reconnecting) {
                                    Gate gate = RelayManager.connectionState;
                                    if (gate.isActive()) {
                                        RelayManager.reconnecting = true;
                                        manager.reset(false, true);
                                        gate.deactivate();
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
