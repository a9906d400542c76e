package remote

/**
 * Resolves a server value for ServerRepository: the backend's DNS-code resolve (DeviceConfigRepository
 * hands one that asks `GET {backend}/v1/dns/resolve?code=`). Failures are thrown.
 */
interface ServerApi {
    suspend fun resolve(value: String?): Any?
}
