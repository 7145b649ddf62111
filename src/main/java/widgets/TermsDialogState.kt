package widgets

/**
 * The dialog state argument of dialogs.DialogComponents.CloudTermsDialog (app/ui/content/ActionRunner kind 3
 * restarts it): written under the used name; no file reads a member of it.
 */
open class TermsDialogState
