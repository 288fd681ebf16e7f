// Stand-in for Gson's ObjectConstructor under a shrunk name (Gson is kept off the class path).
package I2;

public interface n_2 {
    Object k();
}
