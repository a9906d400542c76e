/*
 * Renders one page-number cell in a lazy list. The item index selects a page from the list, and
 * the page is drawn as a clickable label of at least two digits. The label's color and size depend
 * on whether it is the selected page, whether focus is held and whether the compact layout is on.
 * Clicking calls the stored page callback with that page through a remembered DeferredAction.
 */
package app.series;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.shadow.QuavezoColors;
import kotlin.text.StringsKt;
import app.work.Dimensions;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SeriesItemContent implements Function4 {
    public final List pages;
    public final int selectedPage;
    public final boolean compact;
    public final Function1 onPageSelected;
    public final MutableState focused;

    public SeriesItemContent(List list, int i, boolean z, Function1 function1, MutableState mutableState) {
        this.pages = list;
        this.selectedPage = i;
        this.compact = z;
        this.onPageSelected = function1;
        this.focused = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive in this order: item scope, item index, Composer, changed flags.
        LazyItemScope itemScope = (LazyItemScope) obj;
        int iIndex = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the caller has not already settled whether the scope or index changed, the code
        // asks the Composer and merges the answer into dirty. The body then runs only if
        // shouldExecute allows it; otherwise the whole group is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iIndex) ? 32 : 16;
        }
        boolean z = (dirty & 0x93) != 146;
        if (composer.shouldExecute(z, dirty & 1)) {
            // The index must lie within pages, and each entry must be a Number.
            int page = ((Number) this.pages.get(iIndex)).intValue();
            composer.startReplaceGroup(974686842);
            boolean selected = page == this.selectedPage;
            // padStart only adds zeros up to a length of two: page 7 becomes "07", page 12 stays
            // "12" and page 123 stays "123".
            String strPad = String.valueOf(StringsKt.padStart(String.valueOf(page), 2, '0'));
            long color;
            // The focused state is read only for the selected page. A selected and focused page
            // gets a fixed color, a selected one gets white, and every other page gets the glow
            // color.
            if (selected && (Boolean) this.focused.getValue()) {
                color = ColorKt.Color(4291447144L);
            } else if (selected) {
                color = ComposeUiCompat.getWhite();
            } else {
                color = QuavezoColors.glowStrong;
            }
            boolean z2 = this.compact;
            long fontSize;
            // Example: a selected page gets 16 sp in compact mode and 19 sp otherwise; unselected
            // pages get 13 or 15 sp.
            if (selected) {
                fontSize = z2 ? Dimensions.sp(16) : Dimensions.sp(19);
            } else {
                fontSize = Dimensions.sp(z2 ? 13 : 15);
            }
            Modifier modifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), z2 ? 30 : 38);
            composer.startReplaceGroup(-2046752525);
            Function1 function1 = this.onPageSelected;
            // The click action is rebuilt only when the callback or the page differs from the last
            // composition; otherwise the remembered one is reused.
            boolean zChanged = composer.changed(function1) | composer.changed(page);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new DeferredAction(page, 0, function1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 action = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            TvMaterialCompat.Text(strPad, Dimensions.clickable(1, action, modifier, false, composer, 0), color, fontSize, 0, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, null, 130544, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
