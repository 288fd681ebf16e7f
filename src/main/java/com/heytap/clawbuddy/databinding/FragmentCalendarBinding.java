/*
 * Binds the calendar layout, fragment_calendar, to typed references. inflate builds the tree and
 * hands its root, a ConstraintLayout, to bind. bind resolves fifteen children by ID and returns a
 * holder whose fields never change, or throws, naming the first ID it cannot find. Callers use the
 * children through the public final fields and place the root through getRoot.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.heytap.clawbuddy.R;

/**
 * Holds the root and fifteen required children. Instances come only from bind, and their
 * references never change.
 */
public final class FragmentCalendarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * One of two RecyclerView fields, the other being recyclerView. They have separate IDs,
   * calendar_grid and recycler_view, and bind fails unless both exist.
   */
  @NonNull
  public final RecyclerView calendarGrid;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout monthNavContainer;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton prevMonthButton;

  /**
   * progress_bar is also an ID in the analysis layout. The lookup stays inside this root's tree,
   * so it gets this layout's view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its ID, tabLayout, keeps camelCase, unlike the snake_case IDs of the other fourteen children.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageButton todayButton;

  @NonNull
  public final MaterialCardView weekStripCard;

  /**
   * Private. bind calls it only after all fifteen lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RecyclerView calendarGrid,
      @NonNull LinearLayout emptyStateContainer, @NonNull TextView emptyStateText,
      @NonNull LinearLayout headerContainer, @NonNull TextView headerTitle,
      @NonNull LinearLayout monthNavContainer, @NonNull TextView monthYearText,
      @NonNull ImageButton nextMonthButton, @NonNull ImageButton prevMonthButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull ImageButton todayButton,
      @NonNull MaterialCardView weekStripCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.calendarGrid = calendarGrid;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateText = emptyStateText;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
    this.monthNavContainer = monthNavContainer;
    this.monthYearText = monthYearText;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.todayButton = todayButton;
    this.weekStripCard = weekStripCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_width and layout_height attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the calendar root and not parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // parent must be non-null here. The root is attached before bind, so if a child is missing the
    // exception comes after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all fifteen IDs. If more than one
   * is missing, the first in lookup order is reported.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break keeps the failed ID in id and skips to the throw after the block.
    missingId: {
      id = R.id.back_button;
      // If rootView is not a ViewGroup, this first lookup already returns null, and back_button is
      // the ID reported.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.calendar_grid;
      RecyclerView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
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

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.month_nav_container;
      LinearLayout monthNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthNavContainer == null) {
        break missingId;
      }

      id = R.id.month_year_text;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.next_month_button;
      ImageButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.prev_month_button;
      ImageButton prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.today_button;
      ImageButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.week_strip_card;
      MaterialCardView weekStripCard = ViewBindings.findChildViewById(rootView, id);
      if (weekStripCard == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all the lookups, so a root of the wrong type fails
      // only once every child has been found.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, backButton, calendarGrid,
          emptyStateContainer, emptyStateText, headerContainer, headerTitle, monthNavContainer,
          monthYearText, nextMonthButton, prevMonthButton, progressBar, recyclerView, tabLayout,
          todayButton, weekStripCard);
    }
    // If next_month_button is missing, for example, the message ends with id/next_month_button.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
