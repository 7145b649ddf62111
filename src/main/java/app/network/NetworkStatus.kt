package app.network

/** Whether the device has a usable network, as the network probe and callback report it. */
sealed interface NetworkStatus

/** A default network with internet capability is up. */
data object NetworkAvailable : NetworkStatus

/** No active network, or its capabilities could not be read. */
data object NetworkUnavailable : NetworkStatus
