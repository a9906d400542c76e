/*
 * Builds an activity-retained Hilt component in two steps: the caller hands over a
 * SavedStateHandleHolder through the setter, then calls build, which creates an ActivityComponent
 * from the shared module.
 */
package app.tasks;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (ActivityComponent) of one activity for Hilt's
 * ActivityRetainedComponentManager; the holder of the activity's saved state is required.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppDependencyContainer module;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppDependencyContainer module) {
        this.module = module;
    }

    @Override
    public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder is rejected here, at the setter, rather than later in build.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Throws if the setter was never called; the holder is only checked, and is not passed on
        // to the component.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityComponent(this.module);
    }
}
