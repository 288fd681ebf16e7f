// Stand-in for Gson's ObjectConstructor (com.google.gson.internal.ObjectConstructor); Gson is kept
// off the class path. It makes a new empty instance of a collection or map type.
package json;

public interface ObjectConstructor {
    Object createCollection();
}
