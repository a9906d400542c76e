package app.series;

import android.util.Log;

/**
 * One class serves two behaviours, chosen by variant. The three-argument constructor sets variant
 * 0; the four-argument one sets variant 1.
 */
public final class FavoriteFocusLogger extends y9.i_2 implements fa.e_2 {

    public final int variant;
    public final boolean isEnabled;
    public final q1.z_2 focusHandler;
    public Object stage;

    public FavoriteFocusLogger(boolean d, q1.z_2 handler, String cause, w9.c_2 c) {
        super(2, c);
        this.variant = 1;
        this.isEnabled = d;
        this.focusHandler = handler;
        // stage holds the cause String in variant 1; in variant 0 it holds the scope object set by
        // create. The casts in invokeSuspend depend on this.
        this.stage = cause;
    }

    @Override
    public final w9.c_2 create(Object scope, w9.c_2 cont) {
        // Copies isEnabled and focusHandler into a fresh instance. Variant 0 stores the new scope
        // in stage, while variant 1 keeps the existing stage string.
        switch (variant) {
            case 0: {
                FavoriteFocusLogger fl = new FavoriteFocusLogger(isEnabled, focusHandler, cont);
                fl.stage = scope;
                return fl;
            }
            default: {
                String currentStage = (String) this.stage;
                return new FavoriteFocusLogger(isEnabled, focusHandler, currentStage, cont);
            }
        }
    }

    @Override
    public final Object f(Object scope, Object inner) {
        int variant = this.variant;
        ra.z_2 coroutineScope = (ra.z_2) scope;
        w9.c_2 continuation = (w9.c_2) inner;
        switch (variant) {
            case 0: {
                FavoriteFocusLogger fl = (FavoriteFocusLogger) create(coroutineScope, continuation);
                s9.g0_2 unit = s9.g0_2.a;
                fl.invokeSuspend(unit);
                return unit;
            }
            default: {
                FavoriteFocusLogger fl = (FavoriteFocusLogger) create(coroutineScope, continuation);
                s9.g0_2 unit = s9.g0_2.a;
                fl.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        s9.g0_2 unit = s9.g0_2.a;
        q1.z_2 focusHandler = this.focusHandler;
        boolean isEnabled = this.isEnabled;
        switch (variant) {
            case 0: {
                x9.a_2 coroutineSuspended = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(result);
                ra.z_2 scope = (ra.z_2) this.stage;
                // Variant 0 calls the handler only when disabled. Any Throwable it raises is
                // caught and passed to m5.u_2.v instead of propagating.
                if (!isEnabled) {
                    try {
                        q1.z_2.a(focusHandler);
                    } catch (Throwable t) {
                        m5.u_2.v(t);
                    }
                }
                return unit;
            }
            default: {
                x9.a_2 coroutineSuspended = x9.a_2.COROUTINE_SUSPENDED;
                m5.u_2.J(result);
                // Variant 1 calls the handler only when enabled and logs the stage with the
                // returned boolean.
                if (isEnabled) {
                    boolean accepted = q1.z_2.a(focusHandler);
                    Log.i("ACME-FAVORITE-FOCUS", "stage=" + (String) this.stage + " event=entry accepted=" + accepted);
                }
                return unit;
            }
        }
    }

    public FavoriteFocusLogger(boolean d, q1.z_2 handler, w9.c_2 c) {
        super(2, c);
        this.variant = 0;
        this.isEnabled = d;
        this.focusHandler = handler;
    }
}
