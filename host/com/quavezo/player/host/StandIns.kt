package com.quavezo.player.host

import app.config.BackendUrls
import java.io.File
import standin.backend.BackendStandIn
import standin.provider.ProviderStandIn

/** Starts the stand-ins of stubs/servers on this machine and points the app's base addresses at them. */
object StandIns {
    fun startAll() {
        val backend = BackendStandIn.start()
        System.setProperty(BackendUrls.PROPERTY, backend)
        println("host: backend stand-in (device config and licence: always refused; transfer, reports, VPN, box-office metadata of data/tmdb.json, match day of data/matchday.json) at $backend")
        val catalog = File(System.getProperty("project.root", "."), "stubs/servers/data/catalog.json")
        if (catalog.isFile) {
            println("host: IPTV provider stand-in (Xtream, M3U, XMLTV) at ${ProviderStandIn.start(catalog)}")
        }
    }
}
