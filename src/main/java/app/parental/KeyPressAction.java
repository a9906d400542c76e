/*
 * Turns a captured string into a zero-argument action that calls a captured Function1, with what
 * it passes chosen by kind. Kinds 0 and 1 pass the string's first character, and kind 2 passes the
 * code of the language after the current one in AccountSettings.languages. Any other kind passes
 * the string unchanged.
 */
package app.parental;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.settings.AccountSettings;

import java.util.Iterator;
import java.util.List;

public final class KeyPressAction implements Function0 {
    public final int kind;
    public final Function1 $onKeyPressed;
    public final String $value;

    public KeyPressAction(Function1 function1, String value, int kind) {
        this.kind = kind;
        this.$onKeyPressed = function1;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // charAt(0) throws on an empty string.
                this.$onKeyPressed.invoke(Character.valueOf(this.$value.charAt(0)));
                return Unit.INSTANCE;
            case 1:
                this.$onKeyPressed.invoke(Character.valueOf(this.$value.charAt(0)));
                return Unit.INSTANCE;
            case 2:
                // Advance to the language after the current one, wrapping around.
                List languages = AccountSettings.languages;
                Object obj = this.$value;
                Iterator it = languages.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        // When no language code matches, index becomes -1 and is then treated as
                        // 0, so an unknown code advances to the entry at index 1.
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Pair) it.next()).getFirst(), obj)) {
                        break;
                    }
                    index++;
                }
                if (index < 0) {
                    index = 0;
                }
                // Wraps around: with three languages and the current one at index 2, (2 + 1) % 3
                // gives 0; an empty list makes % throw ArithmeticException.
                int nextIndex = (index + 1) % languages.size();
                this.$onKeyPressed.invoke(((Pair) languages.get(nextIndex)).getFirst());
                return Unit.INSTANCE;
            case 3:
                this.$onKeyPressed.invoke(this.$value);
                return Unit.INSTANCE;
            default:
                this.$onKeyPressed.invoke(this.$value);
                return Unit.INSTANCE;
        }
    }
}
