/*
 * Holds the app-wide dependency container and one lazily created, cached object, and hands both
 * out to Hilt. The container goes into each new activity component builder, and the cached object
 * is returned as the retained lifecycle.
 */
package app.tasks;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponent implements GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final ActivityComponent self = this;
    public final AppDependencyContainer module;
    public final Provider lazyProvider;

    public ActivityComponent(AppDependencyContainer appDependencyContainer) {
        this.module = appDependencyContainer;
        // DoubleCheck.provider caches the first get() result, so every later call to
        // getActivityRetainedLifecycle returns that same instance.
        this.lazyProvider = DoubleCheck.provider(new DefaultViewModelFactory());
    }

    /** Hilt's builder of this activity's component (ViewModelRegistry). */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is made on each call, and each one is given this component and its
        // container.
        return new ActivityCBuilder(this.module, this);
    }

    /** The retained lifecycle, cleared when the activity is finished for good. */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lazyProvider.get();
    }
}
