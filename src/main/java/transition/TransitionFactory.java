/*
 * Contract for choosing a Transition from a target and a result; NONE is a shared
 * NoneTransitionFactory instance.
 */
package transition;

import painter.ReportStep;

import request.AppComponent;

public interface TransitionFactory {
    public static final TransitionFactoryCompanion Companion = TransitionFactoryCompanion.INSTANCE;

    public static final NoneTransitionFactory NONE = new NoneTransitionFactory();

    Transition create(ReportStep target, AppComponent result);
}
