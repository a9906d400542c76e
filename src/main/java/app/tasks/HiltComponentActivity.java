/*
 * Provides the dependency-injection plumbing for the app's two activities. The constructor
 * registers an ActivityInjector for its kind, and componentManager creates one
 * ActivityComponentManager per activity on first use, under a lock. generatedComponent and the
 * view-model factory both go through that manager. onCreate takes the SavedStateHandleHolder from
 * the manager and gives it creation extras when it is invalid, and onDestroy clears the same
 * holder. ComponentActivity calls context-available listeners from its own onCreate, so injection
 * finishes inside super.onCreate, before the holder step.
 */
package app.tasks;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.quavezo.player.MainActivity;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;

/**
 * Base class for MainActivity (kind 0) and QuavezoPlayerActivity (kind 1). A subclass must pass its
 * own kind, because the constructor casts this to the matching type.
 */
public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager that
     * another thread wrote under the lock.
     */
    public volatile ActivityComponentManager activityComponent;
    public final int kind;
    /**
     * Monitor that guards the one-time creation of activityComponent.
     */
    public final Object lock;
    /**
     * Read and set by ActivityInjector so that injection runs once per activity instance.
     */
    public boolean injected;
    /**
     * Stays null unless onCreate finds an Application that implements GeneratedComponentManager;
     * onDestroy checks for null before clearing.
     */
    public SavedStateHandleHolder stateHolder;


    public HiltComponentActivity(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
        // Every kind other than 1 takes the main-activity branch and its cast.
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((QuavezoPlayerActivity) this, 1));
                break;
            default:
                addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 0));
                break;
        }
    }

    public final ActivityComponentManager componentManager() {
        switch (this.kind) {
            case 0:
                return createComponentManager();
            default:
                // Double-checked creation: the first check skips the lock once the manager exists,
                // and the second stops two threads that both saw null from each creating a
                // manager.
                if (this.activityComponent == null) {
                    synchronized (this.lock) {
                        if (this.activityComponent == null) {
                            this.activityComponent = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.activityComponent;
        }
    }

    /**
     * Same lazy creation as the default branch of componentManager, used for kind 0. Both paths
     * write the same field, so each activity holds at most one manager.
     */
    private ActivityComponentManager createComponentManager() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // Wraps the default factory so that view models requested from this activity are
                // created by the injection framework, with the wrapped factory handling the rest.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 1:
                super.onCreate(bundle);
                // The holder is wired only when the Application implements GeneratedComponentManager. Otherwise
                // stateHolder stays null, and onDestroy has nothing to clear.
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder playerHolder = componentManager().getSavedStateHandleHolder();
                    this.stateHolder = playerHolder;
                    // Extras are supplied only when the holder reports itself invalid; a valid
                    // holder keeps what it already has.
                    if (playerHolder.isInvalid()) {
                        playerHolder.setExtras(getDefaultViewModelCreationExtras());
                        break;
                    }
                }
                break;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder mainHolder = componentManager().getSavedStateHandleHolder();
                    this.stateHolder = mainHolder;
                    if (mainHolder.isInvalid()) {
                        mainHolder.setExtras(getDefaultViewModelCreationExtras());
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.kind) {
            case 1:
                super.onDestroy();
                SavedStateHandleHolder playerHolder = this.stateHolder;
                if (playerHolder != null) {
                    // Cleared after super.onDestroy, so the holder drops what it stored once the
                    // activity has been torn down.
                    playerHolder.clear();
                    break;
                }
                break;
            default:
                super.onDestroy();
                SavedStateHandleHolder mainHolder = this.stateHolder;
                if (mainHolder != null) {
                    mainHolder.clear();
                    break;
                }
                break;
        }
    }
}
