/*
 * Builds a Locale either from a tag string or directly, and uses its language tag as the single
 * value for equality, hashing and the string form.
 */
package locale

import io.sentry.android.core.r_2
import java.util.Locale

/**
 * Wraps a [Locale]; two instances are equal when their language tags are equal.
 */
class LanguageTag(val locale: Locale) {

    constructor(languageTag: String) : this(
        Locale.forLanguageTag(languageTag).also {
            // forLanguageTag yields the undetermined tag "und" for ill-formed input, so a string
            // like "en_US" reaches this branch, and the object is still constructed with that
            // undetermined locale.
            if (it.toLanguageTag() == "und") {
                r_2.c("Locale", "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
            }
        }
    )

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LanguageTag) {
            return false
        }
        if (this === other) {
            return true
        }
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int =
        locale.toLanguageTag().hashCode()

    override fun toString(): String =
        locale.toLanguageTag()
}
