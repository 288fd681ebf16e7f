/*
 * Binds the dialog_vip_management layout: a title, a contact name, vipSwitch,
 * relationshipChipGroup and five chips, plus save and cancel buttons. Both inflate overloads end
 * in bind, which looks up all eleven children. bind then builds the binding from the root cast to
 * LinearLayout, or throws naming the first absent child. Each chip has its own field beside
 * relationshipChipGroup, so callers can read one chip's state or work through the group.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.heytap.clawbuddy.R;

/**
 * There is no public constructor, so bind is the only way to get an instance and every field is
 * non-null once one exists.
 */
public final class DialogVipManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Chip chipClient;

  @NonNull
  public final Chip chipCoworker;

  @NonNull
  public final Chip chipFamily;

  @NonNull
  public final Chip chipManager;

  @NonNull
  public final Chip chipOther;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ChipGroup relationshipChipGroup;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final SwitchMaterial vipSwitch;

  private DialogVipManagementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull Chip chipClient, @NonNull Chip chipCoworker,
      @NonNull Chip chipFamily, @NonNull Chip chipManager, @NonNull Chip chipOther,
      @NonNull TextView contactName, @NonNull TextView dialogTitle,
      @NonNull ChipGroup relationshipChipGroup, @NonNull MaterialButton saveButton,
      @NonNull SwitchMaterial vipSwitch) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.chipClient = chipClient;
    this.chipCoworker = chipCoworker;
    this.chipFamily = chipFamily;
    this.chipManager = chipManager;
    this.chipOther = chipOther;
    this.contactName = contactName;
    this.dialogTitle = dialogTitle;
    this.relationshipChipGroup = relationshipChipGroup;
    this.saveButton = saveButton;
    this.vipSwitch = vipSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor. Narrowing the ViewBinding return
    // type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static DialogVipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent. Attach it yourself, or use the three-argument overload
    // with a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching, if asked for, happens on the next line. This
    // way root is always the layout's own root view, which bind requires.
    View root = inflater.inflate(R.layout.dialog_vip_management, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The chips are checked before contactName and the switch comes last, following the id names
    // alphabetically. With chipFamily and vipSwitch both missing, id is R.id.chipFamily when the
    // break lands.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chipClient;
      Chip chipClient = ViewBindings.findChildViewById(rootView, id);
      if (chipClient == null) {
        break missingId;
      }

      id = R.id.chipCoworker;
      Chip chipCoworker = ViewBindings.findChildViewById(rootView, id);
      if (chipCoworker == null) {
        break missingId;
      }

      id = R.id.chipFamily;
      Chip chipFamily = ViewBindings.findChildViewById(rootView, id);
      if (chipFamily == null) {
        break missingId;
      }

      id = R.id.chipManager;
      Chip chipManager = ViewBindings.findChildViewById(rootView, id);
      if (chipManager == null) {
        break missingId;
      }

      id = R.id.chipOther;
      Chip chipOther = ViewBindings.findChildViewById(rootView, id);
      if (chipOther == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.relationshipChipGroup;
      ChipGroup relationshipChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (relationshipChipGroup == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.vipSwitch;
      // findChildViewById is generic, so a view of a different class under this id surfaces as
      // ClassCastException on assignment rather than as the missing-view error.
      SwitchMaterial vipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vipSwitch == null) {
        break missingId;
      }

      return new DialogVipManagementBinding((LinearLayout) rootView, cancelButton, chipClient,
          chipCoworker, chipFamily, chipManager, chipOther, contactName, dialogTitle,
          relationshipChipGroup, saveButton, vipSwitch);
    }
    // getResourceName yields a package:type/entry string, so the message names the view in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
