package app.filter;

import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.matchday.MatchDayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to one-argument view-model actions of the filter and match-day screens (the
 * release build had them in one merged reference class, picked by kind): 16 toggleGenre(genre),
 * 17 setMinimumRating(rating), 18 setSort(order) on ContentFilterViewModel; 19 selectLeague(id),
 * 20 selectDay(apiDate) on MatchDayViewModel.
 */
public final class ViewModelReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 16:
                ((ContentFilterViewModel) this.receiver).toggleGenre((String) argument);
                break;
            case 17:
                ((ContentFilterViewModel) this.receiver).setMinimumRating(((Number) argument).doubleValue());
                break;
            case 18:
                ((ContentFilterViewModel) this.receiver).setSort((SortOrder) argument);
                break;
            case 19:
                ((MatchDayViewModel) this.receiver).selectLeague((String) argument);
                break;
            default:
                ((MatchDayViewModel) this.receiver).selectDay((String) argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
