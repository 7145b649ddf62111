package app.premium

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The start and end alert toggles as R8's zero-argument group (app.ui3.CallbackInvoker kinds 2 and 3) launches them:
 * `launch(block = OptionListCollector(viewModel))`, `launch(block = PremiumLoader(viewModel))`. The tree's bodies are
 * the classes' suspend functions; these run them in the launched coroutine.
 */

/** `updateEndAlert`'s job: the end alert turned over ([DefaultItemEnsurer]). */
internal typealias PremiumLoader = DefaultItemEnsurer

/** Launches the start alert's toggle ([OptionListCollector.collect]). */
fun CoroutineScope.launch(block: OptionListCollector): Job = launch { block.collect() }

/** Launches the end alert's toggle ([DefaultItemEnsurer.ensure]). */
internal fun CoroutineScope.launch(block: DefaultItemEnsurer): Job = launch { block.ensure() }
