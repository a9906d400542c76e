package favorites;

import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;

import com.quavezo.player.data.db.ProviderEntity;

/**
 * Holds the chosen provider and the category and item chosen under it. It starts idle with every
 * selection null.
 */
public final class ProviderSelectionState {
    public ProviderIdentity selectedProvider;

    public final x0.n1_2 uiState;

    public final x0.n1_2 selectedId;

    public final x0.n1_2 selectedCategoryId;

    public final x0.n1_2 selectedItemId;

    public ProviderSelectionState() {
        Object obj = IdlePageFetch.INSTANCE;
        this.uiState = x0.s_2.A(obj);
        this.selectedId = x0.s_2.A(null);
        this.selectedCategoryId = x0.s_2.A(null);
        this.selectedItemId = x0.s_2.A(null);
    }

    public final void onProviderEvent(PageFetchFlow pageOutcome) {
        ProviderIdentity providerIdentity;
        // An idle outcome gives no identity, so the previous selection stays and only uiState
        // changes. Any outcome of an unhandled type throws before uiState is touched.
        if (pageOutcome.equals(IdlePageFetch.INSTANCE)) {
            providerIdentity = null;
        } else {
            if (pageOutcome instanceof PageErrorHandler) {
                ProviderEntity providerEntity = ((PageErrorHandler) pageOutcome).provider;
                providerIdentity = ProviderIdentityFactory.fromProvider(providerEntity);
            } else {
                if (!(pageOutcome instanceof PageResultCollector)) {
                    throw new k5.c_2(0);
                }
                ProviderEntity providerEntity2 = ((PageResultCollector) pageOutcome).provider;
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
        this.uiState.setValue(pageOutcome);
    }
}
