/*
 * Collects the two inputs Hilt supplies for each view model, then gives the shared container, the
 * activity-level component and the saved-state handle to a new component. The two setters may run
 * in either order, but build must run last.
 */
package app.tasks;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component (ViewModelComponentImpl) of one view model for Hilt's view-model
 * factory, with that view model's saved-state handle.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppDependencyContainer module;
    public final ActivityComponent retainedComponent;
    /**
     * Stays null until its setter runs. Build rejects a builder whose handle or lifecycle was
     * never set, and each setter rejects null, so neither field can be null once build succeeds.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppDependencyContainer module, ActivityComponent retainedComponent) {
        this.module = module;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // Each build call makes a new component, so two calls on one builder produce separate sets
        // of factories.
        return new ViewModelComponentImpl(this.module, this.retainedComponent, this.savedStateHandle);
    }
}
