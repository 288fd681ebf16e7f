/*
 * Binds the relationship detail layout, a LinearLayout root holding a back button and two
 * LinearLayout containers, to typed references. inflate creates the tree and passes it to bind,
 * which checks the three ids in order and throws at the first one that is absent.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class FragmentRelationshipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout contactListContainer;

  @NonNull
  public final LinearLayout ringLegendDetailContainer;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private FragmentRelationshipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout contactListContainer,
      @NonNull LinearLayout ringLegendDetailContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contactListContainer = contactListContainer;
    this.ringLegendDetailContainer = ringLegendDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationshipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationshipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout itself; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_relationship_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationshipDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves the offending id for the message below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contactListContainer;
      LinearLayout contactListContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactListContainer == null) {
        break missingId;
      }

      id = R.id.ringLegendDetailContainer;
      LinearLayout ringLegendDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringLegendDetailContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRelationshipDetailBinding((LinearLayout) rootView, btnBack,
          contactListContainer, ringLegendDetailContainer);
    }
    // Example: a layout without contactListContainer passes the btnBack lookup and breaks with id
    // set to R.id.contactListContainer, so ringLegendDetailContainer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
