/*
 * Binds the fragment_agent_web_ui layout, whose FrameLayout root holds a single CopyOnlyWebView.
 * bind finds that view and builds the binding, or throws naming the id when it is absent. Both
 * inflate overloads read the layout and defer to bind.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;
import com.heytap.clawbuddy.agent.CopyOnlyWebView;

public final class FragmentAgentWebUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CopyOnlyWebView webView;

  private FragmentAgentWebUiBinding(@NonNull FrameLayout rootView,
      @NonNull CopyOnlyWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentAgentWebUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentWebUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_agent_web_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentWebUiBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // The label lets a failed lookup skip construction and fall through to the throw with id
    // already set.
    missingId: {
      id = R.id.webView;
      CopyOnlyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAgentWebUiBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
