// Stand-in for Gson's LinkedTreeMap (com.google.gson.internal.LinkedTreeMap); Gson is kept off the
// class path. A map that keeps insertion order and, unless allowed, rejects null values.
package json;

import java.util.LinkedHashMap;

public final class OrderedTreeMap<K, V> extends LinkedHashMap<K, V> {
    private final boolean allowNullValues;

    public OrderedTreeMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public V put(K key, V value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
