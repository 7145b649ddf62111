package common

/**
 * A type that app.ui2.ContentLambda hands on twice to the time range selector it restarts
 * (app.structured.ui.UiComponents.TimeRangeSelector); no file holds it. Nothing reads a member of
 * it, so it has none.
 */
class ColorRects
