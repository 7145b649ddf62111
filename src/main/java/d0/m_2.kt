package d0

import androidx.compose.runtime.Composer

/** R8 holder of `Composer.Empty`, the value of a slot that holds nothing yet (`a`). */
object m_2 {
    @JvmField
    val a: Any = Composer.Empty
}
