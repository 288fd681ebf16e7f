/*
 * Binds the fragment_instagram layout, whose root is a ConstraintLayout, to typed fields for its
 * child views. inflate loads the layout, adds it to a parent if asked, and passes the root to
 * bind. bind looks up thirteen child views by id in a fixed order. Only when every one is found
 * does it build the binding through the private constructor; the first lookup that returns null
 * ends the search with a NullPointerException naming that id. Callers then reach the views through
 * the public final fields and the root through getRoot.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

public final class FragmentInstagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView accountInfoLayout;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final Button clearCacheButton;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final Button extractButton;

  @NonNull
  public final MaterialCardView loginLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final MaterialButton webLoginButton;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentInstagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView accountInfoLayout, @NonNull LinearLayout actionButtonsLayout,
      @NonNull Button clearCacheButton, @NonNull Button disconnectButton,
      @NonNull Button extractButton, @NonNull MaterialCardView loginLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull MaterialCardView statusCard, @NonNull TextView statusText,
      @NonNull TextView usernameText, @NonNull Button viewButton,
      @NonNull MaterialButton webLoginButton) {
    this.rootView = rootView;
    this.accountInfoLayout = accountInfoLayout;
    this.actionButtonsLayout = actionButtonsLayout;
    this.clearCacheButton = clearCacheButton;
    this.disconnectButton = disconnectButton;
    this.extractButton = extractButton;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.usernameText = usernameText;
    this.viewButton = viewButton;
    this.webLoginButton = webLoginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false so that it returns the layout's own root, which
    // bind must cast, rather than the parent. The parent is still used to build the root's layout
    // parameters, and the add, if any, happens below.
    View root = inflater.inflate(R.layout.fragment_instagram, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so if a lookup fails and throws, the inflated view stays in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInstagramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. The checks run in this fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.account_info_layout;
      // findChildViewById searches the children of rootView and returns null when no view with
      // this id is found there.
      MaterialCardView accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = R.id.action_buttons_layout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.clearCacheButton;
      Button clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.extractButton;
      Button extractButton = ViewBindings.findChildViewById(rootView, id);
      if (extractButton == null) {
        break missingId;
      }

      id = R.id.login_layout;
      MaterialCardView loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.status_card;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.webLoginButton;
      MaterialButton webLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (webLoginButton == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed. The cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentInstagramBinding((ConstraintLayout) rootView, accountInfoLayout,
          actionButtonsLayout, clearCacheButton, disconnectButton, extractButton, loginLayout,
          progressBar, progressText, statusCard, statusText, usernameText, viewButton,
          webLoginButton);
    }
    // Example: if the layout lacks progressText, the first seven lookups succeed and id holds
    // R.id.progressText at the break. That id is then turned into its full resource name for the
    // message, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown instead of returned as null, so callers never need to check bind's
    // @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
