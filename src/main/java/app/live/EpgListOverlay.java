package app.live;

import app.collections2.LiveScreenSupport;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;

import java.util.List;

/**
 * Content for one row of a lazy EPG list: it builds the row for `epgs[itemIndex]` with its
 * highlight, catch-up state and remembered start and end callbacks.
 */
public final class EpgListOverlay implements fa.g_2 {
    public final List<EpgEntity> epgs;
    public final long nowMs;
    public final ChannelEntity channel;
    public final fa.a_2 onSelect;
    public final fa.c_2 onStart;
    public final fa.c_2 onEnd;

    public EpgListOverlay(List<EpgEntity> epgs, long nowMs, ChannelEntity channel, fa.a_2 onSelect, fa.c_2 onStart, fa.c_2 onEnd) {
        this.epgs = epgs;
        this.nowMs = nowMs;
        this.channel = channel;
        this.onSelect = onSelect;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object p(Object receiver, Object index, Object composer, Object changed) {
        a0.d_2 itemScope = (a0.d_2) receiver;
        int itemIndex = ((Number) index).intValue();
        x0.n_2 composer2 = (x0.n_2) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty = changedFlags;
        // If the caller left the item-scope bits unset, ask the composer whether the scope changed
        // and record 4 (changed) or 2 (same).
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((x0.r_2) composer2).g(itemScope) ? 4 : 2);
        }
        // Same for the index: record 32 if it changed, or 16 if it did not.
        if ((dirty & 48) == 0) {
            dirty |= ((x0.r_2) composer2).e(itemIndex) ? 32 : 16;
        }
        x0.r_2 composerImpl = (x0.r_2) composer2;
        // The row is rebuilt unless both inputs are marked unchanged (146 under mask 147).
        // Otherwise Z skips it and keeps the previous output.
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            x0.d1_2 compositionMarker = x0.t_2.a;
            // `itemIndex` must be within `epgs`, or `get` throws.
            EpgEntity epgEntity = this.epgs.get(itemIndex);
            composerImpl.f0(-618832805);
            // Uses a half-open interval: start <= now < end. With start 1000, end 2000 and now
            // 2000, the row is not current, so two adjacent programmes are never both highlighted.
            boolean isCurrent = epgEntity.getStartMs() <= this.nowMs && epgEntity.getEndMs() > this.nowMs;
            // Catch-up is offered for a positive day count, or for a non-null source that fails
            // the n0 check.
            boolean hasCatchup = this.channel.getCatchupDays() > 0 || !(this.channel.getCatchupSource() == null || oa.s_2.n0(this.channel.getCatchupSource()));
            composerImpl.f0(672783290);
            boolean startChanged = composerImpl.g(this.onStart) | composerImpl.g(epgEntity);
            Object startCached = composerImpl.T();
            // rebuild the remembered callback when its inputs changed or nothing was stored yet
            if (startChanged || startCached == x0.m_2.b) {
                startCached = new MappingCollector(this.onStart, epgEntity, 0);
                composerImpl.q0(startCached);
            }
            fa.a_2 action = (fa.a_2) startCached;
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
            fa.a_2 action2 = (fa.a_2) endCached;
            composerImpl.q(false);
            LiveScreenSupport.EpgItemRow(epgEntity, isCurrent, hasCatchup, this.onSelect, action, action2, composerImpl, 0);
            composerImpl.q(false);
        } else {
            composerImpl.Z();
        }
        return s9.g0_2.a;
    }
}
