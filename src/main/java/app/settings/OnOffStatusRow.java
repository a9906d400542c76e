/*
 * Row content for a VPN on/off action row: a bold "OFF" label that fills the free width, followed
 * by a status dot drawn only when the captured on flag is false.
 */
package app.settings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.compat.tv.TvMaterialCompat;

public final class OnOffStatusRow implements Function3 {
    public final boolean on;
    public final long dotColor;

    public OnOffStatusRow(long dotColor, boolean on) {
        this.on = on;
        this.dotColor = dotColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int n = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$VpnFlatActionRow");
        if ((((n & 6) == 0 ? n | (composer.changed(rowScope) ? 4 : 2) : n) & 19) == 18) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        // With a weight of 1, the label takes the remaining width, so the dot, when shown, sits at
        // the end of the row.
        Modifier modifier = rowScope.weight(Modifier.Companion, 1.0F, true);
        long textSize = TextUnitKt.getSp(19);
        // The label text is the fixed string "OFF" whatever the value of on; only the dot depends
        // on that flag.
        TvMaterialCompat.Text("OFF", modifier, 0L, textSize, 0, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131028, composer, 0, 0);
        // When on is true, the row contains only the label.
        if (!on) {
            long size = TextUnitKt.getSp(13);
            TvMaterialCompat.Text("●", null, dotColor, size, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131058, composer, 0, 0);
        }
        return unit;
    }
}
