package functions;

/** A one-argument callback (the Function1 role). */
public interface Callback {
    Object invoke(Object value);
}
