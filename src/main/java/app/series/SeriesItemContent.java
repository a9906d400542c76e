package app.series;

import app.shadow.AppColors;
import app.text2.StringUtils;
import app.work.Dimensions;
import java.util.List;

/**
 * Item content for one page number in a lazy list. pages holds the page numbers, and iIndex
 * selects one of them.
 */
public final class SeriesItemContent implements fa.g_2 {
    public final List pages;
    public final int selectedPage;
    public final boolean compact;
    public final fa.c_2 onPageSelected;
    public final x0.a1_2 focused;

    public SeriesItemContent(List list, int i, boolean z, fa.c_2 function1, x0.a1_2 mutableState) {
        this.pages = list;
        this.selectedPage = i;
        this.compact = z;
        this.onPageSelected = function1;
        this.focused = mutableState;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.d_2 itemScope = (a0.d_2) obj;
        int iIndex = ((Number) obj2).intValue();
        x0.n_2 composer = (x0.n_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 4 or 2 record whether itemScope changed, and bits 32 or 16 whether iIndex changed.
        // Each is checked only when the caller left those bits unset.
        if ((changed & 6) == 0) {
            dirty = (((x0.r_2) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((x0.r_2) composer).e(iIndex) ? 32 : 16;
        }
        // Rendering is skipped only when the masked flags equal 146 (2 | 16 | 128): both arguments
        // reported unchanged, bit 128 set and bit 1 clear.
        boolean z = (dirty & 0x93) != 146;
        x0.r_2 composerImpl = (x0.r_2) composer;
        if (composerImpl.W(dirty & 1, z)) {
            int page = ((Number) this.pages.get(iIndex)).intValue();
            composerImpl.f0(974686842);
            boolean selected = page == this.selectedPage;
            String strPad = String.valueOf(StringUtils.pad(2, String.valueOf(page)));
            long color;
            // Colour priority runs from selected and focused, to selected, to every other page.
            if (selected && (Boolean) this.focused.getValue()) {
                color = s1.o0_2.e(4291447144L);
            } else if (selected) {
                color = s1.b0_2.c;
            } else {
                color = AppColors.glowStrong;
            }
            boolean z2 = this.compact;
            long fontSize;
            // Selected pages are larger: 16 or 19 sp against 13 or 15, with the smaller value used
            // in compact mode. Row height is 30 or 38 on the same rule.
            if (selected) {
                fontSize = z2 ? Dimensions.sp(16) : Dimensions.sp(19);
            } else {
                fontSize = Dimensions.sp(z2 ? 13 : 15);
            }
            l1.s_2 modifier = y.j1_2.g(y.j1_2.e(l1.s_2.Companion, 1.0F), z2 ? 30 : 38);
            composerImpl.f0(-2046752525);
            fa.c_2 function1 = this.onPageSelected;
            // The click action is rebuilt only when the callback or the page changes. Otherwise
            // the remembered DeferredAction is reused; it calls onPageSelected with this page.
            boolean zChanged = composerImpl.g(function1) | composerImpl.e(page);
            Object objRememberedValue = composerImpl.T();
            if (zChanged || objRememberedValue == x0.m_2.b) {
                objRememberedValue = new DeferredAction(page, 0, function1);
                composerImpl.q0(objRememberedValue);
            }
            fa.a_2 action = (fa.a_2) objRememberedValue;
            composerImpl.q(false);
            m5.m1_2.b(strPad, Dimensions.clickable(1, action, modifier, composerImpl, false), color, fontSize, null, null, 0L, new h3.y_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130544);
            composerImpl.q(false);
        } else {
            composerImpl.Z();
        }
        return s9.g0_2.a;
    }
}
