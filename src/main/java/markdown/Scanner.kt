package markdown

/** Invented name of `org.commonmark.parser.beta.Scanner`. */
typealias Scanner = org.commonmark.parser.beta.Scanner
