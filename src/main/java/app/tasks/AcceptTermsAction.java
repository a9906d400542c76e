/*
 * Wraps AppViewModel.acceptTerms as a no-argument function: invoke() calls it on the bound
 * receiver and returns Unit, and the constructor passes its arguments through to
 * AdaptedFunctionReference.
 */
package app.tasks;

import com.quavezo.player.feature.app.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class AcceptTermsAction extends AdaptedFunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ((AppViewModel) this.receiver).acceptTerms();
        return Unit.INSTANCE;
    }

    public AcceptTermsAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
