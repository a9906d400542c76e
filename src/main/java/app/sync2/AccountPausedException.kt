package app.sync2

/**
 * Thrown before a catalog request when the provider account is expired, disabled, banned or
 * inactive: catalog downloads stay paused until the account is usable again.
 */
class AccountPausedException(message: String) : IllegalStateException(message)
