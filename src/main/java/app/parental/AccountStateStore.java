/*
 * Supplies the inner content of a button as a three-argument composable lambda. invoke receives
 * the row scope, the Composer and a changed-bits int, and the variant fixed at construction picks
 * one of six drawing branches. Each branch first tests whether it may skip, then emits text built
 * from label. Variant 1 also lays out a weighted text and a trailing right-arrow icon. Both fields
 * are final, so one instance always draws the same branch with the same text.
 */
package app.parental;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.work.Dimensions;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.tv.material3.TextKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStateStore implements Function3 {
    /**
     * Picks the branch in invoke; 0 to 4 have their own cases and every other value falls to the
     * default branch.
     */
    public final int variant;
    /**
     * Text shown by every branch; branches 0 and 2 also compare it with fixed strings to pick the
     * text or its size.
     */
    public final String label;

    public AccountStateStore(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts the same three arguments itself, so a wrong argument type fails with
        // ClassCastException inside the chosen branch.
        switch (this.variant) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the receiver scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Skipping needs the bits under mask 17 to equal exactly 16, with bit 0 clear, and
                // the composer to report skipping. Example: 16 & 17 = 16 may skip, while 17 & 17 =
                // 17 always draws.
                if ((intValue & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the exact string "MOVIE" is widened: "MOVIE" shows as "MOVIES", and "Movie"
                // or "MOVIES" show unchanged.
                String text = Intrinsics.areEqual(this.label, "MOVIE") ? "MOVIES" : this.label;
                TvMaterialCompat.Text(text, null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                return Unit.INSTANCE;
            case 1:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$ParentalRowButton");
                // If neither bit under mask 6 is set, g(buttonScope2) is asked and 4 or 2 is
                // merged in. This must happen before the mask-19 check below. Example: intValue2 =
                // 0 and g returns true gives 4; 4 & 19 = 4, not 18, so the body draws.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(buttonScope2) ? 4 : 2;
                }
                // Example: intValue2 = 18 gives 18 & 19 = 18, so the body is skipped when the
                // composer is skipping; any value with bit 0 set draws.
                if ((intValue2 & 19) == 18) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier.Companion modifier = Modifier.Companion;
                // Weight 1.0f with fill true gives the text all width the 18-size icon leaves, and
                // the third padding value of 8 separates it from the icon.
                Modifier weightModifier = ComposeFoundationCompat.padding(buttonScope2.weight(modifier, 1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11);
                androidx.compose.runtime.ProvidableCompositionLocal localTextStyle = TextKt.getLocalTextStyle();
                // Reads the current text style from the composition, so the size 17 and semibold
                // weight passed below apply on top of the inherited style.
                TextStyle textStyle = (TextStyle) composer2.consume(localTextStyle);
                TextStyle mergedStyle = textStyle;
                long sp = Dimensions.sp(17);
                FontWeight fontFamily = FontWeight.Companion.getSemiBold();
                int textIndent = 5;
                TvMaterialCompat.Text(this.label, weightModifier, 0L, sp, 0, fontFamily, null, 0L, null, textIndent, 0L, 2, false, 1, 0, null, mergedStyle, 54740, composer2, 199680, 3120);
                // The arrow icon is built on first use and cached afterwards
                ImageVector cachedIcon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
                // When the arrow lookup returns null, the same arrow is built here from path data
                // instead.
                if (cachedIcon == null) {
                    // The vector has a 24 by 24 size and viewport, and the true flag lets it
                    // mirror in right-to-left layouts.
                    ImageVector.Builder imageVectorBuilder = ComposeUiCompat.Builder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, true);
                    SolidColor solidColor = ComposeUiCompat.SolidColor(ComposeUiCompat.getBlack());
                    ArrayList arrayList = new ArrayList(32);
                    // Traces a chevron through (13.17,12), (8.59,7.41), (10,6), then relatively to
                    // its tip at (16,12), to (10,18) and back to (8.59,16.59) before closing.
                    arrayList.add(new PathNode.MoveTo(8.59f, 16.59f));
                    arrayList.add(new PathNode.LineTo(13.17f, 12.0f));
                    arrayList.add(new PathNode.LineTo(8.59f, 7.41f));
                    arrayList.add(new PathNode.LineTo(10.0f, 6.0f));
                    arrayList.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
                    arrayList.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                    arrayList.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
                    arrayList.add(PathNode.Close.INSTANCE);
                    ComposeUiCompat.addPath(imageVectorBuilder, arrayList, 0, solidColor);
                    cachedIcon = imageVectorBuilder.build();
                }
                // Drawn at size 18 with a null content description, after the text in the same
                // row.
                TvMaterialCompat.Icon(cachedIcon, null, ComposeFoundationCompat.size(modifier, 18), 0L, 8, composer2, 432);
                return Unit.INSTANCE;
            case 2:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((intValue3 & 17) == 16) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                long j = ComposeUiCompat.getWhite();
                String str = this.label;
                // Example: "Clear" is drawn at 15 and any other label, such as "OK", at 20.
                long sp2 = Dimensions.sp(Intrinsics.areEqual(str, "Clear") ? 15 : 20);
                // White bold text from the Material3 wrapper rather than the TV one used by
                // branches 0, 1 and the default.
                ComposeMaterial3Compat.Text(str, null, j, sp2, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, composer3, 196992, 0);
                return Unit.INSTANCE;
            case 3:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((intValue4 & 17) == 16) {
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Fixed size 16 with default weight and colour.
                ComposeMaterial3Compat.Text(this.label, null, 0L, Dimensions.sp(16), 0, null, null, 0L, null, 0, 0L, 0, false, 2, 0, null, null, 122870, composer4, 3072, 3072);
                return Unit.INSTANCE;
            case 4:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if ((intValue5 & 17) == 16) {
                    if (composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                long sp3 = Dimensions.sp(16);
                // Same size 16 as variant 3 but bold.
                ComposeMaterial3Compat.Text(this.label, null, 0L, sp3, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 2, 0, null, null, 122838, composer5, 199680, 3072);
                return Unit.INSTANCE;
            default:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((intValue6 & 17) == 16) {
                    if (composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Plain text with all defaults; unlike variant 0 it applies no "MOVIE" mapping.
                TvMaterialCompat.Text(this.label, null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer6, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
