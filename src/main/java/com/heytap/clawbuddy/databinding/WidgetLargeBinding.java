/*
 * Binds the widget_large layout. bind looks up three TextViews by id and uses the LinearLayout
 * root for both getRoot and widgetLargeRoot. The two inflate overloads build the layout and then
 * hand its root to bind. A missing id stops the binding with an exception that names that id.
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

public final class WidgetLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetLargeBody;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout widgetLargeRoot;

  @NonNull
  public final TextView widgetLargeTime;

  @NonNull
  public final TextView widgetLargeTitle;

  private WidgetLargeBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetLargeBody,
      @NonNull LinearLayout widgetLargeRoot, @NonNull TextView widgetLargeTime,
      @NonNull TextView widgetLargeTitle) {
    this.rootView = rootView;
    this.widgetLargeBody = widgetLargeBody;
    this.widgetLargeRoot = widgetLargeRoot;
    this.widgetLargeTime = widgetLargeTime;
    this.widgetLargeTitle = widgetLargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout root itself, not parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.widget_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLargeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; a break leaves id on the first view not found, and the
    // code after the block reports it.
    missingId: {
      id = R.id.widget_large_body;
      TextView widgetLargeBody = ViewBindings.findChildViewById(rootView, id);
      if (widgetLargeBody == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before the time and title
      // lookups run.
      LinearLayout widgetLargeRoot = (LinearLayout) rootView;

      id = R.id.widget_large_time;
      TextView widgetLargeTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetLargeTime == null) {
        break missingId;
      }

      id = R.id.widget_large_title;
      TextView widgetLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetLargeTitle == null) {
        break missingId;
      }

      return new WidgetLargeBinding((LinearLayout) rootView, widgetLargeBody, widgetLargeRoot,
          widgetLargeTime, widgetLargeTitle);
    }
    // For example, if widget_large_time is absent, body has already been found and id still holds
    // R.id.widget_large_time, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
