package s7

import app.viewmodel.ViewModelKeys

/**
 * R8 name of Dagger's LazyClassKeyMap as the view-model factory reads it
 * (DelegatingViewModelFactory.viewModelClasses): a map keyed by class-name strings, asked by
 * class. The strings are the shrunk build's class names, so a class is looked up under the key
 * [ViewModelKeys] gives it. Only the member the build calls stands here.
 */
open class b_2<V>(private val delegate: Map<String, V>) {
    fun containsKey(cls: Class<*>): Boolean = delegate.containsKey(ViewModelKeys.of(cls))
}
