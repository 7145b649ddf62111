package app.sync;

/**
 * Subclasses must supply describe() in addition to the exception message.
 */
public abstract class TransferException extends Exception {

    public abstract String describe();

    public TransferException(String message) {
        super(message);
    }

}
