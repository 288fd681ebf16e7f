/*
 * Maps the activity_widget_config layout onto a holder with an empty-state LinearLayout, a
 * go-to-chat button, a header TextView and a RecyclerView under a FrameLayout root. inflate builds
 * the views from the layout resource and hands the root to bind. bind finds all four by id and
 * throws a NullPointerException naming the first one it cannot find. The holder only stores the
 * references; showing the empty state or the list is left to callers.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class ActivityWidgetConfigBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout widgetConfigEmpty;

  @NonNull
  public final Button widgetConfigGotoChat;

  @NonNull
  public final TextView widgetConfigHeader;

  @NonNull
  public final RecyclerView widgetConfigRecycler;

  private ActivityWidgetConfigBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout widgetConfigEmpty, @NonNull Button widgetConfigGotoChat,
      @NonNull TextView widgetConfigHeader, @NonNull RecyclerView widgetConfigRecycler) {
    this.rootView = rootView;
    this.widgetConfigEmpty = widgetConfigEmpty;
    this.widgetConfigGotoChat = widgetConfigGotoChat;
    this.widgetConfigHeader = widgetConfigHeader;
    this.widgetConfigRecycler = widgetConfigRecycler;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.widget_config_empty;
      // Lookup order follows field order, so if widget_config_header and widget_config_recycler
      // are both missing, the message names widget_config_header.
      LinearLayout widgetConfigEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigEmpty == null) {
        break missingId;
      }

      id = R.id.widget_config_goto_chat;
      Button widgetConfigGotoChat = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigGotoChat == null) {
        break missingId;
      }

      id = R.id.widget_config_header;
      TextView widgetConfigHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigHeader == null) {
        break missingId;
      }

      id = R.id.widget_config_recycler;
      RecyclerView widgetConfigRecycler = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityWidgetConfigBinding((FrameLayout) rootView, widgetConfigEmpty,
          widgetConfigGotoChat, widgetConfigHeader, widgetConfigRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
