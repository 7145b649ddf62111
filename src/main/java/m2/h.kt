package m2

/**
 * R8 class merging several small holders, told apart by [kind]. Kind 9 is Hilt's
 * SavedStateHandleHolder as HiltViewModelFactory kind 1 fills it: [n] the creation extras the
 * activity-retained component is made with. Only that shape stands here.
 */
class h(@JvmField val kind: Int) {
    @JvmField
    var n: Any? = null
}
