// Stand-in for emoji2's loader callback wrapper under a shrunk name (emoji2 is kept off the class
// path): passes the result on to the wrapped callback, then shuts the loading executor down.
package f0;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.work.K_2;

public class k extends K_2 {
    public final K_2 callback;
    public final ThreadPoolExecutor executor;

    public k(K_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void B(Object metadata) {
        try {
            callback.B(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void A(Throwable throwable) {
        try {
            callback.A(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
