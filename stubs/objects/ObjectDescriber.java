// Stand-in for Guava's MoreObjects.ToStringHelper (renamed; kept off the class path): builds
// "Name{value, ...}" from its chain of ValueHolders.
package objects;

import holders.ValueHolder;

public class ObjectDescriber {
    public final String className;
    public final ValueHolder head = new ValueHolder(0, false);
    public Object tail = head;

    public ObjectDescriber(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueHolder holder = (ValueHolder) head.next; holder != null; holder = (ValueHolder) holder.next) {
            out.append(separator).append(holder.value);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
