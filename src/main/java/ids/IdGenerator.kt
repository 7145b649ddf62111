package ids

/** The app's id generator under the name the planner's client imports. */
typealias IdGenerator = app.ids.IdGenerator
