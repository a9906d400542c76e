package app.player.ui;

import app.playback2.PlaybackState;
import app.playback2.VlcTrack;
import java.util.List;

/**
 * Row content for a track list. kind 0 checks the row whose id equals the selected subtitle track
 * id. Any other kind compares with the selected audio track id.
 */
public final class ChapterListItem implements fa.g_2 {
    public final int kind;
    public final List items;
    public final PlaybackState state;
    public final fa.c_2 onSelect;

    public ChapterListItem(List items, PlaybackState playbackState, fa.c_2 function1, int i) {
        this.kind = i;
        this.items = items;
        this.state = playbackState;
        this.onSelect = function1;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        s9.g0_2 unit = s9.g0_2.a;
        x0.x0_2 emptySlot = x0.m_2.b;
        PlaybackState playbackState = this.state;
        List items = this.items;
        fa.c_2 onSelect = this.onSelect;
        // selected starts true and is cleared only when the ids differ, so kind 0 checks exactly
        // the matching row.
        boolean selected = true;
        switch (this.kind) {
            case 0: {
                a0.d_2 scope = (a0.d_2) obj;
                int index = ((Number) obj2).intValue();
                x0.n_2 composer = (x0.n_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When bits 1–2 of changed are clear, they are filled from g(scope): 4 if true,
                // otherwise 2.
                if ((changed & 6) == 0) {
                    dirty = changed | (((x0.r_2) composer).g(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Likewise for bits 4–5, filled from e(index): 32 if true, otherwise 16.
                if ((changed & 48) == 0) {
                    dirty |= ((x0.r_2) composer).e(index) ? 32 : 16;
                }
                // The mask 147 covers bits 0, 1, 4 and 7. Only the pattern 146 gives false, so
                // dirty 146 yields false and dirty 147 yields true.
                boolean shouldCompose = (dirty & 147) != 146;
                x0.r_2 sink = (x0.r_2) composer;
                if (sink.W(dirty & 1, shouldCompose)) {
                    x0.d1_2 layoutMeasuring = x0.t_2.a;
                    // index must lie within items, or get throws IndexOutOfBoundsException.
                    VlcTrack track = (VlcTrack) items.get(index);
                    sink.f0(310451477);
                    String label = PlayerControlsKt.languageName(track);
                    if (track.id != playbackState.capabilities.selectedSubtitleTrackId) {
                        selected = false;
                    }
                    sink.f0(-1791097871);
                    // The action is rebuilt when either the callback or the track changes, so a
                    // reused slot never acts on the previous row's track.
                    boolean inputsChanged = sink.g(onSelect) | sink.g(track);
                    Object cached = sink.T();
                    if (inputsChanged || cached == emptySlot) {
                        cached = new IntegerCallbackAction(onSelect, track, 0);
                        sink.q0(cached);
                    }
                    fa.a_2 chapters = (fa.a_2) cached;
                    sink.q(false);
                    PlayerControlsKt.CheckedListItem(0, chapters, label, sink, selected);
                    // This second q(false) matches the f0 opened before the label lookup. The
                    // first one closes the action's f0.
                    sink.q(false);
                } else {
                    sink.Z();
                }
                return unit;
            }

            default: {
                a0.d_2 scope = (a0.d_2) obj;
                int index = ((Number) obj2).intValue();
                x0.n_2 composer = (x0.n_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((x0.r_2) composer).g(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((x0.r_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                x0.r_2 sink = (x0.r_2) composer;
                if (sink.W(dirty & 1, shouldCompose)) {
                    x0.d1_2 layoutMeasuring2 = x0.t_2.a;
                    VlcTrack track = (VlcTrack) items.get(index);
                    sink.f0(311111963);
                    String label = PlayerControlsKt.languageName(track);
                    // Audio rows compare with selectedAudioTrackId. Otherwise this mirrors kind 0
                    // with different f0 keys.
                    boolean isSelected = track.id == playbackState.capabilities.selectedAudioTrackId;
                    sink.f0(-1791076658);
                    boolean inputsChanged = sink.g(onSelect) | sink.g(track);
                    Object cached = sink.T();
                    if (inputsChanged || cached == emptySlot) {
                        cached = new IntegerCallbackAction(onSelect, track, 1);
                        sink.q0(cached);
                    }
                    fa.a_2 selectedAudioTrack = (fa.a_2) cached;
                    sink.q(false);
                    PlayerControlsKt.CheckedListItem(0, selectedAudioTrack, label, sink, isSelected);
                    sink.q(false);
                } else {
                    sink.Z();
                }
                return unit;
            }
        }
    }
}
