// Stand-in for a renamed result holder (no class-path library has it): passes a boolean result on
// to its listener.
package callbacks;

public class ResultRelay {
    /** Receives the result. */
    public interface Listener {
        void onResult(boolean result);
    }

    public final Listener listener;

    public ResultRelay(Listener listener) {
        this.listener = listener;
    }
}
