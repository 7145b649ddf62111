package app.network

/** The UI mappers' names for the network status: `NetworkState` = [NetworkStatus], `NetworkStates.Connected` = [NetworkAvailable]. */
typealias NetworkState = NetworkStatus

object NetworkStates {
    @JvmField
    val Connected: NetworkStatus = NetworkAvailable
}
