/*
 * Turns a channel list and the current channel into one published value. Channels whose names pass
 * HeaderParser.isDecoratedHeader are dropped, the current channel is found by id among the rest,
 * and State(index, filtered list) is set on a MutableStateFlow. Each select call replaces the
 * previous value.
 */
package app.sync;

import app.ui.search.HeaderParser;
import com.quavezo.player.data.db.ChannelEntity;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Iterator;
import java.util.List;

public final class ChannelSelector {
    public final MutableStateFlow selection;
    public final MutableStateFlow selection1;

    public ChannelSelector() {
        // Both fields point at this one flow, which starts at null.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.selection1 = mutableStateFlow;
        this.selection = mutableStateFlow;
    }

    // Publishes the selectable channels with the current channel's position (0 if absent), or null.
    public final void select(List list, ChannelEntity channelEntity) {
        int scanVectorized;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "channels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelEntity, "current");
        // If the current channel is itself a header, the selection is cleared without reading the
        // list.
        if (HeaderParser.isDecoratedHeader(channelEntity.getName())) {
            this.selection1.setValue(null);
            return;
        }
        // Builds a fresh list, so later edits to the caller's list do not change what subscribers
        // hold.
        ArrayList listA = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!HeaderParser.isDecoratedHeader(((ChannelEntity) next).getName())) {
                listA.add(next);
            }
        }
        if (listA.isEmpty()) {
            this.selection1.setValue(null);
            return;
        }
        long jId = channelEntity.getId();
        Iterator it = listA.iterator();
        int i = 0;
        // Linear scan by id that stops at the first match, so duplicate ids resolve to the
        // earliest entry. For example, filtered [A id 5, B id 7] with current id 7 gives index 1.
        while (true) {
            scanVectorized = -1;
            if (!it.hasNext()) {
                i = 0;
                break;
            }
            if (((ChannelEntity) it.next()).getId() == jId) {
                scanVectorized = i;
                break;
            }
            i++;
        }
        if (scanVectorized >= 0) {
            i = scanVectorized;
        }
        this.selection1.setValue(new State(i, listA));
    }
}
