package app.ui.playlist;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every PlaylistEntryCard argument so the card can be invoked again with the same values.
 * The pad constructor argument is not stored.
 */
public final class DialogContentLambda implements Function2 {
    public final l1.s_2 viewModelState;
    public final ProviderEntity provider;
    public final PlaylistAccountStatus navigator;
    public final q1.z_2 listState;
    public final fa.a_2 onConfirm;
    public final fa.a_2 onCancel;
    public final fa.a_2 onDismiss;
    public final fa.a_2 onSave;
    public final fa.a_2 onDelete;

    public DialogContentLambda(l1.s_2 viewModelState, ProviderEntity provider,
                               PlaylistAccountStatus navigator, q1.z_2 listState,
                               fa.a_2 onConfirm, fa.a_2 onCancel, fa.a_2 onDismiss,
                               fa.a_2 onSave, fa.a_2 onDelete, int pad) {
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
