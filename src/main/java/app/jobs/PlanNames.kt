package app.jobs

/**
 * The plan-name string resource of a store product or base-plan id, null for an id the app does
 * not name (the premium screen then shows its generic plan name). The app's table of product ids
 * is not in the tree, so no id is named here and every id falls back to the generic name.
 */
@Suppress("UNUSED_PARAMETER")
fun getPlanNameResId(productId: String?): Int? = null
