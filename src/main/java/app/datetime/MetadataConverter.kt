package app.datetime

/** The date formatting's locale source under the name the scheduled-notifications files import. */
typealias MetadataConverter = q5.MetadataConverter
