/*
 * A zero-argument action that dispatches on kind and applies one of thirty small operations to its
 * two stored values, casting them to whatever that branch expects. Branches forward an entity or
 * one of its fields to a callback, update a Compose MutableState, launch intents, build lazy list
 * and grid item providers, resume a permission continuation, or create the main coroutine
 * dispatcher. Any kind outside 0 to 28 reaches the dispatcher branch. Only kinds 2, 3, 12, 17 and
 * 25 and the dispatcher branch return a value; the others return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui.content

import account.presentation.AccountUiState
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.textclassifier.TextClassification
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.ai.suggestions.ExampleItem
import app.ai.suggestions.SelectableItem
import app.callbacks.CallbackEvent
import app.callbacks.CallbackHolder
import app.compose.lambdas.EditorTimeMenuItem
import app.flow.HideTask
import app.flow.TaskViewEntity
import app.flow.TasksViewModel
import app.inbox.InboxTaskViewEntity
import app.paywall2.PremiumPackageViewEntity
import app.permission.PermissionRequester
import app.premium.DefaultAlert
import app.tasks.TaskSuggestionViewEntity
import app.ui.compose.AiPermissionAnswer
import app.ui.compose.AiPermissionQuestion
import app.ui.compose.UnusedArgsLambda
import app.ui3.InputViewUiState
import app.ui3.ToggleEvent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.MissingMainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory as TestMainDispatcherFactory
import org.joda.time.LocalTime
import planner.task.TaskSymbol

class ActionInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Fixes kind at 29, which no case matches, so invoke takes the final branch and builds the
     * main dispatcher from first and second.
     */
    constructor(
        first: MainDispatcherFactory,
        second: ArrayList<*>,
        factory: TestMainDispatcherFactory,
    ) : this(29, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch casts first and second to the types it needs, so a kind paired with the
        // wrong values throws ClassCastException; only kinds 3, 9 and 17 accept a null first.
        when (kind) {
            // Passes the package's title to the callback held in first.
            28 -> {
                (first as (String) -> Unit).invoke((second as PremiumPackageViewEntity).title)
            }
            // Opens the URI in second with an ACTION_VIEW intent, started from the context in
            // first.
            27 -> {
                (first as Context).startActivity(
                    Intent(Intent.ACTION_VIEW, second as Uri),
                )
            }
            // Wraps the classification's intent in an immutable PendingIntent whose request code
            // is the text's hash, or 0 when the text is null; with FLAG_UPDATE_CURRENT, a second
            // click on the same text reuses the existing entry and refreshes it.
            26 -> {
                val textClassification = second as TextClassification
                val pendingIntent = PendingIntent.getActivity(
                    first as Context,
                    textClassification.text?.hashCode() ?: 0,
                    textClassification.intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
                // From API 34 on, the intent is sent with an options bundle made from
                // ActivityOptions.makeBasic, and a CanceledException is caught and reported
                // together with the intent. Below that level, send is called bare and the
                // exception reaches the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(N.r_2.d(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        io.sentry.android.core.r_2.c(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e",
                        )
                    }
                } else {
                    pendingIntent.send()
                }
            }
            25 -> {
                return m1.j_2(
                    Z6.h.U(
                        (first as P.f_2).b0(
                            (second as () -> L0.G_2).invoke(),
                        ),
                    ),
                )
            }
            // Delivers the event in second to the holder's callback.
            24 -> (first as CallbackHolder).callback.invoke(second as CallbackEvent)
            // Runs the supplier in second and stores its result in the shared ObjectRef, which the
            // caller reads after invoke returns.
            23 -> (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
            // Opens the system screen for granting exact alarms; second is the package name put in
            // the data URI.
            22 -> (first as ActivityResultLauncher<Intent>).launch(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + (second as String))),
            )
            // Kinds 21, 20, 18, 13, 7 and 6 all forward second, or one of its fields, to the
            // callback held in first.
            21 -> (first as (String) -> Unit).invoke((second as AccountUiState).email)
            20 -> (first as (InboxTaskViewEntity) -> Unit).invoke(second as InboxTaskViewEntity)
            // Here the roles flip: first is the new time and second is the state that receives it.
            19 -> (second as MutableState<LocalTime>).value = first as LocalTime
            18 -> (first as (Int?) -> Unit).invoke((second as DefaultAlert).offset)
            // Returns the scope's annotated text; when the scope is null or yields null, second is
            // returned unchanged.
            17 -> return (first as TextLinkScope?)?.applyAnnotators() ?: second as AnnotatedString
            // A new value that differs only in its text is not written, so the stored text stays
            // as it was.
            16 -> {
                val newValue = first as TextFieldValue
                val valueState = second as MutableState<TextFieldValue>
                // Only replace the stored value when selection or composition differ.
                if (newValue.selection != valueState.value.selection ||
                    newValue.composition != valueState.value.composition
                ) {
                    valueState.value = newValue
                }
            }
            // Hides the task by sending a HideTask event to the view model.
            15 -> (first as TasksViewModel).handleEvent(HideTask(second as TaskViewEntity))
            // Calls the four-argument function with null, the literal "INBOX", the string in
            // second and false.
            14 ->
                (first as (Any?, String, String, Boolean) -> Any?)
                    .invoke(null, "INBOX", second as String, false)
            13 -> (first as (TaskViewEntity) -> Unit).invoke(second as TaskViewEntity)
            // Reads the interval content from its State on each invoke, so the provider sees the
            // latest items. The key index map covers only the key range near the grid's current
            // scroll position, taken from nearestRangeState.
            12 -> {
                val intervalContent = (first as State<*>).value as LazyGridIntervalContent
                val gridState = second as LazyGridState
                val keyIndexMap = NearestRangeKeyIndexMap(
                    gridState.scrollPosition.nearestRangeState.value,
                    intervalContent,
                )
                return LazyGridItemProviderImpl(gridState, intervalContent, keyIndexMap)
            }
            // Starts the permission request first, then sets the boolean state to false.
            11 -> {
                (first as PermissionRequester).request()
                (second as MutableState<Boolean>).value = false
            }
            // Sends the opposite of the current header visibility, so each call toggles it.
            10 -> (first as (ToggleEvent) -> Unit).invoke(
                ToggleEvent(!(second as InputViewUiState).isHeaderVisible),
            )
            // The keyboard controller may be null; in that case only the focus is cleared.
            9 -> {
                (first as SoftwareKeyboardController?)?.hide()
                (second as FocusManager).clearFocus()
            }
            // Example: with [A] selected, tapping A gives [] and tapping B gives [B]. The
            // collection is copied with toMutableList and the copy is assigned back, so the
            // previous collection is not mutated in place.
            8 -> {
                val selectedState = first as MutableState<Any?>
                val selectedItems = (selectedState.value as Collection<*>).toMutableList()
                val selectableItem = second as SelectableItem
                // Tapping the selected item deselects it; any other item becomes the only selection.
                if (selectedItems.contains(selectableItem)) selectedItems.remove(selectableItem) else {
                    selectedItems.clear()
                    selectedItems.add(selectableItem)
                }
                selectedState.value = selectedItems
            }
            7 -> (first as (ExampleItem?) -> Unit).invoke(second as ExampleItem)
            6 -> (first as (TaskSuggestionViewEntity?) -> Unit).invoke(second as TaskSuggestionViewEntity)
            // Runs the menu item's click action, then sets the boolean state to false.
            5 -> {
                (first as EditorTimeMenuItem).onClick.invoke()
                (second as MutableState<Boolean>).value = false
            }
            // Runs the callback before clearing focus.
            4 -> {
                (first as () -> Unit).invoke()
                (second as FocusManager).clearFocus()
            }
            // Creates a LazySaveableStateHolder over the optional parent registry, with no
            // restored values, wrapping the holder in second.
            3 -> {
                return LazySaveableStateHolder(
                    first as SaveableStateRegistry?,
                    emptyMap(),
                    second as SaveableStateHolder,
                )
            }
            // Works like kind 12, but for a lazy list: the content is read from the State at
            // invoke time, and keys are indexed near the list's scroll position.
            2 -> {
                val intervalContent = (first as State<*>).value as LazyListIntervalContent
                val listState = second as LazyListState
                val keyIndexMap = NearestRangeKeyIndexMap(
                    listState.scrollPosition.nearestRangeState.value,
                    intervalContent,
                )
                return LazyListItemProviderImpl(listState, intervalContent, keyIndexMap)
            }
            // Resumes a waiting continuation with DontAllow, passing UnusedArgsLambda(0) as the
            // cancellation handler, then clears the question state to null. When there is no
            // continuation, only the state is cleared.
            1 -> {
                (first as AiPermissionQuestion).continuation?.resume(
                    AiPermissionAnswer.DontAllow,
                    UnusedArgsLambda(0) as (Throwable, AiPermissionAnswer, CoroutineContext) -> Unit,
                )
                (second as MutableState<Any?>).value = null
            }
            // Forwards the task symbol's string to the callback.
            0 -> {
                val symbol = (second as TaskSymbol).symbol
                (first as (String) -> Unit).invoke(symbol)
            }
            else -> {
                // Asks the factory to create the main dispatcher from the other factories. A
                // creation failure always ends in IllegalStateException: hintOnError runs, then
                // the original error is rethrown and caught, so the cause is either that error or
                // whatever hintOnError itself threw.
                val factory = first as MainDispatcherFactory
                val otherFactories = second as ArrayList<MainDispatcherFactory>
                val dispatcher: MainCoroutineDispatcher = try {
                    factory.createDispatcher(otherFactories)
                } catch (e: Throwable) {
                    try {
                        factory.hintOnError()
                        throw e
                    } catch (e2: Throwable) {
                        throw IllegalStateException(
                            "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            e2,
                        )
                    }
                }
                // Only a dispatcher whose immediate form is not a MissingMainCoroutineDispatcher
                // is returned. Otherwise an IllegalStateException follows, with a null cause if
                // the dispatch below returns normally.
                if (dispatcher.immediate !is MissingMainCoroutineDispatcher) {
                    return dispatcher
                }
                // A missing dispatcher fails on dispatch; its error becomes the cause.
                val result = runCatching { dispatcher.dispatch(dispatcher, Runnable { }) }
                throw IllegalStateException(
                    "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                    result.exceptionOrNull(),
                )
            }
        }
        return Unit
    }
}
