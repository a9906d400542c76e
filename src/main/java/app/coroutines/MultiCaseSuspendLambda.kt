package app.coroutines

import app.sync.ProviderIdentity
import com.quavezo.player.feature.categories.CategoriesViewModel

/** CategoriesViewModel's check before "show all again": the playlist is still the listed one (no category list). */
suspend fun CategoriesViewModel.eligibleCategories(
    state: ProviderIdentity
) = eligible(state, emptyList())
