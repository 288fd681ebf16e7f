package ipc;

import app.layout.BindingHost;

/**
 * An operation that runs nothing on the binding: queued when a call is refused, so that the
 * binding is released once no operation needs it.
 */
public final class ReleaseOperation {
    public final BindingHost connection;

    public ReleaseOperation(BindingHost connection) {
        this.connection = connection;
    }
}
