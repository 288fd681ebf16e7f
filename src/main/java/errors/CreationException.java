package errors;

/**
 * Thrown when an instance cannot be created; the message names what was asked for.
 */
public class CreationException extends RuntimeException {
    public CreationException(String message) {
        super(message);
    }
}
