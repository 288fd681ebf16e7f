/*
 * An abstract ConstraintHelper that can push its own visibility and elevation onto the views it
 * references in a ConstraintLayout. init notes which of the two attributes the XML sets, and
 * onAttachedToWindow copies those values onto each referenced view found in the parent.
 * setVisibility, setElevation and updatePreLayout all pass the parent ConstraintLayout to
 * applyLayoutFeatures. Subclasses must supply applyConstraints.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.solver.widgets.HelperWidget;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHelperView extends ConstraintHelper {
    /**
     * Once true it is never reset, so the helper keeps controlling its views' visibility.
     */
    public boolean applyVisibility;

    public boolean applyElevation;

    @Override
    public final void updatePreLayout(ConstraintLayout parent) {
        applyLayoutFeatures(parent);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both flags are set only by init, when the attribute appears in XML. With
        // neither set, attaching leaves the referenced views untouched.
        if (this.applyVisibility || applyElevation) {
            ViewParent par = this.getParent();
            if (par instanceof ConstraintLayout) {
                ConstraintLayout parent = (ConstraintLayout) par;
                int visibility = this.getVisibility();
                float elevation = this.getElevation();
                // Ids with no matching view in the parent are skipped.
                for (int i = 0; i < mCount; i++) {
                    int id = mIds[i];
                    View view = parent.getViewById(id);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to each view's existing translationZ instead of
                        // replacing it, so every attach adds it again; zero or negative elevation
                        // changes nothing.
                        if (applyElevation && elevation > 0) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // A helper built without attributes keeps both flags false.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.helperAttrs);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                // Index 6 of helperAttrs is android:visibility, index 22 is android:elevation
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            // Recycling comes after the loop because getIndex must not be called on a recycled
            // array.
            a.recycle();
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        final ViewParent parent = this.getParent();
        // Without a ConstraintLayout parent, only the helper's own elevation changes.
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        final ViewParent parent = this.getParent();
        // Without a ConstraintLayout parent, only the helper's own visibility changes.
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    public abstract void applyConstraints(HelperWidget constraints, int id, int side);

    public ConstraintHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
