package overview

/**
 * The state that app.paywall.SearchListContent mode 1 hands its overview card
 * (cards.OverviewCard) and its entry list (records.EntryListContent). No file reads a member of
 * it, so it is written with what the two show: a title and the list's entries.
 */
class OverviewState(val title: String, val entries: List<String>)
