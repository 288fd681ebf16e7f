package failure;

/**
 * Base of futures that can report their failure without being waited on: a caller that sees this
 * type may read the failure of a done future directly instead of calling get().
 */
public abstract class FutureWrapper {
}
