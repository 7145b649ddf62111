package app.offsets

import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo

/**
 * The tree's name for the wheel picker's row offsets (app/wheelpicker takes it): the snapper library's
 * layout info over the wheel's list, made by app.flow2.rememberLazyListSnapperLayoutInfo.
 */
typealias ItemOffsets = LazyListSnapperLayoutInfo
