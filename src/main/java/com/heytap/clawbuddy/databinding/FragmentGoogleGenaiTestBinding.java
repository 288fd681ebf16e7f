/*
 * Gives typed access to the views of one inflated layout whose top element is a ScrollView, so
 * callers can reach its four buttons, two text inputs and five text views without repeated
 * lookups. Both inflate methods end in bind, which resolves every child id before the private
 * constructor stores them. bind can also wrap a view that was inflated elsewhere. getRoot returns
 * the top view for the caller to use as its content, and the object keeps no other state.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.heytap.clawbuddy.R;

public final class FragmentGoogleGenaiTestBinding {
  @NonNull
  public final Button btnCheckStatus;

  @NonNull
  public final Button btnLoadSample;

  @NonNull
  public final Button btnRunPrompt;

  @NonNull
  public final Button btnSummarize;

  @NonNull
  public final TextInputEditText editCustomPrompt;

  @NonNull
  public final TextInputEditText editTestInput;

  /**
   * Kept private and reached only through getRoot; bind casts the given view to ScrollView, so
   * this always holds the layout's top element.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView txtDeviceInfo;

  @NonNull
  public final TextView txtFeatureStatus;

  @NonNull
  public final TextView txtLog;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtStats;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentGoogleGenaiTestBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCheckStatus, @NonNull Button btnLoadSample, @NonNull Button btnRunPrompt,
      @NonNull Button btnSummarize, @NonNull TextInputEditText editCustomPrompt,
      @NonNull TextInputEditText editTestInput, @NonNull TextView txtDeviceInfo,
      @NonNull TextView txtFeatureStatus, @NonNull TextView txtLog, @NonNull TextView txtResult,
      @NonNull TextView txtStats) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.btnLoadSample = btnLoadSample;
    this.btnRunPrompt = btnRunPrompt;
    this.btnSummarize = btnSummarize;
    this.editCustomPrompt = editCustomPrompt;
    this.editTestInput = editTestInput;
    this.txtDeviceInfo = txtDeviceInfo;
    this.txtFeatureStatus = txtFeatureStatus;
    this.txtLog = txtLog;
    this.txtResult = txtResult;
    this.txtStats = txtStats;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleGenaiTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no parent layout params are applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleGenaiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand afterwards so the returned root is
    // the layout's own top view rather than the parent. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_google_genai_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleGenaiTestBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The return inside is reached only when all eleven views were found.
    missingId: {
      id = R.id.btnCheckStatus;
      Button btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnLoadSample;
      Button btnLoadSample = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadSample == null) {
        break missingId;
      }

      id = R.id.btnRunPrompt;
      Button btnRunPrompt = ViewBindings.findChildViewById(rootView, id);
      if (btnRunPrompt == null) {
        break missingId;
      }

      id = R.id.btnSummarize;
      Button btnSummarize = ViewBindings.findChildViewById(rootView, id);
      if (btnSummarize == null) {
        break missingId;
      }

      id = R.id.editCustomPrompt;
      TextInputEditText editCustomPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editCustomPrompt == null) {
        break missingId;
      }

      id = R.id.editTestInput;
      TextInputEditText editTestInput = ViewBindings.findChildViewById(rootView, id);
      if (editTestInput == null) {
        break missingId;
      }

      id = R.id.txtDeviceInfo;
      TextView txtDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceInfo == null) {
        break missingId;
      }

      id = R.id.txtFeatureStatus;
      TextView txtFeatureStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureStatus == null) {
        break missingId;
      }

      id = R.id.txtLog;
      TextView txtLog = ViewBindings.findChildViewById(rootView, id);
      if (txtLog == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtStats;
      TextView txtStats = ViewBindings.findChildViewById(rootView, id);
      if (txtStats == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView.
      return new FragmentGoogleGenaiTestBinding((ScrollView) rootView, btnCheckStatus,
          btnLoadSample, btnRunPrompt, btnSummarize, editCustomPrompt, editTestInput,
          txtDeviceInfo, txtFeatureStatus, txtLog, txtResult, txtStats);
    }
    // For example, if txtLog is absent, id is R.id.txtLog, and the message ends with the full
    // resource name in the usual package:id/txtLog form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
