/*
 * Packs many small one-argument lambdas into one Function1 class. The kind fixed at construction
 * picks the branch that invoke runs, and any kind outside 0 through 28 falls to the default
 * branch. The branches cover a string prefix test, byte-to-hex formatting, lenient Json
 * configuration, integer parsing of regex matches, RequestMetrics creation, navigation option
 * setters and picking one entry of an AppStrings values array. The argument is cast to the
 * branch's type, so passing the wrong type for a kind throws ClassCastException.
 */
package app.sync2;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import app.i18n.AppStrings;

import java.util.Arrays;

public final class ItemSelector implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction, so one instance always
     * performs the same conversion.
     */
    public final int kind;

    public ItemSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                final String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // The test is case-sensitive because ignoreCase is false: "expiry:123" gives true
                // and "Expiry:123" gives false. A null string fails checkNotNull.
                return StringsKt.startsWith(str, "expiry:", false);
            case 1:
                // Formats one byte as two lowercase hex digits, e.g. 10 becomes "0a"; a negative
                // byte such as -1 prints as "ff", because %x on a Byte uses its unsigned value.
                final byte byteValue = ((Byte) obj).byteValue();
                final Object[] args = {Byte.valueOf(byteValue)};
                return String.format("%02x", Arrays.copyOf(args, 1));
            case 2:
                final JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Lenient decoding setup: unknown keys are skipped, loosely formed JSON such as
                // unquoted strings is accepted, and values that don't fit a property, like null
                // for a non-null property with a default, fall back to that default.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                jsonBuilder.setCoerceInputValues(true);
                return Unit.INSTANCE;
            case 3:
                // Same configuration as kind 2, so Json instances built with either kind decode
                // identically.
                final JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setLenient(true);
                jsonBuilder2.setCoerceInputValues(true);
                return Unit.INSTANCE;
            case 4:
                final MatchResult matchResultImpl = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResultImpl, "it");
                // Turns a regex match into its int value, e.g. "2019" gives 2019; text that
                // Integer.parseInt rejects, or a number outside int range, throws
                // NumberFormatException.
                return Integer.valueOf(Integer.parseInt(matchResultImpl.getValue()));
            case 5:
                // The Long is only null-checked; each call returns a new RequestMetrics whatever
                // its value.
                Intrinsics.checkNotNullParameter((Long) obj, "it");
                return new RequestMetrics();
            case 6:
                // Each AppStrings branch returns one element of values at a fixed index; kinds 6,
                // 16 and 25 all read index 0, and an array shorter than the index throws
                // ArrayIndexOutOfBoundsException.
                final AppStrings appStrings = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings, "it");
                return appStrings.values[0];
            case 7:
                final PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                // With inclusive set to true, popUpTo also removes the named destination itself
                // from the back stack, not only the entries above it; kinds 15 and 24 do the same.
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            case 8:
                final AppStrings appStrings2 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings2, "it");
                return appStrings2.values[1];
            case 9:
                final AppStrings appStrings3 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings3, "it");
                return appStrings3.values[3];
            case 10:
                final AppStrings appStrings4 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings4, "it");
                return appStrings4.values[4];
            case 11:
                final AppStrings appStrings5 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings5, "it");
                return appStrings5.values[6];
            case 12:
                final AppStrings appStrings6 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings6, "it");
                return appStrings6.values[10];
            case 13:
                // Only null-checks the argument and returns a fixed label instead of reading
                // values.
                Intrinsics.checkNotNullParameter((AppStrings) obj, "it");
                return "Recordings";
            case 14:
                final AppStrings appStrings7 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings7, "it");
                return appStrings7.values[10];
            case 15:
                final PopUpToBuilder popUpTo2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo2, "$this$popUpTo");
                popUpTo2.setInclusive(true);
                return Unit.INSTANCE;
            case 16:
                final AppStrings appStrings8 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings8, "it");
                return appStrings8.values[0];
            case 17:
                final AppStrings appStrings9 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings9, "it");
                return appStrings9.values[1];
            case 18:
                final AppStrings appStrings10 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings10, "it");
                return appStrings10.values[3];
            case 19:
                final AppStrings appStrings11 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings11, "it");
                return appStrings11.values[4];
            case 20:
                final AppStrings appStrings12 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings12, "it");
                return appStrings12.values[2];
            case 21:
                final AppStrings appStrings13 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings13, "it");
                return appStrings13.values[5];
            case 22:
                final AppStrings appStrings14 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings14, "it");
                return appStrings14.values[7];
            case 23:
                final NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                // launchSingleTop avoids stacking a second copy when the destination is already on
                // top of the back stack.
                navOptions.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 24:
                final PopUpToBuilder popUpTo3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo3, "$this$popUpTo");
                popUpTo3.setInclusive(true);
                return Unit.INSTANCE;
            case 25:
                final AppStrings appStrings15 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings15, "it");
                return appStrings15.values[0];
            case 26:
                final AppStrings appStrings16 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings16, "it");
                return appStrings16.values[1];
            case 27:
                final AppStrings appStrings17 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings17, "it");
                return appStrings17.values[3];
            case 28:
                final AppStrings appStrings18 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings18, "it");
                return appStrings18.values[4];
            // Reached for kind 29 and any other unlisted kind; it returns values[2], the same
            // element as kind 20.
            default:
                final AppStrings appStrings19 = (AppStrings) obj;
                Intrinsics.checkNotNullParameter(appStrings19, "it");
                return appStrings19.values[2];
        }
    }
}
