package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;

import java.util.List;

/**
 * Content for one row of a lazy EPG list: it builds the row for `epgs[itemIndex]` with its
 * highlight, catch-up state and remembered start and end callbacks.
 */
public final class EpgListOverlay implements kotlin.jvm.functions.Function4 {
    public final List<EpgEntity> epgs;
    public final long nowMs;
    public final ChannelEntity channel;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function1 onEnd;

    public EpgListOverlay(List<EpgEntity> epgs, long nowMs, ChannelEntity channel, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onEnd) {
        this.epgs = epgs;
        this.nowMs = nowMs;
        this.channel = channel;
        this.onSelect = onSelect;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composer, Object changed) {
        a0.d_2 itemScope = (a0.d_2) receiver;
        int itemIndex = ((Number) index).intValue();
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty = changedFlags;
        // If the caller left the item-scope bits unset, ask the composer whether the scope changed
        // and record 4 (changed) or 2 (same).
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((androidx.compose.runtime.ComposerImpl) composer2).g(itemScope) ? 4 : 2);
        }
        // Same for the index: record 32 if it changed, or 16 if it did not.
        if ((dirty & 48) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer2).e(itemIndex) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
        // The row is rebuilt unless both inputs are marked unchanged (146 under mask 147).
        // Otherwise Z skips it and keeps the previous output.
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.runtime.CompositionTracer compositionMarker = x0.t_2.a;
            // `itemIndex` must be within `epgs`, or `get` throws.
            EpgEntity epgEntity = this.epgs.get(itemIndex);
            composerImpl.f0(-618832805);
            // Uses a half-open interval: start <= now < end. With start 1000, end 2000 and now
            // 2000, the row is not current, so two adjacent programmes are never both highlighted.
            boolean isCurrent = epgEntity.getStartMs() <= this.nowMs && epgEntity.getEndMs() > this.nowMs;
            // Catch-up is offered for a positive day count, or for a non-null source that fails
            // the n0 check.
            boolean hasCatchup = this.channel.getCatchupDays() > 0 || !(this.channel.getCatchupSource() == null || kotlin.text.StringsKt.isBlank(this.channel.getCatchupSource()));
            composerImpl.f0(672783290);
            boolean startChanged = composerImpl.g(this.onStart) | composerImpl.g(epgEntity);
            Object startCached = composerImpl.T();
            // rebuild the remembered callback when its inputs changed or nothing was stored yet
            if (startChanged || startCached == x0.m_2.b) {
                startCached = new MappingCollector(this.onStart, epgEntity, 0);
                composerImpl.q0(startCached);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) startCached;
            // Each f0 group opened in this method is closed by its own q(false). There are three
            // of each.
            composerImpl.q(false);
            composerImpl.f0(672785081);
            boolean endChanged = composerImpl.g(this.onEnd) | composerImpl.g(epgEntity);
            Object endCached = composerImpl.T();
            // Same caching rule as the start callback, kept in its own slot so the two never
            // overwrite each other.
            if (endChanged || endCached == x0.m_2.b) {
                endCached = new MappingCollector(this.onEnd, epgEntity, 1);
                composerImpl.q0(endCached);
            }
            kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) endCached;
            composerImpl.q(false);
            LiveScreenSupport.EpgItemRow(epgEntity, isCurrent, hasCatchup, this.onSelect, action, action2, composerImpl, 0);
            composerImpl.q(false);
        } else {
            composerImpl.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
