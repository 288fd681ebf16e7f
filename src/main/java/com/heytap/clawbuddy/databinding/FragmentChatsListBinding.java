/*
 * Gives typed, non-null references to the nine required views of the fragment_chats_list layout,
 * whose top element is a ConstraintLayout. inflate builds the tree with the inflater and hands its
 * root to bind. bind looks up each child in a fixed order and stops at the first one missing,
 * reporting it by resource name. Otherwise it builds the instance that getRoot and the public
 * fields expose.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

public final class FragmentChatsListBinding {
  /**
   * Private; the same view passed to bind, reachable through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageButton clearSearchButton;

  public final LinearLayout emptyStateContainer;

  public final TextView emptyStateText;

  public final TextView headerTitle;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final MaterialCardView searchCard;

  public final EditText searchInput;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, after checking every view; it copies the references as given, so
   * argument order at that call must match the parameter list.
   */
  private FragmentChatsListBinding(ConstraintLayout rootView, ImageButton clearSearchButton,
      LinearLayout emptyStateContainer, TextView emptyStateText, TextView headerTitle,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialCardView searchCard,
      EditText searchInput, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateText = emptyStateText;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one and stays detached until the caller
   * adds it.
   */
  public static FragmentChatsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the layout root. Attaching is done
    // separately below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatsListBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out to the error path, which reads id; at that point id holds the id
    // of whichever lookup just returned null.
    missingId: {
      // For example, if searchInput and swipeRefreshLayout were both missing, the check for
      // searchInput fails first and the message names it alone.
      id = R.id.clearSearchButton;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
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

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentChatsListBinding((ConstraintLayout) rootView, clearSearchButton,
          emptyStateContainer, emptyStateText, headerTitle, progressBar, recyclerView, searchCard,
          searchInput, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name from getResourceName, so it shows the
    // resource entry rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
