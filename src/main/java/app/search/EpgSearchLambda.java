package app.search;

import com.quavezo.player.data.db.EpgEntity;

import app.collections2.LiveScreenSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two composable callbacks in one class: variant 0 draws a search result row and variant 1 an EPG
 * item row. first, second and extra hold different types in each variant.
 */
public final /* synthetic */ class EpgSearchLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ boolean focused;
    public final /* synthetic */ kotlin.jvm.functions.Function0 action;
    public final /* synthetic */ Object extra;

    /**
     * Always sets variant 1. primaryAction goes to action and secondaryAction to second; the default
     * branch reads them back from those fields.
     */
    public /* synthetic */ EpgSearchLambda(EpgEntity epgEntity, boolean selected, boolean focused, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 extraAction, int flags) {
        this.variant = 1;
        this.first = epgEntity;
        this.selected = selected;
        this.focused = focused;
        this.action = primaryAction;
        this.second = secondaryAction;
        this.extra = extraAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                    SearchScreenKt.SearchResultRow(title, subtitle, this.selected, this.focused, modifier, this.action, composer, changed);
                    break;
                }
            default:
                {
                    EpgEntity epgEntity = (EpgEntity) this.first;
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.second;
                    kotlin.jvm.functions.Function0 extraAction = (kotlin.jvm.functions.Function0) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LiveScreenSupport.EpgItemRow(epgEntity, this.selected, this.focused, this.action, secondaryAction, extraAction, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always sets variant 0. modifier goes to extra and action to action; case 0 casts them back
     * accordingly. flags is not stored.
     */
    public /* synthetic */ EpgSearchLambda(String title, String subtitle, boolean selected, boolean focused, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, int flags) {
        this.variant = 0;
        this.first = title;
        this.second = subtitle;
        this.selected = selected;
        this.focused = focused;
        this.extra = modifier;
        this.action = action;
    }
}
