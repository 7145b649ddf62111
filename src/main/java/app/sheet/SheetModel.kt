package app.sheet

/** ScreenContentLambda kind 4's sheet: Material 3's bottom sheet state. */
typealias SheetModel = androidx.compose.material3.SheetState
