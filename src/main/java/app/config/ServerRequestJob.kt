/*
 * Performs two backend lookups for DeviceConfigRepository, chosen by kind. One fetches the device
 * configuration and updates the shared configState. The other resolves a DNS code and returns the
 * server URL the backend answers with. Both build the request URL from the same base, adding a
 * fixed path and one query parameter; the first goes through client and the second through
 * dnsClient.
 */
package app.config

import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import app.collections2.runInTransaction

/**
 * Kind 0 loads the device configuration for the MAC address in [value];
 * any other kind resolves the DNS code in [value].
 */
internal suspend fun DeviceConfigRepository.runServerRequest(kind: Int, value: String): Any? {
    return when (kind) {
        0 -> {
            val mac = DeviceConfigRepository.normalizeMac(value)
            val url = BackendUrls.base("https://api.streamhub.example")
                .toHttpUrl()
                .newBuilder()
                .addPathSegments("v1/device/config")
                .addQueryParameter("mac", mac)
                .build()
            val root = parseConfig(fetchConfigJson(url.toString(), client), enforceSnapshotCompleteness = false)
            val status = with(DeviceConfigRepository) { root.device.toLicenseState() }
            // The status is published before checkDeviceActive runs, so observers of configState
            // receive it whatever that check does.
            configState.value = status
            DeviceConfigRepository.checkDeviceActive(root.device, status)
            status
        }
        else -> {
            val url = BackendUrls.base("https://api.streamhub.example")
                .toHttpUrl()
                .newBuilder()
                .addPathSegments("v1/dns/resolve")
                .addQueryParameter("code", value)
                .build()
            val headers = Headers.Builder()
                .add("Accept", "application/json")
                .add("Cache-Control", "no-cache")
                .build()
            val request = Request.Builder()
                .url(url)
                .headers(headers)
                .build()
            val call = dnsClient.newCall(request)
            call.runInTransaction { response ->
                check(response.code in 200..299) {
                    "DNS request failed with HTTP ${response.code}."
                }
                val body = response.body!!.bytes().toString(Charsets.UTF_8).trim().trimEnd('/')
                check(ServerRepository.isAbsoluteUrl(body)) { "Enter DNS" }
                body
            }
        }
    }
}
