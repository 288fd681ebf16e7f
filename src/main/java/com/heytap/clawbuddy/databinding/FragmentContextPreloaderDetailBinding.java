/*
 * Binds the fragment_context_preloader_detail layout, whose root is a LinearLayout, to its two
 * required child views. inflate passes the new root to bind, which checks btnBack and then
 * meetingsContainer and throws on the first one missing.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class FragmentContextPreloaderDetailBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final LinearLayout meetingsContainer;

  private FragmentContextPreloaderDetailBinding(LinearLayout rootView, ImageButton btnBack,
      LinearLayout meetingsContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.meetingsContainer = meetingsContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContextPreloaderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContextPreloaderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is returned; the addView call below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_context_preloader_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContextPreloaderDetailBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.meetingsContainer;
      LinearLayout meetingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingsContainer == null) {
        break missingId;
      }

      // meetingsContainer is a looked-up child, separate from the root even though both are
      // LinearLayouts; the root itself is only cast, not searched.
      return new FragmentContextPreloaderDetailBinding((LinearLayout) rootView, btnBack,
          meetingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
