/*
 * Binds the inbox screen's layout to typed fields, so callers reach each widget directly instead
 * of looking it up by id each time. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up every required child in a fixed order and
 * either builds an instance holding all of them or throws, naming the first id it could not find.
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and assigned once.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.heytap.clawbuddy.R;

/**
 * An instance exists only after bind has found every required view, so none of the public fields
 * below is ever null.
 */
public final class FragmentUnifiedInboxBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton analyzeButton;

  @NonNull
  public final ImageButton backButton;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references rather than drawing
   * anything itself, so it is bound mainly for reading or changing those references.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final CheckBox checkboxGmail;

  @NonNull
  public final CheckBox checkboxSMS;

  @NonNull
  public final Chip chipAll;

  /**
   * Held as a plain View while the other chips are typed as Chip, so Chip or checkbox methods on
   * it need a cast.
   */
  @NonNull
  public final View chipMentions;

  @NonNull
  public final Chip chipPlatforms;

  @NonNull
  public final Chip chipUnread;

  @NonNull
  public final Chip chipUrgent;

  @NonNull
  public final Chip chipVip;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout platformListContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchResultsText;

  @NonNull
  public final ImageButton searchToggleButton;

  /**
   * Also a plain View; only View-level calls such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View shimmerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores its arguments and checks none of them, relying on bind to have rejected any
   * missing view first.
   */
  private FragmentUnifiedInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton analyzeButton, @NonNull ImageButton backButton,
      @NonNull CheckBox checkboxGmail, @NonNull CheckBox checkboxSMS, @NonNull Chip chipAll,
      @NonNull View chipMentions, @NonNull Chip chipPlatforms, @NonNull Chip chipUnread,
      @NonNull Chip chipUrgent, @NonNull Chip chipVip, @NonNull ImageButton clearSearchButton,
      @NonNull Barrier contentBarrier, @NonNull LinearLayout emptyStateContainer,
      @NonNull TextView emptyStateText, @NonNull ChipGroup filterChipGroup,
      @NonNull LinearLayout filterContainer, @NonNull HorizontalScrollView filterScrollView,
      @NonNull LinearLayout headerSection, @NonNull TextView headerTitle,
      @NonNull LinearLayout platformListContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCardView searchCard,
      @NonNull EditText searchInput, @NonNull TextView searchResultsText,
      @NonNull ImageButton searchToggleButton, @NonNull View shimmerView,
      @NonNull TextView statusText, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.analyzeButton = analyzeButton;
    this.backButton = backButton;
    this.checkboxGmail = checkboxGmail;
    this.checkboxSMS = checkboxSMS;
    this.chipAll = chipAll;
    this.chipMentions = chipMentions;
    this.chipPlatforms = chipPlatforms;
    this.chipUnread = chipUnread;
    this.chipUrgent = chipUrgent;
    this.chipVip = chipVip;
    this.clearSearchButton = clearSearchButton;
    this.contentBarrier = contentBarrier;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateText = emptyStateText;
    this.filterChipGroup = filterChipGroup;
    this.filterContainer = filterContainer;
    this.filterScrollView = filterScrollView;
    this.headerSection = headerSection;
    this.headerTitle = headerTitle;
    this.platformListContainer = platformListContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
    this.searchResultsText = searchResultsText;
    this.searchToggleButton = searchToggleButton;
    this.shimmerView = shimmerView;
    this.statusText = statusText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the layout's root, the view a fragment hands back from onCreateView or that a caller
   * adds to a hierarchy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any parent and the
   * returned root is left detached.
   */
  @NonNull
  public static FragmentUnifiedInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentUnifiedInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false still lets it create layout params suited
    // to that parent, but makes it return the layout's own root; with true it would return parent,
    // and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_unified_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere, provided it is a ConstraintLayout
   * and contains every required id.
   */
  @NonNull
  public static FragmentUnifiedInboxBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any check skips the return at the end of this block and falls through to the
    // throw; only the path where every lookup succeeds returns.
    missingId: {
      // The lookup order decides which id is reported when several are missing: if both backButton
      // and searchInput are absent, backButton is named because it is checked first.
      id = R.id.analyzeButton;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when no view carries the id.
      MaterialButton analyzeButton = ViewBindings.findChildViewById(rootView, id);
      if (analyzeButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkboxGmail;
      CheckBox checkboxGmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGmail == null) {
        break missingId;
      }

      id = R.id.checkboxSMS;
      CheckBox checkboxSMS = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSMS == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipMentions;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View chipMentions = ViewBindings.findChildViewById(rootView, id);
      if (chipMentions == null) {
        break missingId;
      }

      id = R.id.chipPlatforms;
      Chip chipPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (chipPlatforms == null) {
        break missingId;
      }

      id = R.id.chipUnread;
      Chip chipUnread = ViewBindings.findChildViewById(rootView, id);
      if (chipUnread == null) {
        break missingId;
      }

      id = R.id.chipUrgent;
      Chip chipUrgent = ViewBindings.findChildViewById(rootView, id);
      if (chipUrgent == null) {
        break missingId;
      }

      id = R.id.chipVip;
      Chip chipVip = ViewBindings.findChildViewById(rootView, id);
      if (chipVip == null) {
        break missingId;
      }

      id = R.id.clearSearchButton;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView =
          ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.headerSection;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.platformListContainer;
      LinearLayout platformListContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (platformListContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchResultsText;
      TextView searchResultsText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsText == null) {
        break missingId;
      }

      id = R.id.searchToggleButton;
      ImageButton searchToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (searchToggleButton == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, and only after every lookup has succeeded.
      return new FragmentUnifiedInboxBinding((ConstraintLayout) rootView, analyzeButton, backButton,
          checkboxGmail, checkboxSMS, chipAll, chipMentions, chipPlatforms, chipUnread, chipUrgent,
          chipVip, clearSearchButton, contentBarrier, emptyStateContainer, emptyStateText,
          filterChipGroup, filterContainer, filterScrollView, headerSection, headerTitle,
          platformListContainer, progressBar, recyclerView, searchCard, searchInput,
          searchResultsText, searchToggleButton, shimmerView, statusText, swipeRefreshLayout);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the package:type/entry form, for example "<package>:id/searchInput" when searchInput
    // is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with the full
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
