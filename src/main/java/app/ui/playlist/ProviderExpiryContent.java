package app.ui.playlist;

import com.quavezo.player.data.db.ProviderEntity;

import j$.util.DesugarTimeZone;

import app.work.Dimensions;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body taking the focused flag, the composer and the changed bits. It draws a padded
 * box holding a round backdrop dot, then a row with the provider name and an expiry label. Every
 * size has a compact and a regular value.
 */
public final class ProviderExpiryContent implements Function3 {
    public final boolean $compact;
    public final long $backdrop;
    public final Long $expiryMillis;
    public final ProviderEntity $provider;
    public final CollectJobCountsContinuation $expiryInfo;

    public ProviderExpiryContent(boolean compact, long backdrop, Long expiryMillis, ProviderEntity provider, CollectJobCountsContinuation expiryInfo) {
        this.$compact = compact;
        this.$backdrop = backdrop;
        this.$expiryMillis = expiryMillis;
        this.$provider = provider;
        this.$expiryInfo = expiryInfo;
    }

    @Override
    public final Object invoke(Object focusedArg, Object composerArg, Object changedArg) {
        boolean focused = (Boolean) focusedArg;
        x0.n_2 composer = (x0.n_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Bits under mask 6 describe the focused argument; when the caller left them at zero they
        // are filled here with 4 or 2 from the composer check.
        if (($changed & 6) == 0) {
            $changed |= ((x0.r_2) composer).h(focused) ? 4 : 2;
        }
        x0.r_2 skippingComposer;
        // Mask 19 covers bits 1, 2 and 16. A result of 18 means bit 1 is clear and bits 2 and 16
        // are set, the only case where the body may be skipped.
        if (($changed & 19) == 18 && (skippingComposer = (x0.r_2) composer).H()) {
            skippingComposer.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            l1.p_2 companion = l1.s_2.Companion;
            y.d0_2 fillModifier = y.j1_2.c;
            companion.h(fillModifier);
            // Shifting left by 3 moves the focused bits into the next parameter slot before the
            // fixed 390 is OR-ed in; with $changed 4 the passed value is 32 | 390 = 422.
            l1.s_2 modifier = PlaylistScreensKt.energyModifier(fillModifier, focused, composer, (($changed << 3) & 112) | 390);
            boolean compact = this.$compact;
            l1.s_2 padding = y.c_2.o(modifier, compact ? (float) 8 : 12, compact ? (float) 4 : 8);
            l1.d_2.Companion.getClass();
            j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long boxKey = x0.s_2.u(composer);
            // Folds the 64-bit key into an int by XOR-ing its high and low halves, so both halves
            // affect the hash.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            x0.r_2 composerImpl = (x0.r_2) composer;
            x0.s1_2 boxLocals = composerImpl.m();
            l1.s_2 boxModifier = l1.a_2.c(padding, composer);
            l2.g_2.Companion.getClass();
            l2.c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, boxPolicy, composer);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, boxLocals, composer);
            Integer boxedKeyHash = boxKeyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            x0.s_2.x(composer, boxedKeyHash, setKeyHash);
            l2.d_2 applyKeyHash = l2.f_2.g;
            x0.s_2.D(applyKeyHash, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, boxModifier, composer);
            l1.s_2 backdropModifier = p1.f_2.b(y.j1_2.k(companion, compact ? 7 : 9), e0.f_2.a(50));
            s1.m1_2 backdropShape = s1.o0_2.b;
            l1.s_2 background = s.j_2.f(backdropModifier, this.$backdrop, backdropShape);
            l1.h_2 centerAlignment = l1.c_2.d;
            y.n_2.a(y.r_2.a.a(background, centerAlignment), composer, 0);
            Long expiryMillis = this.$expiryMillis;
            ProviderEntity provider = this.$provider;
            String expiryLabel;
            // Null, zero or negative millis never produce a date. The date is printed in UTC with
            // Locale.US so the label does not shift with the device zone; 86400000 gives "Expires:
            // 1970-01-02".
            if (expiryMillis != null && expiryMillis > 0L) {
                long millis = expiryMillis;
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                String date = format.format(new Date(millis));
                Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                expiryLabel = "Expires: ".concat(date);
            } else if (oa.z_2.P(provider.getKind(), "XTREAM", true)) {
                CollectJobCountsContinuation expiryInfo = this.$expiryInfo;
                // A null info means no answer has arrived yet.
                if (expiryInfo == null) {
                    expiryLabel = "Expiry: checking...";
                } else {
                    String text = expiryInfo.text;
                    // Text matching Unknown or Offline gives "unavailable". Any other text means
                    // the info arrived without an expiry date, so the label reads "not provided".
                    if (!oa.z_2.P(oa.s_2.J0(text).toString(), "Unknown", true)
                            && !oa.z_2.P(oa.s_2.J0(text).toString(), "Offline", true)) {
                        expiryLabel = "Expiry: not provided";
                    } else {
                        expiryLabel = "Expiry: unavailable";
                    }
                }
            } else {
                expiryLabel = "Expiry: unavailable";
            }
            l1.s_2 rowModifier = p1.f_2.c(fillModifier);
            y.w_2 rowPolicy = y.u_2.a(y.h_2.f, l1.c_2.o, composer, 54);
            long rowKey = x0.s_2.u(composer);
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            x0.s1_2 rowLocals = composerImpl.m();
            l1.s_2 materializedRow = l1.a_2.c(rowModifier, composer);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
            x0.s_2.H(setLocals, rowLocals, composer);
            a0.y_2.x(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            x0.s_2.H(setModifier, materializedRow, composer);
            String name = provider.getName();
            s1.b0_2.Companion.getClass();
            long nameColor = s1.b0_2.c;
            int constant = o7.l_2.a;
            long nameSize = compact ? Dimensions.sp(12) : Dimensions.sp(16);
            long nameLineHeight = compact ? Dimensions.sp(14) : Dimensions.sp(18);
            a3.r_2.Companion.getClass();
            a3.r_2 fontWeight = a3.r_2.j;
            h3.q0_2.Companion.getClass();
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            m5.m1_2.b(name, y.c_2.p(p1.f_2.c(new y.p0_2(1.0F, false)), compact ? (float) 10 : 18, 0.0F, 2), nameColor, nameSize, fontWeight,
                    a3.g_2.c, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 1769856, 3120, 119696);
            m5.m1_2.b(expiryLabel, null, s1.o0_2.e(4290623674L), compact ? Dimensions.sp(10) : Dimensions.sp(12), null, null, 0L, null,
                    compact ? Dimensions.sp(12) : Dimensions.sp(14), 2, false, 1, 0, null, null, composer, 384, 3120, 119794);
            // One call per node started above, the row first and then the outer box; adding or
            // dropping a node needs a matching change here.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
