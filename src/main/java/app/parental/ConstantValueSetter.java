/*
 * Passes a fixed value to a stored one-argument callback when invoked, with the value picked by
 * the variant number given at construction. The values include ints, characters, longs,
 * ReminderHolder and SortOrder constants, booleans and strings. The callback must therefore accept
 * whatever type its variant sends. Whatever it returns is discarded, and Unit is returned.
 */
package app.parental;

import app.reminders.ReminderHolder;
import app.filter.SortOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConstantValueSetter implements Function0 {
    public final int variant;
    /**
     * Receives the value for every variant; the PIN entry screen uses variants 0 and 1 to send the
     * index of the field that was activated.
     */
    public final Function1 $onSetPin;

    public ConstantValueSetter(int i, Function1 function1) {
        this.variant = i;
        this.$onSetPin = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$onSetPin.invoke(0);
                break;
            case 1:
                this.$onSetPin.invoke(1);
                break;
            case 2:
                // Sends the character '0' as a Character, which is distinct from the Integer 0
                // sent by variant 0.
                this.$onSetPin.invoke('0');
                break;
            case 3:
                this.$onSetPin.invoke('0');
                break;
            case 4:
                this.$onSetPin.invoke(-1);
                break;
            case 5:
                // Variants 5 to 9 send boxed Long values, so a callback that casts to Integer
                // would fail on them.
                this.$onSetPin.invoke(0L);
                break;
            case 6:
                // Variants 6 and 8 send the same negative step, and 7 and 9 the same positive one.
                this.$onSetPin.invoke(-10000L);
                break;
            case 7:
                this.$onSetPin.invoke(10000L);
                break;
            case 8:
                this.$onSetPin.invoke(-10000L);
                break;
            case 9:
                this.$onSetPin.invoke(10000L);
                break;
            case 10:
                this.$onSetPin.invoke(ReminderHolder.TV);
                break;
            case 11:
                this.$onSetPin.invoke(ReminderHolder.MOBILE);
                break;
            case 12:
                this.$onSetPin.invoke(ReminderHolder.TV);
                break;
            case 13:
                this.$onSetPin.invoke(ReminderHolder.MOBILE);
                break;
            case 14:
                this.$onSetPin.invoke(Boolean.FALSE);
                break;
            case 15:
                this.$onSetPin.invoke(Boolean.TRUE);
                break;
            case 16:
                this.$onSetPin.invoke("LIVE");
                break;
            case 17:
                this.$onSetPin.invoke("MOVIE");
                break;
            case 18:
                this.$onSetPin.invoke("SERIES");
                break;
            case 19:
                this.$onSetPin.invoke("locked-channels");
                break;
            case 20:
                this.$onSetPin.invoke("playlists");
                break;
            case 21:
                this.$onSetPin.invoke(SortOrder.NEWEST);
                break;
            // Any variant above 21, and any negative one, lands here and selects OLDEST.
            default:
                this.$onSetPin.invoke(SortOrder.OLDEST);
                break;
        }
        return Unit.INSTANCE;
    }
}
