package app.config

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

/**
 * Invented name of Compose UI's semantics functions that PluginConfigBlock's kinds call on the
 * receiver: [applyDefault] takes the receiver alone (heading(), as V0.v_2 reads the same call);
 * [setKind] sets the role by its number in Role's order.
 */
object PluginHelpers {
    fun applyDefault(builder: ConfigBuilder) = builder.heading()

    fun setKind(builder: ConfigBuilder, kind: Int) {
        builder.role = listOf(
            Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList
        )[kind]
    }
}
