package com.quavezo.player.feature.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categories.CategorySelectionSnapshot
import app.coroutines.eligibleCategories
import app.library.sync.updateEligible
import app.library.sync.updateSingle
import app.lock.pin.ParentalConstants
import app.playlist.HiddenCategoryCache
import app.sync.CatalogRepository
import app.sync.ProviderIdentity
import app.sync.ProviderIdentityFactory
import app.sync.ProviderRepository
import app.replay.ReplaySelectionLambda
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.data.db.ProviderEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Route `categories`: shows or hides the categories of one playlist and kind. A hidden category
 * is a key of [hidden] (HiddenCategoryCache.buildKey); the live, movie and series screens leave
 * those categories out. Bulk actions: show all, hide all, hide adult (names the parental adult
 * filter matches) and reset (show every category of the playlist, every kind).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CategoriesViewModel(
    val providerRepo: ProviderRepository,
    val catalog: CatalogRepository,
    val hidden: HiddenCategoryCache,
) : ViewModel() {
    /** The playlist whose categories are shown; kept while that playlist is listed. */
    @JvmField var selectedIdentity: ProviderIdentity? = null
    /** Set when the selected playlist left the list, so it is taken again when it comes back. */
    @JvmField var invalidated: Boolean = false
    @JvmField var invalidatedIdentity: ProviderIdentity? = null

    /** LIVE, MOVIE or SERIES. */
    val kind = MutableStateFlow("LIVE")

    /** Moved on a playlist choice, so the selection is read again. */
    private val reselect = MutableStateFlow(0)

    /** Keys of the hidden categories. */
    val hiddenKeys: StateFlow<Set<String>> =
        hidden.hiddenKeys.stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** The selected playlist and the categories of the chosen kind. */
    val selection: StateFlow<CategorySelectionSnapshot> =
        // The combine lambda (app/replay/ReplaySelectionLambda kind 1) keeps, restores or picks the playlist.
        combine(providerRepo.observeProviders(), kind, reselect, ReplaySelectionLambda(this, null) as suspend (List<ProviderEntity>, String, Int) -> Pair<ProviderIdentity?, String>)
            .flatMapLatest { (identity, k) ->
                if (identity == null) {
                    flowOf(CategorySelectionSnapshot())
                } else {
                    catalog.categoryDao.observeForProviderKind(identity.id, k)
                        .map { categories -> CategorySelectionSnapshot(identity, k, categories) }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CategorySelectionSnapshot(loading = true))

    fun selectKind(value: String) {
        kind.value = value
    }

    fun selectProvider(provider: ProviderEntity) {
        selectedIdentity = ProviderIdentityFactory.fromProvider(provider)
        invalidated = false
        invalidatedIdentity = null
        reselect.value++
    }

    /** A change applies only while [identity] is still the listed playlist the categories belong to. */
    suspend fun eligible(identity: ProviderIdentity?, categories: List<CategoryEntity>): Boolean {
        if (identity == null) return false
        val providers = providerRepo.observeProviders().first()
        if (providers.none { identity.matches(it) }) return false
        return categories.all { it.providerId == identity.id }
    }

    fun isHidden(category: CategoryEntity, keys: Set<String>): Boolean =
        HiddenCategoryCache.buildKey(category.providerId, category.kind, category.remoteId) in keys

    private fun setHidden(categories: List<CategoryEntity>, hide: Boolean, identity: ProviderIdentity?) {
        viewModelScope.launch { updateEligible(this@CategoriesViewModel, identity, categories, hide) }
    }

    /** Hides ([hidden] true) or shows one category (the categories row's toggle sends the opposite of its hidden state). */
    fun toggle(category: CategoryEntity, hidden: Boolean, identity: ProviderIdentity?) {
        viewModelScope.launch { updateSingle(this@CategoriesViewModel, identity, category, hidden) }
    }

    fun showAllShown(categories: List<CategoryEntity>, identity: ProviderIdentity?) =
        setHidden(categories, false, identity)

    fun hideAllShown(categories: List<CategoryEntity>, identity: ProviderIdentity?) =
        setHidden(categories, true, identity)

    fun hideAdultIn(categories: List<CategoryEntity>, identity: ProviderIdentity?) =
        setHidden(categories.filter { ParentalConstants.adultFilter.matches(it.name) }, true, identity)

    /** Shows again every hidden category of the playlist, of every kind. */
    fun resetAll(identity: ProviderIdentity?) {
        if (identity == null) return
        viewModelScope.launch {
            val prefix = identity.id
            val keys = hiddenKeys.value.filter { key ->
                listOf("LIVE", "MOVIE", "SERIES").any { k -> key.startsWith(HiddenCategoryCache.buildKey(prefix, k, "")) }
            }
            if (keys.isNotEmpty() && eligibleCategories(identity)) hidden.setHidden(keys, false)
        }
    }
}
