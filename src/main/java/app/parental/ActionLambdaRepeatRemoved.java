/*
 * A function object whose single invoke switches on kind to one of six behaviours: building grid
 * line items, building one single-item line, releasing a config watcher's pin and pending job,
 * dropping a composed key and returning its dispose callback, building a ConfigLoader from a map,
 * mapping painter states to fallback or error painters, and returning a press-interaction dispose
 * callback. Owner and target hold the two captured values for the chosen kind, and obj is the
 * call's argument. The shown constructor builds only kind 15.
 */
package app.parental;

import app.config.ConfigLoader;
import app.config.ConfigSubscription;
import app.config.ConfigWatcher;
import app.coroutines.PendingJob;
import app.home.ui.Pair;
import app.image.ErrorState;
import app.image.LoadingState;
import app.image.PainterState;
import app.image.request.ErrorResult;
import app.image.request.MissingDataException;
import app.interaction.InteractionHandle;
import app.nodes.NodeEvent;
import app.nodes.PinHandle;
import app.painter.Painter;
import app.player.ui.DisposeLambda;
import app.player.ui.ResumePlaybackPrompt;
import app.search.CurrentSearchRequest;
import app.state.ConfigSink;
import app.state.ConfigSource;
import app.unit.Constraints;
import probe.ProbeRun;
import probe.ProbeSession;
import probe.SegmentEntry;
import probe.SegmentSummary;
import probe.SegmentTable;
import java.util.ArrayList;
import java.util.Map;




/**
 * Library kinds of ActionLambda (R8 merged them into it), moved out unchanged: 1, 2 foundation lazy grid spans
 * (LazyGridSpanLayoutProvider line items, single-item line), 7-9 compose runtime saveable-state / lazy-layout holder
 * effects, 11 Coil's AsyncImagePainter fallback/error transform, 15 tv-material's press interaction dispose effect.
 */
public final class ActionLambdaRepeatRemoved {
    /**
     * Picks the invoke branch; owner and target are cast to different types per kind, so a kind
     * paired with the wrong captured values fails with a ClassCastException.
     */
    private final int kind;
    private final Object owner;
    private final Object target;

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                SegmentTable segmentTable = (SegmentTable) this.owner;
                ProbeSession probeSession = (ProbeSession) this.target;
                SegmentSummary summary = segmentTable.summaryFor((Integer) obj);
                // Items are numbered from the summary's first index, and each gets constraints
                // starting at the running offset of the spans before it; spans [2, 1] with first
                // index 4 give (4, offset 0 span 2) and (5, offset 2 span 1).
                int index = summary.firstIndex;
                List entries = summary.entries;
                ArrayList arrayList = new ArrayList<>(entries.size());
                int size = entries.size();
                int offset = 0;
                for (int i = 0; i < size; i++) {
                    int span = (int) ((SegmentEntry) entries.get(i)).span;
                    Integer itemIndex = index;
                    arrayList.add(new Pair(itemIndex, new Constraints(probeSession.childConstraints(offset, span))));
                    index++;
                    offset += span;
                }
                return arrayList;
            }
            case 2: {
                ProbeSession probeSession2 = (ProbeSession) this.owner;
                ProbeRun probeRun = (ProbeRun) this.target;
                int index = (Integer) obj;
                SegmentTable table = probeSession2.segmentTable;
                int slotCount = table.slotCount;
                // A single-item line starts at offset 0 and takes the item's own span from the
                // segment table.
                int span = table.spanOf(index);
                return probeRun.createLine(probeSession2.childConstraints(0, span), index, 0, span, probeRun.spacing);
            }
            case 7: {
                ConfigWatcher watcher = (ConfigWatcher) this.owner;
                ConfigSubscription subscription = (ConfigSubscription) this.target;
                NodeEvent event = (NodeEvent) obj;
                Unit unit = Unit.INSTANCE;
                // The pin is released and the pending job completed, then both fields are nulled,
                // so a second call finds nothing left to release or complete.
                PinHandle pinHandle = watcher.pinHandle;
                if (pinHandle != null) {
                    pinHandle.release();
                }
                watcher.pinHandle = null;
                PendingJob pendingJob = subscription.pendingJob;
                if (pendingJob != null) {
                    pendingJob.complete(unit);
                }
                subscription.pendingJob = null;
                return unit;
            }
            case 8: {
                ConfigLoader loader = (ConfigLoader) this.owner;
                Object key = this.target;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The key leaves composedKeys when the effect starts, and the returned
                // DisposeLambda is the callback run when the effect leaves.
                loader.composedKeys.remove(key);
                return new DisposeLambda(loader, 1, key);
            }
            case 9: {
                Map map = (Map) obj;
                return new ConfigLoader((ConfigSource) this.owner, map, (ConfigSink) this.target);
            }
            case 11: {
                Painter fallbackPainter = (Painter) this.owner;
                Painter errorPainter = (Painter) this.target;
                PainterState destination = (PainterState) obj;
                // Loading and other non-error states pass through unchanged; an error whose
                // throwable is a MissingDataException gets the fallback painter, any other error
                // gets the error painter, and a null painter keeps the original error state with
                // its result.
                if (destination instanceof LoadingState) {
                    destination = (LoadingState) destination;
                } else if (destination instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) destination;
                    destination = errorState;
                    ErrorResult result = errorState.result;
                    if (result.throwable instanceof MissingDataException) {
                        if (fallbackPainter != null) {
                            destination = new ErrorState(fallbackPainter, result);
                        }
                    } else if (errorPainter != null) {
                        destination = new ErrorState(errorPainter, result);
                    }
                }
                return destination;
            }
            case 15: {
                MutableState mutableState = (MutableState) this.target;
                InteractionHandle interaction = (InteractionHandle) this.owner;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new DisposeLambda(mutableState, interaction);
            }
        }
        // Reached by any kind other than 1, 2, 7, 8, 9, 11 or 15.
        throw new IllegalStateException("Unknown kind " + this.kind);
    }

    public ActionLambdaRepeatRemoved(MutableState mutableState, InteractionHandle interaction) {
        this.kind = 15;
        this.target = mutableState;
        this.owner = interaction;
    }

}
