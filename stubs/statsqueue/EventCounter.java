// Stand-in for a renamed stats-library counter (no class-path library has it): how often one
// event (category, name, detail) happened since the last flush.
package statsqueue;

public final class EventCounter {
    public final String category;
    public final String name;
    public final String detail;
    public int count;

    public EventCounter(String category, String name, String detail) {
        this.category = category;
        this.name = name;
        this.detail = detail;
    }
}
