package app.meta

/** The package mapper's name for the locale holder [q5.MetadataConverter] (`currentLocale()`). */
typealias MetadataConverter = q5.MetadataConverter
