package app.home

/** What the home screen is asked to do next: open a destination or the paywall (written from its subclasses and HomeEventHandler). */
sealed class HomeUiEvent
