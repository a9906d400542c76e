package app.tasks;

import android.os.Bundle;

import com.quavezo.player.MainActivity;
import com.quavezo.player.feature.player.QuavezoPlayerActivity;

/**
 * Base class for MainActivity (kind 0) and QuavezoPlayerActivity (kind 1). A subclass must pass its
 * own kind, because the constructor casts this to the matching type.
 */
public abstract class HiltComponentActivity extends c.q_2 implements q9.b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 activityComponent;
    public final int kind;
    public final Object lock;
    public boolean injected;
    public dagger.hilt.android.internal.managers.g_2 stateHolder;


    public HiltComponentActivity(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
        // Kind 1 registers the player injector and every other kind the main one, all before
        // onCreate runs.
        switch (kind) {
            case 1:
                i(new ActivityInjector((QuavezoPlayerActivity) this, 1));
                break;
            default:
                i(new ActivityInjector((MainActivity) this, 0));
                break;
        }
    }

    /**
     * Both kinds end up with the same lazily created single instance. Case 0 only routes through a
     * helper that runs the identical check.
     */
    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        switch (this.kind) {
            case 0:
                return createComponentManager();
            default:
                // Double-checked creation. Because activityComponent is volatile, a thread that
                // sees it non-null also sees a fully built object, and the lock lets only one
                // thread create it.
                if (this.activityComponent == null) {
                    synchronized (this.lock) {
                        if (this.activityComponent == null) {
                            this.activityComponent = new dagger.hilt.android.internal.managers.b_2(this, 0);
                        }
                    }
                }
                return this.activityComponent;
        }
    }

    private dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new dagger.hilt.android.internal.managers.b_2(this, 0);
                }
            }
        }
        return this.activityComponent;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return componentManager().c();
            default:
                return componentManager().c();
        }
    }

    @Override
    public final androidx.lifecycle.h1_2 d() {
        switch (this.kind) {
            case 0:
                return m5.u_2.A(this, (androidx.lifecycle.h1_2) w.getValue());
            default:
                return m5.u_2.A(this, (androidx.lifecycle.h1_2) w.getValue());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 1:
                super.onCreate(bundle);
                // The holder is wired only when the Application implements q9.b_2. Otherwise
                // stateHolder stays null, and onDestroy has nothing to clear.
                if (getApplication() instanceof q9.b_2) {
                    dagger.hilt.android.internal.managers.g_2 playerHolder = componentManager().d();
                    this.stateHolder = playerHolder;
                    // The holder's field is filled only while null, so a value it already holds is
                    // kept.
                    if (playerHolder.a == null) {
                        playerHolder.a = e();
                        break;
                    }
                }
                break;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof q9.b_2) {
                    dagger.hilt.android.internal.managers.g_2 mainHolder = componentManager().d();
                    this.stateHolder = mainHolder;
                    if (mainHolder.a == null) {
                        mainHolder.a = e();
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
                dagger.hilt.android.internal.managers.g_2 playerHolder = this.stateHolder;
                // This null check covers the case where onCreate never wired a holder. Clearing
                // the field lets a later onCreate fill it again.
                if (playerHolder != null) {
                    playerHolder.a = null;
                    break;
                }
                break;
            default:
                super.onDestroy();
                dagger.hilt.android.internal.managers.g_2 mainHolder = this.stateHolder;
                if (mainHolder != null) {
                    mainHolder.a = null;
                    break;
                }
                break;
        }
    }
}
