package app.tasks

/**
 * The process-wide handler of uncaught exceptions QuavezoApp installs last: it writes the crash to
 * the crash file (CrashLogger.crashFile) and reports it, then hands the exception to the handler
 * that was installed before it.
 */
class ChainedExceptionHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            CrashLogger.crashFile()?.appendText(
                "${System.currentTimeMillis()} thread=${thread.name}\n${throwable.stackTraceToString()}\n",
            )
            CrashLogger.log("crash", "thread=${thread.name} ${throwable.javaClass.name}: ${throwable.message}", "error")
        } catch (ignored: Throwable) {
            // The crash log must never hide the original crash.
        }
        previous?.uncaughtException(thread, throwable)
    }
}
