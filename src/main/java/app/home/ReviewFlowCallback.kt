package app.home

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The listener InAppReviewEffect attaches to Play's review request (the tree builds only kind 0).
 * The tree's form is `ComponentAdapter.c(task)` (type 0: receiver the manager, argument the
 * activity), Play's `launchReviewFlow` as R8 inlined it into an R8 merge of Sentry and Play Core
 * copies that stays out: with the request granted, Play's review flow is launched over [activity];
 * a failed request (no Play Store answers) is logged and nothing is shown.
 */
class ReviewFlowCallback(
    @Suppress("unused") private val kind: Int,
    private val manager: ReviewManager,
    private val activity: Activity,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result)
        } else {
            Log.w("InAppReview", "Play's review request failed", task.exception)
        }
    }
}
