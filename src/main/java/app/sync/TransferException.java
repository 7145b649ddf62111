package app.sync;

/**
 * describe() gives the exception message unless a subclass supplies its own.
 */
public abstract class TransferException extends Exception {

    public String describe() { return getMessage(); }

    public TransferException(String message) {
        super(message);
    }

}
