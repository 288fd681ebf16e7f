/*
 * Binds a widget_ssh_stats tree, whose LinearLayout root holds a TextView and a ListView found by
 * id. The two inflate overloads feed bind, which throws a NullPointerException naming the first
 * missing id in lookup order.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class WidgetSshStatsBinding {
    private final LinearLayout rootView;
    public final TextView widgetSshStatsEmpty;
    public final ListView widgetSshStatsList;
    public final LinearLayout widgetSshStatsRoot;

    public static WidgetSshStatsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws a
     * NullPointerException.
     */
    public static WidgetSshStatsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated view itself; parent, when given,
        // only supplies its layout params.
        View root = layoutInflater.inflate(R.layout.widget_ssh_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private WidgetSshStatsBinding(LinearLayout rootView, TextView widgetSshStatsEmpty, ListView widgetSshStatsList, LinearLayout widgetSshStatsRoot) {
        this.rootView = rootView;
        this.widgetSshStatsEmpty = widgetSshStatsEmpty;
        this.widgetSshStatsList = widgetSshStatsList;
        this.widgetSshStatsRoot = widgetSshStatsRoot;
    }

    public static WidgetSshStatsBinding bind(View view) {
        int i = R.id.widget_ssh_stats_empty;
        TextView widgetSshStatsEmpty = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_empty);
        if (widgetSshStatsEmpty != null) {
            i = R.id.widget_ssh_stats_list;
            ListView widgetSshStatsList = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_list);
            if (widgetSshStatsList != null) {
                // The passed view is cast, not looked up, and the cast throws ClassCastException
                // if it is not a LinearLayout; it runs only after both lookups succeed.
                LinearLayout widgetSshStatsRoot = (LinearLayout) view;
                return new WidgetSshStatsBinding(widgetSshStatsRoot, widgetSshStatsEmpty, widgetSshStatsList, widgetSshStatsRoot);
            }
        }
        // i names widget_ssh_stats_empty if the first lookup failed and widget_ssh_stats_list if
        // the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
