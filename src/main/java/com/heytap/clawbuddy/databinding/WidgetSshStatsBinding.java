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

    public View getRoot() {
        return getRootLayout();
    }

    public static WidgetSshStatsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.widget_ssh_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private WidgetSshStatsBinding(LinearLayout linearLayout, TextView textView, ListView listView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.widgetSshStatsEmpty = textView;
        this.widgetSshStatsList = listView;
        this.widgetSshStatsRoot = linearLayout2;
    }

    public static WidgetSshStatsBinding bind(View view) {
        int i = R.id.widget_ssh_stats_empty;
        TextView textView = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_empty);
        if (textView != null) {
            i = R.id.widget_ssh_stats_list;
            ListView listView = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_list);
            if (listView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new WidgetSshStatsBinding(linearLayout, textView, listView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
