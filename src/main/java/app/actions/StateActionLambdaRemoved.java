package app.actions;

import x0.i1_2;

/**
 * Kinds of StateActionLambda that are library code merged in by R8, moved out unchanged: 0 and 7 (the LazyList /
 * LazyGrid interval content rebuilt from the latest content lambda) and 8 (the lazy layout item provider read from
 * its state), of androidx.compose.foundation.lazy rememberLazyListItemProviderLambda / grid
 * rememberLazyGridItemProviderLambda and lazy.layout. Every other kind is back in StateActionLambda.
 */
public final class StateActionLambdaRemoved {
   public final Object invoke() {
      switch (kind) {
         case 0:
            // A new LazyListScope wraps the current Function1 on every call, so it never goes
            // stale when the state changes.
            return new LazyListScope((Function1) state.getValue());
         case 7:
            return new b0.j_2((Function1) state.getValue());
         case 8:
            // The state holds a factory, and each call invokes it anew. A result that is not a
            // c0.f0_2 throws ClassCastException.
            return (c0.f0_2) ((Function0) state.getValue()).invoke();
         default:
            throw new IllegalStateException("Unsupported kind: " + kind);
        }
    }

}
