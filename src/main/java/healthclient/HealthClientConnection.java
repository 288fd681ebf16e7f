package healthclient;

/**
 * A client of the health service. service holds the wrapped interface once a binder has been
 * resolved for it. connector resolves binders for this client (a
 * BinderConnector of kind 0); operations refuse to run for a client without one.
 */
public class HealthClientConnection {
    public ServiceAdapter service;
    public Object connector;

    public HealthClientConnection() {
    }
}
