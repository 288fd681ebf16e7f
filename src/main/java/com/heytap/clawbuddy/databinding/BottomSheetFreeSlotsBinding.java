/*
 * Binds the bottom_sheet_free_slots layout: its root LinearLayout and four views found by id,
 * stored in final fields. Both inflate overloads end in bind, which throws on the first missing
 * id, so a returned binding always has all four views.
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

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

public final class BottomSheetFreeSlotsBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final TextView messagePreview;

  @NonNull
  public final RecyclerView slotsRecyclerView;

  /**
   * Private root, exposed through getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Called only by bind, once all four lookups have returned non-null.
   */
  private BottomSheetFreeSlotsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton copyButton,
      @NonNull TextView messagePreview, @NonNull RecyclerView slotsRecyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.copyButton = copyButton;
    this.messagePreview = messagePreview;
    this.slotsRecyclerView = slotsRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFreeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFreeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_free_slots, parent, false);
    // Attaching after inflation keeps bind on the layout root. The parent must be non-null when
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFreeSlotsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Checked in the order cancel, copy, preview, list, and the first null ends the block. For
    // example, if copy_button and message_preview are both absent, only copy_button is reported.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.message_preview;
      TextView messagePreview = ViewBindings.findChildViewById(rootView, id);
      if (messagePreview == null) {
        break missingId;
      }

      id = R.id.slots_recycler_view;
      // The generic lookup is cast to RecyclerView on assignment, so another view class under this
      // id throws ClassCastException instead of the missing-view error.
      RecyclerView slotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slotsRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetFreeSlotsBinding((LinearLayout) rootView, cancelButton, copyButton,
          messagePreview, slotsRecyclerView);
    }
    // id still holds the failed identifier at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
