/*
 * Gives typed, non-null references to the views of the fragment_catchup layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up the thirteen required
 * child views in a fixed order and hands them to the private constructor, and it can also wrap a
 * tree inflated elsewhere. getRoot returns that same root as a ConstraintLayout. If any required
 * view is absent, no instance is made and bind throws an exception naming the first missing id.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.heytap.clawbuddy.R;

public final class FragmentCatchupBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view given to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once; bind null-checks every lookup before calling the
   * constructor, so none of them is null on an instance.
   */
  public final MaterialButton btnMarkAllRead;

  public final TextView catchupDurationText;

  public final TextView catchupHeaderTitle;

  public final RecyclerView catchupRecyclerView;

  public final View divider;

  public final LinearLayout emptyStateContainer;

  public final ChipGroup platformBreakdownGroup;

  public final TextView statActionCount;

  public final TextView statImportantCount;

  public final TextView statTotalCount;

  public final LinearLayout statsRow;

  public final MaterialCardView summaryCard;

  public final TextView summaryText;

  /**
   * Stores its arguments without checking them, and bind is its only caller. Several parameters
   * share the TextView type, so swapping two arguments at that call still compiles but wires the
   * wrong views.
   */
  private FragmentCatchupBinding(ConstraintLayout rootView, MaterialButton btnMarkAllRead,
      TextView catchupDurationText, TextView catchupHeaderTitle, RecyclerView catchupRecyclerView,
      View divider, LinearLayout emptyStateContainer, ChipGroup platformBreakdownGroup,
      TextView statActionCount, TextView statImportantCount, TextView statTotalCount,
      LinearLayout statsRow, MaterialCardView summaryCard, TextView summaryText) {
    this.rootView = rootView;
    this.btnMarkAllRead = btnMarkAllRead;
    this.catchupDurationText = catchupDurationText;
    this.catchupHeaderTitle = catchupHeaderTitle;
    this.catchupRecyclerView = catchupRecyclerView;
    this.divider = divider;
    this.emptyStateContainer = emptyStateContainer;
    this.platformBreakdownGroup = platformBreakdownGroup;
    this.statActionCount = statActionCount;
    this.statImportantCount = statImportantCount;
    this.statTotalCount = statTotalCount;
    this.statsRow = statsRow;
    this.summaryCard = summaryCard;
    this.summaryText = summaryText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCatchupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the inflater returns the layout's
   * own top view rather than parent; a given parent still supplies layout params for it.
   */
  public static FragmentCatchupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catchup, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be
    // null, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  public static FragmentCatchupBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The labeled block gives every failed lookup one jump target, and the only normal exit is the
    // return inside it. Code after the block therefore always runs with id holding the id that
    // failed, which is why id is declared outside.
    missingId: {
      // Lookups stop at the first null in this order, so if statsRow and summaryText were both
      // absent the message would name only statsRow.
      id = R.id.btnMarkAllRead;
      MaterialButton btnMarkAllRead = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAllRead == null) {
        break missingId;
      }

      id = R.id.catchupDurationText;
      TextView catchupDurationText = ViewBindings.findChildViewById(rootView, id);
      if (catchupDurationText == null) {
        break missingId;
      }

      id = R.id.catchupHeaderTitle;
      TextView catchupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (catchupHeaderTitle == null) {
        break missingId;
      }

      id = R.id.catchupRecyclerView;
      RecyclerView catchupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catchupRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.platformBreakdownGroup;
      ChipGroup platformBreakdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (platformBreakdownGroup == null) {
        break missingId;
      }

      id = R.id.statActionCount;
      TextView statActionCount = ViewBindings.findChildViewById(rootView, id);
      if (statActionCount == null) {
        break missingId;
      }

      id = R.id.statImportantCount;
      TextView statImportantCount = ViewBindings.findChildViewById(rootView, id);
      if (statImportantCount == null) {
        break missingId;
      }

      id = R.id.statTotalCount;
      TextView statTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (statTotalCount == null) {
        break missingId;
      }

      id = R.id.statsRow;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = R.id.summaryCard;
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentCatchupBinding((ConstraintLayout) rootView, btnMarkAllRead,
          catchupDurationText, catchupHeaderTitle, catchupRecyclerView, divider,
          emptyStateContainer, platformBreakdownGroup, statActionCount, statImportantCount,
          statTotalCount, statsRow, summaryCard, summaryText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
