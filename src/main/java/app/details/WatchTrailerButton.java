/*
 * Stateless singleton that draws the inside of a trailer button in a row: a filled play icon, a
 * spacer of width 7, and the "WATCH TRAILER" label, left to right.
 */
package app.details;

import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeMaterial3Compat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WatchTrailerButton implements Function3 {
   /**
    * Shared by TrailerButtonHolder's lambda; it has no fields, so one instance serves every
    * button.
    */
   public static final WatchTrailerButton INSTANCE = new WatchTrailerButton();

   @Override
	public final Object invoke(Object scope, Object composer, Object changed) {
      RowScope buttonScope = (RowScope)scope;
      Composer composition = (Composer)composer;
      int flags = ((Number)changed).intValue();
      Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
      Composer composerImpl;
      // Skip recomposition when nothing changed.
      if ((flags & 17) == 16 && (composerImpl = composition).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Drawn only on the non-skipping path; the three children are emitted in this order,
         // which sets their left-to-right placement.
         ComposeMaterial3Compat.Icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, 12, composition, 48);
         SpacerKt.Spacer(ComposeFoundationCompat.width(Modifier.Companion, 7), composition, 0);
         TvMaterialCompat.Text("WATCH TRAILER", null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composition, 6, 0);
      }

      return Unit.INSTANCE;
   }
}
