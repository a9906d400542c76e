package app.tasks;

import app.checks.ActionBase;
import app.functions.Action;
import app.home.ui.Unit;
import com.quavezo.player.feature.app.AppViewModel;

/**
 * The receiver must be an AppViewModel, or invoke() throws ClassCastException.
 */
public final class AcceptTermsAction extends ActionBase implements Action {
    @Override
    public final Object invoke() {
        ((AppViewModel) this.receiver).acceptTerms();
        return Unit.INSTANCE;
    }

    public AcceptTermsAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
