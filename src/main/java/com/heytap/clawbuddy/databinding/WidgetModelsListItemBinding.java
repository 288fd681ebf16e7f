/*
 * Binds the widget_models_list_item layout: four numbered bar groups, each made of a label
 * TextView, a percent TextView, a ProgressBar and a row LinearLayout, plus an ImageView and a name
 * TextView. All of these are found by id, and the LinearLayout root fills both rootView and
 * widgetModelsItemRoot. inflate builds the layout and hands its root to bind, which resolves the
 * eighteen ids in order and throws on the first missing one. The bar fields form parallel sets for
 * the indexes 0 to 3, so bar n is the four fields whose names carry the digit n.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.heytap.clawbuddy.R;

public final class WidgetModelsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each member of the bar 0 group is found from the root, not through widgetModelsBar0Row, so
   * bind does not check that they sit inside that row.
   */
  @NonNull
  public final TextView widgetModelsBar0Label;

  @NonNull
  public final TextView widgetModelsBar0Percent;

  @NonNull
  public final ProgressBar widgetModelsBar0Progress;

  @NonNull
  public final LinearLayout widgetModelsBar0Row;

  @NonNull
  public final TextView widgetModelsBar1Label;

  @NonNull
  public final TextView widgetModelsBar1Percent;

  @NonNull
  public final ProgressBar widgetModelsBar1Progress;

  @NonNull
  public final LinearLayout widgetModelsBar1Row;

  @NonNull
  public final TextView widgetModelsBar2Label;

  @NonNull
  public final TextView widgetModelsBar2Percent;

  @NonNull
  public final ProgressBar widgetModelsBar2Progress;

  @NonNull
  public final LinearLayout widgetModelsBar2Row;

  @NonNull
  public final TextView widgetModelsBar3Label;

  @NonNull
  public final TextView widgetModelsBar3Percent;

  @NonNull
  public final ProgressBar widgetModelsBar3Progress;

  @NonNull
  public final LinearLayout widgetModelsBar3Row;

  @NonNull
  public final ImageView widgetModelsItemIcon;

  @NonNull
  public final TextView widgetModelsItemName;

  /**
   * Same object as rootView; bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final LinearLayout widgetModelsItemRoot;

  /**
   * The parameter order follows the fields' alphabetical order, which is also the order in which
   * bind resolves the ids.
   */
  private WidgetModelsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetModelsBar0Label, @NonNull TextView widgetModelsBar0Percent,
      @NonNull ProgressBar widgetModelsBar0Progress, @NonNull LinearLayout widgetModelsBar0Row,
      @NonNull TextView widgetModelsBar1Label, @NonNull TextView widgetModelsBar1Percent,
      @NonNull ProgressBar widgetModelsBar1Progress, @NonNull LinearLayout widgetModelsBar1Row,
      @NonNull TextView widgetModelsBar2Label, @NonNull TextView widgetModelsBar2Percent,
      @NonNull ProgressBar widgetModelsBar2Progress, @NonNull LinearLayout widgetModelsBar2Row,
      @NonNull TextView widgetModelsBar3Label, @NonNull TextView widgetModelsBar3Percent,
      @NonNull ProgressBar widgetModelsBar3Progress, @NonNull LinearLayout widgetModelsBar3Row,
      @NonNull ImageView widgetModelsItemIcon, @NonNull TextView widgetModelsItemName,
      @NonNull LinearLayout widgetModelsItemRoot) {
    this.rootView = rootView;
    this.widgetModelsBar0Label = widgetModelsBar0Label;
    this.widgetModelsBar0Percent = widgetModelsBar0Percent;
    this.widgetModelsBar0Progress = widgetModelsBar0Progress;
    this.widgetModelsBar0Row = widgetModelsBar0Row;
    this.widgetModelsBar1Label = widgetModelsBar1Label;
    this.widgetModelsBar1Percent = widgetModelsBar1Percent;
    this.widgetModelsBar1Progress = widgetModelsBar1Progress;
    this.widgetModelsBar1Row = widgetModelsBar1Row;
    this.widgetModelsBar2Label = widgetModelsBar2Label;
    this.widgetModelsBar2Percent = widgetModelsBar2Percent;
    this.widgetModelsBar2Progress = widgetModelsBar2Progress;
    this.widgetModelsBar2Row = widgetModelsBar2Row;
    this.widgetModelsBar3Label = widgetModelsBar3Label;
    this.widgetModelsBar3Percent = widgetModelsBar3Percent;
    this.widgetModelsBar3Progress = widgetModelsBar3Progress;
    this.widgetModelsBar3Row = widgetModelsBar3Row;
    this.widgetModelsItemIcon = widgetModelsItemIcon;
    this.widgetModelsItemName = widgetModelsItemName;
    this.widgetModelsItemRoot = widgetModelsItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static WidgetModelsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static WidgetModelsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item's own root rather than parent, which
    // bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.widget_models_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind comes after addView, so an attached root can remain in parent when this
    // throws.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all eighteen ids; it returns a complete binding or
   * throws, never a partial one.
   */
  @NonNull
  public static WidgetModelsListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // break missingId jumps past the return to the error path; the block's only normal exit is
    // that return.
    missingId: {
      id = R.id.widget_models_bar_0_label;
      TextView widgetModelsBar0Label = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar0Label == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_0_percent;
      TextView widgetModelsBar0Percent = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar0Percent == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_0_progress;
      // The lookup result is assigned to ProgressBar, so a view with this id of another class
      // throws ClassCastException rather than being treated as missing.
      ProgressBar widgetModelsBar0Progress = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar0Progress == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_0_row;
      LinearLayout widgetModelsBar0Row = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar0Row == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_1_label;
      TextView widgetModelsBar1Label = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar1Label == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_1_percent;
      TextView widgetModelsBar1Percent = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar1Percent == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_1_progress;
      ProgressBar widgetModelsBar1Progress = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar1Progress == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_1_row;
      LinearLayout widgetModelsBar1Row = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar1Row == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_2_label;
      TextView widgetModelsBar2Label = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar2Label == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_2_percent;
      TextView widgetModelsBar2Percent = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar2Percent == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_2_progress;
      ProgressBar widgetModelsBar2Progress = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar2Progress == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_2_row;
      LinearLayout widgetModelsBar2Row = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar2Row == null) {
        break missingId;
      }

      // Bar 3 is checked last among the bars; with bars 0 to 2 complete, a missing
      // widget_models_bar_3_label is the id reported.
      id = R.id.widget_models_bar_3_label;
      TextView widgetModelsBar3Label = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar3Label == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_3_percent;
      TextView widgetModelsBar3Percent = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar3Percent == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_3_progress;
      ProgressBar widgetModelsBar3Progress = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar3Progress == null) {
        break missingId;
      }

      id = R.id.widget_models_bar_3_row;
      LinearLayout widgetModelsBar3Row = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsBar3Row == null) {
        break missingId;
      }

      id = R.id.widget_models_item_icon;
      ImageView widgetModelsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsItemIcon == null) {
        break missingId;
      }

      id = R.id.widget_models_item_name;
      TextView widgetModelsItemName = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsItemName == null) {
        break missingId;
      }

      // Cast only after all lookups succeed; a root of another type throws ClassCastException
      // here.
      LinearLayout widgetModelsItemRoot = (LinearLayout) rootView;

      // Reached only when each of the eighteen lookups returned a view.
      return new WidgetModelsListItemBinding((LinearLayout) rootView, widgetModelsBar0Label,
          widgetModelsBar0Percent, widgetModelsBar0Progress, widgetModelsBar0Row,
          widgetModelsBar1Label, widgetModelsBar1Percent, widgetModelsBar1Progress,
          widgetModelsBar1Row, widgetModelsBar2Label, widgetModelsBar2Percent,
          widgetModelsBar2Progress, widgetModelsBar2Row, widgetModelsBar3Label,
          widgetModelsBar3Percent, widgetModelsBar3Progress, widgetModelsBar3Row,
          widgetModelsItemIcon, widgetModelsItemName, widgetModelsItemRoot);
    }
    // Example: if widget_models_item_icon is absent while all sixteen bar views exist, id holds
    // R.id.widget_models_item_icon and the message ends with a name of the form
    // package:id/widget_models_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; later missing ones go unreported in this call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
