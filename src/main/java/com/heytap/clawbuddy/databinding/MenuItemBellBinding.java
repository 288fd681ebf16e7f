/*
 * Gives typed access to the menu_item_bell layout, a FrameLayout root stacking a bell image and a
 * follow-ups badge text view. inflate builds the tree and passes it to bind, which requires both
 * children. The binding it returns uses the FrameLayout itself as its root.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class MenuItemBellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView bellIcon;

    @NonNull
    public final TextView followUpsBadge;

    /**
     * Private, so instances exist only after bind has found both children.
     */
    private MenuItemBellBinding(@NonNull FrameLayout rootView, @NonNull ImageView bellIcon,
            @NonNull TextView followUpsBadge) {
        this.rootView = rootView;
        this.bellIcon = bellIcon;
        this.followUpsBadge = followUpsBadge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attachment is asked for, it goes through
        // parent.addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_item_bell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBellBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.bellIcon;
            // The bell icon is checked before the badge, so a layout missing both reports the
            // bellIcon id.
            ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
            if (bellIcon == null) {
                break missingId;
            }

            id = R.id.followUpsBadge;
            TextView followUpsBadge = ViewBindings.findChildViewById(rootView, id);
            if (followUpsBadge == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout.
            return new MenuItemBellBinding((FrameLayout) rootView, bellIcon, followUpsBadge);
        }
        // Converts the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
