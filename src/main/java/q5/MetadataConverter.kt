package q5

import java.util.Locale

class MetadataConverter {
    companion object {
        /**
         * The locale dates are formatted in; read on every call, so a change of locale applies at once.
         */
        @JvmStatic
        fun currentLocale(): Locale = Locale.getDefault()
    }
}
