package A1

import app.di.AppComponent2
import app.di.ServiceFactory

/** Forwarders of the R8 static class A1.c_2 (only the members the DI graph calls). */
object c_2 {
    /** DoubleCheck.provider(new ServiceFactory(component, id)): the graph's scoped provider number [id]. */
    @JvmStatic
    fun r(component: AppComponent2, id: Int): dagger.internal.Provider<Any> =
        dagger.internal.DoubleCheck.provider<Any>(ServiceFactory(component, id))
}
