// Stand-in for com.google.android.material.carousel.CarouselLayoutManager, which Material 1.4.0
// lacks: a horizontal layout manager whose keylines (the item sizes along the axis) are
// recomputed by j0 from the first child's size.
package com.google.android.material.carousel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public int keylineSize;

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Refreshes the keyline state and lays the items out again. */
    public void j0() {
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        keylineSize = first == null ? 0 : first.getWidth();
        requestLayout();
    }
}
