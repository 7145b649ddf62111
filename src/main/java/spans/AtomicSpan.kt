package spans

/** Invented name of emoji2's `EmojiSpan`, the span deleted as a whole around the caret. */
typealias AtomicSpan = androidx.emoji2.text.EmojiSpan
