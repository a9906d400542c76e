package app.player.ui;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.search.feedback.SearchActivationMonitor;
import app.shadow.WindowFocusListener;
import com.quavezo.player.feature.search.SearchViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Disposal handle whose cleanup is chosen by kind. Target and argument must have the types each
 * case casts them to, or dispose throws ClassCastException.
 */
public final class ActionTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Stops the collector first, then invokes the callback stored in the state with false.
            case 0: {
                ((ScaledLevel) this.target).reset();
                ((Function1) ((MutableState) this.argument).getValue()).invoke(Boolean.FALSE);
                return;
            }
            case 3: {
                Long handler = (Long) this.target;
                SearchActivationMonitor.cancel(handler);
                ((SearchViewModel) this.argument).dismissFeedback();
                return;
            }
            case 6: {
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.argument);
                return;
            }
            case 7: {
                View view = (View) this.target;
                WindowFocusListener windowFocusListener = (WindowFocusListener) this.argument;
                // A ViewTreeObserver that is no longer alive throws on listener removal, so
                // removal is skipped once it is dead.
                if (view.getViewTreeObserver().isAlive()) {
                    view.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
                }
                return;
            }
            default: {
                // Kinds 1, 2, 4, 5 and 8 to 12 and the default were the release build's copies of
                // library disposals merged into this class (lazy-layout saveable state, the
                // tv-material press interaction, the ui image-vector and resource-id caches' component
                // callbacks, animation Transition children and animations, navigation's back-stack
                // entry observer and NavHost transition completion); only the library used them.
                return;
            }
        }
    }
}
