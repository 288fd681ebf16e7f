/*
 * Binds the notification feed layout to typed view references: inflate turns the layout resource
 * into a view tree, and bind looks up each required child by id, then hands them all to the
 * private constructor. The root must itself be a SwipeRefreshLayout, which is exposed both through
 * getRoot and the swipeRefresh field. Both inflate overloads end in bind, so inflating a new tree
 * and binding an existing one fail the same way when an id is absent.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.heytap.clawbuddy.R;

public final class FragmentNotificationFeedBinding implements ViewBinding {
  /**
   * The top of the view tree, returned by getRoot; in this class it is the same object as
   * swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView catchupBanner;

  @NonNull
  public final TextView catchupBannerSubtitle;

  @NonNull
  public final TextView catchupBannerTitle;

  /**
   * One of seven filter chips; bind requires every chip, so removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipDeliveries;

  @NonNull
  public final Chip chipFinance;

  @NonNull
  public final Chip chipImportant;

  @NonNull
  public final Chip chipMessages;

  @NonNull
  public final Chip chipOtps;

  @NonNull
  public final Chip chipUrgent;

  @NonNull
  public final TextView digestHeader;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateText;

  /**
   * Looked up separately from the chips; bind does not check whether the chips are children of
   * this group.
   */
  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final LinearLayout headerArea;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it can never be the view a
   * missing-id error reports.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout workModeContainer;

  @NonNull
  public final TextView workModeLabel;

  @NonNull
  public final ImageView workModeToggle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentNotificationFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView catchupBanner, @NonNull TextView catchupBannerSubtitle,
      @NonNull TextView catchupBannerTitle, @NonNull Chip chipAll, @NonNull Chip chipDeliveries,
      @NonNull Chip chipFinance, @NonNull Chip chipImportant, @NonNull Chip chipMessages,
      @NonNull Chip chipOtps, @NonNull Chip chipUrgent, @NonNull TextView digestHeader,
      @NonNull LinearLayout emptyStateContainer, @NonNull TextView emptyStateText,
      @NonNull ChipGroup filterChipGroup, @NonNull HorizontalScrollView filterScrollView,
      @NonNull LinearLayout headerArea, @NonNull TextView headerTitle,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout workModeContainer, @NonNull TextView workModeLabel,
      @NonNull ImageView workModeToggle) {
    this.rootView = rootView;
    this.catchupBanner = catchupBanner;
    this.catchupBannerSubtitle = catchupBannerSubtitle;
    this.catchupBannerTitle = catchupBannerTitle;
    this.chipAll = chipAll;
    this.chipDeliveries = chipDeliveries;
    this.chipFinance = chipFinance;
    this.chipImportant = chipImportant;
    this.chipMessages = chipMessages;
    this.chipOtps = chipOtps;
    this.chipUrgent = chipUrgent;
    this.digestHeader = digestHeader;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateText = emptyStateText;
    this.filterChipGroup = filterChipGroup;
    this.filterScrollView = filterScrollView;
    this.headerArea = headerArea;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.workModeContainer = workModeContainer;
    this.workModeLabel = workModeLabel;
    this.workModeToggle = workModeToggle;
  }

  /**
   * Returns the root as a SwipeRefreshLayout, so callers can use its refresh API without a cast of
   * their own.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent and the caller
   * must place it in a hierarchy.
   */
  @NonNull
  public static FragmentNotificationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_notification_feed, parent, false);
    // A true attachToParent needs a non-null parent, or this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere; the root must be a SwipeRefreshLayout, or
   * the casts further down throw ClassCastException.
   */
  @NonNull
  public static FragmentNotificationFeedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block, id still names
    // the missing view.
    int id;
    // Each break skips the constructor and lands at the error path below; lookups run in a fixed
    // order and stop at the first missing view, so later ids are not checked.
    missingId: {
      id = R.id.catchup_banner;
      // findChildViewById searches below the root; a null result means no view in the tree carries
      // this id.
      MaterialCardView catchupBanner = ViewBindings.findChildViewById(rootView, id);
      if (catchupBanner == null) {
        break missingId;
      }

      id = R.id.catchup_banner_subtitle;
      TextView catchupBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (catchupBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.catchup_banner_title;
      TextView catchupBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (catchupBannerTitle == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipDeliveries;
      Chip chipDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (chipDeliveries == null) {
        break missingId;
      }

      id = R.id.chipFinance;
      Chip chipFinance = ViewBindings.findChildViewById(rootView, id);
      if (chipFinance == null) {
        break missingId;
      }

      id = R.id.chipImportant;
      Chip chipImportant = ViewBindings.findChildViewById(rootView, id);
      if (chipImportant == null) {
        break missingId;
      }

      id = R.id.chipMessages;
      Chip chipMessages = ViewBindings.findChildViewById(rootView, id);
      if (chipMessages == null) {
        break missingId;
      }

      id = R.id.chipOtps;
      Chip chipOtps = ViewBindings.findChildViewById(rootView, id);
      if (chipOtps == null) {
        break missingId;
      }

      id = R.id.chipUrgent;
      Chip chipUrgent = ViewBindings.findChildViewById(rootView, id);
      if (chipUrgent == null) {
        break missingId;
      }

      id = R.id.digest_header;
      TextView digestHeader = ViewBindings.findChildViewById(rootView, id);
      if (digestHeader == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filter_scroll_view;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.header_area;
      LinearLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because the root is the layout's
      // SwipeRefreshLayout; a root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.work_mode_container;
      LinearLayout workModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workModeContainer == null) {
        break missingId;
      }

      id = R.id.work_mode_label;
      TextView workModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (workModeLabel == null) {
        break missingId;
      }

      id = R.id.work_mode_toggle;
      ImageView workModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (workModeToggle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; rootView and swipeRefresh are passed
      // as the same object.
      return new FragmentNotificationFeedBinding((SwipeRefreshLayout) rootView, catchupBanner,
          catchupBannerSubtitle, catchupBannerTitle, chipAll, chipDeliveries, chipFinance,
          chipImportant, chipMessages, chipOtps, chipUrgent, digestHeader, emptyStateContainer,
          emptyStateText, filterChipGroup, filterScrollView, headerArea, headerTitle, recyclerView,
          swipeRefresh, workModeContainer, workModeLabel, workModeToggle);
    }
    // Example: if the layout lacks chipFinance, the lookups from catchup_banner through
    // chipDeliveries succeed, the break leaves id as R.id.chipFinance, and getResourceName turns
    // it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the caller gets no partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
