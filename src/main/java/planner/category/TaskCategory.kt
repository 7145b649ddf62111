package planner.category

/** ScheduleItemContent's name for a symbol category (its icon name, its name). */
typealias TaskCategory = app.search.SymbolCategoryViewEntity
