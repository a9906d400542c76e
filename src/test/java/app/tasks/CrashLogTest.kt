package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The crash log: the handler QuavezoApp installs last writes an uncaught crash to CrashLogger's crash
 * file and hands it on; the upload QuavezoApp launches at start (LogUploadCoroutine label 0) sends it
 * only when the build carries the crash endpoint and token (this build's are empty), so it stays on disk.
 */
@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    @After
    fun reset() {
        CrashLogger.enabled = false
        CrashLogger.contextInfo = null
    }

    @Test
    fun anUncaughtCrashIsWrittenToTheCrashFileAndHandedOn() = runBlocking {
        CrashLogger.appContext = RuntimeEnvironment.getApplication()
        val file = CrashLogger.crashFile()!!
        file.delete()
        var handedOn: Throwable? = null
        val crash = IllegalStateException("boom")
        ChainedExceptionHandler { _, e -> handedOn = e }.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, handedOn)
        assertTrue(file.readText().contains("java.lang.IllegalStateException: boom"))

        // As QuavezoApp.onCreate sets it up and launches the upload.
        CrashLogger.contextInfo = ContextInfo(1, 35, "00:11:22:33:44:55", "1.0", "robolectric")
        CrashLogger.enabled = true
        @Suppress("UNCHECKED_CAST")
        (LogUploadCoroutine(2, null, 0) as suspend CoroutineScope.() -> Unit).invoke(this)
        assertTrue(file.exists() && file.length() > 0)
    }

    @Test
    fun reportsHideProviderLinksAndCredentials() {
        assertEquals(
            "login user=<redacted>&password=<redacted> at <provider>/…",
            CrashLogger.redact("login user=bob&password=s3 at http://panel.example:8080/get.php?username=bob"),
        )
    }
}
