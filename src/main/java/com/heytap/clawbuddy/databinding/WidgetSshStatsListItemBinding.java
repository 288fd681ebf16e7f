/*
 * Binds a widget_ssh_stats_list_item tree: a LinearLayout root with four metric groups named cpu,
 * disk, mem and temp, each of which has a row LinearLayout, a percent TextView and a ProgressBar,
 * plus name, status, health and footer TextViews. Both inflate overloads end in bind. bind checks
 * sixteen ids in a fixed order and builds the holder only when all of them are present; otherwise
 * it throws a NullPointerException naming the first id missing in that order. The root is stored
 * twice, as the private root and as widgetSshStatsItemRoot, and no field changes after
 * construction.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

/**
 * The constructor is private, so every instance comes from bind and has all seventeen view fields
 * non-null.
 */
public final class WidgetSshStatsListItemBinding {
    /**
     * The view given to bind; getRoot returns it, and it is the same object as
     * widgetSshStatsItemRoot.
     */
    private final LinearLayout rootView;
    /**
     * Each metric keeps three references, its percent text, its progress bar and its row, all
     * captured once when bind runs.
     */
    public final TextView widgetSshStatsCpuPercent;
    public final ProgressBar widgetSshStatsCpuProgress;
    public final LinearLayout widgetSshStatsCpuRow;
    public final TextView widgetSshStatsDiskPercent;
    public final ProgressBar widgetSshStatsDiskProgress;
    public final LinearLayout widgetSshStatsDiskRow;
    public final TextView widgetSshStatsItemFooter;
    public final TextView widgetSshStatsItemHealth;
    public final TextView widgetSshStatsItemName;
    /**
     * Not found by id; bind assigns the passed view itself here.
     */
    public final LinearLayout widgetSshStatsItemRoot;
    public final TextView widgetSshStatsItemStatus;
    public final TextView widgetSshStatsMemPercent;
    public final ProgressBar widgetSshStatsMemProgress;
    public final LinearLayout widgetSshStatsMemRow;
    public final TextView widgetSshStatsTempPercent;
    public final ProgressBar widgetSshStatsTempProgress;
    public final LinearLayout widgetSshStatsTempRow;

    /**
     * Inflates with no parent and no attachment, so the row gets no parent and no layout params
     * from the inflater.
     */
    public static WidgetSshStatsListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, addView throws a NullPointerException.
     */
    public static WidgetSshStatsListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new row rather than parent; a
        // non-null parent still provides the row's layout params.
        View root = layoutInflater.inflate(R.layout.widget_ssh_stats_list_item, parent, false);
        // Attaching after inflation keeps root as the row itself, so bind receives the row's
        // LinearLayout and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Called only from bind once every lookup has succeeded; rootView and widgetSshStatsItemRoot
     * receive the same object.
     */
    private WidgetSshStatsListItemBinding(LinearLayout rootView, TextView widgetSshStatsCpuPercent, ProgressBar widgetSshStatsCpuProgress, LinearLayout widgetSshStatsCpuRow, TextView widgetSshStatsDiskPercent, ProgressBar widgetSshStatsDiskProgress, LinearLayout widgetSshStatsDiskRow, TextView widgetSshStatsItemFooter, TextView widgetSshStatsItemHealth, TextView widgetSshStatsItemName, LinearLayout widgetSshStatsItemRoot, TextView widgetSshStatsItemStatus, TextView widgetSshStatsMemPercent, ProgressBar widgetSshStatsMemProgress, LinearLayout widgetSshStatsMemRow, TextView widgetSshStatsTempPercent, ProgressBar widgetSshStatsTempProgress, LinearLayout widgetSshStatsTempRow) {
        this.rootView = rootView;
        this.widgetSshStatsCpuPercent = widgetSshStatsCpuPercent;
        this.widgetSshStatsCpuProgress = widgetSshStatsCpuProgress;
        this.widgetSshStatsCpuRow = widgetSshStatsCpuRow;
        this.widgetSshStatsDiskPercent = widgetSshStatsDiskPercent;
        this.widgetSshStatsDiskProgress = widgetSshStatsDiskProgress;
        this.widgetSshStatsDiskRow = widgetSshStatsDiskRow;
        this.widgetSshStatsItemFooter = widgetSshStatsItemFooter;
        this.widgetSshStatsItemHealth = widgetSshStatsItemHealth;
        this.widgetSshStatsItemName = widgetSshStatsItemName;
        this.widgetSshStatsItemRoot = widgetSshStatsItemRoot;
        this.widgetSshStatsItemStatus = widgetSshStatsItemStatus;
        this.widgetSshStatsMemPercent = widgetSshStatsMemPercent;
        this.widgetSshStatsMemProgress = widgetSshStatsMemProgress;
        this.widgetSshStatsMemRow = widgetSshStatsMemRow;
        this.widgetSshStatsTempPercent = widgetSshStatsTempPercent;
        this.widgetSshStatsTempProgress = widgetSshStatsTempProgress;
        this.widgetSshStatsTempRow = widgetSshStatsTempRow;
    }

