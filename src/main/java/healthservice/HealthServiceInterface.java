package healthservice;

import android.os.IInterface;

/**
 * The health service's binder interface, as a local stub or as a proxy around a remote binder.
 */
public interface HealthServiceInterface extends IInterface {
}
