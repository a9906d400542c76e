package app.config

import app.sync.ProviderRepository
import app.sync.ProviderSyncStep
import app.sync.ProviderUpdate
import app.sync.ProviderUpserter
import app.sync.RemoteProviderUpsertResult
import com.quavezo.player.data.db.ProviderEntity

/*
 * The three ProviderRepository members that DeviceConfigRepository (the device configuration import of the
 * licence gate) calls and that app.sync.ProviderRepository does not hold yet, written from that caller, the
 * ProviderDao queries and the sync pieces app/sync/ProviderUpserter.kt / ProviderSyncStep.kt. They use only the
 * repository's DAO. If part sync adds them to ProviderRepository as members, the members win and this file
 * can go.
 */

/**
 * Creates or updates the backend-managed playlist [remoteId]. An existing row with that remote id (compared
 * ignoring case) is rewritten when its endpoint, name or panel MAC changed; otherwise a user-added playlist of
 * [existing] with the same kind, server and username is taken over by the backend; otherwise a new row is
 * added (not active: the import activates the first one only when none is active). The result asks for a
 * content preparation when the row is new or its endpoint changed.
 */
suspend fun ProviderRepository.upsertRemoteProvider(
    remoteId: String,
    name: String,
    kind: String,
    baseUrl: String,
    username: String,
    password: String,
    panelMac: String?,
    existing: List<ProviderEntity>,
): RemoteProviderUpsertResult {
    val dao = providerDao
    val current = dao.all().firstOrNull { it.remoteConfigId.equals(remoteId, ignoreCase = true) }
    if (current != null) {
        // The row is rewritten by ProviderSyncStep: on a new endpoint its catalog, and the hand-added
        // playlists of [existing] of the same account, move with it (their ids come back to be prepared).
        val target = current.copy(name = name, kind = kind, baseUrl = baseUrl, username = username, password = password, panelDeviceMac = panelMac)
        return ProviderSyncStep(this, current, remoteId, kind, baseUrl, username, password, existing, target, name, panelMac).run()
    }
    // A playlist the user added by hand for the same account becomes the backend's row (its catalog stays).
    val manual = existing.firstOrNull {
        !it.remoteManaged && it.kind == kind && it.baseUrl == baseUrl && it.username == username
    }
    if (manual != null) {
        check(dao.updateRemoteManaged(manual.id, remoteId, name, kind, baseUrl, username, password, panelMac) == 1)
        return RemoteProviderUpsertResult(manual.id, manual.password != password)
    }
    return ProviderUpserter(this, name, baseUrl, username, password, panelMac, remoteId, kind).invoke()
}

/** Deletes every backend-managed playlist whose remote id is not in [remoteIds]; returns how many went. */
suspend fun ProviderRepository.removeRemoteProvidersExcept(remoteIds: Set<String>): Int {
    val keep = remoteIds.map { it.lowercase() }.toSet()
    var removed = 0
    for (provider in providerDao.remoteManaged()) {
        val remoteId = provider.remoteConfigId ?: continue
        if (remoteId.lowercase() in keep) continue
        providerDao.delete(provider.id)
        removed++
    }
    return removed
}

/**
 * Writes the re-resolved server [url] of a user-added playlist whose server was entered as the DNS code
 * [dnsCode] (DeviceConfigRepository.updateManualDns) as an edit of the saved playlist (ProviderUpdate): it is
 * refused when the row changed meanwhile or another playlist has that address; its catalog's stream URLs move
 * to the new server. Rows of the backend are not touched (ProviderDao.editManual).
 */
suspend fun ProviderRepository.updatePanelDns(
    entity: ProviderEntity,
    name: String,
    url: String,
    username: String,
    password: String,
    @Suppress("UNUSED_PARAMETER") dnsCode: String,
) {
    val updated = entity.copy(name = name, baseUrl = url, username = username, password = password)
    ProviderUpdate(this, entity, null, url, username, password, updated, name).run()
}
