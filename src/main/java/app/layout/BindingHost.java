package app.layout;

/**
 * The configuration a service binding is made for. Operations carry it to name the binding they
 * run on; nothing reads from it here.
 */
public class BindingHost {
}
