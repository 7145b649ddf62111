package app.billing

import io.sentry.hints.i_2

/**
 * The app's RevenueCat repository as its log-in callback (app.ui.content.ActionHandler2 kind 3) reads it: the logger it
 * logs through. Written from that caller; the app's own class, and the log-in that builds the callback, are in no file.
 */
class RevenueCatRepository(val logger: i_2)
