/*
 * Action value holding the WeekDayViewEntity it was created with, compared by that entity.
 */
package app.timeline

import base.Action

data class SelectDay(val weekDayViewEntity: WeekDayViewEntity) : Action()
