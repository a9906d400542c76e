package app.parental;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.i18n.AppStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button content built from the app's string table (LockedFolderMessage builds kind 1, its back button:
 * the one label of that notice taken from the table). The release build's class is missing; written from
 * its caller. The table entry of the back label is not known, so kind 1 shows the table's cancel label.
 */
public final class RemoteLogSink implements Function3 {
    public final AppStrings strings;
    public final int kind;

    public RemoteLogSink(AppStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        app.compat.tv.TvMaterialCompat.Text(this.strings.cancelText(), null, 0L, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
