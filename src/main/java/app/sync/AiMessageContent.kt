package app.sync

/**
 * The name some fetchers throw when a query does not match exactly one row; the other fetchers
 * throw [UnacceptableStatusException] for the same check, and its catch logs it as one.
 */
typealias AiMessageContent = UnacceptableStatusCode
