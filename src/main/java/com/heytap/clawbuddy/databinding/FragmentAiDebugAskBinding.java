/*
 * Binds the fragment_ai_debug_ask layout, a LinearLayout root with one TextView, txtOutput.
 * inflate reads the layout and calls bind, which finds txtOutput and builds the binding or throws
 * naming the missing id.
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

import com.heytap.clawbuddy.R;

public final class FragmentAiDebugAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOutput;

  private FragmentAiDebugAskBinding(@NonNull LinearLayout rootView, @NonNull TextView txtOutput) {
    this.rootView = rootView;
    this.txtOutput = txtOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiDebugAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets layout params only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDebugAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_debug_ask, parent, false);
    // Adding after inflating keeps root as the layout's own view. A null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDebugAskBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtOutput;
      TextView txtOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtOutput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentAiDebugAskBinding((LinearLayout) rootView, txtOutput);
    }
    // Runs only after the break, with id still holding R.id.txtOutput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
