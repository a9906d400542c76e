/*
 * Runs one of several no-argument bodies picked by kind over two stored values, first and second.
 * The kinds cover a regex search from the start of the input, closing an importer, sending to a
 * filter holder, launching a suspend block, placing a text selection handle, measuring a layout
 * node, reading a layout value into a reference, a height-based size, an invalidation on an empty
 * pending count and a walk over the keys of a slot table. The constructor shown builds only kind
 * 5, and any kind without a branch returns Unit.
 */
package app.text2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.a_2;
import android.util.Log;
import app.channels.FilterHolder;
import app.checks.Intrinsics;
import app.checks.ObjectRef;
import app.collections.MappingCollector;
import app.coroutine.tasks.TaskHandle;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines.CoroutineStart;
import app.coroutines2.SuspendLambdaImpl;
import app.counters.CounterHolder;
import app.details.Section;
import app.details.TmdbDetail;
import app.filter.FilterMode;
import app.filter.FilterScreenKt;
import app.foundation.CatalogUpdate;
import app.foundation.LayoutScope;
import app.foundation.OffsetContinuation;
import app.functions.Function0;
import app.functions.Function1;
import app.geometry.Offset;
import app.helpers.ComposeHelpers;
import app.home.ui.Unit;
import app.layout.DefaultOptions;
import app.library.sync.BufferState;
import app.library.sync.FocusState;
import app.library.sync.TextLayoutHolder;
import app.mapping.LineMetrics;
import app.mapping.StyledText;
import app.mapping.TextLayoutResult;
import app.matches.Day;
import ia.UiSupport;
import app.node.LayoutUtils;
import app.node.MeasureContext;
import app.runtime.ExpiryLabelComposables;
import app.runtime.MutableState;
import app.runtime.ObjectConsumer;
import app.scheduling.ImportScheduler;
import app.selection.LogUploadTask;
import app.selection.SelectionHolder;
import app.selection.SelectionWhenMappings;
import app.startup.StartupException;
import app.theme.AppHelpers;
import app.unit.Density;
import app.unit.IntSize;
import app.work.CatalogStore;
import app.work.ChannelImporter;
import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import java.util.regex.Matcher;
import s.k_2;

/**
 * Kinds of ActionRunner moved out unchanged: library bodies merged in by R8 (0 kotlin.text.Regex.find, 5 the text
 * field's cut/copy/paste launch, 6 a selection handle offset, 8 a layout measure, 15 a pending-count invalidation,
 * 16 a scatter-set walk) and app kinds whose makers stand only in listed files, over classes that exist nowhere:
 * 1 (app/vpn/RelayManager.java's relay preflight guard close: ChannelImporter/ImportScheduler), 4 (FilterHolder),
 * 9 (app/sync/SyncFunctionAdapter.java), 10 (CatalogUpdate/LayoutScope) (11 and 12, the favourite
 * source picker's Back and Next, are back). Every other kind is back in ActionRunner.
 */
