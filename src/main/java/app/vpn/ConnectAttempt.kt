/*
 * Runs one VPN connect attempt tied to an epoch number, checking that epoch through manager calls
 * before and after the work that changes shared state. The entitlement is loaded under the
 * playlist lock and published. An inactive entitlement ends the attempt in ERROR, while an active
 * one leads on to the playlist step. Other failures remove the playlist and report ERROR, and
 * cancellation is logged and rethrown.
 */
package app.vpn

import android.util.Log
import java.util.concurrent.CancellationException
import m4.errorCategory

/**
 * One connect attempt: loads the entitlement under the playlist lock (optionally
 * resetting the relay first), publishes it, then runs the playlist preflight. Failures
 * are logged with the stage they happened in and reported as FAILED.
 */
private suspend fun runConnectAttempt(
        manager: VpnConnectionManager,
        epoch: Long,
        showErrors: Boolean,
        resetRelay: Boolean,
    ) {
        // Names the step reached, so the failure and cancellation logs say where the attempt
        // stopped; it changes only after the entitlement proves active.
        var stage = "entitlement"
        try {
            // The optional relay reset, the forced snapshot load and both epoch checks all run
            // inside playlistLock as one unit.
            val entitlement = synchronized(manager.playlistLock) {
                manager.ensureCurrentEpoch(epoch)
                if (resetRelay) RelayManager.instance.resetAll(false)
                manager.loadLocationSnapshot(force = true).also {
                    manager.ensureCurrentEpoch(epoch)
                }
            }
            manager.updateStateIfCurrent(epoch) {
                it.copy(
                    availableLocations = entitlement.locations,
                    lockedLocations = entitlement.lockedLocations,
                    entitlementActive = entitlement.active,
                    entitlementPlan = entitlement.plan,
                    entitlementReason = entitlement.reason,
                    pendingLocations = entitlement.pendingLocations,
                )
            }
            // An inactive entitlement is an expected outcome, not an exception; the reason is
            // shown only when showErrors is set.
            if (!entitlement.active) {
                manager.runIfCurrent(epoch) { removePlaylist(manager.key) }
                manager.updateStateIfCurrent(epoch) {
                    it.copy(
                        phase = ConnectionPhase.ERROR,
                        error = if (showErrors) vpnEntitlementError(entitlement.reason) else null,
                    )
                }
                return
            }

            stage = "playlist_preflight"
            connectWithPlaylists(manager, epoch)
        } catch (e: CancellationException) {
            Log.i("NOVA-VPN", "event=connect_cancelled epoch=$epoch stage=$stage")
            throw e
        } catch (t: Throwable) {
            manager.ensureCurrentEpoch(epoch)
            Log.w(
                "NOVA-VPN",
                "event=connect_failed epoch=$epoch stage=$stage " +
                    "type=${t.javaClass.simpleName} reason=${t.errorCategory()}",
            )
            // Same cleanup as the inactive case; errorMessage(t) supplies the text only when
            // showErrors is true.
            manager.runIfCurrent(epoch) { removePlaylist(manager.key) }
            manager.updateStateIfCurrent(epoch) {
                it.copy(
                    phase = ConnectionPhase.ERROR,
                    error = if (showErrors) {
                        errorMessage(t)
                    } else {
                        null
                    },
                )
            }
        }
    }
