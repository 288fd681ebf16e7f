/*
 * Binds a calendar-event card's layout, with date, title, time, participant, source and status
 * texts, an accent bar and two action buttons, to typed fields. The inflate overloads create the
 * card from its layout resource and pass the root to bind. bind checks each required child in a
 * fixed order; it builds an instance only when all are present and otherwise throws, naming the
 * first missing id. The constructor is private and all fields are final, so a binding's references
 * never change after bind returns.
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
import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

/**
 * Each instance holds one reference per required view of the card plus its root, all guaranteed
 * non-null by bind.
 */
public final class ItemCalendarEventBinding {
  /**
   * The root is the card itself, typed as MaterialCardView to match the cast in bind and returned
   * by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Held as a plain View, so only View-level calls such as background or visibility changes work
   * without a cast.
   */
  @NonNull
  public final View accentBar;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final MaterialButton addToCalendarButton;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView participantsText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView statusBadge;

  /**
   * Assigns its arguments without checks; nulls are ruled out by bind before it is called.
   */
  private ItemCalendarEventBinding(@NonNull MaterialCardView rootView, @NonNull View accentBar,
      @NonNull LinearLayout actionsContainer, @NonNull MaterialButton addToCalendarButton,
      @NonNull LinearLayout dateContainer, @NonNull TextView dayText,
      @NonNull MaterialButton dismissButton, @NonNull TextView eventTime,
      @NonNull TextView eventTitle, @NonNull TextView monthText,
      @NonNull TextView participantsText, @NonNull TextView sourceText,
      @NonNull TextView statusBadge) {
    this.rootView = rootView;
    this.accentBar = accentBar;
    this.actionsContainer = actionsContainer;
    this.addToCalendarButton = addToCalendarButton;
    this.dateContainer = dateContainer;
    this.dayText = dayText;
    this.dismissButton = dismissButton;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.monthText = monthText;
    this.participantsText = participantsText;
    this.sourceText = sourceText;
    this.statusBadge = statusBadge;
  }

  /**
   * Returns the card root, the view a list adapter or fragment places in the hierarchy.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the card's layout attributes are not resolved against a container and the
   * root stays detached.
   */
  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card root rather than parent, so bind searches
    // the card; the parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the card already inside parent.
    return bind(root);
  }

  /**
   * Works on any card root that is a MaterialCardView and contains all the ids looked up below.
   */
  @NonNull
  public static ItemCalendarEventBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break ends at the throw below; only when all lookups succeed is the constructor reached.
    missingId: {
      // The order sets which id is reported: if both eventTime and statusBadge are missing,
      // eventTime is named because it is checked first.
      id = R.id.accentBar;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing carries the id.
      View accentBar = ViewBindings.findChildViewById(rootView, id);
      if (accentBar == null) {
        break missingId;
      }

      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.addToCalendarButton;
      MaterialButton addToCalendarButton =
          ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.participantsText;
      TextView participantsText = ViewBindings.findChildViewById(rootView, id);
      if (participantsText == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; any other type fails with a ClassCastException
      // after every lookup has succeeded.
      return new ItemCalendarEventBinding((MaterialCardView) rootView, accentBar, actionsContainer,
          addToCalendarButton, dateContainer, dayText, dismissButton, eventTime, eventTitle,
          monthText, participantsText, sourceText, statusBadge);
    }
    // id holds the failing lookup's id; getResourceName expands it, for example to
    // "<package>:id/eventTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