public final class ActionRunnerRemoved implements Function0 {
    /**
     * Fixed for each instance; it decides which casts of first and second are valid, and a
     * mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The block must be a SuspendLambdaImpl, or the cast throws at construction rather than at
     * invoke.
     */
    public ActionRunnerRemoved(CoroutineScope scope, Function1 block) {
        this.kind = 5;
        this.first = scope;
        this.second = (SuspendLambdaImpl) block;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Unit u = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Searches from index 0 of the whole input with the regex's nativePattern
                    // matcher.
                    Regex regex = (Regex) first;
                    CharSequence input = (CharSequence) second;
                    Intrinsics.checkNotNullParameter(input, "input");
                    Matcher matcher = regex.nativePattern.matcher(input);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    return ComposeHelpers.findMatchFrom(matcher, 0, input);
                }
            case 1:
                {
                    ChannelImporter ci = (ChannelImporter) first;
                    ImportScheduler is = (ImportScheduler) second;
                    // The importer is closed before the scheduler is dismissed.
                    ci.close();
                    is.dismiss();
                    return u;
                }
            case 4:
                {
                    FilterHolder fh = (FilterHolder) first;
                    Object o = (Object) second;
                    fh.send(o);
                    return u;
                }
            case 5:
                {
                    CoroutineScope cs = (CoroutineScope) first;
                    SuspendLambdaImpl sl = (SuspendLambdaImpl) second;
                    // The block is wrapped in a LogUploadTask and launched into the scope
                    // UNDISPATCHED; the job is dropped and Unit is returned.
                    CoroutineLauncher.launch(cs, null, CoroutineStart.UNDISPATCHED, new LogUploadTask((Function1) sl, null, 0), 1);
                    return u;
                }
            case 6:
                // Offset at the dragged selection handle, or unspecified when it cannot be placed.
                SelectionHolder selectionHolder = (SelectionHolder) this.first;
                // The high 32 bits of this packed size feed the distance check further down.
                long size = ((IntSize) ((MutableState) this.second).getValue()).packedValue;
                Offset offset = selectionHolder.getDragPosition();
                // Each missing input (drag position, text, empty text, handle, layout, delegate
                // text) ends in the same unspecified Offset.
                if (offset == null) {
                    Offset.Companion.getClass();
                    return new Offset(9205357640488583168L);
                }
                long offset2 = offset.packedValue;
                StyledText textFieldValue = selectionHolder.getText();
                if (textFieldValue == null) {
                    Offset.Companion.getClass();
                    return new Offset(9205357640488583168L);
                }
                if (textFieldValue.text.length() == 0) {
                    Offset.Companion.getClass();
                    return new Offset(9205357640488583168L);
                }
                BufferState bufferState = (BufferState) selectionHolder.draggingHandle.getValue();
                // A null dragging handle maps to -1; otherwise the when-mapping table gives the
                // branch number from the enum's ordinal.
                int handleIndex = bufferState == null ? -1 : SelectionWhenMappings.$SwitchMap$app$library$sync$BufferState[bufferState.ordinal()];
                long unspecified = 9205357640488583168L;
                if (handleIndex == -1) {
                    Offset.Companion.getClass();
                    return new Offset(unspecified);
                }
                long selectionOffset;
                // Handles 1 and 2 read the high 32 bits of the packed selection and handle 3 the
                // low 32 bits; any other number throws StartupException. A selection packed as (5
                // << 32) | 9 gives 5 for handles 1 and 2 and 9 for handle 3.
                if (handleIndex == 1 || handleIndex == 2) {
                    long selection2 = selectionHolder.getValue().selection;
                    selectionOffset = selection2 >> 32;
                } else {
                    if (handleIndex != 3) {
                        throw new StartupException(0);
                    }
                    long selection = selectionHolder.getValue().selection;
                    selectionOffset = selection & 0xffffffffL;
                }
                int handleOffset = (int) selectionOffset;

                FocusState focus = selectionHolder.state;
                TextLayoutHolder holder = focus == null ? null : focus.getLayoutResult();

                if (holder == null) {
                    Offset.Companion.getClass();
                    return new Offset(unspecified);
                }
                FocusState focus2 = selectionHolder.state;
                StyledText textFieldValue2 = focus2 == null ? null : focus2.textDelegate.text;
                if (textFieldValue2 == null) {
                    Offset.Companion.getClass();
                    return new Offset(unspecified);
                }

                int offset3 = a_2.j0(selectionHolder.offsetMapping.originalToTransformed(handleOffset), 0, textFieldValue2.text.length());

