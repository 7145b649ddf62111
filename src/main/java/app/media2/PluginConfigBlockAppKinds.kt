// app.media2.PluginConfigBlock's kinds 0-6, 8, 9, 11, 12, 21, 24 and 25, moved as they stand out of
// app/media2/PluginConfigBlock.kt, which stays out of the build: the second copy of this class, with
// library kinds only (Material 3, ktor, material3-adaptive, animation-core; README). No served library
// was shown to hold these; their names are written in app/config, app/state and PluginConfigValues.kt.
// No file builds this class.
package app.media2

import app.config.ConfigBuilder
import app.config.PluginHelpers
import app.config.PluginSlots
import app.state.Flagged

// Several single-argument lambda bodies, selected by index.
class PluginConfigBlock(private val  index: Int) : (Any?) -> Any?  {

    constructor(owner: Any?, index: Int) : this(index)

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            1 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            2 -> {
                PluginHelpers.setKind(p1 as ConfigBuilder, 0);
                return Unit
            }
            3 -> {
                return true
            }
            4 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            5 -> {
                (p1 as ConfigBuilder).set(PluginSlots.markerSlot, Unit);
                return Unit
            }
            6 -> {
                PluginHelpers.setKind(p1 as ConfigBuilder, 4);
                return Unit
            }
            8 -> {
                (p1 as ConfigBuilder).set(PluginSlots.flagSlot, true)
                return Unit
            }
            9 -> {
                return Unit
            }
            11 -> {
                PluginHelpers.applyDefault(p1 as ConfigBuilder);
                return Unit
            }
            12 -> {
                (p1 as StateValue);
                return ValueState(p1)
            }
            21 -> {
                return ((p1 as Float));
            }
            24 -> {
                return Unit
            }
            25 -> {
                (p1 as Flagged).flag = true
                return Unit
            }
            else -> throw IllegalStateException("kind $index of app.media2.PluginConfigBlock is not built")
        }
    }

}
