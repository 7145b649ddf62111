package app.text

/** The onboarding schedule's name for the resource-backed title text `app.text4.ResourceText`. */
typealias TextResource = app.text4.ResourceText
