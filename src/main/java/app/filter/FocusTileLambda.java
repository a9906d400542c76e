/*
 * Content block for a focus tile box that draws a white auto-mirrored back-arrow icon of size 21
 * with no content description. It skips its work when Compose reports unchanged inputs and the
 * composer is skipping.
 */
package app.filter;

import kotlin.Unit;


import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FocusTileLambda implements kotlin.jvm.functions.Function3 {
    public static final FocusTileLambda instance = new FocusTileLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope focusTile = (BoxScope)p1;
        Composer c = (Composer)p2;
        int changed = ((Number)p3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusTile, "$this$FocusTile");
        // The check passes only when bit 1 is clear and bit 16 is set: changed 16 gives 16 and may
        // skip, while 17 gives 17 and always draws.
        if ((changed & 17) == 16) {

            if (c.getSkipping()) {
                c.skipToGroupEnd();

                return Unit.INSTANCE;
            }
        }

        ImageVector icon = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
        Color.Companion.getClass();

        long tint = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        app.compat.ComposeMaterial3Compat.Icon(icon, null, app.compat.ComposeFoundationCompat.size(androidx.compose.ui.Modifier.Companion, 21), tint, 0, c, 48 | 3456);

        return Unit.INSTANCE;
    }
}