    /**
     * Each lookup is nested inside the previous non-null check, so the first null skips the rest
     * and drops to the throw. The order is the cpu group, the disk group, footer, health, name,
     * the root cast, status, the mem group and then the temp group.
     */
    public static WidgetSshStatsListItemBinding bind(View view) {
        // i tracks the id being sought, so the message names the first id that fails. Example: if
        // mem_progress and temp_row are both missing, the lookups through mem_percent succeed, i
        // becomes widget_ssh_stats_mem_progress, that lookup returns null, and the message names
        // it; temp_row is never checked.
        int i = R.id.widget_ssh_stats_cpu_percent;
        TextView widgetSshStatsCpuPercent = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_cpu_percent);
        if (widgetSshStatsCpuPercent != null) {
            i = R.id.widget_ssh_stats_cpu_progress;
            ProgressBar widgetSshStatsCpuProgress = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_cpu_progress);
            if (widgetSshStatsCpuProgress != null) {
                i = R.id.widget_ssh_stats_cpu_row;
                LinearLayout widgetSshStatsCpuRow = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_cpu_row);
                if (widgetSshStatsCpuRow != null) {
                    i = R.id.widget_ssh_stats_disk_percent;
                    TextView widgetSshStatsDiskPercent = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_disk_percent);
                    if (widgetSshStatsDiskPercent != null) {
                        i = R.id.widget_ssh_stats_disk_progress;
                        ProgressBar widgetSshStatsDiskProgress = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_disk_progress);
                        if (widgetSshStatsDiskProgress != null) {
                            i = R.id.widget_ssh_stats_disk_row;
                            LinearLayout widgetSshStatsDiskRow = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_disk_row);
                            if (widgetSshStatsDiskRow != null) {
                                i = R.id.widget_ssh_stats_item_footer;
                                TextView widgetSshStatsItemFooter = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_footer);
                                if (widgetSshStatsItemFooter != null) {
                                    i = R.id.widget_ssh_stats_item_health;
                                    TextView widgetSshStatsItemHealth = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_health);
                                    if (widgetSshStatsItemHealth != null) {
                                        i = R.id.widget_ssh_stats_item_name;
                                        TextView widgetSshStatsItemName = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_name);
                                        if (widgetSshStatsItemName != null) {
                                            // The passed view is cast here, after nine successful
                                            // lookups, so a missing cpu, disk, footer, health or
                                            // name view is reported before a wrong root type; a
                                            // root that is not a LinearLayout throws
                                            // ClassCastException, and i is not changed.
                                            LinearLayout widgetSshStatsItemRoot = (LinearLayout) view;
                                            i = R.id.widget_ssh_stats_item_status;
                                            TextView widgetSshStatsItemStatus = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_item_status);
                                            if (widgetSshStatsItemStatus != null) {
                                                i = R.id.widget_ssh_stats_mem_percent;
                                                TextView widgetSshStatsMemPercent = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_mem_percent);
                                                if (widgetSshStatsMemPercent != null) {
                                                    i = R.id.widget_ssh_stats_mem_progress;
                                                    ProgressBar widgetSshStatsMemProgress = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_mem_progress);
                                                    if (widgetSshStatsMemProgress != null) {
                                                        i = R.id.widget_ssh_stats_mem_row;
                                                        LinearLayout widgetSshStatsMemRow = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_mem_row);
                                                        if (widgetSshStatsMemRow != null) {
                                                            i = R.id.widget_ssh_stats_temp_percent;
                                                            TextView widgetSshStatsTempPercent = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_temp_percent);
                                                            if (widgetSshStatsTempPercent != null) {
                                                                i = R.id.widget_ssh_stats_temp_progress;
                                                                ProgressBar widgetSshStatsTempProgress = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_temp_progress);
                                                                if (widgetSshStatsTempProgress != null) {
                                                                    i = R.id.widget_ssh_stats_temp_row;
                                                                    LinearLayout widgetSshStatsTempRow = ViewBindings.findChildViewById(view, R.id.widget_ssh_stats_temp_row);
                                                                    if (widgetSshStatsTempRow != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null; widgetSshStatsItemRoot is passed twice,
                                                                        // once as rootView and once as its own field.
                                                                        return new WidgetSshStatsListItemBinding(widgetSshStatsItemRoot, widgetSshStatsCpuPercent, widgetSshStatsCpuProgress, widgetSshStatsCpuRow, widgetSshStatsDiskPercent, widgetSshStatsDiskProgress, widgetSshStatsDiskRow, widgetSshStatsItemFooter, widgetSshStatsItemHealth, widgetSshStatsItemName, widgetSshStatsItemRoot, widgetSshStatsItemStatus, widgetSshStatsMemPercent, widgetSshStatsMemProgress, widgetSshStatsMemRow, widgetSshStatsTempPercent, widgetSshStatsTempProgress, widgetSshStatsTempRow);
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
        // Reached on the first failed lookup; getResourceName turns the numeric id held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
