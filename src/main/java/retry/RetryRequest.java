package retry;

import app.layout.BindingHost;

/**
 * A client's request state: the handler its connection work is posted to (message 3 carries an
 * operation) and the binding the operations run on.
 */
public final class RetryRequest {
    public final HandlerHolder handlerHolder;
    public final BindingHost connection;

    public RetryRequest(HandlerHolder handlerHolder, BindingHost connection) {
        this.handlerHolder = handlerHolder;
        this.connection = connection;
    }
}
