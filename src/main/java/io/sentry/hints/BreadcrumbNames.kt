package io.sentry.hints

import io.sentry.Breadcrumb

// Sentry's Breadcrumb members under the names R8 gave them (i_2.recordBreadcrumb).

/** message. */
var Breadcrumb.p: String?
    get() = message
    set(value) { message = value }

/** category. */
var Breadcrumb.s: String?
    get() = category
    set(value) { category = value }
