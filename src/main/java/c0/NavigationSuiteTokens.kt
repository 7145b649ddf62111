package c0

import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.material3.tokens.NavigationDrawerTokens
import androidx.compose.material3.tokens.NavigationRailCollapsedTokens
import androidx.compose.material3.tokens.NavigationRailExpandedTokens
import androidx.compose.material3.tokens.ScrimTokens

/**
 * R8 holders of Material 3's internal colour tokens that the navigation suite's default colours read
 * (app/flow2/FabRefreshBox), holding only those tokens.
 */
internal object L_2 {
    /** NavigationBarTokens.ContainerColor: the bar's container. */
    @JvmField
    val a = NavigationBarTokens.ContainerColor
}

internal object P_2 {
    /** NavigationRailCollapsedTokens.ContainerColor: the rail's container. */
    @JvmField
    val e = NavigationRailCollapsedTokens.ContainerColor
}

internal object N_2 {
    /** NavigationDrawerTokens.ModalContainerColor: the modal drawer's container. */
    @JvmField
    val i = NavigationDrawerTokens.ModalContainerColor
}

internal object S_2 {
    /** NavigationRailExpandedTokens.ModalContainerColor: the wide rail's modal container. */
    @JvmField
    val c = NavigationRailExpandedTokens.ModalContainerColor
}

internal object b0_2 {
    /** ScrimTokens.ContainerColor: the scrim. */
    @JvmField
    val a = ScrimTokens.ContainerColor
}
