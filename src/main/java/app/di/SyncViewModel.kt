package app.di

import io.sentry.hints.i_2

/**
 * The view model whose change of RevenueCat's user id logs its failure (app.regex.DispatchLambda kind 13, which reads
 * its logger). Neither it nor its builder stands in the tree; written from that kind: only the member it reads.
 */
class SyncViewModel(val logger: i_2)
