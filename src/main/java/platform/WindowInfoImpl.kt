package platform

/** Invented name of `androidx.compose.ui.platform.WindowInfoImpl`. */
internal typealias WindowInfoImpl = androidx.compose.ui.platform.WindowInfoImpl
