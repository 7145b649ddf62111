package recurrence

/** The rule recurrence.RecurrenceEditor.Render shows (ComposeLambda's default kind); no file reads a member. */
class RecurrenceRule
