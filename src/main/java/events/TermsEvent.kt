package events

import app.sync.SyncRequest

/** The terms events the terms view model (and the AI planner's SubmitPromptCoroutine) sends through the entitlement syncer (written from its callers). */
object TermsEvent {
    val CloudTermsAccepted = SyncRequest("CloudTermsAccepted")
    val CloudTermsRevoked = SyncRequest("CloudTermsRevoked")
    val AiTermsAccepted = SyncRequest("AiTermsAccepted")
    val AiTermsRevoked = SyncRequest("AiTermsRevoked")
    val OnboardingCompleted = SyncRequest("OnboardingCompleted")
    val OnboardingSkipped = SyncRequest("OnboardingSkipped")
    val AiPromptSubmitted = SyncRequest("AiPromptSubmitted")
}
