package errors

/** The planner's failure that carries an API error, which the tree holds as `ai.planner.data.ApiError2`. */
typealias ApiErrorFailure = ai.planner.data.ApiError2
