/*
 * Maps the activity_conversations layout onto a holder with a text view and an export button.
 * inflate turns the layout resource into views and forwards the root to bind. bind finds both
 * children by id and fails with a NullPointerException naming the first one missing. Otherwise it
 * returns a holder whose getRoot gives back the LinearLayout root.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class ActivityConversationsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationsText;

  @NonNull
  public final Button exportButton;

  private ActivityConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationsText, @NonNull Button exportButton) {
    this.rootView = rootView;
    this.conversationsText = conversationsText;
    this.exportButton = exportButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is created without parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.conversations_text;
      TextView conversationsText = ViewBindings.findChildViewById(rootView, id);
      if (conversationsText == null) {
        break missingId;
      }

      id = R.id.export_button;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a tree whose root is another view type
      // throws ClassCastException even when both children exist.
      return new ActivityConversationsBinding((LinearLayout) rootView, conversationsText,
          exportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
