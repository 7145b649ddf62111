package app.prefs

/** The AI terms' name of the share-AI-data choice: the tree's IntSource, written by its int value. */
typealias ShareAiDataPermission = IntSource
