/*
 * Holds typed references to the views of the dialog_scheduling_suggestion layout, so callers need
 * no findViewById calls of their own. Either inflate overload leads into bind. bind finds ten
 * required children under the root and passes them, with the root cast to LinearLayout, to the
 * private constructor. Callers reach the root through getRoot and the children through the public
 * final fields, which are set once and never change.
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

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

/**
 * Instances exist only through bind, so every field refers to a view that was present when binding
 * ran.
 */
public final class DialogSchedulingSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView coordinatingNote;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final TextView eventParticipants;

  @NonNull
  public final TextView eventSource;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout participantsRow;

  @NonNull
  public final MaterialButton shareFreeSlotsButton;

  @NonNull
  public final LinearLayout timeRow;

  private DialogSchedulingSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull TextView coordinatingNote,
      @NonNull MaterialButton dismissButton, @NonNull TextView eventParticipants,
      @NonNull TextView eventSource, @NonNull TextView eventTime, @NonNull TextView eventTitle,
      @NonNull LinearLayout participantsRow, @NonNull MaterialButton shareFreeSlotsButton,
      @NonNull LinearLayout timeRow) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.coordinatingNote = coordinatingNote;
    this.dismissButton = dismissButton;
    this.eventParticipants = eventParticipants;
    this.eventSource = eventSource;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.participantsRow = participantsRow;
    this.shareFreeSlotsButton = shareFreeSlotsButton;
    this.timeRow = timeRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchedulingSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchedulingSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so bind
    // receives the layout's own root. A non-null parent still lets the inflater build layout
    // params from it.
    View root = inflater.inflate(R.layout.dialog_scheduling_suggestion, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchedulingSuggestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that, after a break, it still names the view
    // whose lookup failed. For example, if eventSource is absent, id holds R.id.eventSource when
    // control reaches the throw.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.coordinatingNote;
      TextView coordinatingNote = ViewBindings.findChildViewById(rootView, id);
      if (coordinatingNote == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.eventParticipants;
      TextView eventParticipants = ViewBindings.findChildViewById(rootView, id);
      if (eventParticipants == null) {
        break missingId;
      }

      id = R.id.eventSource;
      TextView eventSource = ViewBindings.findChildViewById(rootView, id);
      if (eventSource == null) {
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

      id = R.id.participantsRow;
      LinearLayout participantsRow = ViewBindings.findChildViewById(rootView, id);
      if (participantsRow == null) {
        break missingId;
      }

      id = R.id.shareFreeSlotsButton;
      MaterialButton shareFreeSlotsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFreeSlotsButton == null) {
        break missingId;
      }

      id = R.id.timeRow;
      LinearLayout timeRow = ViewBindings.findChildViewById(rootView, id);
      if (timeRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // ten children are found.
      return new DialogSchedulingSuggestionBinding((LinearLayout) rootView, addButton,
          coordinatingNote, dismissButton, eventParticipants, eventSource, eventTime, eventTitle,
          participantsRow, shareFreeSlotsButton, timeRow);
    }
    // Reached only by a break. The numeric id is turned into its full resource name, so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
