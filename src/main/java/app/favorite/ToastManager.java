package app.favorite;

public final class ToastManager {

    public static final ToastManager INSTANCE;

    public static final ua.o1_2 messageQueue;

    static {
        ToastManager toastManager = new ToastManager();
        INSTANCE = toastManager;
        messageQueue = ua.d1_2.c(null);
    }

    /**
     * Mask bit 2 defaults the kind to INFO. Bit 4 selects 3500 ms, otherwise 3000 ms. The duration
     * is never taken from the caller.
     */
    public static void show$default(ToastManager toastManager, String str, ViewMode viewMode, int i) {
        if ((i & 2) != 0) {
            viewMode = ViewMode.INFO;
        }
        long j;
        if ((i & 4) != 0) {
            j = 3500L;
        } else {
            j = 3000L;
        }
        ga.m_2.f(str, "text");
        // Durations are clamped to at least 250 ms.
        ToastMessage toastMessage = new ToastMessage(str, viewMode, j < 250L ? 250L : j);
        ua.o1_2 mutableStateFlow = messageQueue;
        mutableStateFlow.j(null, toastMessage);
    }

    public final void showError(String str) {
        ga.m_2.f(str, "text");
        // Mask 4 leaves ERROR in place and gives 3500 ms.
        show$default(this, str, ViewMode.ERROR, 4);
    }

    public final void showSuccess(String str) {
        // Unlike showError, the text is only null-checked inside show$default.
        show$default(this, str, ViewMode.OK, 4);
    }
}
