package app.parental;

import java.util.ArrayList;

import app.work.Dimensions;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.tv.material3.TextKt;

/**
 * One class backs six button bodies. `variant` picks which one runs, and any value other than 0–4
 * falls through to the default body. `label` is the text every body draws.
 */
public final class AccountStateStore implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final String label;

    public AccountStateStore(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScopeInstance ButtonScope = (RowScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ButtonScope, "$this$Button");
                // When the bits under mask 17 equal 16 and H() returns true, Z() is called and the
                // body returns without drawing anything. The same guard opens every variant.
                if ((intValue & 17) == 16) {
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The comparison is exact. Only "MOVIE" becomes "MOVIES"; "Movie" or "movies" are
                // shown unchanged.
                String text = kotlin.jvm.internal.Intrinsics.areEqual(this.label, "MOVIE") ? "MOVIES" : this.label;
                app.compat.tv.TvMaterialCompat.Text(text, null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                RowScopeInstance ButtonScope2 = (RowScopeInstance) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ButtonScope2, "$this$ParentalRowButton");
                // If neither bit under mask 6 is set, g(ButtonScope2) is asked and 4 or 2 is
                // merged in. This must happen before the mask-19 check below. Example: intValue2 =
                // 0 and g returns true gives 4; 4 & 19 = 4, not 18, so the body draws.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Composer) composer2).changed(ButtonScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18) {
                    Composer composerImpl3 = (Composer) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier weightModifier = app.compat.ComposeFoundationCompat.padding(ButtonScope2.weight(modifier, 1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11);
                x0.c0_2 localTextStyle = TextKt.getLocalTextStyle();
                Composer composerImpl3 = (Composer) composer2;
                w2.w0_2 textStyle = (w2.w0_2) composerImpl3.consume(localTextStyle);
                h3.c0_2.Companion.getClass();
                w2.w0_2 mergedStyle = w2.w0_2.a(textStyle, 0L, 0L, null, null, 0L, 0L, null, null, 16711679);
                TextAlign.Companion.getClass();
                TextOverflow.Companion.getClass();
                // The label is drawn at 17 sp. All other text options come from the merged local
                // style.
                long sp = Dimensions.sp(17);
                FontWeight.Companion.getClass();
                FontWeight fontFamily = FontWeight.Companion.getSemiBold();
                h3.y_2 textIndent = new h3.y_2(5);
                m5.m1_2.b(this.label, weightModifier, 0L, sp, fontFamily, null, 0L, textIndent, 0L, 2, false, 1, 0, null, mergedStyle, composerImpl3, 199680, 3120, 54740);
                // The arrow icon is built on first use and cached afterwards
                ImageVector cachedIcon = m4.a_2.b;
                // The icon lives in a static field shared by every instance and is read and
                // written without locking. Two first uses at once can each build it; whichever
                // write lands last is kept.
                if (cachedIcon == null) {
                    y1.e_2 imageVectorBuilder = new y1.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int i2 = VectorKt.getDefaultFillType();
                    Color.Companion.getClass();
                    s1.t1_2 solidColor = new s1.t1_2(androidx.compose.ui.graphics.ColorKt.Color(4278190080L));
                    s1.v1_2.Companion.getClass();
                    s1.x1_2.Companion.getClass();
                    ArrayList arrayList = new ArrayList(32);
                    // The path is drawn on a 24×24 viewport. After the two absolute lines it
                    // reaches (10, 6). Then +(6, 6) goes to (16, 12), −(6, −6) goes to (10, 18),
                    // and −(1.41, 1.41) returns to the start point (8.59, 16.59) before the path
                    // closes.
                    arrayList.add(new y1.o_2(8.59f, 16.59f));
                    arrayList.add(new y1.n_2(13.17f, 12.0f));
                    arrayList.add(new y1.n_2(8.59f, 7.41f));
                    arrayList.add(new y1.n_2(10.0f, 6.0f));
                    arrayList.add(new y1.v(6.0f, 6.0f));
                    arrayList.add(new y1.v(-6.0f, 6.0f));
                    arrayList.add(new y1.v(-1.41f, -1.41f));
                    arrayList.add(y1.k_2.c);
                    y1.e_2.a(imageVectorBuilder, arrayList, 0, solidColor);
                    cachedIcon = imageVectorBuilder.build();
                    m4.a_2.b = cachedIcon;
                }
                // The icon is drawn at size 18, independent of the 17 sp label.
                m5.n0_2.b(cachedIcon, null, app.compat.ComposeFoundationCompat.size(modifier, 18), 0L, composerImpl3, 432);
                return kotlin.Unit.INSTANCE;
            case 2:
                RowScopeInstance ButtonScope3 = (RowScopeInstance) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ButtonScope3, "$this$Button");
                if ((intValue3 & 17) == 16) {
                    Composer composerImpl4 = (Composer) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                Color.Companion.getClass();
                long j = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                String str = this.label;
                // Only the exact label "Clear" uses 15 sp; every other label uses 20 sp.
                long sp2 = Dimensions.sp(kotlin.jvm.internal.Intrinsics.areEqual(str, "Clear") ? 15 : 20);
                FontWeight.Companion.getClass();
                u0.c1_2.b(str, null, j, sp2, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196992, 0, 131026);
                return kotlin.Unit.INSTANCE;
            case 3:
                RowScopeInstance ButtonScope4 = (RowScopeInstance) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ButtonScope4, "$this$Button");
                if ((intValue4 & 17) == 16) {
                    Composer composerImpl5 = (Composer) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                u0.c1_2.b(this.label, null, 0L, Dimensions.sp(16), null, null, 0L, null, 0L, 0, false, 2, 0, null, composer4, 3072, 3072, 122870);
                return kotlin.Unit.INSTANCE;
            case 4:
                RowScopeInstance ButtonScope5 = (RowScopeInstance) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ButtonScope5, "$this$Button");
                if ((intValue5 & 17) == 16) {
                    Composer composerImpl6 = (Composer) composer5;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                long sp3 = Dimensions.sp(16);
                FontWeight.Companion.getClass();
                u0.c1_2.b(this.label, null, 0L, sp3, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 2, 0, null, composer5, 199680, 3072, 122838);
                return kotlin.Unit.INSTANCE;
            default:
                RowScopeInstance ButtonScope6 = (RowScopeInstance) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ButtonScope6, "$this$Button");
                if ((intValue6 & 17) == 16) {
                    Composer composerImpl7 = (Composer) composer6;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                app.compat.tv.TvMaterialCompat.Text(this.label, null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer6, 0, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
