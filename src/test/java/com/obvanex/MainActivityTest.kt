package com.obvanex

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent2
import app.di.ReflectionKeepRules
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The activity starts and gets its view model from the DI graph through Hilt's factory. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun itsViewModelComesFromTheGraph() {
        val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val viewModel = activity.viewState.value
        val graph = application.componentHolder.get() as AppComponent2
        // made over the application's graph (its one sync manager), for the activity's component
        assertSame(graph.syncManager.get(), viewModel.syncManager)
        assertSame(graph, (activity.generatedComponent() as ReflectionKeepRules).applicationComponent)
        // the activity's view-model store keeps it
        assertSame(viewModel, activity.viewState.value)
        assertTrue(activity.defaultViewModelProviderFactory is app.viewmodel.DelegatingViewModelFactory)
    }
}
