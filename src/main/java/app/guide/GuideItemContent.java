/*
 * Renders one guide row per lazy-list item: the item index picks a channel from the captured list,
 * the channel's id looks up its programmes in the shared map, and both go to ChannelProgrammeRow
 * with the time window, shared scroll state, current time and a click action. Every field is fixed
 * at construction and shared by all rows built from one instance, so only the index varies between
 * calls.
 */
package app.guide;

import app.parental.ChannelActionCallback;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.guide.GuideGridViewModel;


import java.util.List;
import java.util.Map;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class GuideItemContent implements Function4 {

    public final List channels;

    public final long startMillis;

    public final long endMillis;

    public final ScrollState scrollState;

    public final GuideGridViewModel viewModel;

    public final Function1 onSlotClick;

    /**
     * Read through getValue on each composition, so rows follow updates to the map.
     */
    public final State programsByChannel;

    /**
     * Its long value is passed to the row as the current time.
     */
    public final MutableLongState listState;

    public GuideItemContent(List list, long j, long j2, ScrollState listStateHolder, GuideGridViewModel guideGridViewModel, Function1 function1, State mutableState, MutableLongState longValueState) {
        this.channels = list;
        this.startMillis = j;
        this.endMillis = j2;
        this.scrollState = listStateHolder;
        this.viewModel = guideGridViewModel;
        this.onSlotClick = function1;
        this.programsByChannel = mutableState;
        this.listState = longValueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope item = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        // Record which arguments changed since the last composition
        if (($changed & 6) == 0) {
            $changed |= (($composer.changed(item)) ? 4 : 2);
        }
        if (($changed & 0x30) == 0) {
            $changed |= (($composer.changed(index)) ? 32 : 16);
        }
        // Skipping is allowed only when the masked bits equal 146 exactly: both unchanged marks 2
        // and 16, bit 128, and a clear force bit 1. Example: a changed index sets 32 instead of
        // 16, so the masked value is 130, not 146, and the row is recomposed.
        boolean i = ($changed & 147) != 146;
        int changedLowBit = $changed & 1;
        Composer composerImpl = $composer;
        if (composerImpl.shouldExecute(i, changedLowBit)) {
            // The index is bounded by the item count the list was declared with, so channels must
            // still hold at least that many entries.
            ChannelEntity channel = (ChannelEntity) this.channels.get(index);
            composerImpl.startReplaceGroup(-1664640199);
            Map map = (Map) this.programsByChannel.getValue();
            List programs = (List) map.get(channel.getId());
            // A channel with no map entry gets an empty programme list instead of a null.
            if (programs == null) {
                programs = CollectionsKt.emptyList();
            }
            long currentTimeMillis = this.listState.getLongValue();
            composerImpl.startReplaceGroup(1054690669);
            GuideGridViewModel guideGridViewModel = this.viewModel;
            // Non-short-circuit | makes every changed check run on each pass, keeping the
            // composer's slot reads in the same order.
            boolean changedInputs = composerImpl.changedInstance(guideGridViewModel) | composerImpl.changed(channel);
            Function1 function1 = this.onSlotClick;
            boolean invalid = changedInputs | composerImpl.changed(function1);
            // Reuse the remembered click callback unless its inputs changed
            Object rememberedValue = composerImpl.rememberedValue();
            // The callback is rebuilt on first composition, when the slot is still empty, or when
            // the view model, channel or click handler changed; otherwise the stored instance is
            // reused, so the row gets a stable argument.
            if (invalid || (rememberedValue == Composer.Companion.getEmpty())) {
                rememberedValue = new ChannelActionCallback(guideGridViewModel, channel, function1, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            GuideScreenKt.ChannelProgrammeRow(channel, programs, this.startMillis, this.endMillis, currentTimeMillis, this.scrollState, action, composerImpl, 0);
            // Closes the group opened before the map lookup; the inner group around the remembered
            // callback must be closed first.
            composerImpl.endReplaceGroup();
        } else {
            // Skipping leaves the previously emitted row in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
