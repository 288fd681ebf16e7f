/*
 * Gives typed access to the views of the widget_task layout, whose root is a FrameLayout. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up seventeen required
 * children by id in a fixed order and builds the binding only when all are present. The root is
 * exposed through getRoot and again as widgetTaskRoot, and the first absent child ends the lookup
 * with a NullPointerException naming its id.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class WidgetTaskBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to FrameLayout; widgetTaskRoot refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout widgetTaskAccent;

  @NonNull
  public final TextView widgetTaskBody;

  @NonNull
  public final ImageView widgetTaskDecor;

  @NonNull
  public final TextView widgetTaskEmpty;

  @NonNull
  public final FrameLayout widgetTaskGap;

  @NonNull
  public final TextView widgetTaskHero;

  /**
   * The layout's only ListView; this class finds it but sets no adapter on it.
   */
  @NonNull
  public final ListView widgetTaskList;

  /**
   * Row found by widget_task_range. The five range texts below are looked up from the root, not
   * from this row, so the code does not require them to sit inside it.
   */
  @NonNull
  public final LinearLayout widgetTaskRange;

  /**
   * Fields and lookups are sorted by id name as text, so 15m precedes 1d and 5m comes last. When
   * several are missing, that order, not the length of the range, decides which id is reported.
   */
  @NonNull
  public final TextView widgetTaskRange15m;

  @NonNull
  public final TextView widgetTaskRange1d;

  @NonNull
  public final TextView widgetTaskRange1h;

  @NonNull
  public final TextView widgetTaskRange4h;

  @NonNull
  public final TextView widgetTaskRange5m;

  /**
   * Not looked up: bind assigns the root itself, so this equals getRoot().
   */
  @NonNull
  public final FrameLayout widgetTaskRoot;

  @NonNull
  public final TextView widgetTaskRun;

  @NonNull
  public final TextView widgetTaskStatus;

  @NonNull
  public final TextView widgetTaskTitle;

  @NonNull
  public final ImageView widgetTaskTrend;

  /**
   * Only bind calls this. It passes 19 references in this order; most are TextView, so swapped
   * arguments would compile and tie a field to the wrong view.
   */
  private WidgetTaskBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout widgetTaskAccent,
      @NonNull TextView widgetTaskBody, @NonNull ImageView widgetTaskDecor,
      @NonNull TextView widgetTaskEmpty, @NonNull FrameLayout widgetTaskGap,
      @NonNull TextView widgetTaskHero, @NonNull ListView widgetTaskList,
      @NonNull LinearLayout widgetTaskRange, @NonNull TextView widgetTaskRange15m,
      @NonNull TextView widgetTaskRange1d, @NonNull TextView widgetTaskRange1h,
      @NonNull TextView widgetTaskRange4h, @NonNull TextView widgetTaskRange5m,
      @NonNull FrameLayout widgetTaskRoot, @NonNull TextView widgetTaskRun,
      @NonNull TextView widgetTaskStatus, @NonNull TextView widgetTaskTitle,
      @NonNull ImageView widgetTaskTrend) {
    this.rootView = rootView;
    this.widgetTaskAccent = widgetTaskAccent;
    this.widgetTaskBody = widgetTaskBody;
    this.widgetTaskDecor = widgetTaskDecor;
    this.widgetTaskEmpty = widgetTaskEmpty;
    this.widgetTaskGap = widgetTaskGap;
    this.widgetTaskHero = widgetTaskHero;
    this.widgetTaskList = widgetTaskList;
    this.widgetTaskRange = widgetTaskRange;
    this.widgetTaskRange15m = widgetTaskRange15m;
    this.widgetTaskRange1d = widgetTaskRange1d;
    this.widgetTaskRange1h = widgetTaskRange1h;
    this.widgetTaskRange4h = widgetTaskRange4h;
    this.widgetTaskRange5m = widgetTaskRange5m;
    this.widgetTaskRoot = widgetTaskRoot;
    this.widgetTaskRun = widgetTaskRun;
    this.widgetTaskStatus = widgetTaskStatus;
    this.widgetTaskTitle = widgetTaskTitle;
    this.widgetTaskTrend = widgetTaskTrend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no container layout parameters and is left unattached.
   */
  @NonNull
  public static WidgetTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to LayoutInflater. Any attaching happens afterward
   * through addView, so bind gets the FrameLayout root, not the parent; attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static WidgetTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing widget_task tree and performs 17 lookups below the root. A wrong view type
   * for any id throws ClassCastException at its assignment.
   */
  @NonNull
  public static WidgetTaskBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if widget_task_accent is found but widget_task_body is not, id holds
      // R.id.widget_task_body at the break, and the later lookups never run.
      id = R.id.widget_task_accent;
      FrameLayout widgetTaskAccent = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskAccent == null) {
        break missingId;
      }

      id = R.id.widget_task_body;
      TextView widgetTaskBody = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskBody == null) {
        break missingId;
      }

      id = R.id.widget_task_decor;
      ImageView widgetTaskDecor = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskDecor == null) {
        break missingId;
      }

      id = R.id.widget_task_empty;
      TextView widgetTaskEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskEmpty == null) {
        break missingId;
      }

      id = R.id.widget_task_gap;
      FrameLayout widgetTaskGap = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskGap == null) {
        break missingId;
      }

      id = R.id.widget_task_hero;
      TextView widgetTaskHero = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskHero == null) {
        break missingId;
      }

      id = R.id.widget_task_list;
      ListView widgetTaskList = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskList == null) {
        break missingId;
      }

      id = R.id.widget_task_range;
      LinearLayout widgetTaskRange = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskRange == null) {
        break missingId;
      }

      id = R.id.widget_task_range_15m;
      TextView widgetTaskRange15m = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskRange15m == null) {
        break missingId;
      }

      id = R.id.widget_task_range_1d;
      TextView widgetTaskRange1d = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskRange1d == null) {
        break missingId;
      }

      id = R.id.widget_task_range_1h;
      TextView widgetTaskRange1h = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskRange1h == null) {
        break missingId;
      }

      id = R.id.widget_task_range_4h;
      TextView widgetTaskRange4h = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskRange4h == null) {
        break missingId;
      }

      id = R.id.widget_task_range_5m;
      TextView widgetTaskRange5m = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskRange5m == null) {
        break missingId;
      }

      // Placed after thirteen lookups, so a root that is not a FrameLayout throws
      // ClassCastException here only if those views were found first.
      FrameLayout widgetTaskRoot = (FrameLayout) rootView;

      id = R.id.widget_task_run;
      TextView widgetTaskRun = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskRun == null) {
        break missingId;
      }

      id = R.id.widget_task_status;
      TextView widgetTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskStatus == null) {
        break missingId;
      }

      id = R.id.widget_task_title;
      TextView widgetTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskTitle == null) {
        break missingId;
      }

      id = R.id.widget_task_trend;
      ImageView widgetTaskTrend = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskTrend == null) {
        break missingId;
      }

      return new WidgetTaskBinding((FrameLayout) rootView, widgetTaskAccent, widgetTaskBody,
          widgetTaskDecor, widgetTaskEmpty, widgetTaskGap, widgetTaskHero, widgetTaskList,
          widgetTaskRange, widgetTaskRange15m, widgetTaskRange1d, widgetTaskRange1h,
          widgetTaskRange4h, widgetTaskRange5m, widgetTaskRoot, widgetTaskRun, widgetTaskStatus,
          widgetTaskTitle, widgetTaskTrend);
    }
    // Converts the id kept from the failed lookup into its resource name, for example one ending
    // in id/widget_task_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
