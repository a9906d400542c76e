/*
 * Hashes a PIN with SHA-256 and keeps the hex digest in the parental DataStore, then checks
 * entered PINs against it. savePin writes or removes the hash, then reads it back to confirm.
 * verifyPin reads the hash and, from the third miss on, waits before comparing, using a miss
 * counter held in this instance.
 */
package app.lock.pin

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.security.MessageDigest
import kotlin.math.min

class PinVerifier(val context: Context) {
    @Volatile
    var failedAttempts = 0

    val pinStore: Flow<String?> =
        context.parentalDataStore.data.map { preferences -> preferences[pinHashKey] }

    /** Stores the hash of [pin] (a blank PIN clears it) and checks that the stored value matches. */
    suspend fun savePin(pin: String): Boolean {
        context.parentalDataStore.edit { preferences ->
            if (pin.isBlank()) {
                preferences.remove(pinHashKey)
            } else {
                preferences[pinHashKey] = sha256Hex(pin)
            }
        }
        // For a blank PIN the key was removed, so the readback should be null.
        val stored = if (pin.isBlank()) null else sha256Hex(pin)
        return readStoredPinHash() == stored
    }

    suspend fun verifyPin(pin: String): Boolean {
        // With no stored hash, every input passes and the counter is left untouched.
        val storedHash = readStoredPinHash() ?: return true
        if (failedAttempts >= 3) {
            // Back-off grows fourfold per failure after the third, capped at 256 seconds.
            val backoffMillis = 1000L shl (min(failedAttempts - 3, 4) * 2)
            delay(backoffMillis)
        }
        val matches = storedHash == sha256Hex(pin)
        if (matches) {
            failedAttempts = 0
        } else {
            failedAttempts++
        }
        return matches
    }

    suspend fun readStoredPinHash(): String? {
        return context.parentalDataStore.data
            .first()[pinHashKey]
    }

    companion object {
        @JvmStatic
        fun sha256Hex(input: String): String {
            val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            // "%02x" pads each byte to two digits, so the 32 digest bytes give 64 lowercase
            // characters.
            return bytes.joinToString(separator = "") { byte -> "%02x".format(byte) }
        }
    }
}
