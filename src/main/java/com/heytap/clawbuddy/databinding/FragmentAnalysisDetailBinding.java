/*
 * Binds the analysis detail layout, fragment_analysis_detail, whose root is a CoordinatorLayout,
 * to typed references. inflate creates the tree and hands its root to bind, which resolves
 * fourteen children by ID or throws, naming the first one it cannot find. The returned holder
 * exposes each child as a public final field and the root through getRoot. A holder exists only
 * when every lookup succeeded.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.heytap.clawbuddy.R;

/**
 * Holds the root and its fourteen required children. The private constructor limits creation to
 * bind, and no field is reassigned afterwards.
 */
public final class FragmentAnalysisDetailBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other two bindings. bind
   * casts to this type, so the layout's root element must stay a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Five sections (action items, bullet points, decisions, topics and urgency signals) each have a
   * LinearLayout container and a TextView. Each view is bound separately, so bind needs both views
   * of every pair.
   */
  @NonNull
  public final LinearLayout actionItemsContainer;

  @NonNull
  public final TextView actionItemsText;

  @NonNull
  public final LinearLayout bulletPointsContainer;

  @NonNull
  public final TextView bulletPointsText;

  @NonNull
  public final LinearLayout decisionsContainer;

  @NonNull
  public final TextView decisionsText;

  /**
   * empty_state_text is also an ID in the calendar layout. The lookup covers only this root's
   * descendants, so the name resolves to this layout's view.
   */
  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView summaryText;

  /**
   * Bound from the plain ID toolbar as a MaterialToolbar. If the layout declares another toolbar
   * class under that ID, bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout topicsContainer;

  @NonNull
  public final TextView topicsText;

  @NonNull
  public final TextView urgencyBadge;

  @NonNull
  public final LinearLayout urgencySignalsContainer;

  @NonNull
  public final TextView urgencySignalsText;

  private FragmentAnalysisDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionItemsContainer, @NonNull TextView actionItemsText,
      @NonNull LinearLayout bulletPointsContainer, @NonNull TextView bulletPointsText,
      @NonNull LinearLayout decisionsContainer, @NonNull TextView decisionsText,
      @NonNull TextView emptyStateText, @NonNull TextView summaryText,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout topicsContainer,
      @NonNull TextView topicsText, @NonNull TextView urgencyBadge,
      @NonNull LinearLayout urgencySignalsContainer, @NonNull TextView urgencySignalsText) {
    this.rootView = rootView;
    this.actionItemsContainer = actionItemsContainer;
    this.actionItemsText = actionItemsText;
    this.bulletPointsContainer = bulletPointsContainer;
    this.bulletPointsText = bulletPointsText;
    this.decisionsContainer = decisionsContainer;
    this.decisionsText = decisionsText;
    this.emptyStateText = emptyStateText;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
    this.topicsContainer = topicsContainer;
    this.topicsText = topicsText;
    this.urgencyBadge = urgencyBadge;
    this.urgencySignalsContainer = urgencySignalsContainer;
    this.urgencySignalsText = urgencySignalsText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams, and the root is attached afterwards with addView.
   * Inflating with attachToRoot true would return parent rather than the detail root. parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analysis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout whose descendants include every required ID. The order of
   * the lookups decides which ID is reported when several are absent; for example,
   * decisions_container is reported before toolbar.
   */
  @NonNull
  public static FragmentAnalysisDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID that failed and jumps past the return to the throw.
    missingId: {
      id = R.id.action_items_container;
      LinearLayout actionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionItemsContainer == null) {
        break missingId;
      }

      id = R.id.action_items_text;
      TextView actionItemsText = ViewBindings.findChildViewById(rootView, id);
      if (actionItemsText == null) {
        break missingId;
      }

      id = R.id.bullet_points_container;
      LinearLayout bulletPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsContainer == null) {
        break missingId;
      }

      id = R.id.bullet_points_text;
      TextView bulletPointsText = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsText == null) {
        break missingId;
      }

      id = R.id.decisions_container;
      LinearLayout decisionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (decisionsContainer == null) {
        break missingId;
      }

      id = R.id.decisions_text;
      TextView decisionsText = ViewBindings.findChildViewById(rootView, id);
      if (decisionsText == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topics_container;
      LinearLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      id = R.id.topics_text;
      TextView topicsText = ViewBindings.findChildViewById(rootView, id);
      if (topicsText == null) {
        break missingId;
      }

      id = R.id.urgency_badge;
      TextView urgencyBadge = ViewBindings.findChildViewById(rootView, id);
      if (urgencyBadge == null) {
        break missingId;
      }

      id = R.id.urgency_signals_container;
      LinearLayout urgencySignalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (urgencySignalsContainer == null) {
        break missingId;
      }

      id = R.id.urgency_signals_text;
      TextView urgencySignalsText = ViewBindings.findChildViewById(rootView, id);
      if (urgencySignalsText == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The CoordinatorLayout cast runs last, so
      // a root of the wrong type shows up only after the children have been found.
      return new FragmentAnalysisDetailBinding((CoordinatorLayout) rootView, actionItemsContainer,
          actionItemsText, bulletPointsContainer, bulletPointsText, decisionsContainer,
          decisionsText, emptyStateText, summaryText, toolbar, topicsContainer, topicsText,
          urgencyBadge, urgencySignalsContainer, urgencySignalsText);
    }
    // Turns the ID into its full resource name. If urgency_badge is missing, for instance, the
    // message ends with id/urgency_badge.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
