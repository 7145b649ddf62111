package safeparcel

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

/** Invented name of Play services' AbstractSafeParcelable (Java cannot extend a typealias). */
abstract class AbstractParcelable : AbstractSafeParcelable()
