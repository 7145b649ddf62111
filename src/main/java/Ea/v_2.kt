package Ea

/** R8 name of Kotlin's `NoWhenBranchMatchedException`. */
typealias v_2 = kotlin.NoWhenBranchMatchedException
