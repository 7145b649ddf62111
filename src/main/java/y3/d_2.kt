package y3

/**
 * R8 class merging several small holders, told apart by [kind]. Kind 4 is Hilt's
 * ViewModelComponentBuilder as DelegatingViewModelFactory builds it: [n] the application graph
 * (app.di.AppComponent2), [o] the activity-retained component (app.di.AppComponent), from which
 * HiltViewModelFactory kind 0 makes each view model's component. Only that shape stands here.
 */
class d_2(@JvmField val kind: Int, @JvmField val n: Any?, @JvmField val o: Any?)
