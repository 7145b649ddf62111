package app.jobs

/**
 * Base of a subscription's purchase options (base plan, free trial, intro offer in
 * `app.billing.model`). Written: no file holds the app's class.
 */
abstract class ProductOption
