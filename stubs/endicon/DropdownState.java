// Stand-in for Material's DropdownMenuEndIconDelegate state (renamed; package-private in Material
// 1.4.0): the dropdown's text view, whether its popup is shown, and the checked end icon.
package endicon;

import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;

public class DropdownState {
    public final AutoCompleteTextView autoCompleteView;
    public final CompoundButton endIcon;
    public boolean dropdownShown;

    public DropdownState(AutoCompleteTextView autoCompleteView, CompoundButton endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void setChecked(boolean checked) {
        if (endIcon != null) {
            endIcon.setChecked(checked);
        }
    }
}
