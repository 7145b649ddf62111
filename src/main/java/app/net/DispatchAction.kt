package app.net

/** An action the timeline's view model dispatches (written from HomeDispatchCoroutine and its senders). */
typealias DispatchAction = app.timeline.TimelineDispatchAction
