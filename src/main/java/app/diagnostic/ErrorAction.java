/*
 * Holds the arguments for m4.a_2.a and passes them again each time f is called, using the first
 * argument as the n_2 and returning g0_2.a. payload is stored as Object but must be a List,
 * because f casts it back.
 */
package app.diagnostic;

import java.util.List;

import l1.s_2;

import app.home.ui.g0_2;

import x0.n_2;

public final class ErrorAction implements fa.e_2 {
    public final long timeoutMillis;
    public final String title;
    public final String message;
    public final String actionLabel;
    public final s_2 modifier;
    public final boolean enabled;
    public final Object payload;
    public final long delayMillis;
    public final int flags;

    public ErrorAction(long j, String str, String str2, String str3, s_2 modifier, boolean z, List list, long j2, int i) {
        this.timeoutMillis = j;
        this.title = str;
        this.message = str2;
        this.actionLabel = str3;
        this.modifier = modifier;
        this.enabled = z;
        this.payload = list;
        this.delayMillis = j2;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 of flags is set before the value goes through x0.s_2.K.
        int K = x0.s_2.K(this.flags | 1);
        m4.a_2.a(this.timeoutMillis, this.title, this.message, this.actionLabel, this.modifier, this.enabled, (List) this.payload, this.delayMillis, (n_2) obj, K);

        return g0_2.a;
    }
}
