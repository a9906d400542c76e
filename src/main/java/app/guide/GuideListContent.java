package app.guide;

import app.actions.LazyListScope;

import app.parental.SwitchFunction;
import app.parental.ListItemAccessor;

import com.quavezo.player.feature.guide.GuideGridViewModel;

import lambdas.ComposableLambda;

import app.checks.Intrinsics;

import java.util.List;

import foundation.ListStateHolder;

import app.home.ui.Unit;

import app.config.ConverterDispatcher;

import runtime.MutableState;
import runtime.LongValueState;

import functions.Function1;

/**
 * Builds the LazyColumn body with one item per channel in the current channels list.
 */
public final class GuideListContent implements Function1 {

    public final MutableState channelsState;

    public final long startMillis;

    public final long endMillis;

    public final ListStateHolder scrollState;

    public final GuideGridViewModel viewModel;

    public final Function1 onSlotClick;

    public final MutableState programsByChannel;

    public final LongValueState listState;

    public GuideListContent(MutableState mutableState, long j, long j2, ListStateHolder listStateHolder, GuideGridViewModel guideGridViewModel, Function1 function1, MutableState mutableState2, LongValueState longValueState) {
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
        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        // The list is read once here. The item count, key and type accessors and the row content
        // all capture this same instance, so the rows match the list as it was at this call.
        List channels = (List) this.channelsState.getValue();
        ConverterDispatcher converterDispatcher = new ConverterDispatcher(12);
        int i = channels.size();
        SwitchFunction switchFunction = new SwitchFunction(converterDispatcher, 22, channels);
        ListItemAccessor listItemAccessor = new ListItemAccessor(18, channels);
        // Rows look their channel up by item position in this list, so every index given by
        // items() stays below channels.size().
        GuideItemContent guideItemContent = new GuideItemContent(channels, this.startMillis, this.endMillis, this.scrollState, this.viewModel, this.onSlotClick, this.programsByChannel, this.listState);
        // One guide row per channel
        lazyColumnScope.items(i, switchFunction, listItemAccessor, new ComposableLambda(guideItemContent, true, 802480018));
        return Unit.UNIT;
    }
}
