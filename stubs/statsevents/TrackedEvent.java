// Stand-in for a renamed stats-library event (no class-path library has it): one occurrence of an
// event, named by category, name and detail.
package statsevents;

public final class TrackedEvent {
    public final Object category;
    public final String name;
    public final String detail;

    public TrackedEvent(String category, String name, String detail) {
        this.category = category;
        this.name = name;
        this.detail = detail;
    }
}
