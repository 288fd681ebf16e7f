package healthservice;

import android.os.Binder;
import android.os.IBinder;

/**
 * The service side of the interface: a binder that answers the interface descriptor, so that a
 * client in the same process gets this object back from queryLocalInterface.
 */
public abstract class HealthServiceStub extends Binder implements HealthServiceInterface {
    public static final String DESCRIPTOR = "androidx.health.platform.client.service.IHealthDataService";

    /** The first transaction code of the interface. */
    public static final int CODE = IBinder.FIRST_CALL_TRANSACTION;

    protected HealthServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
