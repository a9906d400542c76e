package app.favorite

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The toast overlay (app.util2.AppHelpers.ToastOverlay) hides a toast after its time through
 * ToastManager.dismiss(id): only the toast with that id goes; a newer toast shown meanwhile stays.
 */
class ToastDismissTest {
    @Test
    fun dismissHidesOnlyTheToastItNames() {
        ToastManager.show("first")
        val first = ToastManager.messageQueue.value!!
        ToastManager.show("second", ToastStyle.OK)
        val second = ToastManager.messageQueue.value!!

        ToastManager.dismiss(first.timestampNanos)
        assertEquals(second, ToastManager.messageQueue.value)

        ToastManager.dismiss(second.timestampNanos)
        assertNull(ToastManager.messageQueue.value)
    }
}
