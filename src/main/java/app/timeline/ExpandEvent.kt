package app.timeline

import base.Action

/*
 * The two events the tree's ActionsLambda (kinds 0 and 1) sends to the timeline's view model;
 * written from it. Nothing in the tree says what they open or close, so the view model takes them
 * and changes nothing.
 */

/** Sent by ActionsLambda kind 0. */
object ExpandEvent : Action()

/** Sent by ActionsLambda kind 1. */
object CollapseEvent : Action()
