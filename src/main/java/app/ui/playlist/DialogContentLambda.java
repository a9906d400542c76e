package app.ui.playlist;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every PlaylistEntryCard argument so the card can be invoked again with the same values.
 * The pad constructor argument is not stored.
 */
public final class DialogContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier viewModelState;
    public final ProviderEntity provider;
    public final PlaylistAccountStatus navigator;
    public final androidx.compose.ui.focus.FocusRequester listState;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onDelete;

    public DialogContentLambda(androidx.compose.ui.Modifier viewModelState, ProviderEntity provider,
                               PlaylistAccountStatus navigator, androidx.compose.ui.focus.FocusRequester listState,
                               kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDismiss,
                               kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDelete, int pad) {
        this.viewModelState = viewModelState;
        this.provider = provider;
        this.navigator = navigator;
        this.listState = listState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        x0.n_2 c = (x0.n_2) p0;
        // The changed value is always K(1). p1 is never read, so callers' flags do not reach the
        // card.
        int changed = x0.s_2.K(1);

        PlaylistScreensKt.PlaylistEntryCard(viewModelState, provider, navigator, listState,
                onConfirm, onCancel, onDismiss, onSave, onDelete, c, changed);
        return Unit.INSTANCE;
    }
}
