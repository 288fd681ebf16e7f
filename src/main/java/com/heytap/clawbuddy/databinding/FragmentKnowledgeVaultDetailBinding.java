/*
 * Binds the fragment_knowledge_vault_detail layout, whose root is a LinearLayout, to typed fields:
 * a back button, four chips, their chip group and an items container. inflate loads the layout and
 * passes its root to bind. bind looks up the seven children by id in order and either builds the
 * binding or throws on the first one it cannot find.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.heytap.clawbuddy.R;

public final class FragmentKnowledgeVaultDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipDecisions;

  @NonNull
  public final Chip chipLinks;

  @NonNull
  public final Chip chipTopics;

  @NonNull
  public final ChipGroup filterChips;

  @NonNull
  public final LinearLayout itemsContainer;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentKnowledgeVaultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Chip chipAll, @NonNull Chip chipDecisions,
      @NonNull Chip chipLinks, @NonNull Chip chipTopics, @NonNull ChipGroup filterChips,
      @NonNull LinearLayout itemsContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chipAll = chipAll;
    this.chipDecisions = chipDecisions;
    this.chipLinks = chipLinks;
    this.chipTopics = chipTopics;
    this.filterChips = filterChips;
    this.itemsContainer = itemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeVaultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeVaultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root for bind to cast. The parent still
    // supplies the root's layout parameters, and the add, if any, happens just below.
    View root = inflater.inflate(R.layout.fragment_knowledge_vault_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeVaultDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the next id before its lookup, so a break leaves the failing id in id.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipDecisions;
      Chip chipDecisions = ViewBindings.findChildViewById(rootView, id);
      if (chipDecisions == null) {
        break missingId;
      }

      id = R.id.chipLinks;
      Chip chipLinks = ViewBindings.findChildViewById(rootView, id);
      if (chipLinks == null) {
        break missingId;
      }

      id = R.id.chipTopics;
      Chip chipTopics = ViewBindings.findChildViewById(rootView, id);
      if (chipTopics == null) {
        break missingId;
      }

      id = R.id.filterChips;
      ChipGroup filterChips = ViewBindings.findChildViewById(rootView, id);
      if (filterChips == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when bind is given a root of another type.
      return new FragmentKnowledgeVaultDetailBinding((LinearLayout) rootView, btnBack, chipAll,
          chipDecisions, chipLinks, chipTopics, filterChips, itemsContainer);
    }
    // Example: with btnBack present but chipAll absent, the second lookup breaks with id set to
    // R.id.chipAll, and the message carries that id's resource name. The five lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
