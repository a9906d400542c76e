/*
 * Holds three strings and, when Compose invokes it with a Composer, draws either
 * AccountSettings.LegalPage or AccountSettings.TitledSection with them.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenBinding implements Function2 {
    public final int type;
    public final String title;
    public final String subtitle;
    public final String text;

    // The first argument is accepted but not stored.
    public ScreenBinding(int i, int type, String str, String str2, String str3) {
        this.type = type;
        this.title = str;
        this.subtitle = str2;
        this.text = str3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Type 0 selects LegalPage; any other value selects TitledSection with the same three
        // strings in the same order.
        switch (this.type) {
            case 0:
                String str = this.title;
                String str2 = this.subtitle;
                String str3 = this.text;
                // Both branches pass the same fixed flags constant through updateChangedFlags. The
                // integer that Compose passes in is unboxed and ignored.
                int changed = RecomposeScopeImplKt.updateChangedFlags(439);
                AccountSettings.LegalPage(str, str2, str3, composer, changed);
                break;
            default:
                String str4 = this.title;
                String str5 = this.subtitle;
                String str6 = this.text;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(439);
                AccountSettings.TitledSection(str4, str5, str6, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
