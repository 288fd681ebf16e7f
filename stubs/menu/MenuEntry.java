// Stands in for a renamed library-internal menu item type; only the member FeedbackViewAction uses.
package menu;

public interface MenuEntry {
    void setChecked(boolean checked);
}
