package app.ui.playlist;

import app.matches.MatchDayScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback chosen by variant: 0 calls FocusScaleItem again, any other value calls
 * MatchDayScreenKt.iconButton, both with the captured modifier, onClick and content.
 */
public final class ChannelContentWrapper implements Function2 {
    public final int variant;
    public final l1.s_2 modifier;
    public final Function0 onClick;
    public final f1.f_2 content;
    public final int changedFlags;

    public ChannelContentWrapper(int changedFlags, int variant, f1.f_2 content, Function0 onClick, l1.s_2 modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // The int argument is ignored; both branches pass changedFlags with bit 1 set
                // through x0.s_2.K.
                int changed = x0.s_2.K(this.changedFlags | 1);
                PlaylistScreensKt.access$FocusScaleItem(this.modifier, this.onClick, this.content, composer, changed);
                break;
            }
            default: {
                int changed = x0.s_2.K(this.changedFlags | 1);
                MatchDayScreenKt.iconButton(this.modifier, this.onClick, this.content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
