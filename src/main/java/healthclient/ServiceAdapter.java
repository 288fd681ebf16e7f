package healthclient;

import android.os.IInterface;

/**
 * The client's handle on a resolved service interface, local stub or remote proxy.
 */
public final class ServiceAdapter {
    public final IInterface service;

    private ServiceAdapter(IInterface service) {
        this.service = service;
    }

    /**
     * Wraps a resolved interface; a null interface (the binder was null) gives null.
     */
    public static ServiceAdapter wrap(IInterface service) {
        return service == null ? null : new ServiceAdapter(service);
    }

    @Override
    public String toString() {
        return "ServiceAdapter{" + service + "}";
    }
}
