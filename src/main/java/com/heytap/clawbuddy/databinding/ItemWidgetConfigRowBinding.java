/*
 * Binds the item_widget_config_row layout, a LinearLayout with a title and a subtitle text view,
 * to two final fields. inflate produces the view tree and hands it to bind, which looks up the
 * subtitle first and then the title and throws naming the first one absent. The private
 * constructor is reached only from there.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class ItemWidgetConfigRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rowSubtitle;

    @NonNull
    public final TextView rowTitle;

    private ItemWidgetConfigRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView rowSubtitle, @NonNull TextView rowTitle) {
        this.rootView = rootView;
        this.rowSubtitle = rowSubtitle;
        this.rowTitle = rowTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWidgetConfigRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWidgetConfigRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately with addView, so attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_widget_config_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWidgetConfigRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.rowSubtitle;
            TextView rowSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rowSubtitle == null) {
                break missingId;
            }

            id = R.id.rowTitle;
            TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
            if (rowTitle == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root class throws
            // ClassCastException.
            return new ItemWidgetConfigRowBinding((LinearLayout) rootView, rowSubtitle, rowTitle);
        }
        // If only rowTitle is missing, rowSubtitle has already been found and the message names
        // the rowTitle id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
