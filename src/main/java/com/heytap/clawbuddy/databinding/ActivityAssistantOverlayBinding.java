/*
 * Connects the activity_assistant_overlay layout to typed Java fields. inflate builds the view
 * tree from the layout resource and hands the root to bind, which finds the single FrameLayout
 * container and wraps it, with the root, in a holder of final references. Callers reach the views
 * through the public field and getRoot. bind throws if the container is absent, so a holder never
 * carries a null view.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class ActivityAssistantOverlayBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout assistantFragmentContainer;

  private ActivityAssistantOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout assistantFragmentContainer) {
    this.rootView = rootView;
    this.assistantFragmentContainer = assistantFragmentContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets that parent's layout params; attaching
    // is done by hand below, so when attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_assistant_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantOverlayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.assistant_fragment_container;
      FrameLayout assistantFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (assistantFragmentContainer == null) {
        break missingId;
      }

      return new ActivityAssistantOverlayBinding((FrameLayout) rootView, assistantFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
