/*
 * Turns a one-argument callback into navigation chosen by the kind given at construction. Most
 * kinds build a movie, series or analysis path from a Long id, kind 7 opens the player for a
 * channel, and the rest open a detail route from a string.
 */
package app.tasks;

import androidx.navigation.NavHostController;


import app.ui.AppHelpersKt;

import com.quavezo.player.data.db.ChannelEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRouteHandler implements Function1 {
    /**
     * Fixed at construction; it also decides what type the invoke argument must have.
     */
    public final int routeKind;
    public final NavHostController navController;

    public ContentRouteHandler(NavHostController navController, int kind) {
        routeKind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        switch (routeKind) {
            case 0: {
                // The Long is joined by string concatenation, so id 17 gives analysis/series/17
                // and a null gives analysis/series/null rather than an exception.
                String path = "analysis/series/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 1: {
                // Kinds 1, 3, 5, 8 and 10 all build movies/<id>, while kinds 2, 4, 6, 9 and 11
                // build series/<id>.
                String path = "movies/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 2: {
                String path = "series/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 3: {
                String path = "movies/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 4: {
                String path = "series/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 5: {
                String path = "movies/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 6: {
                String path = "series/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 7: {
                ChannelEntity entity = (ChannelEntity) value;
                Intrinsics.checkNotNullParameter(entity, "ch");
                // Kind 7 alone takes a ChannelEntity. Instead of navigating, it opens the player
                // from the channel's stream URL and name with the tag CONTENT.
                AppHelpersKt.openPlayerRoute(navController.getContext(), entity.getStreamUrl(), entity.getName(), "CONTENT");
                break;
            }
            case 8: {
                String path = "movies/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 9: {
                String path = "series/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 10: {
                String path = "movies/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 11: {
                String path = "series/" + (Long) value;
                navController.navigate(path, null, null);
                break;
            }
            case 12: {
                String label = (String) value;
                Intrinsics.checkNotNullParameter(label, "it");
                String path = "box-office/detail/".concat(label);
                navController.navigate(path, null, null);
                break;
            }
            // Kind 12 and every unlisted kind append the String to box-office/detail/; a null
            // fails the check first.
            default: {
                String label = (String) value;
                Intrinsics.checkNotNullParameter(label, "it");
                String path = "box-office/detail/".concat(label);
                navController.navigate(path, null, null);
                break;
            }
        }
        // Every branch returns Unit.
        return Unit.INSTANCE;
    }
}
