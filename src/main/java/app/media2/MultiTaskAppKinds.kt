// app.media2.MultiTask's app kinds (2, 4, 9, 10, 11, 20, 21: a settings toggle's checked value, the sync's
// task and its start, a typed text's conversion, a click, a list's count, a toggle row's flip), moved as they stand out of
// app/media2/MultiTask.kt, which stays out of the build: the second copy of this class, with the
// library kinds (coil's bitmap decode, compose runtime and saveable internals, WorkManager, ...).
// No file of the tree builds these kinds.
package app.media2

import app.convert.ConverterState
import app.dispatch.AppDispatchers
import app.strings.StringUtil
import app.dispatch.GlobalAppScope
import app.prefs.ListModel
import app.prefs.ToggleRow
import app.settings.ToggleState
import app.support.ClickAction
import app.sync.SyncController
import app.sync.SyncLaunchBlock
import app.sync.SyncTask

class MultiTask : () -> Any? {
    @JvmField
    val selector: Int

    @JvmField
    val payload: Any?

    constructor(payload: Any?, selector: Int) {
        this.selector = selector
        this.payload = payload
    }

    override fun invoke(): Any? {
        return when (this.selector) {
            2 -> {
                (this.payload as ToggleState).checked.value as Boolean
            }

            4 -> {
                (this.payload as SyncTask).run()
            }

            9 -> {
                val controller = this.payload as SyncController
                val scope = GlobalAppScope.instance
                val dispatcher = AppDispatchers.background
                val task = controller.task
                io.ktor.utils.io.L_2.v(scope, dispatcher, SyncLaunchBlock(task, controller, null), 2)
            }

            10 -> {
                val converter = this.payload as ConverterState
                converter.convert(StringUtil.normalize(converter.raw))
            }

            11 -> {
                (this.payload as ClickAction).onClick.invoke()
                Unit
            }

            20 -> {
                (this.payload as ListModel).items.size
            }

            21 -> {
                val row = this.payload as ToggleRow
                val callback = row.onToggle
                val item = row.item
                callback.invoke(item, !item.isEnabled())
                Unit
            }


            else -> throw IllegalStateException("kind $selector of MultiTask is not built")
        }
    }
}
