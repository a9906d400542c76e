package app.config

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * The transfer-code calls of [TransferApi] that SettingsViewModel makes (createTransferCode,
 * redeemTransferCode). Like TransferApi.deleteConfig (StateMachineContinuation kind 24) they post the
 * device's MAC and transfer proof to the maker's licence server through TransferApi.executeJson on the
 * IO dispatcher; a refused request is a failure whose message is the user-facing text executeJson maps
 * the server's error to (e.g. license_not_active, transfer_limit_reached, playlist_capacity).
 */

/** The device fields every transfer request proves itself with. */
private fun TransferApi.deviceProof(): JSONObject =
    JSONObject()
        .put("mac", deviceMac.getDerivedMac().uppercase(Locale.ROOT))
        .put("transfer_proof", deviceMac.transferProof.value as String)

/** Asks the licence server for a code that moves this device's licence and playlists; the code on success. */
suspend fun TransferApi.createCode(): Result<String> =
    runCatching {
        withContext(Dispatchers.IO) {
            val answer = TransferApi.executeJson(this@createCode, "/v1/transfer/create", deviceProof().toString())
            CreateResult(
                answer.getString("code"),
                answer.optString("expires_at").ifBlank { null },
                if (answer.has("transfers_used")) answer.getInt("transfers_used") else null,
                if (answer.has("transfers_limit")) answer.getInt("transfers_limit") else null,
            ).code
        }
    }

/** Redeems a code made on another device, moving its licence and playlists to this one. */
suspend fun TransferApi.redeem(code: String): Result<RedeemResult> =
    runCatching {
        withContext(Dispatchers.IO) {
            val body = deviceProof().put("code", code.trim()).toString()
            val answer = TransferApi.executeJson(this@redeem, "/v1/transfer/redeem", body)
            RedeemResult(
                answer.optBoolean("ok"),
                answer.optString("source_mac").ifBlank { null },
                answer.getString("target_mac"),
                if (answer.has("transferred_playlists")) answer.getInt("transferred_playlists") else null,
                if (answer.has("vpn_transferred")) answer.getBoolean("vpn_transferred") else null,
            )
        }
    }
