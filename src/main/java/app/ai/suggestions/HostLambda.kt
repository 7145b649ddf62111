/*
 * Does one of three jobs, chosen by kind, using the target and flag fixed at construction. The
 * first turns on edge-to-edge display for an activity, with two system-bar styles built from the
 * flag. The second sets a graphics layer's alpha. The third fills a lazy list with a file finder's
 * sections, all built from one view model. An instance always takes the same branch. The target
 * must be of the type that its branch casts it to, or the cast throws.
 */
package app.ai.suggestions

import app.callbacks.LazyListScope
import app.di.NoOpDisposable
import app.di.ResourceFlagFunction
import app.di.SystemBarColors
import app.ui.content.ResultsSection
import base.FunctionBase
import base.Unit as UnitValue
import com.obvanex.MainActivity
import edgetoedge.EdgeToEdge
import edgetoedge.SystemBarStyle
import findfiles.FindFilesSection
import findfiles.FindFilesViewModel
import functions.Function0
import functions.Function1
import graphics.GraphicsLayerScope
import graphics.setAlpha
import lambdas.ComposableLambda

// Kinds 1, 2 and 3 (a file finder's list: its names in findfiles/, app/ui/content/ResultsSection.kt and
// FindFilesListCalls.kt) of R8's HostLambda group, moved here with the class and its constructors: MainActivity's
// theme effect (D.ThemedContentLambda builds it as D8.ActivityThemeEffect(1, activity, isDark)).
class HostLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val flag: Boolean
) : Function1 {

    /**
     * Takes the same three values in reverse order and forwards them. HostLambda(true, x, 3)
     * therefore builds the same object as HostLambda(3, x, true). Here the target must be a
     * FunctionBase or null.
     */
    constructor(flag: Boolean, target: FunctionBase?, kind: Int) : this(kind, target, flag)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            1 -> {
                val flag = this.flag
                // Both styles wrap the same flag in a ResourceFlagFunction, with 0 for the first
                // style and 1 for the second. The first style passes 0 for both scrims. The second
                // uses the shared light and dark scrims.
                val defaultRenderer = ResourceFlagFunction(flag, 0)
                val downloadUtils = SystemBarStyle(0, 0, defaultRenderer)
                val lightScrim = SystemBarColors.lightScrim
                val darkScrim = SystemBarColors.darkScrim
                val dnsServers = SystemBarStyle(lightScrim, darkScrim, ResourceFlagFunction(flag, 1))
                // The cast throws unless target is a MainActivity. The value returned is the
                // NoOpDisposable built below.
                EdgeToEdge.enable(this.target as MainActivity, downloadUtils, dnsServers)
                val containerItem = NoOpDisposable()
                return containerItem
            }
            2 -> {
                val statusBar = p0 as GraphicsLayerScope
                val source = this.target
                // When the flag is set, the target is never read and alpha is fixed at 1.
                // Otherwise the target must be a Function0 that returns a Number.
                if (this.flag) {
                    statusBar.setAlpha(1.0f)
                } else {
                    statusBar.setAlpha(((source as Function0).invoke() as Number).toFloat())
                }
                return UnitValue.instance
            }

            3 -> {
                val lazyListScope = p0 as LazyListScope
                val findFilesViewModel4 = this.target as FindFilesViewModel
                // Items appear in call order: section 0, then the results, then sections 1 and 2.
                // All four share one view model, and only the results section receives the flag.
                val headerSection = FindFilesSection(findFilesViewModel4, 0)
                LazyListScope.item(lazyListScope, ComposableLambda(-153051644, headerSection, true))
                val controller = ResultsSection(this.flag, findFilesViewModel4)
                LazyListScope.item(lazyListScope, ComposableLambda(-317478917, controller, true))
                val searchBar = FindFilesSection(findFilesViewModel4, 1)
                LazyListScope.item(lazyListScope, ComposableLambda(-1021341892, searchBar, true))
                val filterTabs = FindFilesSection(findFilesViewModel4, 2)
                LazyListScope.item(lazyListScope, ComposableLambda(-1725204867, filterTabs, true))
                return UnitValue.instance
            }

            // The other kinds (the examples row's list content, a URL encoder's
            // byte step) stand in HostLambdaOtherKinds.kt, out of the build.
            else -> return Unit
        }
    }
}
