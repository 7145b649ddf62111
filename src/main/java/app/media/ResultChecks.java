package app.media;

/** Invented name of the stdlib's ResultKt; {@code throwOnFailure} rethrows the failure a continuation was resumed with. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
