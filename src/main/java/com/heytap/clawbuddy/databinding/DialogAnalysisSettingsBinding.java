/*
 * Binds the dialog_analysis_settings layout, whose root is a ScrollView, and eight views found in
 * it by id. inflate creates the tree and passes it to bind. bind checks each id in turn and
 * throws, naming the first missing one. Otherwise it fills the final fields through the private
 * constructor.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class DialogAnalysisSettingsBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Spinner spinnerContacts;

  @NonNull
  public final Spinner spinnerInterval;

  @NonNull
  public final TextView tvAnalysisLimits;

  @NonNull
  public final TextView tvCurrentSettings;

  @NonNull
  public final TextView tvHeartbeatStatus;

  @NonNull
  public final TextView tvHeartbeatTasks;

  /**
   * Typed ScrollView because bind casts the root to that class; a layout with another root class
   * fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Private, so bind is the only path in, and every argument has already been null-checked.
   */
  private DialogAnalysisSettingsBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull Spinner spinnerContacts, @NonNull Spinner spinnerInterval,
      @NonNull TextView tvAnalysisLimits, @NonNull TextView tvCurrentSettings,
      @NonNull TextView tvHeartbeatStatus, @NonNull TextView tvHeartbeatTasks) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.spinnerContacts = spinnerContacts;
    this.spinnerInterval = spinnerInterval;
    this.tvAnalysisLimits = tvAnalysisLimits;
    this.tvCurrentSettings = tvCurrentSettings;
    this.tvHeartbeatStatus = tvHeartbeatStatus;
    this.tvHeartbeatTasks = tvHeartbeatTasks;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not converted to layout params.
   */
  @NonNull
  public static DialogAnalysisSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalysisSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; true would return the parent.
    View root = inflater.inflate(R.layout.dialog_analysis_settings, parent, false);
    // Attachment is done by hand after inflation. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalysisSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The eight lookups run in a fixed order. If btn_save and spinner_interval were both missing,
    // the error names btn_save.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.spinner_contacts;
      // The cast to Spinner happens on assignment, so another view class under spinner_contacts
      // throws ClassCastException instead of the missing-view error.
      Spinner spinnerContacts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContacts == null) {
        break missingId;
      }

      id = R.id.spinner_interval;
      Spinner spinnerInterval = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInterval == null) {
        break missingId;
      }

      id = R.id.tv_analysis_limits;
      TextView tvAnalysisLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisLimits == null) {
        break missingId;
      }

      id = R.id.tv_current_settings;
      TextView tvCurrentSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSettings == null) {
        break missingId;
      }

      id = R.id.tv_heartbeat_status;
      TextView tvHeartbeatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartbeatStatus == null) {
        break missingId;
      }

      id = R.id.tv_heartbeat_tasks;
      TextView tvHeartbeatTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartbeatTasks == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogAnalysisSettingsBinding((ScrollView) rootView, btnCancel, btnSave,
          spinnerContacts, spinnerInterval, tvAnalysisLimits, tvCurrentSettings, tvHeartbeatStatus,
          tvHeartbeatTasks);
    }
    // id holds the identifier of the failed lookup; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
