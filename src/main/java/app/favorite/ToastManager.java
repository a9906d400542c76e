package app.favorite;

public final class ToastManager {

    public static final ToastManager INSTANCE;

    public static final kotlinx.coroutines.flow.MutableStateFlow<ToastMessage> messageQueue;

    static {
        ToastManager toastManager = new ToastManager();
        INSTANCE = toastManager;
        messageQueue = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Mask bit 2 defaults the kind to INFO. Bit 4 selects 3500 ms, otherwise 3000 ms. The duration
     * is never taken from the caller.
     */
    public static void show$default(ToastManager toastManager, String str, ToastStyle viewMode, int i) {
        if ((i & 2) != 0) {
            viewMode = ToastStyle.INFO;
        }
        long j;
        if ((i & 4) != 0) {
            j = 3500L;
        } else {
            j = 3000L;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        // Durations are clamped to at least 250 ms.
        ToastMessage toastMessage = new ToastMessage(str, viewMode, j < 250L ? 250L : j);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = messageQueue;
        mutableStateFlow.setValue(toastMessage);
    }

    /** Shows [text] as an INFO toast for 3500 ms. */
    public static void show(String text) {
        show$default(INSTANCE, text, null, 6);
    }

    /** Shows [text] with [kind] for 3500 ms. */
    public static void show(String text, ToastStyle kind) {
        show$default(INSTANCE, text, kind, 4);
    }

    /** Hides the toast [id] (its timestampNanos) if it is still the one shown; a newer toast stays. */
    public static void dismiss(long id) {
        ToastMessage shown = messageQueue.getValue();
        if (shown != null && shown.timestampNanos == id) {
            messageQueue.compareAndSet(shown, null);
        }
    }

    public final void showError(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        // Mask 4 leaves ERROR in place and gives 3500 ms.
        show$default(this, str, ToastStyle.ERROR, 4);
    }

    public final void showSuccess(String str) {
        // Unlike showError, the text is only null-checked inside show$default.
        show$default(this, str, ToastStyle.OK, 4);
    }
}
