package app.calendar

/**
 * The week strip's position as FlowOperator kind 8 reads it: the pager's [page] and the strip's first
 * visible day index, [offset], which moves a week (7 days) per page.
 */
class PageState(@JvmField val page: Int, @JvmField val offset: Int)
