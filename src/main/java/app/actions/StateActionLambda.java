package app.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.settings.AccountSettings;
import app.settings.ListMode;
import playlistmenu.PlaylistMenuAction;

import app.ui.playlist.PlaylistScreensKt;

import app.series.SeriesPageState;

import x0.a1_2;
import x0.i1_2;

/**
 * Each kind is one action on the same state. Setters return Unit, and readers return the value or
 * an object built from it.
 */
public final class StateActionLambda implements Function0 {
   public final int kind;
   public final a1_2 state;

   public StateActionLambda(a1_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      a1_2 state = this.state;

      switch (kind) {
         case 0:
            // A new LazyListScope wraps the current Function1 on every call, so it never goes
            // stale when the state changes.
            return new LazyListScope((Function1) state.getValue());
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
         case 7:
            return new b0.j_2((Function1) state.getValue());
         case 8:
            // The state holds a factory, and each call invokes it anew. A result that is not a
            // c0.f0_2 throws ClassCastException.
            return (c0.f0_2) ((Function0) state.getValue()).invoke();
         case 9:
            // Kinds 9 and 15 clear the state to null and do not set false.
            state.setValue(null);
            return unit;
         case 10:
            int initialIndex = PlaylistScreensKt.initialIndex;
            state.setValue(Boolean.FALSE);
            return unit;
         case 11:
            // A null value passes through the cast. A value of any other type throws
            // ClassCastException.
            return (Boolean) state.getValue();
         case 12:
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
            return new i1_2(((SeriesPageState) state.getValue()).currentPage);
         case 20:
            return new i1_2(((SeriesPageState) state.getValue()).currentPage);
         case 21:
            return new i1_2(((SeriesPageState) state.getValue()).currentPage);
         case 22:
            state.setValue(Boolean.TRUE);
            return unit;
         case 23:
            state.setValue(Boolean.FALSE);
            return unit;
         case 24:
            List items24 = AccountSettings.defaultItems;
            state.setValue(Boolean.FALSE);
            return unit;
         case 25:
            List items25 = AccountSettings.defaultItems;
            state.setValue(Boolean.FALSE);
            return unit;
         case 26:
            AccountSettings.setFlag(state, false);
            return unit;
         case 27:
            AccountSettings.setFlag(state, false);
            return unit;
         case 28:
            List items28 = AccountSettings.defaultItems;
            // FOLDERS becomes TYPE, and every other mode, including TYPE and PLAYLIST, becomes
            // PLAYLIST.
            state.setValue((ListMode) state.getValue() == ListMode.FOLDERS ? ListMode.TYPE : ListMode.PLAYLIST);
            return unit;
         // Any kind above 28 selects DELETE_PLAYLIST.
         default:
            PlaylistMenuAction action = PlaylistMenuAction.DELETE_PLAYLIST;
            List items = AccountSettings.defaultItems;
            state.setValue(action);
            return unit;
      }
   }
}
