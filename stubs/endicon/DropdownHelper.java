// Stand-in for Material's DropdownMenuEndIconDelegate (renamed; package-private in Material 1.4.0):
// turns the end icon to match whether the dropdown is open.
package endicon;

import android.view.View;

public class DropdownHelper {
    public final View endIcon;
    public boolean dropdownShown;

    public DropdownHelper(View endIcon) {
        this.endIcon = endIcon;
    }

    public void updateIcon(boolean shown) {
        dropdownShown = shown;
        if (endIcon != null) {
            endIcon.setRotation(shown ? 180f : 0f);
        }
    }
}
