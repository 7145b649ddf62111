package app.assistant

/** The DI graph's name for the timeline's view model (SwitchingProvider provider 20). */
typealias AssistantViewModel = app.timeline.TimelineViewModel
