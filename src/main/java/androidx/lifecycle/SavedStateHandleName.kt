package androidx.lifecycle

/** R8 name of SavedStateHandle (the view models' first argument, AppComponent3's `lifecycleOwner`). */
typealias O_2 = SavedStateHandle
