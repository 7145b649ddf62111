package app.ui.content

import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProviders
import androidx.glance.layout.RowScope
import androidx.glance.unit.ColorProvider
import app.flow.InboxTaskViewEntity
import app.theme.TaskColor
import org.joda.time.DateTime
import planner.task.StructuredSymbol

// The inbox widget row's names (SwitchingLambda kind 5, over its `WidgetItem`, the inbox's view entity).

/** The task's symbol, whose icon the row shows. */
val InboxTaskViewEntity.category: StructuredSymbol get() = symbol

/** A symbol's drawable name. */
val StructuredSymbol.name: String get() = resource

/** The task's colour, the row's accent. */
val InboxTaskViewEntity.accent: TaskColor get() = color

/** When the task was done, null while it is not. */
val InboxTaskViewEntity.doneAt: DateTime? get() = completedAt

/** The widget's text colour over its background. */
val ColorProviders.primaryText: ColorProvider get() = onBackground

/** A row's default weight (Glance's RowScope `GlanceModifier.defaultWeight()`). */
fun RowScope.defaultWeight(): GlanceModifier = GlanceModifier.defaultWeight()
