package app.player.ui;

import focus.FocusTarget;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import state.StateHolder;

/**
 * Block of TrackLoadingContinuation moved out unchanged: state 1 (a list focus request), with its constructor and
 * create/invoke branches; nothing builds it (its types FocusTarget and StateHolder exist nowhere). State 0 (the mobile
 * player controls' subtitle auto-pick) and state 2 (the movie / series detail parse of MetadataCoordinator) stay.
 */
public final class TrackLoadingContinuationRemoved {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            case 1:
                TrackLoadingContinuation trackLoadingContinuation2 = (TrackLoadingContinuation) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                trackLoadingContinuation2.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        try {
            switch (i) {
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Focus is requested only when enabled, the state holder reads true and the
                    // list has entries.
                    if (z && (Boolean) ((StateHolder) target).getValue() && !((List) this.input).isEmpty()) {
                        FocusTarget.request((FocusTarget) source);
                    }
                    return unit;
                }
            }
        }
    }

    public TrackLoadingContinuation(boolean z, List list, FocusTarget focusTarget, StateHolder stateHolder, Continuation continuation) {
        this.stateIndex = 1;
        this.enabled = z;
        this.input = list;
        this.source = focusTarget;
        this.target = stateHolder;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 1:
                return new TrackLoadingContinuation(this.enabled, (List) this.input, (FocusTarget) this.source, (StateHolder) this.target, continuation);
        }
    }
}
