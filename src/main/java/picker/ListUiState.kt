package picker

/** A list's state as app.paywall.LazyItemContent mode 1 reads it: its entries and the selected one. No file holds it. */
interface ListUiState {
    val entries: List<Any?>
    val selection: Any?
}
