package N2

import androidx.navigation.NavType

/** R8 holder of Navigation's `NavType` companion values the tree reads: [j] StringType. */
object T_2 {
    @JvmField
    val j: NavType<String?> = NavType.StringType
}
