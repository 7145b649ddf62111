package p7

import androidx.lifecycle.ViewModel
import app.di.AppComponent

/**
 * R8 name of Hilt's ActivityRetainedComponentViewModel: keeps the activity-retained [component]
 * (with its saved-state [holder]) in the activity's view-model store, so it outlives a
 * configuration change. HiltViewModelFactory kind 1 makes it.
 */
class d_2(@JvmField val component: AppComponent, @JvmField val holder: m2.h) : ViewModel()
