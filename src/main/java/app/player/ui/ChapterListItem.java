/*
 * Renders one row of a lazy list of VlcTrack entries, showing the track's language name as a
 * checked list item. Compose calls invoke with the item scope, index, Composer and changed flags.
 * kind 0 marks the row selected when the track id equals the state's selectedSubtitleTrackId; any
 * other kind compares against selectedAudioTrackId. The click action is an IntegerCallbackAction
 * built from onSelect, the track and 0 or 1 matching the branch. It is remembered in the
 * composition and rebuilt only when onSelect or the track changes.
 */
package app.player.ui;

import app.playback2.PlaybackState;
import app.playback2.VlcTrack;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChapterListItem implements Function4 {
    public final int kind;
    public final List items;
    public final PlaybackState state;
    public final Function1 onSelect;

    public ChapterListItem(List items, PlaybackState playbackState, Function1 function1, int i) {
        this.kind = i;
        this.items = items;
        this.state = playbackState;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Object emptySlot = Composer.Companion.getEmpty();
        PlaybackState playbackState = this.state;
        List items = this.items;
        Function1 onSelect = this.onSelect;
        // selected starts true and the subtitle branch only clears it when the ids differ; the
        // audio branch computes its own isSelected instead.
        boolean selected = true;
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Builds the dirty mask. When the caller left the bits under 6 clear, it adds 4 if
                // the scope changed or 2 if not; the bits under 48 do the same for the index with
                // 32 or 16. Example: changed 0, scope unchanged and index changed gives dirty 2 |
                // 32 = 34.
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Masking with 147 keeps the bits 1, 2, 16 and 128, and 146 is the only result
                // that allows skipping. Example: dirty 34 masked gives 2, not 146, so the row
                // composes.
                boolean shouldCompose = (dirty & 147) != 146;
                // The low bit of dirty is passed separately as the force flag. When shouldExecute
                // returns false, skipToGroupEnd keeps the row from the previous composition.
                if (composer.shouldExecute(shouldCompose, dirty & 1)) {
                    // index must lie within items, or get throws IndexOutOfBoundsException.
                    VlcTrack track = (VlcTrack) items.get(index);
                    // The outer replace group wraps the whole row and the inner one wraps only the
                    // remember block. Every start must be matched by an end in reverse order.
                    composer.startReplaceGroup(310451477);
                    String label = PlayerControlsKt.languageName(track);
                    if (track.id != playbackState.capabilities.selectedSubtitleTrackId) {
                        selected = false;
                    }
                    composer.startReplaceGroup(-1791097871);
                    boolean inputsChanged = composer.changed(onSelect) | composer.changed(track);
                    Object cached = composer.rememberedValue();
                    // The action is rebuilt when onSelect or the track changed, or on first
                    // composition when the slot is still empty. Otherwise the stored instance is
                    // reused, keeping the click lambda's identity across recompositions.
                    if (inputsChanged || cached == emptySlot) {
                        cached = new IntegerCallbackAction(onSelect, track, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 chapters = (Function0) cached;
                    composer.endReplaceGroup();
                    // Passes 0 as the changed flags, so CheckedListItem compares its arguments
                    // itself.
                    PlayerControlsKt.CheckedListItem(0, chapters, label, composer, selected);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Same flow as kind 0 but for audio tracks: it uses different group keys, selects by
            // selectedAudioTrackId and builds the IntegerCallbackAction with 1.
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                if (composer.shouldExecute(shouldCompose, dirty & 1)) {
                    VlcTrack track = (VlcTrack) items.get(index);
                    composer.startReplaceGroup(311111963);
                    String label = PlayerControlsKt.languageName(track);
                    boolean isSelected = track.id == playbackState.capabilities.selectedAudioTrackId;
                    composer.startReplaceGroup(-1791076658);
                    boolean inputsChanged = composer.changed(onSelect) | composer.changed(track);
                    Object cached = composer.rememberedValue();
                    if (inputsChanged || cached == emptySlot) {
                        cached = new IntegerCallbackAction(onSelect, track, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 selectedAudioTrack = (Function0) cached;
                    composer.endReplaceGroup();
                    PlayerControlsKt.CheckedListItem(0, selectedAudioTrack, label, composer, isSelected);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
