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
