package app.settings;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function3;
import app.runtime.Composables;
import app.runtime.Composer;
import app.scroll.ScrollState;
import app.tv.ChannelItem;
import app.tv.ChannelList;
import app.work.Dimensions;

/**
 * Modes 1 (Dimensions.timedOption) and 3 (ChannelList.channelRow, once read as
 * FilterScreenKt.FilterSortOptions' restart, which FilterScreenKt now builds as a plain lambda) of ContentLambda
 * (mode 2, UiUtils.actionRow = app.theme.AppHelpers.emptyState, stands back in the class),
 * moved out unchanged: no caller builds them (the tree's only caller builds mode 0,
 * VpnConsoleScreens.renderConsoleButton's restart).
 */
public final class ContentLambdaRemoved {
    public final int mode;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object action;
    public final int stateId;

    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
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
        return null;
    }

    /**
     * The trailing changed parameter is not stored.
     */
    public ContentLambdaRemoved(Long action, String title, int stateId, boolean enabled, Function3 subtitle, int changed) {
        this.mode = 1;
        this.action = action;
        this.title = title;
        this.stateId = stateId;
        this.enabled = enabled;
        this.subtitle = subtitle;
    }


    public ContentLambdaRemoved(ChannelItem title, boolean enabled, ScrollState action, Function1 subtitle, int stateId) {
        this.mode = 3;
        this.title = title;
        this.enabled = enabled;
        this.action = action;
        this.subtitle = subtitle;
        this.stateId = stateId;
    }
}
