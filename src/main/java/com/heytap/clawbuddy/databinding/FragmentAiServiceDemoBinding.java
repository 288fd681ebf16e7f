/*
 * Binds the fragment_ai_service_demo layout: a LinearLayout root with btnRunInference and
 * txtOutput. Both inflate overloads read the layout and pass its root to bind. bind finds the two
 * children in that order and builds the binding, or throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

/**
 * Instances come only from bind, which checks both children first.
 */
public final class FragmentAiServiceDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRunInference;

  @NonNull
  public final TextView txtOutput;

  private FragmentAiServiceDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRunInference, @NonNull TextView txtOutput) {
    this.rootView = rootView;
    this.btnRunInference = btnRunInference;
    this.txtOutput = txtOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiServiceDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiServiceDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // A given parent only shapes its layout params until the view is added below.
    View root = inflater.inflate(R.layout.fragment_ai_service_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiServiceDemoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If both children are missing, the button's lookup fails first, so the message names
    // btnRunInference.
    missingId: {
      id = R.id.btnRunInference;
      Button btnRunInference = ViewBindings.findChildViewById(rootView, id);
      if (btnRunInference == null) {
        break missingId;
      }

      id = R.id.txtOutput;
      TextView txtOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtOutput == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new FragmentAiServiceDemoBinding((LinearLayout) rootView, btnRunInference, txtOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
