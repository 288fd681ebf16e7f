/*
 * Binds the promise detail layout, whose root is a LinearLayout, to typed references for its back
 * button, the kept, pending and overdue count texts, and the headers and containers of its two
 * promise sections. inflate builds the tree and always ends in bind. bind looks up each child by
 * id and builds an instance only after all nine are found, so every instance holds non-null views.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class FragmentPromiseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a field, unlike the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView keptCount;

  @NonNull
  public final LinearLayout othersPromisesContainer;

  @NonNull
  public final TextView othersPromisesHeader;

  @NonNull
  public final TextView overdueCount;

  @NonNull
  public final TextView pendingCount;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final LinearLayout yourPromisesContainer;

  @NonNull
  public final TextView yourPromisesHeader;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentPromiseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView keptCount,
      @NonNull LinearLayout othersPromisesContainer, @NonNull TextView othersPromisesHeader,
      @NonNull TextView overdueCount, @NonNull TextView pendingCount,
      @NonNull LinearLayout statsRow, @NonNull LinearLayout yourPromisesContainer,
      @NonNull TextView yourPromisesHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.keptCount = keptCount;
    this.othersPromisesContainer = othersPromisesContainer;
    this.othersPromisesHeader = othersPromisesHeader;
    this.overdueCount = overdueCount;
    this.pendingCount = pendingCount;
    this.statsRow = statsRow;
    this.yourPromisesContainer = yourPromisesContainer;
    this.yourPromisesHeader = yourPromisesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent and does not attach, so the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentPromiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the returned view is the layout's root; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_promise_detail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromiseDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block can name the view
    // that is missing.
    int id;
    // A failed lookup breaks out of this block; the order of lookups only decides which id gets
    // reported when several are absent.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.keptCount;
      TextView keptCount = ViewBindings.findChildViewById(rootView, id);
      if (keptCount == null) {
        break missingId;
      }

      id = R.id.othersPromisesContainer;
      LinearLayout othersPromisesContainer = ViewBindings.findChildViewById(rootView, id);
      if (othersPromisesContainer == null) {
        break missingId;
      }

      id = R.id.othersPromisesHeader;
      TextView othersPromisesHeader = ViewBindings.findChildViewById(rootView, id);
      if (othersPromisesHeader == null) {
        break missingId;
      }

      id = R.id.overdueCount;
      TextView overdueCount = ViewBindings.findChildViewById(rootView, id);
      if (overdueCount == null) {
        break missingId;
      }

      id = R.id.pendingCount;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.statsRow;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = R.id.yourPromisesContainer;
      LinearLayout yourPromisesContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourPromisesContainer == null) {
        break missingId;
      }

      id = R.id.yourPromisesHeader;
      TextView yourPromisesHeader = ViewBindings.findChildViewById(rootView, id);
      if (yourPromisesHeader == null) {
        break missingId;
      }

      // All nine children were found; the cast throws ClassCastException unless the bound root is
      // a LinearLayout.
      return new FragmentPromiseDetailBinding((LinearLayout) rootView, btnBack, keptCount,
          othersPromisesContainer, othersPromisesHeader, overdueCount, pendingCount, statsRow,
          yourPromisesContainer, yourPromisesHeader);
    }
    // Example: if only yourPromisesHeader is missing, the eight earlier lookups pass, the break
    // leaves id as R.id.yourPromisesHeader, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
