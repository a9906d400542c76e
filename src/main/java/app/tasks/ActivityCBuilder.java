/*
 * Holds the activity Hilt passes in and builds a ViewModelRegistry from the shared module and the
 * retained component. activity() must be called before build(), and a null activity is rejected as
 * soon as it is passed.
 */
package app.tasks;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (ViewModelRegistry) of one activity for Hilt's
 * ActivityComponentManager.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppDependencyContainer module;
    public final ActivityComponent retainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppDependencyContainer module, ActivityComponent retainedComponent) {
        this.module = module;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException when activity() was never called. The stored activity is
        // only checked here and is not passed to ViewModelRegistry.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ViewModelRegistry(this.module, this.retainedComponent);
    }
}
