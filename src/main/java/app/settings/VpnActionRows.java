/*
 * Supplies eight shared content lambdas for buttons and flat action rows. They are held as static
 * singletons, one per $id, so callers reuse the same instances. Every invocation casts its first
 * argument to RowScope and its third to a number before switching, so callers must pass a row
 * scope for each id. Ids 0 to 6 draw a fixed icon or label and skip when the composer allows. Id
 * 7, and any other id, draws a weighted label that fills the row.
 */
package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.font.FontFamily;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class VpnActionRows implements Function3 {
    /**
     * Draws the cached close icon with the content description "Back".
     */
    public static final VpnActionRows backButton = new VpnActionRows(0);
    public static final VpnActionRows closeButton = new VpnActionRows(1);
    public static final VpnActionRows vpnOffRow = new VpnActionRows(2);
    public static final VpnActionRows viewLogRow = new VpnActionRows(3);
    public static final VpnActionRows noButton = new VpnActionRows(4);
    public static final VpnActionRows yesButton = new VpnActionRows(5);
    public static final VpnActionRows cancelButton = new VpnActionRows(6);
    public static final VpnActionRows transferRow = new VpnActionRows(7);
    /**
     * Fixed per instance. Ids 0 to 7 match the constants above, and any other value falls to the
     * default branch.
     */
    public final int $id;

    public VpnActionRows(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        Unit unit = Unit.INSTANCE;
        RowScope $this$Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int i2 = ((Number) i).intValue();
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // Skips the content when the composer can reuse the previous result
                if ((i2 & 0x11) == 16) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Static slot shared with any other reader of SettingsIconCache.close; it is built
                // here on first use and reused after that.
                ImageVector closeIcon = SettingsIconCache.close;
                // Builds the close icon once and caches it
                if (closeIcon == null) {
                    ImageVector.Builder iconBuilder = ComposeUiCompat.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, false);
                    int fillType = VectorKt.getDefaultFillType();
                    long fillColor = ComposeUiCompat.getBlack();
                    SolidColor fill = ComposeUiCompat.SolidColor(fillColor);
                    PathBuilder builder = new PathBuilder();
                    // One closed path of eleven straight lines plus the closing segment, with
                    // every point between 5 and 19 inside the 24 by 24 viewport.
                    builder.moveTo(19.0f, 6.41f);
                    builder.lineTo(17.59f, 5.0f);
                    builder.lineTo(12.0f, 10.59f);
                    builder.lineTo(6.41f, 5.0f);
                    builder.lineTo(5.0f, 6.41f);
                    builder.lineTo(10.59f, 12.0f);
                    builder.lineTo(5.0f, 17.59f);
                    builder.lineTo(6.41f, 19.0f);
                    builder.lineTo(12.0f, 13.41f);
                    builder.lineTo(17.59f, 19.0f);
                    builder.lineTo(19.0f, 17.59f);
                    builder.lineTo(13.41f, 12.0f);
                    builder.close();
                    ComposeUiCompat.addPath(iconBuilder, builder.getNodes(), 0, fill);
                    closeIcon = iconBuilder.build();
                    // Cached only after build returns, so a failed build is attempted again on the
                    // next call.
                    SettingsIconCache.close = closeIcon;
                }
                long tint = ComposeUiCompat.getWhite();
                // White tint at size 24 with a content description, unlike the undescribed icons
                // in ConnectionSettingsContent.
                ComposeMaterial3Compat.Icon(closeIcon, "Back", ComposeFoundationCompat.size(Modifier.Companion, 24), tint, 0, $composer, 3504);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Plain label with no modifier and no explicit size; id 6 differs from it only in
                // its text.
                TvMaterialCompat.Text("CLOSE", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, $composer, 6, 0);
                return unit;
            case 2:
                // The check reports the receiver as $this$VpnFlatActionRow, so a null scope fails
                // with that name.
                Intrinsics.checkNotNullParameter($this$Button, "$this$VpnFlatActionRow");
                if ((i2 & 0x11) == 16) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // White 13sp label with nothing after it.
                TvMaterialCompat.Text("Turn VPN off — use direct connection", null, ComposeUiCompat.getWhite(), TextUnitKt.getSp(13), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, $composer, 3462, 0);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter($this$Button, "$this$VpnFlatActionRow");
                if ((i2 & 0x11) == 16) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The prompt glyph and the label use the same colour constant, created twice.
                long e = ColorKt.Color(4282837368L);
                // Only the >_ glyph uses the monospace family. The label after the 12-unit spacer
                // is bold 12sp in the default family.
                TvMaterialCompat.Text(">_", null, e, TextUnitKt.getSp(19), 0, null, FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130994, $composer, 3462, 0);
                SpacerKt.Spacer(ComposeFoundationCompat.width(Modifier.Companion, 12), $composer, 0);
                long e2 = ColorKt.Color(4282837368L);
                long fontSize = TextUnitKt.getSp(12);
                TvMaterialCompat.Text("VIEW CONNECTION LOG", null, e2, fontSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131026, $composer, 200070, 0);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                long fontSize2 = TextUnitKt.getSp(19);
                // NO here and YES in id 5 share the bold 19sp style and differ only in their text.
                TvMaterialCompat.Text("NO", null, 0L, fontSize2, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131030, $composer, 199686, 0);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                long fontSize3 = TextUnitKt.getSp(19);
                TvMaterialCompat.Text("YES", null, 0L, fontSize3, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131030, $composer, 199686, 0);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if ((i2 & 0x11) == 16) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                TvMaterialCompat.Text("CANCEL", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, $composer, 6, 0);
                return unit;
            default:
                Intrinsics.checkNotNullParameter($this$Button, "$this$VpnFlatActionRow");
                // Unlike ids 0 to 6, this id also asks the composer whether the row scope changed.
                // With $changed 16, an unchanged scope gives 18 and may skip, while a changed one
                // gives 20, which masks to 16 and redraws.
                if ((((i2 & 6) == 0 ? i2 | ($composer.changed($this$Button) ? 4 : 2) : i2) & 0x13) == 18) {
                    Composer composerImpl = $composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Weight 1 with fill true gives the label all the free width of the row.
                Modifier weighted = $this$Button.weight(Modifier.Companion, 1.0f, true);
                long fontSize4 = TextUnitKt.getSp(15);
                TvMaterialCompat.Text("TRANSFER TO THIS DEVICE", weighted, 0L, fontSize4, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131028, $composer, 199686, 0);
                return unit;
        }
    }
}
