/*
 * Wraps the item_system_control_config_row layout, a LinearLayout with a check image, an icon
 * image and a title, in a binding whose three child fields are fixed at construction. inflate
 * creates the view tree and delegates to bind, while bind on its own can adopt a tree inflated
 * elsewhere. Either way, the binding exists only if all three children are found.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class ItemSystemControlConfigRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView sysctrlRowCheck;

    @NonNull
    public final ImageView sysctrlRowIcon;

    @NonNull
    public final TextView sysctrlRowTitle;

    /**
     * Only bind calls this, after confirming that all three children exist.
     */
    private ItemSystemControlConfigRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView sysctrlRowCheck, @NonNull ImageView sysctrlRowIcon,
            @NonNull TextView sysctrlRowTitle) {
        this.rootView = rootView;
        this.sysctrlRowCheck = sysctrlRowCheck;
        this.sysctrlRowIcon = sysctrlRowIcon;
        this.sysctrlRowTitle = sysctrlRowTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemControlConfigRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false; the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemControlConfigRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_system_control_config_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemControlConfigRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run check, then icon, then title. The first absent one ends the block with
            // id still set to it, and the rest are not searched.
            id = R.id.sysctrlRowCheck;
            ImageView sysctrlRowCheck = ViewBindings.findChildViewById(rootView, id);
            if (sysctrlRowCheck == null) {
                break missingId;
            }

            id = R.id.sysctrlRowIcon;
            ImageView sysctrlRowIcon = ViewBindings.findChildViewById(rootView, id);
            if (sysctrlRowIcon == null) {
                break missingId;
            }

            id = R.id.sysctrlRowTitle;
            TextView sysctrlRowTitle = ViewBindings.findChildViewById(rootView, id);
            if (sysctrlRowTitle == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout for this cast to succeed; the child lookups
            // do not test the root's type.
            return new ItemSystemControlConfigRowBinding((LinearLayout) rootView, sysctrlRowCheck,
                    sysctrlRowIcon, sysctrlRowTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
