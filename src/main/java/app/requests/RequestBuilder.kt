package app.requests

/** The DI graph's name for the survey repository over the feature-flag client. */
typealias RequestBuilder = app.imageloader.ResponseCache