                // y0 is the high half of the translated drag position, read back as a float; it is
                // compared with the two line values of the line that holds the mapped handle
                // offset.
                float y0 = Float.intBitsToFloat((int) (holder.translate(offset2) >> 32));
                TextLayoutResult result = holder.layout;
                LineMetrics metrics = result.multiParagraph;
                int lineIndex2 = metrics.lineForOffset(offset3);
                float lineStart = result.d(lineIndex2);
                float lineEnd = result.e(lineIndex2);
                float clampedY = a_2.i0(y0, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                IntSize.Companion.getClass();
                // Unless IntSize.a(size, 0L) holds, a y0 more than half of size's high 32 bits
                // away from clampedY gives the unspecified Offset: a high half of 41 gives a limit
                // of 20 by integer division, so a gap of 25 is rejected.
                if (!IntSize.a(size, 0L) && Math.abs(y0 - clampedY) > (int) (size >> 32) / 2) {
                    Offset.Companion.getClass();
                    return new Offset(9205357640488583168L);
                }
                float f = metrics.lineTop(lineIndex2);
                // The second coordinate is the line's vertical midpoint: top 10 and bottom 30 give
                // 20.
                float f2 = ((metrics.lineBottom(lineIndex2) - f) / 2) + f;
                // clampedY's float bits go in the high 32 bits and the midpoint's in the low 32;
                // the mask keeps a negative low word from filling the high half with sign bits.
                return new Offset((long) (Float.floatToRawIntBits(clampedY)) << 32 | (long) Float.floatToRawIntBits(f2) & 0xffffffffL);
            case 8:
                k_2 layoutNode = (k_2) this.first;
                MeasureContext measureContext = (MeasureContext) this.second;
                // The measure result is stored on the node, not returned; the measurer gets the
                // node's density, the layout direction and the context itself.
                layoutNode.result = layoutNode.measurer.measure(measureContext.node.getDensity(), measureContext.getLayoutDirection(), measureContext);
                return u;
            case 9:
                ObjectRef ref = (ObjectRef) first;
                OffsetContinuation continuation = (OffsetContinuation) second;
                // The value read with default options is left in ref.element for the caller, which
                // receives Unit.
                ref.element = LayoutUtils.read(continuation, DefaultOptions.INSTANCE);
                return u;
            case 10:
                {
                    CatalogUpdate cu = (CatalogUpdate) first;
                    LayoutScope ls = (LayoutScope) second;
                    Density d = LayoutUtils.requireNode(ls).density;
                    ls.widthState.getIntValue();
                    int h = ls.heightState.getIntValue();
                    // Returns a third of the height, rounded: a height of 900 gives 300 and 100
                    // gives 33.
                    int nh1 = UiSupport.roundToInt((float) h * 0.33333334f);
                    TaskHandle th = (TaskHandle) cu;
                    th.getClass();
                    return nh1;
                }
            case 15:
                {
                    CatalogStore cs = (CatalogStore) first;
                    ExpiryLabelComposables xlc = (ExpiryLabelComposables) second;
                    CounterHolder ch = (CounterHolder) cs.pendingCount;
                    // Invalidation happens only when the pending count is 0; any other count
                    // leaves the composables as they are.
                    if (ch.get() == 0) {
                        xlc.invalidate();
                    }
                    return u;
                }
            case 16:
                {
                    // Visits every occupied slot; each metadata word packs eight slot bytes.
                    MappingCollector mc = (MappingCollector) first;
                    ObjectConsumer oc = (ObjectConsumer) second;
                    Object[] ks = mc.keys;
                    long[] myLongArrays = mc.metadata;
                    // lastIndex is the last metadata word to read, so an array shorter than two
                    // words visits nothing.
                    int lastIndex = myLongArrays.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long myLong = myLongArrays[index];
                            // A word's slots are scanned only when this mask test passes;
                            // otherwise the loop moves on to the next word.
                            if (((~myLong << 7 & myLong & -9187201950435737472L) != -9187201950435737472L)) {
                                // Every word but the last scans 8 slots and the last scans 7. With
                                // lastIndex 2, index 0 gives ~(-2) >>> 31 = 0 and so a count of 8,
                                // while index 2 gives ~0 >>> 31 = 1 and so a count of 7.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; ++slot) {
                                    // A slot byte below 128 counts as occupied, and its key sits
                                    // at index * 8 + slot: word 1, slot 3 is keys[11].
                                    if ((myLong & 255L) < 128L) {
                                        int position = (index << 3) + slot;
                                        oc.accept(ks[position]);
                                    }
                                    // Shifting brings the next slot's byte into the low eight
                                    // bits.
                                    myLong >>= 8;
                                }
                                // A partial count means the last word was just scanned, so the
                                // walk ends.
                                if (count != 8) {
                                    return u;
                                }
                            }
                            if (index == lastIndex) {
                                return u;
                            }
                            ++index;
                        }
                    }
                    return u;
                }
        }
        // Kinds with no branch above fall through to Unit.
        return u;
    }
}
