/*
 * Defines an IOException that reports the epoch-millisecond time at which paused provider requests
 * may resume.
 */
package com.quavezo.player.data.xtream

import java.io.IOException

internal class ProviderRequestProtection {
    class Paused(val epochMs: Long) : IOException("Provider requests paused until epochMs=$epochMs")
}
