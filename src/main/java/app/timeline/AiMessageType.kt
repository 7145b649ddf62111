package app.timeline

/**
 * The result state that the timeline's [ResultStateEffect] maps onto its success and error flags,
 * written from that effect (no other file names it): a result that succeeded or failed, one that
 * was cancelled or dismissed, or none yet.
 */
sealed class AiMessageType

object Success : AiMessageType()

object Failure : AiMessageType()

object Cancelled : AiMessageType()

object Dismissed : AiMessageType()

object Idle : AiMessageType()
