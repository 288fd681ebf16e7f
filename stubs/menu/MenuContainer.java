// Stands in for a renamed library-internal menu type (the navigation view's menu); only the member
// FeedbackViewAction uses.
package menu;

public interface MenuContainer {
    boolean performItemAction(MenuEntry item, Object presenter, int flags);
}
