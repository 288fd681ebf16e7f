// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder (renamed; kept off the class path):
// one value in a toString chain.
package holders;

public class ValueHolder {
    public final int kind;
    public final boolean isUnnamed;
    public Object next;
    public Object value;

    public ValueHolder(int kind, boolean isUnnamed) {
        this.kind = kind;
        this.isUnnamed = isUnnamed;
    }
}
