package faq

/** One frequent question of the help page with its answer (the FAQ section lists them). */
data class FaqEntry(val question: String, val answer: String)
