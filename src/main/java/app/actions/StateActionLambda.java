/*
 * Serves many zero-argument callbacks over a single MutableState, with kind choosing what invoke
 * does. Most kinds write true, false or null and return Unit. A few read the value back, wrap the
 * current page in a new int state, toggle the list mode, or store a delete action.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util2.AppHelpers;
import app.settings.ListMode;
import app.settings.ResumePositionContinuation;


import app.series.SeriesPageState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public final class StateActionLambda implements Function0 {
   public final int kind;
   public final MutableState state;

   public StateActionLambda(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;

      // Kinds 1 to 6 and 9 to 28 have explicit branches. Kinds 0, 7, 8, anything above 28 and
      // negatives fall to the default.
      switch (kind) {
         case 1:
            state.setValue(Boolean.FALSE);
            return unit;
         case 2:
            state.setValue(Boolean.TRUE);
            return unit;
         case 3:
            state.setValue(Boolean.TRUE);
            return unit;
         case 4:
            state.setValue(Boolean.FALSE);
            return unit;
         case 5:
            state.setValue(Boolean.TRUE);
            return unit;
         case 6:
            state.setValue(Boolean.FALSE);
            return unit;
         case 9:
            state.setValue(null);
            return unit;
         case 10:
            state.setValue(Boolean.FALSE);
            return unit;
         case 11:
            // Kind 11 casts the value to Boolean, so a non-Boolean value throws here.
            return (Boolean) state.getValue();
         case 12:
            // Kind 12 returns the raw value without any cast.
            Object value = state.getValue();

            return value;
         case 13:
            state.setValue(Boolean.FALSE);
            return unit;
         case 14:
            state.setValue(Boolean.FALSE);
            return unit;
         case 15:
            state.setValue(null);
            return unit;
         case 16:
            state.setValue(Boolean.FALSE);
            return unit;
         case 17:
            state.setValue(Boolean.TRUE);
            return unit;
         case 18:
            state.setValue(Boolean.TRUE);
            return unit;
         case 19:
            // Kinds 19 to 21 create a new int state, seeded from the page state's currentPage, on
            // every call. The value must be a SeriesPageState.
            return SnapshotIntStateKt.mutableIntStateOf(((SeriesPageState) state.getValue()).currentPage);
         case 20:
            return SnapshotIntStateKt.mutableIntStateOf(((SeriesPageState) state.getValue()).currentPage);
         case 21:
            return SnapshotIntStateKt.mutableIntStateOf(((SeriesPageState) state.getValue()).currentPage);
         case 22:
            state.setValue(Boolean.TRUE);
            return unit;
         case 23:
            state.setValue(Boolean.FALSE);
            return unit;
         case 24:
            state.setValue(Boolean.FALSE);
            return unit;
         case 25:
            state.setValue(Boolean.FALSE);
            return unit;
         case 26:
            // Kinds 26 and 27 clear the flag through AppHelpers.setFlag instead of writing the
            // state directly.
            AppHelpers.setFlag(state, false);
            return unit;
         case 27:
            AppHelpers.setFlag(state, false);
            return unit;
         case 28:
            // FOLDERS switches to TYPE, and any other mode becomes PLAYLIST. Example: from
            // PLAYLIST it stays PLAYLIST, and from TYPE it moves to PLAYLIST.
            state.setValue((ListMode) state.getValue() == ListMode.FOLDERS ? ListMode.TYPE : ListMode.PLAYLIST);
            return unit;
         default:
            // Every default kind writes the DELETE_PLAYLIST action into the state.
            ResumePositionContinuation action = ResumePositionContinuation.DELETE_PLAYLIST;
            state.setValue(action);
            return unit;
      }
   }
}
