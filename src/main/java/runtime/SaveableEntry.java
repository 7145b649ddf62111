package runtime;

/**
 * Invented name of Compose's {@code MutableIntState} as app.ai.suggestions.StepIndicator names its
 * remembered int states (Java cannot use the Kotlin typealiases of this package); {@link StateValue} is
 * the one kind it builds.
 */
public interface SaveableEntry {
}
