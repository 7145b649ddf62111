package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.DpSize
import app.search.SymbolCategoryViewEntity
import planner.task.StructuredSymbol

// The names app/ui/content/TaskContentLambda (and TaskTextFieldLambda) read on the real Compose classes
// and on the symbol entities under other names.

/** The composer's own `end(isNode)`: a node's end for true, a replace group's for false. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The composer's `currentCompositionLocalMap`, called as ComposerImpl's getter. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** `shouldExecute(parametersChanged, flags)` with its arguments in the order the decompiled call gives them. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** A packed DpSize's width (its high 32 bits), as a Dp's float. */
fun DpSize.Companion.width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** A packed DpSize's height (its low 32 bits), as a Dp's float. */
fun DpSize.Companion.height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** A symbol's drawable name: its resource. */
val StructuredSymbol.iconName: String get() = resource

/** A category's drawable name: its icon's resource name. */
val SymbolCategoryViewEntity.iconName: String get() = icon

/** A category's name: its id (the catalog names categories by their id). */
val SymbolCategoryViewEntity.name: String get() = id
