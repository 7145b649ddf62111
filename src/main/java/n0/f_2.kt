package n0

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * R8 name of a creation-extras key object: Hilt's CREATION_CALLBACK_KEY
 * (DelegatingViewModelFactory.KEY), under which an assisted view model's creation callback comes.
 */
class f_2<T> : CreationExtras.Key<T>
