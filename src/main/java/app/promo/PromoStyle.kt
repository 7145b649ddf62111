package app.promo

/**
 * How app.ui2.ComposeContentLambda kind 17 shows its message (it reads only the ordinal and [Full]): 0 the string it
 * is given, formatted with "30m"; 1 "30m" emphasised; any other nothing; [Full] adds a badge card under the message.
 * Written from that kind; the first two names are placeholders (the tree names only [Full]).
 */
enum class PromoStyle { Message, Short, Full }
