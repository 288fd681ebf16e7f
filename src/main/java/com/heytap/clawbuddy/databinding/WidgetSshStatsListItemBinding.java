package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class WidgetSshStatsListItemBinding {
    private final LinearLayout rootView;
    public final TextView widgetSshStatsCpuPercent;
    public final ProgressBar widgetSshStatsCpuProgress;
    public final LinearLayout widgetSshStatsCpuRow;
    public final TextView widgetSshStatsDiskPercent;
    public final ProgressBar widgetSshStatsDiskProgress;
    public final LinearLayout widgetSshStatsDiskRow;
    public final TextView widgetSshStatsItemFooter;
    public final TextView widgetSshStatsItemHealth;
    public final TextView widgetSshStatsItemName;
    public final LinearLayout widgetSshStatsItemRoot;
    public final TextView widgetSshStatsItemStatus;
    public final TextView widgetSshStatsMemPercent;
    public final ProgressBar widgetSshStatsMemProgress;
    public final LinearLayout widgetSshStatsMemRow;
    public final TextView widgetSshStatsTempPercent;
    public final ProgressBar widgetSshStatsTempProgress;
    public final LinearLayout widgetSshStatsTempRow;

    public static WidgetSshStatsListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static WidgetSshStatsListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.widget_ssh_stats_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private WidgetSshStatsListItemBinding(LinearLayout linearLayout, TextView textView, ProgressBar progressBar, LinearLayout linearLayout2, TextView textView2, ProgressBar progressBar2, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout4, TextView textView6, TextView textView7, ProgressBar progressBar3, LinearLayout linearLayout5, TextView textView8, ProgressBar progressBar4, LinearLayout linearLayout6) {
        this.rootView = linearLayout;
        this.widgetSshStatsCpuPercent = textView;
        this.widgetSshStatsCpuProgress = progressBar;
        this.widgetSshStatsCpuRow = linearLayout2;
        this.widgetSshStatsDiskPercent = textView2;
        this.widgetSshStatsDiskProgress = progressBar2;
        this.widgetSshStatsDiskRow = linearLayout3;
        this.widgetSshStatsItemFooter = textView3;
        this.widgetSshStatsItemHealth = textView4;
        this.widgetSshStatsItemName = textView5;
        this.widgetSshStatsItemRoot = linearLayout4;
        this.widgetSshStatsItemStatus = textView6;
        this.widgetSshStatsMemPercent = textView7;
        this.widgetSshStatsMemProgress = progressBar3;
        this.widgetSshStatsMemRow = linearLayout5;
        this.widgetSshStatsTempPercent = textView8;
        this.widgetSshStatsTempProgress = progressBar4;
        this.widgetSshStatsTempRow = linearLayout6;
    }

    public static WidgetSshStatsListItemBinding bind(View view) {
        int i = R.id.widget_ssh_stats_cpu_percent;
        TextView textView = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_cpu_percent);
        if (textView != null) {
            i = R.id.widget_ssh_stats_cpu_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_cpu_progress);
            if (progressBar != null) {
                i = R.id.widget_ssh_stats_cpu_row;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_cpu_row);
                if (linearLayout != null) {
                    i = R.id.widget_ssh_stats_disk_percent;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_disk_percent);
                    if (textView2 != null) {
                        i = R.id.widget_ssh_stats_disk_progress;
                        ProgressBar progressBar2 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_disk_progress);
                        if (progressBar2 != null) {
                            i = R.id.widget_ssh_stats_disk_row;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_disk_row);
                            if (linearLayout2 != null) {
                                i = R.id.widget_ssh_stats_item_footer;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_footer);
                                if (textView3 != null) {
                                    i = R.id.widget_ssh_stats_item_health;
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_health);
                                    if (textView4 != null) {
                                        i = R.id.widget_ssh_stats_item_name;
                                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_name);
                                        if (textView5 != null) {
                                            LinearLayout linearLayout3 = (LinearLayout) view;
                                            i = R.id.widget_ssh_stats_item_status;
                                            TextView textView6 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_status);
                                            if (textView6 != null) {
                                                i = R.id.widget_ssh_stats_mem_percent;
                                                TextView textView7 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_mem_percent);
                                                if (textView7 != null) {
                                                    i = R.id.widget_ssh_stats_mem_progress;
                                                    ProgressBar progressBar3 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_mem_progress);
                                                    if (progressBar3 != null) {
                                                        i = R.id.widget_ssh_stats_mem_row;
                                                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_mem_row);
                                                        if (linearLayout4 != null) {
                                                            i = R.id.widget_ssh_stats_temp_percent;
                                                            TextView textView8 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_temp_percent);
                                                            if (textView8 != null) {
                                                                i = R.id.widget_ssh_stats_temp_progress;
                                                                ProgressBar progressBar4 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_temp_progress);
                                                                if (progressBar4 != null) {
                                                                    i = R.id.widget_ssh_stats_temp_row;
                                                                    LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_temp_row);
                                                                    if (linearLayout5 != null) {
                                                                        return new WidgetSshStatsListItemBinding(linearLayout3, textView, progressBar, linearLayout, textView2, progressBar2, linearLayout2, textView3, textView4, textView5, linearLayout3, textView6, textView7, progressBar3, linearLayout4, textView8, progressBar4, linearLayout5);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
