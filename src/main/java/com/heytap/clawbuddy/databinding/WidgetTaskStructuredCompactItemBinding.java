/*
 * Binds the widget_task_structured_compact_item layout: a LinearLayout root holding one ImageView
 * and two TextViews, the title and the value. Both inflate overloads pass the new root to bind,
 * which looks up the three children in order. bind returns a binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class WidgetTaskStructuredCompactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so a view of another type with this id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView widgetTaskStructuredCompactIcon;

  /**
   * Same object as rootView; bind assigns the root without searching for it.
   */
  @NonNull
  public final LinearLayout widgetTaskStructuredCompactRoot;

  @NonNull
  public final TextView widgetTaskStructuredCompactTitle;

  @NonNull
  public final TextView widgetTaskStructuredCompactValue;

  /**
   * Only bind calls this; title and value are both TextView, so swapping them would compile but
   * misbind.
   */
  private WidgetTaskStructuredCompactItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgetTaskStructuredCompactIcon,
      @NonNull LinearLayout widgetTaskStructuredCompactRoot,
      @NonNull TextView widgetTaskStructuredCompactTitle,
      @NonNull TextView widgetTaskStructuredCompactValue) {
    this.rootView = rootView;
    this.widgetTaskStructuredCompactIcon = widgetTaskStructuredCompactIcon;
    this.widgetTaskStructuredCompactRoot = widgetTaskStructuredCompactRoot;
    this.widgetTaskStructuredCompactTitle = widgetTaskStructuredCompactTitle;
    this.widgetTaskStructuredCompactValue = widgetTaskStructuredCompactValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskStructuredCompactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters; any attaching happens afterward via addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static WidgetTaskStructuredCompactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_task_structured_compact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskStructuredCompactItemBinding bind(@NonNull View rootView) {
    // For example, if the icon and title are found but the value is not, id holds
    // R.id.widget_task_structured_compact_value when the block exits, and the message names that
    // view.
    int id;
    missingId: {
      id = R.id.widget_task_structured_compact_icon;
      ImageView widgetTaskStructuredCompactIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskStructuredCompactIcon == null) {
        break missingId;
      }

      // The cast runs after the icon lookup, so a non-LinearLayout root throws ClassCastException
      // here only if the icon was found.
      LinearLayout widgetTaskStructuredCompactRoot = (LinearLayout) rootView;

      id = R.id.widget_task_structured_compact_title;
      TextView widgetTaskStructuredCompactTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskStructuredCompactTitle == null) {
        break missingId;
      }

      id = R.id.widget_task_structured_compact_value;
      TextView widgetTaskStructuredCompactValue = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskStructuredCompactValue == null) {
        break missingId;
      }

      return new WidgetTaskStructuredCompactItemBinding((LinearLayout) rootView,
          widgetTaskStructuredCompactIcon, widgetTaskStructuredCompactRoot,
          widgetTaskStructuredCompactTitle, widgetTaskStructuredCompactValue);
    }
    // Turns the kept id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
