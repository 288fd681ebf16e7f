// Stands in for a renamed library-internal navigation bar item view; only the member
// FeedbackViewAction uses.
package navigation;

import android.content.Context;
import android.view.View;

import menu.MenuEntry;

public class NavBarItemView extends View {
    private MenuEntry itemData;

    public NavBarItemView(Context context) {
        super(context);
    }

    public MenuEntry getItemData() {
        return itemData;
    }
}
