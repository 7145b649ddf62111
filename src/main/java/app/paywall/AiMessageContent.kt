package app.paywall

/**
 * The base of the energy panel's state, as app.paywall.EnergyState (its Data: whether the energy
 * monitor is on and the day's energy level) extends it. No file holds it, and no caller reads a
 * member of it.
 */
abstract class AiMessageContent
