package app.tasks

/**
 * Where CrashLogger sends its log lines when remote logging is on: the endpoint and the token sent
 * with each line. This build has no endpoint, so CrashLogger.log never sends.
 */
class RemoteLogConfig(
    @JvmField val endpoint: String,
    @JvmField val token: String,
)
