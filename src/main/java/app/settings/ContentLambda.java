package app.settings;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;
import app.home.ui.Unit;
import app.modifier.Modifier;
import app.runtime.Composables;
import app.runtime.Composer;
import app.scroll.ScrollState;
import app.tv.ChannelItem;
import app.tv.ChannelList;
import app.ui.common.UiUtils;
import app.work.Dimensions;

/**
 * One composable body shared by four call sites. Each constructor fixes mode, and mode decides
 * which composable runs and how the three untyped fields are cast. The stored objects must
 * therefore match the constructor that set the mode.
 */
public final class ContentLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object action;
    public final int stateId;

    public ContentLambda(int stateId, Function0 action, String title, String subtitle, boolean enabled) {
        this.mode = 2;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.stateId = stateId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A field of the wrong type for its mode fails here with ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    String title = (String) this.title;
                    Function0 action = (Function0) this.action;
                    Modifier subtitle = (Modifier) this.subtitle;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // stateId is forwarded as the callee's changed flags with the low bit forced
                    // on. For example, 4 becomes 5.
                    int iK = Composables.updateChangedFlags(this.stateId | 1);
                    VpnConsoleScreens.consoleButton(title, action, subtitle, this.enabled, composer, iK);
                    break;
                }
            case 1:
                {
                    Long action = (Long) this.action;
                    String title = (String) this.title;
                    Function3 subtitle = (Function3) this.subtitle;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // In this mode stateId is an ordinary argument to timedOption. The flags are
                    // always 1, and the constructor's changed value is not kept.
                    int iK = Composables.updateChangedFlags(1);
                    Dimensions.timedOption(action, title, this.stateId, this.enabled, subtitle, composer, iK);
                    break;
                }
            case 2:
                {
                    String title = (String) this.title;
                    String subtitle = (String) this.subtitle;
                    Function0 action = (Function0) this.action;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    UiUtils.actionRow(Composables.updateChangedFlags(this.stateId | 1), action, title, subtitle, composer, this.enabled);
                    break;
                }
            default:
                {
                    ChannelItem title = (ChannelItem) this.title;
                    ScrollState action = (ScrollState) this.action;
                    Function1 subtitle = (Function1) this.subtitle;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    int iK = Composables.updateChangedFlags(this.stateId | 1);
                    ChannelList.channelRow(title, this.enabled, action, subtitle, composer, iK);
                    break;
                }
        }
        return Unit.UNIT;
    }

    /**
     * The trailing changed parameter is not stored.
     */
    public ContentLambda(Long action, String title, int stateId, boolean enabled, Function3 subtitle, int changed) {
        this.mode = 1;
        this.action = action;
        this.title = title;
        this.stateId = stateId;
        this.enabled = enabled;
        this.subtitle = subtitle;
    }

    public ContentLambda(String title, Function0 action, Modifier subtitle, boolean enabled, int stateId) {
        this.mode = 0;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.stateId = stateId;
    }

    public ContentLambda(ChannelItem title, boolean enabled, ScrollState action, Function1 subtitle, int stateId) {
        this.mode = 3;
        this.title = title;
        this.enabled = enabled;
        this.action = action;
        this.subtitle = subtitle;
        this.stateId = stateId;
    }
}
