package app.vpn

/**
 * Blocks of VpnConnectionManager.kt that nothing calls, moved out unchanged: connect's stop of the old relay runner (RelayManager.xrayRunner, which the tree does not have).
 */
class VpnConnectionManagerRemoved {
    fun connect(
        automatic: Boolean,
        superseding: Boolean,
    ) {
            RelayManager.xrayRunner.let { old ->
                old.invalidateGeneration()
                // The running process is force-stopped only when superseding. Otherwise only its
                // generation is invalidated.
                if (superseding && old.isRunning()) {
                    old.forceStop()
                }
            }
    }
}
