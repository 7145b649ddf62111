package autofill

/** Invented name of `androidx.compose.ui.autofill.AutofillType`. */
typealias AutofillType = androidx.compose.ui.autofill.AutofillType
