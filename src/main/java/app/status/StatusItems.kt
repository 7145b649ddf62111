package app.status

/*
 * The message and notice items of a status list, as app/ui2/ComposeContentLambda kinds 2 and 3 (moved into
 * SymbolsRouteContent.kt) show them: each a padded text line. In no file, written from those calls; no file of the
 * tree builds them.
 */

/** A status list's message line. */
class MessageItem(val text: String)

/** A status list's notice line. */
class NoticeItem(val text: String)

/** A status list's error item (app.ui2.ComposeContentLambda kind 1): the failure whose message it shows. */
class ErrorStatus(val failure: app.failures.Failure)

/** A status list's item (app.ui2.ComposeContentLambda kind 4 takes one). */
interface Status

/**
 * A collapsible status item (the only [Status] kind 4 shows): its [text] is shown while it is not [collapsed], with
 * a tap handing the item to the kind's callback ([StatusItemContent]).
 */
class ToggleStatus(val text: String, val collapsed: Boolean) : Status
