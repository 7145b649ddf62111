package core;

/**
 * Invented name of Kotlin's {@code Unit} in the decompiled Java lambdas ({@code return
 * core.VoidResult.INSTANCE;}): a forwarder of its one value.
 */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
