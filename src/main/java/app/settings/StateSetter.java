/*
 * Performs one of many small state transitions on a single MutableState, chosen by a type code.
 * Most types write a fixed value: null, a boolean, or a constant from ResumePositionContinuation,
 * NodeCandidate or ActionType. Types 8 to 10 instead return the stored value. Type 21 and types 25
 * to 27 compute the new value from the current one.
 */
package app.settings;

import kotlin.Unit;
import app.filter.FilterDropdown;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.startup.StartupException;
import favorites.ActionType;

import java.util.List;

public final class StateSetter implements Function0 {
    public final int type;
    public final MutableState state;

    public StateSetter(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Types 0, 23 and 28 and the default branch all clear the state to null. The
                // default branch covers every type above 28 and any negative type.
                mutableState.setValue(null);
                return unit;
            case 1:
                // Types 1 to 4 each write one fixed ResumePositionContinuation constant.
                ResumePositionContinuation hidePlaylist = ResumePositionContinuation.HIDE_PLAYLIST;
                mutableState.setValue(hidePlaylist);
                return unit;
            case 2:
                ResumePositionContinuation playlist = ResumePositionContinuation.DELETE_PLAYLIST;
                mutableState.setValue(playlist);
                return unit;
            case 3:
                ResumePositionContinuation order = ResumePositionContinuation.DISPLAY_ORDER;
                mutableState.setValue(order);
                return unit;
            case 4:
                ResumePositionContinuation main = ResumePositionContinuation.MAIN;
                mutableState.setValue(main);
                return unit;
            case 5:
                // Types 5 and 6 write NodeCandidate constants, so the state here must be able to
                // hold that type.
                NodeCandidate subtitle = NodeCandidate.SUBTITLE;
                mutableState.setValue(subtitle);
                return unit;
            case 6:
                NodeCandidate main2 = NodeCandidate.MAIN;
                mutableState.setValue(main2);
                return unit;
            case 7:
                // Types 7 and 24 write false, while type 22 writes true.
                mutableState.setValue(false);
                return unit;
            case 8:
                // Cases 8 to 10 need a non-null value. If the value is null, it is reported
                // and an IllegalStateException is thrown instead of returning null.
                Object markState = mutableState.getValue();
                // Only these three types return something other than Unit. Callers must be ready
                // for that value, or for the exception below.
                if (markState != null) {
                    return markState;
                }
                throw new IllegalStateException("Required value was null.");
            case 9:
                Object markState2 = mutableState.getValue();
                if (markState2 != null) {
                    return markState2;
                }
                throw new IllegalStateException("Required value was null.");
            case 10:
                Object markState3 = mutableState.getValue();
                if (markState3 != null) {
                    return markState3;
                }
                throw new IllegalStateException("Required value was null.");
            // Types 11 to 16 and 20 all write FOLDER, and types 17 to 19 write SECTION. The
            // written value does not depend on what the state held before.
            case 11:
                mutableState.setValue(ActionType.FOLDER);
                return unit;
            case 12:
                mutableState.setValue(ActionType.FOLDER);
                return unit;
            case 13:
                mutableState.setValue(ActionType.FOLDER);
                return unit;
            case 14:
                mutableState.setValue(ActionType.FOLDER);
                return unit;
            case 15:
                mutableState.setValue(ActionType.FOLDER);
                return unit;
            case 16:
                mutableState.setValue(ActionType.FOLDER);
                return unit;
            case 17:
                mutableState.setValue(ActionType.SECTION);
                return unit;
            case 18:
                mutableState.setValue(ActionType.SECTION);
                return unit;
            case 19:
                mutableState.setValue(ActionType.SECTION);
                return unit;
            case 20:
                mutableState.setValue(ActionType.FOLDER);
                return unit;
            case 21:
                // Ordinals 0 and 1 switch to SECTION, 2 switches to FOLDER.
                int ordinal = ((ActionType) mutableState.getValue()).ordinal();
                ActionType next;
                // For example, a state holding the constant with ordinal 2 becomes FOLDER, and one
                // with ordinal 0 becomes SECTION. A null state fails in the ordinal() call with a
                // NullPointerException before anything is written.
                if (ordinal == 0 || ordinal == 1) {
                    next = ActionType.SECTION;
                } else if (ordinal == 2) {
                    next = ActionType.FOLDER;
                } else {
                    // Any ordinal above 2 throws StartupException, and the state is left
                    // unchanged.
                    throw new StartupException(0);
                }
                mutableState.setValue(next);
                return unit;
            case 22:
                mutableState.setValue(true);
                return unit;
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(false);
                return unit;
            case 25:
                FilterDropdown filterCategory = (FilterDropdown) mutableState.getValue();
                FilterDropdown filterCategory2 = FilterDropdown.GENRE;
                // The value toggles: if GENRE is already selected the state becomes NONE, and from
                // any other value, such as RATING, it becomes GENRE. Types 26 and 27 apply the
                // same toggle to RATING and SORT.
                mutableState.setValue(filterCategory == filterCategory2 ? FilterDropdown.NONE : filterCategory2);
                return unit;
            case 26:
                FilterDropdown filterCategory3 = (FilterDropdown) mutableState.getValue();
                FilterDropdown filterCategory4 = FilterDropdown.RATING;
                mutableState.setValue(filterCategory3 == filterCategory4 ? FilterDropdown.NONE : filterCategory4);
                return unit;
            case 27:
                FilterDropdown filterCategory5 = (FilterDropdown) mutableState.getValue();
                FilterDropdown filterCategory6 = FilterDropdown.SORT;
                mutableState.setValue(filterCategory5 == filterCategory6 ? FilterDropdown.NONE : filterCategory6);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
