/*
 * Tests CategoriesViewModel over a CatalogFixture that supplies the database, the provider and
 * catalog repositories and the hidden category cache. Each test adds providers through the
 * fixture, writes LIVE categories directly with the category DAO, and builds the view model as its
 * factory does. Tests launch an empty collector on viewModelScope so selection is being collected,
 * then poll its value with fx.await until the expected state shows.
 */
package com.quavezo.player.feature.categories

import androidx.lifecycle.viewModelScope
import com.quavezo.player.data.db.CategoryEntity
import com.quavezo.player.feature.CatalogFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hiding a folder on the categories screen leaves it out of the playlist's folders. */
@RunWith(RobolectricTestRunner::class)
class CategoriesViewModelTest {
    private val fx = CatalogFixture()

    @After
    fun close() = fx.close()

    @Test
    fun hiddenFolderDisappears() {
        val id = fx.addProvider("Home")
        runBlocking {
            fx.db.categoryDao().upsertAll(listOf(
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "1", name = "News"),
                CategoryEntity(providerId = id, kind = "LIVE", remoteId = "2", name = "Sports"),
            ))
        }
        // Built as ViewModelFactory builds it (case 3).
        val model = CategoriesViewModel(fx.providers, fx.catalog, fx.hiddenCategories)
        model.viewModelScope.launch { model.selection.collect {} }
        // fx.await reads the value repeatedly until the predicate holds and returns it. Two
        // categories means both inserted rows have reached the selection.
        val shown = fx.await({ model.selection.value }) { it.categories.size == 2 }
        val sports = shown.categories.first { it.name == "Sports" }

        // true hides the folder. shown.identity ties the change to the playlist as it was read,
        // the same kind of identity that eligible checks in the last test.
        model.toggle(sports, true, shown.identity)
        val keys = fx.await({ model.hiddenKeys.value }) { it.isNotEmpty() }
        // The catalog is read with the hidden keys passed in: Sports is filtered out and only News
        // is left.
        val left = runBlocking { fx.catalog.observeCategories(id, "LIVE", keys).first() }
        assertEquals(listOf("News"), left.map { it.name })
    }

    @Test
    fun choosingAnotherPlaylistShowsItsFolders() {
        fx.addProvider("Home")
        val other = fx.addProvider("Away")
        runBlocking { fx.db.categoryDao().upsertAll(listOf(CategoryEntity(providerId = other, kind = "LIVE", remoteId = "9", name = "Cinema"))) }
        val model = CategoriesViewModel(fx.providers, fx.catalog, fx.hiddenCategories)
        model.viewModelScope.launch { model.selection.collect {} }
        // The first selection must settle on some playlist before switching, or the later await
        // could see the initial state.
        fx.await({ model.selection.value }) { it.identity != null }
        // The kind stays LIVE: only the choice itself must make the selection read again.
        model.selectProvider(runBlocking { fx.db.providerDao().byId(other)!! })
        assertEquals(listOf("Cinema"), fx.await({ model.selection.value }) { it.categories.isNotEmpty() }.categories.map { it.name })
    }

    @Test
    fun changeForAPlaylistThatChangedIsRefused() {
        val id = fx.addProvider("Home")
        val category = CategoryEntity(id = 1, providerId = id, kind = "LIVE", remoteId = "1", name = "News")
        val model = CategoriesViewModel(fx.providers, fx.catalog, fx.hiddenCategories)
        // The identity is taken before the password change, as a screen would hold it.
        val before = app.sync.ProviderIdentityFactory.fromProvider(runBlocking { fx.db.providerDao().byId(id)!! })
        // The password changed since the screen read the playlist: the identity no longer matches.
        runBlocking { fx.db.providerDao().upsert(fx.db.providerDao().byId(id)!!.copy(password = "new")) }
        // eligible compares the given identity with the stored provider. After the password change
        // the old one no longer matches and the change is refused, while a freshly read identity
        // is accepted.
        assertEquals(false, runBlocking { model.eligible(before, listOf(category)) })
        assertEquals(true, runBlocking {
            model.eligible(app.sync.ProviderIdentityFactory.fromProvider(fx.db.providerDao().byId(id)!!), listOf(category))
        })
    }
}
