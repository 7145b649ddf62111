/*
 * Action value holding one timeline task entity; data-class equality and copy come from it.
 */
package app.timeline

import base.Action

data class HideTask(val task: TimelineTaskViewEntity) : Action()
