// Stands in for a renamed library-internal bottom navigation menu view.
package bottomnav;

import navigation.NavBarMenuView;

public class BottomNavBarMenuView extends NavBarMenuView {
}
