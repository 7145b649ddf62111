package app.paywall

/*
 * DigitAnimationContent's names for the digit its AnimatedContent animates to: the tree's Digit
 * (one character of a number, equal by its character), whose character it shows.
 */
typealias AnimatedDigit = Digit

/** The digit's character. */
val Digit.digit: Char get() = digitChar
