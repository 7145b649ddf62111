/*
 * Zero-argument callback that does one of seven jobs, chosen by the mode its constructor sets,
 * with its five arguments kept in the untyped slots first to fifth. invoke branches on that mode
 * and casts the slots back to what that constructor stored, so each branch relies on its own
 * constructor's slot order. Branches set state flags, launch coroutines in a scope or call
 * navigation and event lambdas; mode 4 instead computes a string and returns it wrapped in a
 * state.
 */
package app.ui.content;

import app.ai.suggestions.AiFeedback;
import app.model.EditorItems;
import planner.task.TaskDate;
import app.dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.media2.ResourceFormatter;
import app.prefetch.ResolvedText;
import app.prefetch.TextRequest;
import app.prefetch.TextResolver;
import app.search.SelectLockedSymbolCoroutine;
import app.search.SelectUnlockedSymbolCoroutine;
import app.search.SymbolViewEntity;
import collections.Maps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import metadata.MetadataConverter;
import planner.task.TimedSource;
import premium.PremiumRoutes;
import runtime.ComposeUtils;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import selection.SelectionStore;
import snackbar.SnackbarController;
import kotlin.Pair;
import kotlin.Unit;
import textinput.InputValue;

public final class EventActionRunnable implements Function0 {
    /**
     * Set only by the constructors, from 0 to 6, and never changed; it selects the branch in
     * invoke.
     */
    public final int mode;
    /**
     * The slot each argument lands in differs per constructor: the snackbar controller is fifth in
     * modes 0, 1 and 2, while first holds the formatter in mode 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Mode 4: the input state goes into third and the request into fourth, so invoke reads the
     * text from third.
     */
    public EventActionRunnable(ResourceFormatter formatter, TextResolver resolver, TextRequest request, Locale locale, MutableState input) {
        this.mode = 4;
        this.first = formatter;
        this.second = resolver;
        this.fourth = request;
        this.fifth = locale;
        this.third = input;
    }

    /**
     * Mode 1: scope is second and source first, the reverse of the argument order.
     */
    public EventActionRunnable(CoroutineScope scope, ScreenSource source, MutableState changesDialog, MutableState closeRequest, SnackbarController controller) {
        this.mode = 1;
        this.second = scope;
        this.first = source;
        this.third = changesDialog;
        this.fourth = closeRequest;
        this.fifth = controller;
    }

    /**
     * Mode 0: a premium check on source, then either the picker flag or navigation.
     */
    public EventActionRunnable(ScreenSource source, CoroutineScope scope, MutableState picker, Function1 navigator, SnackbarController controller) {
        this.mode = 0;
        this.first = source;
        this.second = scope;
        this.third = picker;
        this.fourth = navigator;
        this.fifth = controller;
    }

    /**
     * Mode 3: feedback form states plus the submit and dismiss callbacks.
     */
    public EventActionRunnable(MutableState reasons, MutableState comment, MutableState flag, Function1 onSubmit, Function0 onDismiss) {
        this.mode = 3;
        this.third = reasons;
        this.first = comment;
        this.second = flag;
        this.fourth = onSubmit;
        this.fifth = onDismiss;
    }

    /**
     * Mode 2: the started flag goes into second and the start time into fourth.
     */
    public EventActionRunnable(SnackbarController controller, TimedSource source, MutableState visible, MutableState started, MutableLongState startTime) {
        this.mode = 2;
        this.fifth = controller;
        this.first = source;
        this.third = visible;
        this.second = started;
        this.fourth = startTime;
    }

    /**
     * Mode 5: a symbol choice with its event callback, scope, locked handler and selection store.
     */
    public EventActionRunnable(SymbolViewEntity symbol, Function1 onEvent, CoroutineScope scope, Function0 onLocked, SelectionStore store) {
        this.mode = 5;
        this.first = symbol;
        this.third = onEvent;
        this.second = scope;
        this.fourth = onLocked;
        this.fifth = store;
    }

