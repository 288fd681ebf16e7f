/*
 * Gives typed access to the bottom_sheet_event_detail layout: the root LinearLayout plus sixteen
 * descendants found by id. inflate builds the tree and passes it to bind, which looks the views up
 * one by one. bind throws on the first absent id and otherwise hands all sixteen views to the
 * private constructor. The fields are final and non-null, so code holding a binding can read any
 * of them without checks.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

public final class BottomSheetEventDetailBinding {
  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final MaterialButton addToCalendarButton;

  @NonNull
  public final LinearLayout contextSection;

  @NonNull
  public final TextView detailContextText;

  @NonNull
  public final TextView detailDayText;

  @NonNull
  public final TextView detailEventTitle;

  @NonNull
  public final TextView detailMonthText;

  @NonNull
  public final TextView detailParticipantsText;

  @NonNull
  public final TextView detailSourceText;

  @NonNull
  public final TextView detailStatusBadge;

  @NonNull
  public final TextView detailTimeText;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final LinearLayout participantsSection;

  @NonNull
  public final LinearLayout sourceSection;

  @NonNull
  public final LinearLayout timeSection;

  @NonNull
  public final MaterialButton viewOriginalButton;

  /**
   * Private root, returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reachable only from bind, which calls it after all sixteen lookups succeed, so no argument is
   * null.
   */
  private BottomSheetEventDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull MaterialButton addToCalendarButton,
      @NonNull LinearLayout contextSection, @NonNull TextView detailContextText,
      @NonNull TextView detailDayText, @NonNull TextView detailEventTitle,
      @NonNull TextView detailMonthText, @NonNull TextView detailParticipantsText,
      @NonNull TextView detailSourceText, @NonNull TextView detailStatusBadge,
      @NonNull TextView detailTimeText, @NonNull MaterialButton dismissButton,
      @NonNull LinearLayout participantsSection, @NonNull LinearLayout sourceSection,
      @NonNull LinearLayout timeSection, @NonNull MaterialButton viewOriginalButton) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.addToCalendarButton = addToCalendarButton;
    this.contextSection = contextSection;
    this.detailContextText = detailContextText;
    this.detailDayText = detailDayText;
    this.detailEventTitle = detailEventTitle;
    this.detailMonthText = detailMonthText;
    this.detailParticipantsText = detailParticipantsText;
    this.detailSourceText = detailSourceText;
    this.detailStatusBadge = detailStatusBadge;
    this.detailTimeText = detailTimeText;
    this.dismissButton = dismissButton;
    this.participantsSection = participantsSection;
    this.sourceSection = sourceSection;
    this.timeSection = timeSection;
    this.viewOriginalButton = viewOriginalButton;
  }

  /**
   * Gives back the root this binding was built on; nothing is searched again.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. Without a parent, the root's layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static BottomSheetEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: with true, LayoutInflater returns the parent, and
    // bind would then look for the ids under the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_event_detail, parent, false);
    // The caller's request to attach is honoured here, after inflation. A true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a tree from any source whose root is a LinearLayout. Each lookup matches by id only,
   * so the view class is checked through the cast on assignment.
   */
  @NonNull
  public static BottomSheetEventDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The order of lookups fixes which id is reported. If detail_day_text and time_section were
    // both missing, the error names detail_day_text, the earlier one.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.add_to_calendar_button;
      // The generic lookup is cast to MaterialButton by the assignment, so a different view class
      // under this id throws ClassCastException before any null check.
      MaterialButton addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.context_section;
      LinearLayout contextSection = ViewBindings.findChildViewById(rootView, id);
      if (contextSection == null) {
        break missingId;
      }

      id = R.id.detail_context_text;
      TextView detailContextText = ViewBindings.findChildViewById(rootView, id);
      if (detailContextText == null) {
        break missingId;
      }

      id = R.id.detail_day_text;
      TextView detailDayText = ViewBindings.findChildViewById(rootView, id);
      if (detailDayText == null) {
        break missingId;
      }

      id = R.id.detail_event_title;
      TextView detailEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailEventTitle == null) {
        break missingId;
      }

      id = R.id.detail_month_text;
      TextView detailMonthText = ViewBindings.findChildViewById(rootView, id);
      if (detailMonthText == null) {
        break missingId;
      }

      id = R.id.detail_participants_text;
      TextView detailParticipantsText = ViewBindings.findChildViewById(rootView, id);
      if (detailParticipantsText == null) {
        break missingId;
      }

      id = R.id.detail_source_text;
      TextView detailSourceText = ViewBindings.findChildViewById(rootView, id);
      if (detailSourceText == null) {
        break missingId;
      }

      id = R.id.detail_status_badge;
      TextView detailStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusBadge == null) {
        break missingId;
      }

      id = R.id.detail_time_text;
      TextView detailTimeText = ViewBindings.findChildViewById(rootView, id);
      if (detailTimeText == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.participants_section;
      LinearLayout participantsSection = ViewBindings.findChildViewById(rootView, id);
      if (participantsSection == null) {
        break missingId;
      }

      id = R.id.source_section;
      LinearLayout sourceSection = ViewBindings.findChildViewById(rootView, id);
      if (sourceSection == null) {
        break missingId;
      }

      id = R.id.time_section;
      LinearLayout timeSection = ViewBindings.findChildViewById(rootView, id);
      if (timeSection == null) {
        break missingId;
      }

      id = R.id.view_original_button;
      MaterialButton viewOriginalButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalButton == null) {
        break missingId;
      }

      // Reached only after sixteen non-null lookups; the root cast is the one step without a null
      // check.
      return new BottomSheetEventDetailBinding((LinearLayout) rootView, actionsContainer,
          addToCalendarButton, contextSection, detailContextText, detailDayText, detailEventTitle,
          detailMonthText, detailParticipantsText, detailSourceText, detailStatusBadge,
          detailTimeText, dismissButton, participantsSection, sourceSection, timeSection,
          viewOriginalButton);
    }
    // id holds the identifier of the lookup that broke out, since it is assigned right before each
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
