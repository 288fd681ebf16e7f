// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior, which Material 1.4.0 lacks,
// with the members a settling step uses: i = its ViewDragHelper, h = its state (2 = settling),
// x = set the state once settling ends.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public ViewDragHelper i;
    public int h = STATE_HIDDEN;

    public int getState() {
        return h;
    }

    public void x(int state) {
        h = state;
    }
}
