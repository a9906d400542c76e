/*
 * Factory that answers every request with a NoneTransition for the given target and result.
 */
package transition;

import painter.ReportStep;

import request.AppComponent;

public final class NoneTransitionFactory implements TransitionFactory {

    @Override
    public Transition create(ReportStep target, AppComponent result) {
        return new NoneTransition(target, result);
    }

    @Override
    public boolean equals(Object other) {
        // All instances are equal, and hashCode uses the class hash so it agrees.
        return other instanceof NoneTransitionFactory;
    }

    @Override
    public int hashCode() {
        return NoneTransitionFactory.class.hashCode();
    }
}
