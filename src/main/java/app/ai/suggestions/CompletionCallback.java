/*
 * Serves as the completion handler attached to coroutine jobs: when invoked with the job's end
 * cause, it checks the held SheetState and runs onDone if the sheet is no longer visible. The kind
 * chosen at construction picks a branch, but every branch makes the same visibility check; they
 * differ only in whether a null onDone is tolerated. The Throwable argument is cast and then
 * ignored, so success, failure and cancellation all lead to the same outcome.
 */
package app.ai.suggestions;

import androidx.compose.material3.SheetState;

public final class CompletionCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDone;
    public final SheetState state;

    /**
     * The parameter named consentRepository is a SheetState; kind comes last although it is stored
     * first.
     */
    public CompletionCallback(SheetState consentRepository, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.state = consentRepository;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SheetState consentRepository = this.state;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                // If the sheet is still visible when the handler runs, nothing happens, and this
                // object does not check again later.
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 1:
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 2:
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 3:
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 4:
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 5:
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            // Kinds 6 and 7 skip the null test, so they need a non-null onDone; a null one throws
            // NullPointerException once the sheet is hidden.
            case 6:
                if (!consentRepository.isVisible()) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 7:
                if (!consentRepository.isVisible()) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 8:
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
            // Kind 9 and any other value outside 0 to 8 land here and behave like kinds 0 to 5 and
            // 8.
            default:
                if (!consentRepository.isVisible() && this.onDone != null) {
                    this.onDone.invoke();
                }
                return core.VoidResult.INSTANCE;
        }
    }
}
