/*
 * Routes view-model creation between two factories. Classes whose keys are in assistedViewModels
 * go to an internal HiltViewModelFactory, and all others go to the fallback factory the caller
 * supplies. forActivity builds a router from an activity's component. The static key is the one
 * HiltViewModelFactory uses to read a creation callback from the extras.
 */
package app.di.viewmodel;

import app.actions.y_2;

import app.tasks.ActivityComponentImpl;
import app.work.WorkRepository;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.h1_2;

import c.q_2;

import app.di.viewmodel.d_2;

import r9.b_2;

public final class ViewModelFactoryRouter implements h1_2 {
    public static final o.b_2 ASSISTED_FACTORY_KEY = new o.b_2(2);
    public final b_2 assistedViewModels;
    public final h1_2 fallbackFactory;
    public final HiltViewModelFactory hiltFactory;

    public ViewModelFactoryRouter(b_2 assistedViewModels, h1_2 fallbackFactory, WorkRepository entryPoint) {
        this.assistedViewModels = assistedViewModels;
        this.fallbackFactory = fallbackFactory;
        this.hiltFactory = new HiltViewModelFactory(entryPoint);
    }

    /**
     * Resolves the activity's entry point and casts it to ActivityComponentImpl. It then builds
     * the HiltViewModelFactory entry point from that component's singleton and retained
     * components; a component of another type fails the cast.
     */
    public static ViewModelFactoryRouter forActivity(q_2 activity, h1_2 fallbackFactory) {
        d_2 activityEntryPoint = (d_2) a.a_2.C(d_2.class, activity);
        ActivityComponentImpl component = (ActivityComponentImpl) activityEntryPoint;
        return new ViewModelFactoryRouter(component.viewModelKeys(), fallbackFactory, new WorkRepository(component.singletonComponent, component.retainedComponent));
    }

    @Override
    public final b1_2 b(ga.g_2 modelClass, r4.e_2 extras) {
        return y_2.a(this, modelClass, extras);
    }

    @Override
    public final b1_2 a(Class modelClass) {
        // Classes served by the internal factory cannot be built without extras, so they are
        // rejected here instead of reaching the fallback.
        if (this.assistedViewModels.containsKey(modelClass)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.fallbackFactory.a(modelClass);
    }

    @Override
    public final b1_2 c(Class modelClass, r4.e_2 extras) {
        return this.assistedViewModels.containsKey(modelClass) ? this.hiltFactory.c(modelClass, extras) : this.fallbackFactory.c(modelClass, extras);
    }
}