    /**
     * The editor's repeat-start button (app.ui2.EditorBottomSheetContent), written: the tree's section builds this
     * group with these arguments, a kind no branch below holds. It opens the date picker on the start day, as the
     * end-date button (app.ui2.ActionLambda kind 0) opens it on the end day.
     */
    public EventActionRunnable(u0.h focusManager, TaskDate start, MutableState visible, MutableState pickingStart, MutableLongState millis) {
        this.mode = 6;
        this.first = focusManager;
        this.second = start;
        this.third = visible;
        this.fourth = pickingStart;
        this.fifth = millis;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        // Mode 6 is tested before the nested chain, which would otherwise send it to the symbol
        // branch meant for mode 5.
        if (mode == 6) {
            // The focus is cleared, the picker is told it picks the start, set on the start day, and opened.
            u0.h.Companion.a((u0.h) this.first);
            ((MutableState) this.fourth).setValue(Boolean.TRUE);
            ((MutableLongState) this.fifth).setLongValue(EditorItems.toMillis(EditorItems.getTime((TaskDate) this.second)));
            ((MutableState) this.third).setValue(Boolean.TRUE);
            return unit;
        }
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            // Only mode 5 reaches here, since mode 6 returned earlier and the
                            // constructors set no other value.
                            SymbolViewEntity symbol = (SymbolViewEntity) this.first;
                            boolean unlocked = symbol.isUnlocked();
                            CoroutineScope scope = (CoroutineScope) this.second;
                            SelectionStore store = (SelectionStore) this.fifth;
                            // Unlocked symbols report an event and then select through the store;
                            // locked ones launch the locked selection first and then call
                            // onLocked.
                            if (unlocked) {
                                // The event key is "id:resource", for example "figure.run:directions_run".
                                String symbolKey = symbol.getId() + ":" + symbol.getIcon();
                                // The map has the single entry symbolKey and goes to the event
                                // callback before the selection coroutine is launched.
                                Map eventParams = Maps.mapOf(new Pair("symbolKey", symbolKey));
                                ((Function1) this.third).invoke(eventParams);
                                CoroutineLauncher.launch(scope, null, null, new SelectUnlockedSymbolCoroutine(store, null), 3);
                            } else {
                                CoroutineLauncher.launch(scope, null, null, new SelectLockedSymbolCoroutine(store, null), 3);
                                ((Function0) this.fourth).invoke();
                            }

                            return unit;
                        } else {
                            State inputState = (MutableState) this.third;
                            String formatted;
                            // An empty text skips the resolver and formatter and yields the empty
                            // string.
                            if (((InputValue) inputState.getValue()).content.text.length() > 0) {
                                String text = ((InputValue) inputState.getValue()).content.text;
                                TextRequest request = (TextRequest) this.fourth;
                                TextResolver resolver = (TextResolver) this.second;
                                String pattern = request.pattern;
                                Locale locale = (Locale) this.fifth;
                                // The request's pattern and the same locale feed the resolver and
                                // then the formatter; for text "abc" it is resolve("abc", pattern,
                                // locale) followed by format(resolved, locale).
                                ResolvedText resolved = resolver.resolve(text, pattern, locale);
                                formatted = ((ResourceFormatter) this.first).format(resolved, locale);
                            } else {
                                formatted = "";
                            }

                            // Unlike every other branch this one returns a new state holding the
                            // string rather than Unit.
                            return ComposeUtils.stateOf(formatted);
                        }
                    } else {
                        // AiFeedback is built with false first and the current reasons list,
                        // comment and flag values; onSubmit receives it before onDismiss runs.
                        AiFeedback feedback = new AiFeedback(false, (List) ((MutableState) this.third).getValue(), (String) ((MutableState) this.first).getValue(), (Boolean) ((MutableState) this.second).getValue());
                        ((Function1) this.fourth).invoke(feedback);
                        ((Function0) this.fifth).invoke();
                        return unit;
                    }
                } else {
                    // The controller is triggered first, and the started flag and start time are
                    // set before visible becomes true, so by then the start time already holds
                    // clock.now().
                    SnackbarController.trigger((SnackbarController) this.fifth);
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                    long now = ((TimedSource) this.first).clock.now();
                    ((MutableLongState) this.fourth).setLongValue(now);
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                    return unit;
                }
            } else {
                // The effect is launched before any flag is set; a source that is not a
                // LoadedScreenSource fails the cast below with ClassCastException.
                RefreshOnPauseEffect effect = new RefreshOnPauseEffect((SnackbarController) this.fifth, null);
                CoroutineLauncher.launch((CoroutineScope) this.second, null, null, effect, 3);
                // Unsaved changes raise the changes-dialog flag; otherwise the close-request flag
                // is set instead.
                if (((LoadedScreenSource) this.first).editTask.hasChanges) {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                } else {
                    ((MutableState) this.fourth).setValue(Boolean.TRUE);
                }

                return unit;
            }
        } else {
            // Mode 0 also needs first to be a LoadedScreenSource; premium tasks launch the resume
            // effect and open the picker, others call the navigator with "recurring".
            boolean premium = ((LoadedScreenSource) this.first).editTask.premium;
            Object picker = this.third;
            if (premium) {
                RefreshOnResumeEffect effect = new RefreshOnResumeEffect((SnackbarController) this.fifth, null);
                CoroutineLauncher.launch((CoroutineScope) this.second, null, null, effect, 3);
                ((MutableState) picker).setValue(Boolean.TRUE);
            } else {
                MetadataConverter converter = PremiumRoutes.converter;
                ((Function1) this.fourth).invoke("recurring");
            }

            return unit;
        }
    }
}
