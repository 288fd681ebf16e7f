/*
 * Binds one calendar-day cell's layout, a day number, three dot views and their container, to
 * typed fields. inflate builds the cell and passes its root to bind, which returns an instance
 * only when all five children are found and otherwise throws with the first missing id.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

/**
 * Fields are final and non-null, since only bind constructs instances and only after every lookup
 * has succeeded.
 */
public final class ItemCalendarDayBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final LinearLayout eventIndicators;

  private ItemCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView dayNumber,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull LinearLayout eventIndicators) {
    this.rootView = rootView;
    this.dayNumber = dayNumber;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.eventIndicators = eventIndicators;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the cell's own root with params suited to
    // parent; attaching, when asked, is done separately with addView, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose children carry these ids, as long as the root is a FrameLayout.
   */
  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw: with dot2 missing, dayNumber and dot1 are
    // found, id is set to dot2, and the message names dot2.
    missingId: {
      id = R.id.dayNumber;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.eventIndicators;
      LinearLayout eventIndicators = ViewBindings.findChildViewById(rootView, id);
      if (eventIndicators == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the root is a FrameLayout.
      return new ItemCalendarDayBinding((FrameLayout) rootView, dayNumber, dot1, dot2, dot3,
          eventIndicators);
    }
    // getResourceName gives the package:type/entry form of the missing id, which is appended to
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
