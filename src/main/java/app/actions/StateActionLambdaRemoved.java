package app.actions;

import x0.i1_2;

/**
 * Blocks of StateActionLambda moved out unchanged: the kinds nothing built constructs (0 LazyList interval content,
 * 3, 5-9, 11-15: setters and readers whose builders are gone). Built: 1, 2, 4, 19-29 (19-21 by SeriesScreenKt) (and 10, 16-18 by listed files).
 */
public final class StateActionLambdaRemoved {
   public final Object invoke() {
      switch (kind) {
         case 0:
            // A new LazyListScope wraps the current Function1 on every call, so it never goes
            // stale when the state changes.
            return new LazyListScope((Function1) state.getValue());
         case 3:
            state.setValue(Boolean.TRUE);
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
        }
    }

}
