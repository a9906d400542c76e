package app.tasks;

import app.components.GeneratedComponent;
import app.entrypoints.EntryPointHolder;
import app.inject.Provider;
import app.inject.ProviderFactory;

/**
 * Holds the dependency container. The view model factory is wrapped in a provider once, when the
 * component is constructed.
 */
public final class ActivityComponent implements GeneratedComponent, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, EntryPointHolder {
    public final ActivityComponent self = this;
    public final AppDependencyContainer module;
    public final Provider lazyProvider;

    public ActivityComponent(AppDependencyContainer appDependencyContainer) {
        this.module = appDependencyContainer;
        this.lazyProvider = ProviderFactory.provider(new DefaultViewModelFactory());
    }
}
