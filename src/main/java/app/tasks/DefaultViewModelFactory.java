package app.tasks;

import app.di.Provider;
import app.di.viewmodel.CloseableRegistry;

/**
 * Returns a new CloseableRegistry on every call; nothing is shared between callers.
 */
public final class DefaultViewModelFactory implements Provider {

    @Override
    public final Object get() {
        return new CloseableRegistry();
    }
}
