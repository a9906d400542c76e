/*
 * Renders one row of the program-guide list for the item index it receives. It reads that EPG
 * entry, works out whether it is airing at nowMs and whether the channel offers catch-up, and
 * passes both flags to LiveScreenSupport.EpgItemRow. Two click actions built from onStart and
 * onEnd with the entry are kept in the composer and rebuilt only when their inputs change.
 */
package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;

import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class EpgListOverlay implements Function4 {
    public final List<EpgEntity> epgs;
    /**
     * One time value shared by every row, so all rows are judged against the same instant rather
     * than the live clock.
     */
    public final long nowMs;
    public final ChannelEntity channel;
    public final Function0 onSelect;
    public final Function1 onStart;
    public final Function1 onEnd;

    public EpgListOverlay(List<EpgEntity> epgs, long nowMs, ChannelEntity channel, Function0 onSelect, Function1 onStart, Function1 onEnd) {
        this.epgs = epgs;
        this.nowMs = nowMs;
        this.channel = channel;
        this.onSelect = onSelect;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composer, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        int itemIndex = ((Number) index).intValue();
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty = changedFlags;
        // Mask 6 holds the item scope's state. If the caller left it empty, the composer is asked
        // and stores 4 for changed or 2 for unchanged. Mask 48 does the same for the index, with
        // 32 or 16.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changed(itemScope) ? 4 : 2);
        }
        if ((dirty & 48) == 0) {
            dirty |= composer2.changed(itemIndex) ? 32 : 16;
        }
        // Trace with changed = 0 and nothing changed: dirty = 2 | 16 = 18, and 18 & 147 = 18,
        // which is not 146, so the body runs. It is skipped only when the caller also set bit 128
        // and left bit 1 clear.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            EpgEntity epgEntity = this.epgs.get(itemIndex);
            composer2.startReplaceGroup(-618832805);
            // This is a half-open window. An entry from 1000 to 2000 is current at nowMs 1000 but
            // not at 2000, so of two back-to-back entries only the later one is current at the
            // boundary.
            boolean isCurrent = epgEntity.getStartMs() <= this.nowMs && epgEntity.getEndMs() > this.nowMs;
            // A channel with 0 catch-up days and a null or blank source gives false.
            boolean hasCatchup = this.channel.getCatchupDays() > 0 || !(this.channel.getCatchupSource() == null || StringsKt.isBlank(this.channel.getCatchupSource()));
            composer2.startReplaceGroup(672783290);
            // The plain | runs both changed checks on every pass instead of stopping at the first
            // hit.
            boolean startChanged = composer2.changed(this.onStart) | composer2.changed(epgEntity);
            Object startCached = composer2.rememberedValue();
            // rebuild the remembered callback when its inputs changed or nothing was stored yet
            if (startChanged || startCached == Composer.Companion.getEmpty()) {
                startCached = new EpgClickAction(this.onStart, epgEntity, 0);
                composer2.updateRememberedValue(startCached);
            }
            Function0 action = (Function0) startCached;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(672785081);
            boolean endChanged = composer2.changed(this.onEnd) | composer2.changed(epgEntity);
            Object endCached = composer2.rememberedValue();
            if (endChanged || endCached == Composer.Companion.getEmpty()) {
                endCached = new EpgClickAction(this.onEnd, epgEntity, 1);
                composer2.updateRememberedValue(endCached);
            }
            Function0 action2 = (Function0) endCached;
            composer2.endReplaceGroup();
            LiveScreenSupport.EpgItemRow(epgEntity, isCurrent, hasCatchup, this.onSelect, action, action2, composer2, 0);
            // This closes the group opened before isCurrent. The inner pairs must also stay
            // balanced, or the composer's group structure breaks.
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
