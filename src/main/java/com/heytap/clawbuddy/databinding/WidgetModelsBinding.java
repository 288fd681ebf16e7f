/*
 * Binds the widget_models layout: one TextView and one ListView found by id under a LinearLayout
 * root, and that root also fills widgetModelsRoot. inflate produces the root and bind resolves the
 * two children, throwing on the first one that is absent.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.heytap.clawbuddy.R;

public final class WidgetModelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetModelsEmpty;

  @NonNull
  public final ListView widgetModelsList;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout widgetModelsRoot;

  private WidgetModelsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetModelsEmpty, @NonNull ListView widgetModelsList,
      @NonNull LinearLayout widgetModelsRoot) {
    this.rootView = rootView;
    this.widgetModelsEmpty = widgetModelsEmpty;
    this.widgetModelsList = widgetModelsList;
    this.widgetModelsRoot = widgetModelsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent the message names widget_models_empty.
      id = R.id.widget_models_empty;
      TextView widgetModelsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsEmpty == null) {
        break missingId;
      }

      id = R.id.widget_models_list;
      ListView widgetModelsList = ViewBindings.findChildViewById(rootView, id);
      if (widgetModelsList == null) {
        break missingId;
      }

      // Cast last, after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout widgetModelsRoot = (LinearLayout) rootView;

      return new WidgetModelsBinding((LinearLayout) rootView, widgetModelsEmpty, widgetModelsList,
          widgetModelsRoot);
    }
    // getResourceName turns the failed id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
