/*
 * Maps the activity_system_controls_config layout onto a holder with a done TextView and a
 * LinearLayout list under a FrameLayout root. inflate builds the views from the layout resource
 * and calls bind, which finds both by id. The holder is created only when both exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class ActivitySystemControlsConfigBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sysctrlConfigDone;

  /**
   * If the view with this id is not a LinearLayout, the assignment in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout sysctrlConfigList;

  private ActivitySystemControlsConfigBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sysctrlConfigDone, @NonNull LinearLayout sysctrlConfigList) {
    this.rootView = rootView;
    this.sysctrlConfigDone = sysctrlConfigDone;
    this.sysctrlConfigList = sysctrlConfigList;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemControlsConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemControlsConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout params. When attachToParent is
    // true it is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_system_controls_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemControlsConfigBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sysctrl_config_done;
      TextView sysctrlConfigDone = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlConfigDone == null) {
        break missingId;
      }

      id = R.id.sysctrl_config_list;
      LinearLayout sysctrlConfigList = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlConfigList == null) {
        break missingId;
      }

      return new ActivitySystemControlsConfigBinding((FrameLayout) rootView, sysctrlConfigDone,
          sysctrlConfigList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
