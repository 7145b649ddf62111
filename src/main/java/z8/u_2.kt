package z8

import ai.planner.data.FeedbackApiClient

/** R8 name of ai.planner.data.FeedbackApiClient. */
typealias u_2 = FeedbackApiClient

/** R8's read of the client's companion (its request media type). */
val FeedbackApiClient.Companion.q get() = SUBMIT_MEDIA_TYPE
