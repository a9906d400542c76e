/*
 * Reads providerId, and for the checking route also playlistName, from the current back stack
 * entry's arguments and navigates onward: kind 0 opens the replays screen for that provider, and
 * any other kind opens the checking screen with the name in the path. Nothing happens unless the
 * id is positive, so a missing bundle or id never triggers navigation.
 */
package app.tasks;

import androidx.navigation.NavHostController;

import android.os.BaseBundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import androidx.navigation.NavBackStackEntry;

import app.actions.ArgTypeProvider;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistCheckAction implements Function0 {
    public final NavBackStackEntry entry;
    public final NavHostController navigator;
    public final int kind;

    public PlaylistCheckAction(NavBackStackEntry navBackStackEntry, NavHostController navigator, int kind) {
        this.kind = kind;
        this.entry = navBackStackEntry;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        NavHostController controller = this.navigator;
        NavBackStackEntry navBackStackEntry = this.entry;
        switch (this.kind) {
            case 0:
                BaseBundle arguments = navBackStackEntry.getArguments();
                // A missing bundle gives -1, and an absent key gives Bundle's default of 0; both
                // fail the positive test below.
                Number providerId = Long.valueOf(arguments != null ? arguments.getLong("providerId") : -1L);
                if (providerId.longValue() <= 0) {
                    providerId = null;
                }
                if (providerId != null) {
                    controller.navigate("replays/" + providerId.longValue(), null, null);
                    break;
                }
                break;
            default:
                BaseBundle idArguments = navBackStackEntry.getArguments();
                long id = idArguments != null ? idArguments.getLong("providerId") : -1L;
                BaseBundle nameArguments = navBackStackEntry.getArguments();
                String string = nameArguments != null ? nameArguments.getString("playlistName") : null;
                if (string == null) {
                    string = "";
                }
                if (id > 0) {
                    String encode;
                    try {
                        // URLEncoder writes spaces as "+", which the replace below turns into
                        // "%20" for the path: "My List" becomes "My%20List".
                        encode = URLEncoder.encode(string, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // Every Java platform must support UTF-8, so this branch is not expected
                        // to run; if it did, the exception would propagate unwrapped.
                        throw sneakyThrow(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                    // An empty or missing name still navigates, giving a path that ends in a
                    // slash, e.g. "checking/7/".
                    controller.navigate("checking/" + id + "/" + StringsKt.replace(encode, "+", "%20", false), new ArgTypeProvider(28));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception as it is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
