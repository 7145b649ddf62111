/*
 * Launches one of two background tasks on the given scope: kind 0 a LoadDataTask, any other kind a
 * SurveyReloadContinuation, both built on the stored sheet state. A ResultCallback with the same
 * state and onDone is attached to run when the launched work completes.
 */
package app.ui2;

import app.dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;

import app.survey.SurveyReloadContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class LoadAsync implements Function0 {

    // Selects which task invoke() launches.
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState repository;
    public final MutableState state;
    public final Function0 onDone;

    public LoadAsync(CoroutineScope coroutineScope, SheetState consentRepository, MutableState mutableState, Function0 function0, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.repository = consentRepository;
        this.state = mutableState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SheetState consentRepository = this.repository;
                LoadDataTask loadDataTask = new LoadDataTask(consentRepository, null);
                // Completion handling is attached to what launch returns; the callback's kind
                // mirrors this branch, 0 here and 1 in the other.
                CoroutineLauncher.launch(this.scope, null, null, loadDataTask, 3).invokeOnCompletion(new ResultCallback(consentRepository, this.state, this.onDone, 0));
                return Unit.INSTANCE;
            }
            default: {
                SheetState consentRepository = this.repository;
                SurveyReloadContinuation surveyReloadContinuation = new SurveyReloadContinuation(consentRepository);
                CoroutineLauncher.launch(this.scope, null, null, surveyReloadContinuation, 3).invokeOnCompletion(new ResultCallback(consentRepository, this.state, this.onDone, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
