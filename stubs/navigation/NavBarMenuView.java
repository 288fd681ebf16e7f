// Stands in for a renamed library-internal navigation bar menu view; only the fields
// FeedbackViewAction uses.
package navigation;

import menu.MenuContainer;

public class NavBarMenuView {
    public MenuContainer menu;
    public Object presenter;
}
