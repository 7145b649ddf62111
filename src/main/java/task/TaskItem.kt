package task

/**
 * A type that the restart lambdas app.compose.lambdas.LayoutLambda, DispatchLambda and PainterLambda
 * hand on to the composables they restart; no file holds it. Nothing reads a member of it, so it has
 * none.
 */
class TaskItem
