package app.playlist

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The saved section order as the DI container builds the store (`new OrderRepository(appContext)`). */
@RunWith(RobolectricTestRunner::class)
class OrderRepositoryTest {
    @Test
    fun movedItemKeepsItsPlaceAndNewRowsFollow() = runBlocking {
        val repo = OrderRepository(RuntimeEnvironment.getApplication())
        val rows = listOf("a", "b", "c")
        assertEquals(1, repo.saveOrder(7, "live", rows, "c", NavDirection.UP) { true })
        // A refused check writes nothing and gives null.
        assertNull(repo.saveOrder(7, "LIVE", rows, "c", NavDirection.FIRST) { false })
        // "live" and "LIVE" share one key; a row the saved order does not know comes last.
        assertEquals(listOf("a", "c", "b", "d"), repo.observeOrder(7, "LIVE", flowOf(rows + "d")).first())
    }
}
