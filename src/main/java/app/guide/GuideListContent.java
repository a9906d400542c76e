/*
 * Supplies the content of the guide's lazy column: it reads the current channel list from its
 * state holder and declares one item per channel. Each item is drawn by a GuideItemContent that
 * shares the time window, scroll state, view model, click handler, programme map and time state
 * passed in here. Because the list is read on every invocation, a new channel list leads to the
 * items being declared again.
 */
package app.guide;

import androidx.compose.foundation.lazy.LazyListScope;

import app.parental.SwitchFunction;
import app.parental.ListItemAccessor;

import com.quavezo.player.feature.guide.GuideGridViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;


import java.util.List;


import kotlin.Unit;

import app.config.ConverterDispatcher;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function1;

public final class GuideListContent implements Function1 {

    public final State channelsState;

    public final long startMillis;

    public final long endMillis;

    public final ScrollState scrollState;

    public final GuideGridViewModel viewModel;

    public final Function1 onSlotClick;

    public final State programsByChannel;

    public final MutableLongState listState;

    public GuideListContent(State mutableState, long j, long j2, ScrollState listStateHolder, GuideGridViewModel guideGridViewModel, Function1 function1, State mutableState2, MutableLongState longValueState) {
        this.channelsState = mutableState;
        this.startMillis = j;
        this.endMillis = j2;
        this.scrollState = listStateHolder;
        this.viewModel = guideGridViewModel;
        this.onSlotClick = function1;
        this.programsByChannel = mutableState2;
        this.listState = longValueState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumnScope = (LazyListScope) obj;
        // A null receiver scope throws here, before any item is declared.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        // The key accessor, the type accessor and the row renderer are all built over this one
        // list instance, so they index the same snapshot.
        List channels = (List) this.channelsState.getValue();
        ConverterDispatcher converterDispatcher = new ConverterDispatcher(12);
        int i = channels.size();
        SwitchFunction switchFunction = new SwitchFunction(converterDispatcher, 22, channels);
        ListItemAccessor listItemAccessor = new ListItemAccessor(18, channels);
        // The row renderer is wrapped in a restartable composable lambda with a fixed key, so each
        // row can recompose or skip on its own.
        GuideItemContent guideItemContent = new GuideItemContent(channels, this.startMillis, this.endMillis, this.scrollState, this.viewModel, this.onSlotClick, this.programsByChannel, this.listState);
        // One guide row per channel
        lazyColumnScope.items(i, switchFunction, listItemAccessor, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, guideItemContent));
        return Unit.INSTANCE;
    }
}
