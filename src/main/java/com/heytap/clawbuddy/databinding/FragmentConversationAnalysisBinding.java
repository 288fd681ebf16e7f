/*
 * Binds the fragment_conversation_analysis layout, rooted at a LinearLayout, to twenty-five
 * required child views. inflate builds the tree and passes its root to bind. bind checks each id
 * in a fixed order and stops at the first missing one with an exception naming it. On success
 * every public field is non-null and getRoot returns the root given to bind.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.heytap.clawbuddy.R;

public final class FragmentConversationAnalysisBinding {
  /**
   * Private; getRoot returns it. It is the view handed to bind, cast to LinearLayout, and is not
   * itself among the looked-up children.
   */
  private final LinearLayout rootView;

  /**
   * Several views come in pairs, such as actionItemsContainer with actionItemsText and
   * topicsContainer with topicsText. bind requires each view of a pair separately, so a layout
   * keeping only one of them fails to bind.
   */
  public final LinearLayout actionItemsContainer;

  public final TextView actionItemsText;

  public final NestedScrollView analysisScroll;

  public final TabLayout analysisTabLayout;

  public final LinearLayout bulletPointsContainer;

  public final TextView bulletPointsText;

  public final TextView conversationName;

  public final ChipGroup dayChipGroup;

  public final HorizontalScrollView dayScrollView;

  public final LinearLayout decisionsContainer;

  public final TextView decisionsText;

  public final LinearLayout emptyState;

  public final MaterialButton generateAllButton;

  public final ProgressBar generateProgressBar;

  /**
   * generateProgressLayout, generateProgressBar and generateProgressText are three independent
   * required lookups; finding one does not stand in for another.
   */
  public final LinearLayout generateProgressLayout;

  public final TextView generateProgressText;

  public final LinearLayout loadingState;

  public final TextView loadingText;

  public final TextView summaryText;

  public final MaterialToolbar toolbar;

  public final LinearLayout topicsContainer;

  public final TextView topicsText;

  public final TextView urgencyBadge;

  public final LinearLayout urgencySignalsContainer;

  public final TextView urgencySignalsText;

  /**
   * Called only from bind with views already checked; nothing here validates them. Most parameters
   * are TextView or LinearLayout, so an argument out of place at that call still compiles and
   * binds the wrong view.
   */
  private FragmentConversationAnalysisBinding(LinearLayout rootView,
      LinearLayout actionItemsContainer, TextView actionItemsText, NestedScrollView analysisScroll,
      TabLayout analysisTabLayout, LinearLayout bulletPointsContainer, TextView bulletPointsText,
      TextView conversationName, ChipGroup dayChipGroup, HorizontalScrollView dayScrollView,
      LinearLayout decisionsContainer, TextView decisionsText, LinearLayout emptyState,
      MaterialButton generateAllButton, ProgressBar generateProgressBar,
      LinearLayout generateProgressLayout, TextView generateProgressText,
      LinearLayout loadingState, TextView loadingText, TextView summaryText, MaterialToolbar toolbar,
      LinearLayout topicsContainer, TextView topicsText, TextView urgencyBadge,
      LinearLayout urgencySignalsContainer, TextView urgencySignalsText) {
    this.rootView = rootView;
    this.actionItemsContainer = actionItemsContainer;
    this.actionItemsText = actionItemsText;
    this.analysisScroll = analysisScroll;
    this.analysisTabLayout = analysisTabLayout;
    this.bulletPointsContainer = bulletPointsContainer;
    this.bulletPointsText = bulletPointsText;
    this.conversationName = conversationName;
    this.dayChipGroup = dayChipGroup;
    this.dayScrollView = dayScrollView;
    this.decisionsContainer = decisionsContainer;
    this.decisionsText = decisionsText;
    this.emptyState = emptyState;
    this.generateAllButton = generateAllButton;
    this.generateProgressBar = generateProgressBar;
    this.generateProgressLayout = generateProgressLayout;
    this.generateProgressText = generateProgressText;
    this.loadingState = loadingState;
    this.loadingText = loadingText;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
    this.topicsContainer = topicsContainer;
    this.topicsText = topicsText;
    this.urgencyBadge = urgencyBadge;
    this.urgencySignalsContainer = urgencySignalsContainer;
    this.urgencySignalsText = urgencySignalsText;
  }

  /**
   * Returns the root with its LinearLayout type; it is the same object bind received.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without parent layout params and left unattached.
   */
  public static FragmentConversationAnalysisBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConversationAnalysisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root instead of
    // parent; parent only helps build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_conversation_analysis, parent, false);
    // Attaching happens by hand before bind, so a failed bind leaves the root already added to
    // parent. attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConversationAnalysisBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // id lives outside the labeled block so that after a break it still holds the failing id; only
    // the return inside the block leaves without reaching the throw.
    missingId: {
      // Checks run in this fixed order and the first null wins. With both toolbar and
      // actionItemsText absent, actionItemsText is checked second and fails there, so the message
      // names actionItemsText and toolbar is never looked up.
      id = R.id.actionItemsContainer;
      LinearLayout actionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionItemsContainer == null) {
        break missingId;
      }

      id = R.id.actionItemsText;
      TextView actionItemsText = ViewBindings.findChildViewById(rootView, id);
      if (actionItemsText == null) {
        break missingId;
      }

      id = R.id.analysisScroll;
      NestedScrollView analysisScroll = ViewBindings.findChildViewById(rootView, id);
      if (analysisScroll == null) {
        break missingId;
      }

      id = R.id.analysisTabLayout;
      TabLayout analysisTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisTabLayout == null) {
        break missingId;
      }

      id = R.id.bulletPointsContainer;
      LinearLayout bulletPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsContainer == null) {
        break missingId;
      }

      id = R.id.bulletPointsText;
      TextView bulletPointsText = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsText == null) {
        break missingId;
      }

      id = R.id.conversationName;
      TextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.dayChipGroup;
      ChipGroup dayChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (dayChipGroup == null) {
        break missingId;
      }

      id = R.id.dayScrollView;
      HorizontalScrollView dayScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dayScrollView == null) {
        break missingId;
      }

      id = R.id.decisionsContainer;
      LinearLayout decisionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (decisionsContainer == null) {
        break missingId;
      }

      id = R.id.decisionsText;
      TextView decisionsText = ViewBindings.findChildViewById(rootView, id);
      if (decisionsText == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.generateAllButton;
      MaterialButton generateAllButton = ViewBindings.findChildViewById(rootView, id);
      if (generateAllButton == null) {
        break missingId;
      }

      id = R.id.generateProgressBar;
      ProgressBar generateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (generateProgressBar == null) {
        break missingId;
      }

      id = R.id.generateProgressLayout;
      LinearLayout generateProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateProgressLayout == null) {
        break missingId;
      }

      id = R.id.generateProgressText;
      TextView generateProgressText = ViewBindings.findChildViewById(rootView, id);
      if (generateProgressText == null) {
        break missingId;
      }

      id = R.id.loadingState;
      LinearLayout loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topicsContainer;
      LinearLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      id = R.id.topicsText;
      TextView topicsText = ViewBindings.findChildViewById(rootView, id);
      if (topicsText == null) {
        break missingId;
      }

      id = R.id.urgencyBadge;
      TextView urgencyBadge = ViewBindings.findChildViewById(rootView, id);
      if (urgencyBadge == null) {
        break missingId;
      }

      id = R.id.urgencySignalsContainer;
      LinearLayout urgencySignalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (urgencySignalsContainer == null) {
        break missingId;
      }

      id = R.id.urgencySignalsText;
      TextView urgencySignalsText = ViewBindings.findChildViewById(rootView, id);
      if (urgencySignalsText == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new FragmentConversationAnalysisBinding((LinearLayout) rootView, actionItemsContainer,
          actionItemsText, analysisScroll, analysisTabLayout, bulletPointsContainer,
          bulletPointsText, conversationName, dayChipGroup, dayScrollView, decisionsContainer,
          decisionsText, emptyState, generateAllButton, generateProgressBar, generateProgressLayout,
          generateProgressText, loadingState, loadingText, summaryText, toolbar, topicsContainer,
          topicsText, urgencyBadge, urgencySignalsContainer, urgencySignalsText);
    }
    // The numeric id is turned into its full package:type/entry resource name, so a failure points
    // to the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and both inflate overloads surface it too because they end
    // in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
