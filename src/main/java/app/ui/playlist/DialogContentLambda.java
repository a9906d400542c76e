/*
 * Stores the arguments of PlaylistScreensKt.PlaylistEntryCard and replays them whenever Compose
 * invokes it with a Composer. The card can therefore be recomposed with exactly the inputs it was
 * first given.
 */
package app.ui.playlist;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.*;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.quavezo.player.data.db.ProviderEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    /**
     * Field names do not match their types. viewModelState holds a Modifier, navigator a
     * PlaylistAccountStatus and listState a FocusRequester. They are passed to PlaylistEntryCard
     * by position in this order, so the order matters.
     */
    public final Modifier viewModelState;
    public final ProviderEntity provider;
    public final PlaylistAccountStatus navigator;
    public final FocusRequester listState;
    /**
     * The five callbacks are forwarded in constructor order. Swapping two here or in the call
     * below would wire a card action to the wrong callback.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Function0 onDelete;

    public DialogContentLambda(Modifier viewModelState, ProviderEntity provider,
                               PlaylistAccountStatus navigator, FocusRequester listState,
                               Function0 onConfirm, Function0 onCancel, Function0 onDismiss,
                               Function0 onSave, Function0 onDelete, int pad) {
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
        Composer c = (Composer) p0;
        // The flags are always built from the constant 1, and the second invoke argument is never
        // read. Caller-supplied change bits therefore never reach the card.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        PlaylistScreensKt.PlaylistEntryCard(viewModelState, provider, navigator, listState,
                onConfirm, onCancel, onDismiss, onSave, onDelete, c, changed);
        return Unit.INSTANCE;
    }
}
