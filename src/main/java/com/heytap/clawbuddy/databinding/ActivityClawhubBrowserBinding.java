/*
 * Binds the activity_clawhub_browser layout, which holds a search field, a progress bar, a skills
 * list, a status text and a toolbar, to typed fields. inflate creates the tree from the layout
 * resource and passes the root to bind. bind resolves each of the five views by id and builds the
 * holder only once all of them are found. The root must be a LinearLayout, since bind casts it,
 * and the holder keeps the views in final fields, so each binding reflects exactly one inflated
 * tree.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.heytap.clawbuddy.R;

public final class ActivityClawhubBrowserBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSkills;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityClawhubBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerSkills, @NonNull TextView textStatus,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.progressBar = progressBar;
    this.recyclerSkills = recyclerSkills;
    this.textStatus = textStatus;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClawhubBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClawhubBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params even when the
    // root is not attached. Attaching happens below through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_clawhub_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClawhubBrowserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_search;
      // Lookups run in field order, so when several views are missing the earliest one decides the
      // message: with both progress_bar and toolbar absent, the exception names progress_bar.
      TextInputEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_skills;
      RecyclerView recyclerSkills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkills == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityClawhubBrowserBinding((LinearLayout) rootView, editSearch, progressBar,
          recyclerSkills, textStatus, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
