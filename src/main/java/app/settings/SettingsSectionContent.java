/*
 * Two-stage settings section content, chosen by mode. Any mode other than 0 forces left-to-right
 * layout direction. It then renders a copy of itself in mode 0 inside that provider. Mode 0 fills
 * the available space with a centered BoxWithConstraints whose content is a VpnStatusPanel built
 * from the same captured values.
 */
package app.settings;

import app.vpn.UiState;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionContent implements Function2 {
    public final int mode;
    /**
     * Together with the fields below, this value is never read here. Each field is passed as-is to
     * the mode 0 copy and then to VpnStatusPanel, so the constructor order must match both of
     * those signatures.
     */
    public final ConsoleSummary settingsUi;
    public final long modifier;
    public final boolean darkIcons;
    public final FocusRequester settings;
    public final long status;
    public final UiState playlistPrefs;
    public final FocusRequester playbackActions;
    public final Function0 onConnect;
    public final Function0 onDisconnect;

    public SettingsSectionContent(ConsoleSummary settingsUi, long modifier, boolean darkIcons, FocusRequester settings, long status, UiState playlistPrefs, FocusRequester playbackActions, Function0 onConnect, Function0 onDisconnect, int mode) {
        this.mode = mode;
        this.settingsUi = settingsUi;
        this.modifier = modifier;
        this.darkIcons = darkIcons;
        this.settings = settings;
        this.status = status;
        this.playlistPrefs = playlistPrefs;
        this.playbackActions = playbackActions;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                Composer composer = (Composer) composerArg;
                // With bit 0 clear and bit 1 set, nothing forces a recomposition, so when the
                // composer allows skipping, the earlier output is kept.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Force left-to-right layout for the wrapped content
                ProvidedValue navBar = CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr);
                // The inner content is this same class with mode 0. The remembered lambda keeps
                // one instance across recompositions under its fixed key, and refreshes its block
                // with the current captured values.
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1478525461, true, new SettingsSectionContent(settingsUi, modifier, darkIcons, settings, status, playlistPrefs, playbackActions, onConnect, onDisconnect, 0), composer, 54);
                // Only the content inside the provider sees Ltr; the layout direction outside it
                // is left unchanged.
                CompositionLocalKt.CompositionLocalProvider(navBar, (Function2) content, composer, 56);
                return unit;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The box fills the full width and height it is offered, so the panel inside can
                // measure against those constraints.
                Modifier columnScope = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1229220459, true, new VpnStatusPanel(settingsUi, modifier, darkIcons, settings, status, playlistPrefs, playbackActions, onConnect, onDisconnect), composer, 54);
                // VpnStatusPanel gets the same captured values, so the column always shows this
                // section's data.
                BoxWithConstraintsKt.BoxWithConstraints(columnScope, Alignment.Companion.getCenter(), false, (Function3) content, composer, 3126, 4);
                return unit;
            }
        }
    }
}
