/*
 * Binds the widget_task_list_item layout: a LinearLayout root with two required TextViews, bullet
 * and text. inflate creates the layout and hands its root to bind, which finds both children or
 * throws a NullPointerException naming the first one missing.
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

public final class WidgetTaskListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetTaskListItemBullet;

  /**
   * Same object as rootView and getRoot(); bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout widgetTaskListItemRoot;

  @NonNull
  public final TextView widgetTaskListItemText;

  private WidgetTaskListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetTaskListItemBullet, @NonNull LinearLayout widgetTaskListItemRoot,
      @NonNull TextView widgetTaskListItemText) {
    this.rootView = rootView;
    this.widgetTaskListItemBullet = widgetTaskListItemBullet;
    this.widgetTaskListItemRoot = widgetTaskListItemRoot;
    this.widgetTaskListItemText = widgetTaskListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters; attaching is done afterward with addView, so bind gets
   * the inflated root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static WidgetTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskListItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried; if the bullet is missing, the block exits with the bullet id,
    // and the text is never looked up.
    int id;
    missingId: {
      id = R.id.widget_task_list_item_bullet;
      TextView widgetTaskListItemBullet = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskListItemBullet == null) {
        break missingId;
      }

      // The cast comes after the bullet lookup, so a root that is not a LinearLayout throws
      // ClassCastException here only if the bullet was found.
      LinearLayout widgetTaskListItemRoot = (LinearLayout) rootView;

      id = R.id.widget_task_list_item_text;
      TextView widgetTaskListItemText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskListItemText == null) {
        break missingId;
      }

      return new WidgetTaskListItemBinding((LinearLayout) rootView, widgetTaskListItemBullet,
          widgetTaskListItemRoot, widgetTaskListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
