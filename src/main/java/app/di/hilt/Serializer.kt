package app.di.hilt

import android.app.Application
import app.di.AppComponent2
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * The application's component supplier (R8 lambda group B.F_2, kind 11, which BaseApplication
 * names `Serializer`): builds the singleton component over the application context, as
 * DaggerStructuredApplication_HiltComponents_SingletonC.builder().applicationContextModule(...).build().
 */
class Serializer(private val application: Application, private val kind: Int) : ComponentSupplier {
    override fun get(): Any = AppComponent2(P4.b_2(application))
}
