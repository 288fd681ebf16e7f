// Stand-in for androidx.core.util.Consumer under a renamed name: accepts one value.
package consumers;

public interface ResultConsumer {
    void accept(Object value);
}
