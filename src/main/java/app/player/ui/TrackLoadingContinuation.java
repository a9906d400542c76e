package app.player.ui;

import app.playback2.PlaybackCapabilities;
import app.playback2.VlcTrack;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One coroutine body holding three unrelated tasks chosen by stateIndex: 0 picks a subtitle track,
 * 1 requests focus, and 2 parses a catalog metadata response. What input, source and target hold,
 * and their types, depend on stateIndex. Each constructor and create must fill them the way the
 * matching case reads them.
 */
public final class TrackLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateIndex;
    public Object input;
    public final boolean enabled;
    public final Object source;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // States 0 and 1 always return Unit. Only state 2 returns the ResolvedMetadata from
        // invokeSuspend.
        switch (this.stateIndex) {
            case 0:
                TrackLoadingContinuation trackLoadingContinuation = (TrackLoadingContinuation) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                trackLoadingContinuation.invokeSuspend(unit);
                return unit;
        }
        // States 1 and 2 were moved out to TrackLoadingContinuationRemoved.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.stateIndex;
            Unit unit = Unit.INSTANCE;
            boolean z = this.enabled;
            Object source = this.source;
            Object target = this.target;
            switch (i) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    SelectionGuard bufferState = (SelectionGuard) this.input;
                    PlaybackCapabilities playbackCapabilities = (PlaybackCapabilities) source;
                    int i2 = playbackCapabilities.selectedSubtitleTrackId;
                    Iterable trackSessionList = playbackCapabilities.subtitleTracks;
                    String language = Locale.getDefault().getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                    bufferState.getClass();
                    Intrinsics.checkNotNullParameter(trackSessionList, "tracks");
                    Integer num;
                    // Auto-selection happens at most once per BufferState. It is skipped when
                    // disabled, when the choice is forced, or once isDefault is set.
                    if (z && !bufferState.userChanged && !bufferState.isDefault) {
                        // An already selected track counts as the default, so an existing choice
                        // is never overridden.
                        if (i2 >= 0) {
                            bufferState.isDefault = true;
                            num = null;
                        } else {
                            ArrayList trackSessionList2 = new ArrayList<>();
                            for (Object track : trackSessionList) {
                                // Tracks with a negative id are not candidates.
                                if (((VlcTrack) track).id >= 0) {
                                    trackSessionList2.add(track);
                                }
                            }
                            // With no usable tracks isDefault stays false, so a later call can
                            // still choose once tracks appear.
                            if (!trackSessionList2.isEmpty()) {
                                bufferState.isDefault = true;
                                String normalizeLanguage = LanguageCodes.normalizeLanguage(language);
                                int size = trackSessionList2.size();
                                int index = 0;
                                VlcTrack match = null;
                                while (index < size) {
                                    VlcTrack vlcTrack = (VlcTrack) trackSessionList2.get(index);
                                    index++;
                                    String trackLanguage = vlcTrack.language;
                                    // A missing language is read as empty so normalizeLanguage
                                    // never gets null; the track name can still match.
                                    if (trackLanguage == null) {
                                        trackLanguage = "";
                                    }
                                    // The first track whose language or name normalizes to the
                                    // device language wins. If none does, the first usable track
                                    // is chosen.
                                    if (LanguageCodes.normalizeLanguage(trackLanguage).equals(normalizeLanguage) || LanguageCodes.normalizeLanguage(vlcTrack.name).equals(normalizeLanguage)) {
                                        match = vlcTrack;
                                        break;
                                    }
                                }
                                num = (match == null ? (VlcTrack) CollectionsKt.first(trackSessionList2) : match).id;
                            } else {
                                num = null;
                            }
                        }
                    } else {
                        num = null;
                    }
                    // The callback runs only when a track id was chosen.
                    if (num != null) {
                        ((Function1) target).invoke(num);
                    }
                    return unit;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * State 0: input is the BufferState that records whether a default was already chosen, and
     * target receives the chosen track id.
     */
    public TrackLoadingContinuation(SelectionGuard bufferState, boolean z, PlaybackCapabilities playbackCapabilities, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.input = bufferState;
        this.enabled = z;
        this.source = playbackCapabilities;
        this.target = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                return new TrackLoadingContinuation((SelectionGuard) this.input, this.enabled, (PlaybackCapabilities) this.source, (Function1) this.target, continuation);
        }
        throw new IllegalStateException("TrackLoadingContinuation state " + this.stateIndex + " was moved out");
    }

    // Rethrows checked exceptions from the JSON reader without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
