package app.home

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.AppComponent3
import app.paywall2.ReviewPromptMode
import com.google.android.play.core.review.ReviewManagerFactory
import com.obvanex.StructuredApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each return from the editor (the home entry's "fromEditor") asks ReviewPromptSource what to ask of
 * the user; at the fifth, Play's in-app review is asked for once (InAppReviewEffect, on the served
 * Play review library: no Play Store answers here), and the prompt is reset.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {
    private val application = ApplicationProvider.getApplicationContext<StructuredApplication>()
    private val graph = application.componentHolder.get() as AppComponent2
    private val viewModel = AppComponent3(graph, AppComponent(graph), SavedStateHandle()).providerTen.get() as HomeViewModel

    private fun awaitPrompt(done: (ReviewPromptMode) -> Boolean): ReviewPromptMode {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.syncStatusFlow.value)) return viewModel.syncStatusFlow.value
            Thread.sleep(20)
        }
        return viewModel.syncStatusFlow.value
    }

    @Test
    fun theFifthReturnFromTheEditorAsksForPlaysReviewOnce() {
        // the first four returns answer nothing
        repeat(4) { assertEquals(ReviewPromptMode.NONE, runBlocking { viewModel.syncManager.Y() }) }
        runBlocking { ClearFromEditorEffect(SavedStateHandle(mapOf("fromEditor" to "saved")), viewModel, null).invoke(this, null) }
        assertEquals(ReviewPromptMode.IN_APP_REVIEW, awaitPrompt { it == ReviewPromptMode.IN_APP_REVIEW })

        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val prompt = mutableStateOf(viewModel.syncStatusFlow.value)
        runBlocking {
            InAppReviewEffect({ error("the app's popup is not asked for") }, viewModel, ReviewManagerFactory.create(activity), activity, prompt, null)
                .invoke(this, null)
        }
        // the request is issued (and fails: no Play Store), and the prompt is reset
        assertEquals(ReviewPromptMode.NONE, awaitPrompt { it == ReviewPromptMode.NONE })
        assertEquals(ReviewPromptMode.NONE, runBlocking { viewModel.syncManager.Y() })
    }
}
