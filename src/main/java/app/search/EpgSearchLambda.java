package app.search;

import com.quavezo.player.data.db.EpgEntity;

import app.collections2.LiveScreenSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two composable callbacks in one class: variant 0 draws a search result row and variant 1 an EPG
 * item row. f$0, f$1 and f$5 hold different types in each variant.
 */
public final /* synthetic */ class EpgSearchLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ kotlin.jvm.functions.Function0 f$4;
    public final /* synthetic */ Object f$5;

    /**
     * Always sets variant 1. primaryAction goes to f$4 and secondaryAction to f$1, so field
     * numbering does not follow parameter order. The default branch reads them back from those
     * slots.
     */
    public /* synthetic */ EpgSearchLambda(EpgEntity epgEntity, boolean selected, boolean focused, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 extraAction, int flags) {
        this.variant = 1;
        this.f$0 = epgEntity;
        this.f$2 = selected;
        this.f$3 = focused;
        this.f$4 = primaryAction;
        this.f$1 = secondaryAction;
        this.f$5 = extraAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String title = (String) this.f$0;
                    String subtitle = (String) this.f$1;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f$5;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                    SearchScreenKt.SearchResultRow(title, subtitle, this.f$2, this.f$3, modifier, this.f$4, composer, changed);
                    break;
                }
            default:
                {
                    EpgEntity epgEntity = (EpgEntity) this.f$0;
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.f$1;
                    kotlin.jvm.functions.Function0 extraAction = (kotlin.jvm.functions.Function0) this.f$5;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    LiveScreenSupport.EpgItemRow(epgEntity, this.f$2, this.f$3, this.f$4, secondaryAction, extraAction, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always sets variant 0. modifier goes to f$5 and action to f$4; case 0 casts them back
     * accordingly. flags is not stored.
     */
    public /* synthetic */ EpgSearchLambda(String title, String subtitle, boolean selected, boolean focused, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, int flags) {
        this.variant = 0;
        this.f$0 = title;
        this.f$1 = subtitle;
        this.f$2 = selected;
        this.f$3 = focused;
        this.f$5 = modifier;
        this.f$4 = action;
    }
}
