package A1

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.di.AppComponent2
import app.di.ServiceFactory
import runtime.call

/** Forwarders of the R8 static class A1.c_2 (only the members the DI graph calls). */
object c_2 {
    /** DoubleCheck.provider(new ServiceFactory(component, id)): the graph's scoped provider number [id]. */
    @JvmStatic
    fun r(component: AppComponent2, id: Int): dagger.internal.Provider<Any> =
        dagger.internal.DoubleCheck.provider<Any>(ServiceFactory(component, id))

    /**
     * The error R8 outlined for a closeable left on a view model that is cleared
     * (ViewModelCloseables.checkEmptyOnMainThread): none may remain.
     */
    @JvmStatic
    fun h(remaining: Iterator<*>): IllegalStateException =
        IllegalStateException("A closeable is still registered: ${remaining.next()}")

    /**
     * One step of a data class's hashCode, outlined: the hash so far plus a text field's hash, times
     * the multiplier, e.g. `(id.hashCode() * 31 + title.hashCode()) * 31`.
     */
    @JvmStatic
    fun d(hash: Int, value: String, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /**
     * A string resource read in its own replace group, outlined: the group [key] opened on [composer],
     * `stringResource(id)` read on [reader], the group closed.
     */
    @JvmStatic
    fun j(composer: Composer, key: Int, id: Int, reader: Composer, @Suppress("UNUSED_PARAMETER") flag: Boolean): String {
        composer.startReplaceGroup(key)
        val text = reader.call { stringResource(id) }
        composer.endReplaceGroup()
        return text
    }
}
