package p0

import androidx.compose.ui.Alignment

/**
 * R8 holder of `Alignment`'s companion values, lettered in declaration order (m TopStart ...
 * A End); only the ones the tree reads are here.
 */
object d_2 {
    @JvmField val m: Alignment = Alignment.TopStart
    @JvmField val p: Alignment = Alignment.CenterStart
    @JvmField val q: Alignment = Alignment.Center
    @JvmField val v: Alignment.Vertical = Alignment.Top
    @JvmField val w: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val y: Alignment.Horizontal = Alignment.Start
    @JvmField val z: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val A: Alignment.Horizontal = Alignment.End
}
