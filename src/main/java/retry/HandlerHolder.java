package retry;

import android.os.Handler;

/**
 * Owns the handler of the thread that runs a client's connection work.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
