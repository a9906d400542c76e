/*
 * Holds the favorites screen's selection as Compose state: the current group key, the selected
 * provider id, and the chosen category and item ids. onProviderEvent takes a new group key and
 * gets the provider identity from a CategoryKey or ItemsKey. If the provider changed, it clears
 * the category and item, then publishes the key.
 */
package favorites;

import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;

import com.quavezo.player.data.db.ProviderEntity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.startup.StartupException;

public final class ProviderSelectionState {
    /**
     * A plain field, not observable; each event compares against it to detect a provider switch.
     */
    public ProviderIdentity selectedProvider;

    public final MutableState uiState;

    public final MutableState selectedId;

    public final MutableState selectedCategoryId;

    public final MutableState selectedItemId;

    public ProviderSelectionState() {
        // Starts at NoGroup with no provider, category or item selected.
        Object obj = NoGroup.INSTANCE;
        this.uiState = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedCategoryId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedItemId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void onProviderEvent(FavoriteGroupKey pageOutcome) {
        ProviderIdentity providerIdentity;
        // NoGroup leaves the provider and all ids unchanged, and only uiState is updated.
        if (pageOutcome.equals(NoGroup.INSTANCE)) {
            providerIdentity = null;
        } else {
            if (pageOutcome instanceof CategoryKey) {
                ProviderEntity providerEntity = ((CategoryKey) pageOutcome).provider;
                providerIdentity = ProviderIdentityFactory.fromProvider(providerEntity);
            } else {
                if (!(pageOutcome instanceof ItemsKey)) {
                    // Any other FavoriteGroupKey type throws a StartupException before any state
                    // is written.
                    throw new StartupException(0);
                }
                ProviderEntity providerEntity2 = ((ItemsKey) pageOutcome).provider;
                providerIdentity = ProviderIdentityFactory.fromProvider(providerEntity2);
            }
        }
        if (providerIdentity != null) {
            // Switching provider clears the category and item selection.
            if (!providerIdentity.equals(this.selectedProvider)) {
                this.selectedCategoryId.setValue(null);
                this.selectedItemId.setValue(null);
            }
            this.selectedProvider = providerIdentity;
            this.selectedId.setValue(providerIdentity.id);
        }
        // uiState is written after the id states on every call, including NoGroup.
        this.uiState.setValue(pageOutcome);
    }
}
