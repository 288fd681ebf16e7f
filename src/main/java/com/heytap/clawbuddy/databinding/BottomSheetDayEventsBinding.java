/*
 * Binds the bottom_sheet_day_events layout: bind finds six views in the tree by id and stores
 * them, with the root LinearLayout, in final fields. The inflate overloads create the tree and
 * route it through bind, so every instance has all six views present.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class BottomSheetDayEventsBinding {
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final TextView headerDateText;

  @NonNull
  public final TextView headerDayText;

  @NonNull
  public final TextView headerEventCount;

  @NonNull
  public final TextView headerMonthText;

  /**
   * Private and typed by the cast in bind; read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, after each view has been confirmed non-null.
   */
  private BottomSheetDayEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull RecyclerView eventsRecyclerView,
      @NonNull TextView headerDateText, @NonNull TextView headerDayText,
      @NonNull TextView headerEventCount, @NonNull TextView headerMonthText) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.eventsRecyclerView = eventsRecyclerView;
    this.headerDateText = headerDateText;
    this.headerDayText = headerDayText;
    this.headerEventCount = headerEventCount;
    this.headerMonthText = headerMonthText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDayEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDayEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root even when a parent
    // is given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_day_events, parent, false);
    // Manual attachment keeps bind working on the layout root. A true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDayEventsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The six lookups run in a fixed order, and the first that returns null decides which id the
    // error reports. For example, empty_state is reported before events_recycler_view.
    missingId: {
      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.events_recycler_view;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_date_text;
      TextView headerDateText = ViewBindings.findChildViewById(rootView, id);
      if (headerDateText == null) {
        break missingId;
      }

      id = R.id.header_day_text;
      TextView headerDayText = ViewBindings.findChildViewById(rootView, id);
      if (headerDayText == null) {
        break missingId;
      }

      id = R.id.header_event_count;
      TextView headerEventCount = ViewBindings.findChildViewById(rootView, id);
      if (headerEventCount == null) {
        break missingId;
      }

      id = R.id.header_month_text;
      TextView headerMonthText = ViewBindings.findChildViewById(rootView, id);
      if (headerMonthText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the tree came from a layout
      // with a different root class.
      return new BottomSheetDayEventsBinding((LinearLayout) rootView, emptyState,
          eventsRecyclerView, headerDateText, headerDayText, headerEventCount, headerMonthText);
    }
    // The failing identifier is still in id, since every step sets it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
