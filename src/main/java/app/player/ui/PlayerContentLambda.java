package app.player.ui;

import app.compat.tv.TvMaterialCompat;


import app.settings.AccountSettings;
import app.vpn.LocationOption;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.compat.ComposeMaterial3Compat;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



/**
 * Renders one of six composable bodies chosen by kind; payload must match the kind (0: fa.a_2, 1:
 * nullable HomeHeroFrame, 2: VpnOption, 3: nullable Status, 4: AppStrings, any other value:
 * EpgEntity), or the cast in e throws ClassCastException.
 */
public final class PlayerContentLambda implements Function3 {
    public final int kind;
    public final Object payload;
    public final boolean flag;


    public PlayerContentLambda(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Takes the same three fields as the constructor above, in a different argument order.
     */
    public PlayerContentLambda(boolean on, Object payload, int kind) {
        this.kind = kind;
        this.flag = on; this.payload = payload;
    }


    @Override
    public final Object invoke(Object content, Object c, Object changed) {
        int kind = this.kind;
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        var flag = this.flag;
        var payload = this.payload;
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changedBits & 0x11) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                String label = "Remember for this channel: ".concat(flag ? "On" : "Off");
                PlayerControlsKt.CheckedListItem(0, (Function0) payload, label, composer, flag);
                return unit;
            }

            case 2: {
                RowScope item = (RowScope) content;
                Composer composer = (Composer) c;
                int changedBits = ((Number) changed).intValue();
                LocationOption option = (LocationOption) payload;
                Intrinsics.checkNotNullParameter(item, "$this$VpnFlatActionRow");
                // Same skip mask as kind 1, with the true result taken from changedBit (4).
                if ((((changedBits & 6) == 0 ? changedBits | (!((Composer) composer).changed(item) ? 2 : changedBit) : changedBits) & 0x13) == 18) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                TvMaterialCompat.Text(AccountSettings.countryFlagEmoji(option.id, option.name), null, 0L, TextUnitKt.getSp(21), 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, 131062, composer, 3072, 0);
                Modifier.Companion modifier = Modifier.Companion;
                SpacerKt.Spacer(app.compat.ComposeFoundationCompat.width(modifier, 12), composer, 0);
                String label = option.name;
                Modifier weighted = item.weight(modifier, 1.0F, true);
                long textColor = ColorKt.Color(4294967295L);
                long textSize = TextUnitKt.getSp(14);
                // flag selects weight a3.r_2.l over a3.r_2.j, and the check icon below appears
                // only while flag is set.
                TvMaterialCompat.Text(label, weighted, textColor, textSize, 0, flag ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131024,
                        composer, 3456, 0);
                if (flag) {
                    ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                    long iconTint = ColorKt.Color(4293342576L);
                    ComposeMaterial3Compat.Icon(checkIcon, null, app.compat.ComposeFoundationCompat.size(modifier, 19), iconTint, 0, composer, 3504);
                }
                return unit;
            }

        }
        return unit;
    }
}
