/*
 * Binds the fragment_linkedin layout, with a ConstraintLayout root, to eleven typed child views.
 * They are three cards, a progress bar, two text views and five buttons. inflate loads the layout,
 * adds it to a parent if asked and passes the root to bind. bind fetches each child by id in a
 * fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentLinkedinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView accountInfoLayout;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final MaterialButton autoLoginButton;

  @NonNull
  public final Button curlLoginButton;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final MaterialCardView loginLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final Button webLoginButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentLinkedinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView accountInfoLayout, @NonNull TextView accountNameText,
      @NonNull MaterialButton autoLoginButton, @NonNull Button curlLoginButton,
      @NonNull Button disconnectButton, @NonNull MaterialCardView loginLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView statusCard,
      @NonNull TextView statusText, @NonNull Button syncButton, @NonNull Button webLoginButton) {
    this.rootView = rootView;
    this.accountInfoLayout = accountInfoLayout;
    this.accountNameText = accountNameText;
    this.autoLoginButton = autoLoginButton;
    this.curlLoginButton = curlLoginButton;
    this.disconnectButton = disconnectButton;
    this.loginLayout = loginLayout;
    this.progressBar = progressBar;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.syncButton = syncButton;
    this.webLoginButton = webLoginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than the parent, which bind needs
    // for its cast. The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_linkedin, parent, false);
    // true is valid only with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so the break carries the id of the lookup that failed,
    // and views after it are never searched for.
    missingId: {
      id = R.id.account_info_layout;
      MaterialCardView accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = R.id.account_name_text;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.autoLoginButton;
      // The generic result is cast to MaterialButton on assignment. If the view under this id has
      // another type, this throws ClassCastException instead of taking the break.
      MaterialButton autoLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (autoLoginButton == null) {
        break missingId;
      }

      id = R.id.curlLoginButton;
      Button curlLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (curlLoginButton == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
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

      id = R.id.syncButton;
      Button syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.webLoginButton;
      Button webLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (webLoginButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentLinkedinBinding((ConstraintLayout) rootView, accountInfoLayout,
          accountNameText, autoLoginButton, curlLoginButton, disconnectButton, loginLayout,
          progressBar, statusCard, statusText, syncButton, webLoginButton);
    }
    // Example: if only syncButton is missing, nine lookups pass and id is R.id.syncButton at the
    // break. Its resource name goes into the message, and webLoginButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
