/*
 * Action value holding one TimelineTaskViewEntity; two instances are equal when their entities
 * are.
 */
package app.timeline

import base.Action

data class OpenTaskDetails(val taskViewEntity: TimelineTaskViewEntity) : Action()
