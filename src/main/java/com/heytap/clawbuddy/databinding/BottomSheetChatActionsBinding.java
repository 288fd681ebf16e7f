/*
 * Holds the root LinearLayout of the bottom_sheet_chat_actions layout and ten views found in it by
 * id. Inflating passes the new tree to bind, which looks up each child and fails on the first one
 * absent. Otherwise bind feeds all the views to the private constructor. Fields are final, so the
 * references stay fixed to the tree bound at creation.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

public final class BottomSheetChatActionsBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout deleteOption;

  @NonNull
  public final LinearLayout hideOption;

  @NonNull
  public final LinearLayout muteOption;

  @NonNull
  public final ImageView muteOptionIcon;

  @NonNull
  public final TextView muteOptionSubtitle;

  @NonNull
  public final TextView muteOptionTitle;

  @NonNull
  public final TextView sheetAvatarInitial;

  @NonNull
  public final TextView sheetConversationName;

  @NonNull
  public final TextView sheetPlatformLabel;

  /**
   * Typed LinearLayout because bind casts the root to that class; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private BottomSheetChatActionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull LinearLayout deleteOption,
      @NonNull LinearLayout hideOption, @NonNull LinearLayout muteOption,
      @NonNull ImageView muteOptionIcon, @NonNull TextView muteOptionSubtitle,
      @NonNull TextView muteOptionTitle, @NonNull TextView sheetAvatarInitial,
      @NonNull TextView sheetConversationName, @NonNull TextView sheetPlatformLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteOption = deleteOption;
    this.hideOption = hideOption;
    this.muteOption = muteOption;
    this.muteOptionIcon = muteOptionIcon;
    this.muteOptionSubtitle = muteOptionSubtitle;
    this.muteOptionTitle = muteOptionTitle;
    this.sheetAvatarInitial = sheetAvatarInitial;
    this.sheetConversationName = sheetConversationName;
    this.sheetPlatformLabel = sheetPlatformLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root's layout_ attributes then
   * have no parent to resolve against.
   */
  @NonNull
  public static BottomSheetChatActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root. With true it would return
    // the parent, and the lookups in bind would search that instead.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_actions, parent, false);
    // Attaching by hand after inflation keeps the layout root as the view that is bound. parent
    // has to be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any route, as long as its root is a LinearLayout and it contains
   * all ten ids.
   */
  @NonNull
  public static BottomSheetChatActionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // For example, if mute_option and sheet_platform_label were both absent, the block stops at
    // mute_option and only that name appears in the error.
    missingId: {
      id = R.id.cancel_button;
      // The generic lookup is cast to MaterialButton on assignment. A view of another class under
      // cancel_button throws ClassCastException here rather than the missing-view error.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_option;
      LinearLayout deleteOption = ViewBindings.findChildViewById(rootView, id);
      if (deleteOption == null) {
        break missingId;
      }

      id = R.id.hide_option;
      LinearLayout hideOption = ViewBindings.findChildViewById(rootView, id);
      if (hideOption == null) {
        break missingId;
      }

      id = R.id.mute_option;
      LinearLayout muteOption = ViewBindings.findChildViewById(rootView, id);
      if (muteOption == null) {
        break missingId;
      }

      id = R.id.mute_option_icon;
      ImageView muteOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteOptionIcon == null) {
        break missingId;
      }

      id = R.id.mute_option_subtitle;
      TextView muteOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (muteOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.mute_option_title;
      TextView muteOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (muteOptionTitle == null) {
        break missingId;
      }

      id = R.id.sheet_avatar_initial;
      TextView sheetAvatarInitial = ViewBindings.findChildViewById(rootView, id);
      if (sheetAvatarInitial == null) {
        break missingId;
      }

      id = R.id.sheet_conversation_name;
      TextView sheetConversationName = ViewBindings.findChildViewById(rootView, id);
      if (sheetConversationName == null) {
        break missingId;
      }

      id = R.id.sheet_platform_label;
      TextView sheetPlatformLabel = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlatformLabel == null) {
        break missingId;
      }

      // Only reached when every check passed; the root cast is the one step that is not
      // null-checked.
      return new BottomSheetChatActionsBinding((LinearLayout) rootView, cancelButton, deleteOption,
          hideOption, muteOption, muteOptionIcon, muteOptionSubtitle, muteOptionTitle,
          sheetAvatarInitial, sheetConversationName, sheetPlatformLabel);
    }
    // id still holds the last identifier tried, which is the missing one; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
