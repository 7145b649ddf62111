package app.palette

/** PanelLambda's name for the task colours' holder (colors.TaskColors: `accentColor(color, darkTheme)`). */
typealias PaletteColors = colors.TaskColors
