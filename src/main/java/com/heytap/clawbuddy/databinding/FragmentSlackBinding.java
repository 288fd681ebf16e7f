/*
 * Binds a layout with a ConstraintLayout root to typed references for its login card, cookie and
 * token inputs, buttons, progress indicator, status card and the user and workspace texts. inflate
 * creates the tree and hands it to bind. bind looks up all twenty-one children by id in a fixed
 * order, stops at the first missing one with an exception, and builds the instance only when every
 * lookup succeeds.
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
import com.google.android.material.textfield.TextInputEditText;
import com.heytap.clawbuddy.R;

public final class FragmentSlackBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final Button clearCacheButton;

  /**
   * cookieInput and tokenInput share a type and differ only by id, so swapping their ids in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final TextInputEditText cookieInput;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final Button extractButton;

  /**
   * findChildViewById's result is cast to the field's type, so a view of another class under this
   * id fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final MaterialCardView loginLayout;

  @NonNull
  public final Button manualConnectButton;

  @NonNull
  public final LinearLayout manualTokenLayout;

  @NonNull
  public final Button pasteCookieButton;

  @NonNull
  public final Button pasteTokenButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button showManualButton;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText tokenInput;

  @NonNull
  public final TextView userText;

  @NonNull
  public final Button viewButton;

  /**
   * The only button typed as MaterialButton; the others are Button, which a MaterialButton also
   * satisfies because it extends Button.
   */
  @NonNull
  public final MaterialButton webLoginButton;

  @NonNull
  public final MaterialCardView workspaceInfoLayout;

  @NonNull
  public final TextView workspaceText;

  /**
   * Private, so instances exist only through bind, after each view has been found.
   */
  private FragmentSlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonsLayout, @NonNull Button clearCacheButton,
      @NonNull TextInputEditText cookieInput, @NonNull Button disconnectButton,
      @NonNull Button extractButton, @NonNull MaterialCardView loginLayout,
      @NonNull Button manualConnectButton, @NonNull LinearLayout manualTokenLayout,
      @NonNull Button pasteCookieButton, @NonNull Button pasteTokenButton,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull Button showManualButton, @NonNull MaterialCardView statusCard,
      @NonNull TextView statusText, @NonNull TextInputEditText tokenInput,
      @NonNull TextView userText, @NonNull Button viewButton,
      @NonNull MaterialButton webLoginButton, @NonNull MaterialCardView workspaceInfoLayout,
      @NonNull TextView workspaceText) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.clearCacheButton = clearCacheButton;
    this.cookieInput = cookieInput;
    this.disconnectButton = disconnectButton;
    this.extractButton = extractButton;
    this.loginLayout = loginLayout;
    this.manualConnectButton = manualConnectButton;
    this.manualTokenLayout = manualTokenLayout;
    this.pasteCookieButton = pasteCookieButton;
    this.pasteTokenButton = pasteTokenButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.showManualButton = showManualButton;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.tokenInput = tokenInput;
    this.userText = userText;
    this.viewButton = viewButton;
    this.webLoginButton = webLoginButton;
    this.workspaceInfoLayout = workspaceInfoLayout;
    this.workspaceText = workspaceText;
  }

  /**
   * Narrowed to ConstraintLayout, so callers need no cast to use constraint-specific APIs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentSlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root; attaching happens
    // next only on request.
    View root = inflater.inflate(R.layout.fragment_slack, parent, false);
    // A true attachToParent requires a non-null parent, otherwise this throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlackBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks to the error path below; views after the failing one are never
    // looked up.
    missingId: {
      id = R.id.action_buttons_layout;
      // A null result means no view below the root carries this id.
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_button;
      Button clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.cookie_input;
      TextInputEditText cookieInput = ViewBindings.findChildViewById(rootView, id);
      if (cookieInput == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.extract_button;
      Button extractButton = ViewBindings.findChildViewById(rootView, id);
      if (extractButton == null) {
        break missingId;
      }

      id = R.id.login_layout;
      MaterialCardView loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.manual_connect_button;
      Button manualConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (manualConnectButton == null) {
        break missingId;
      }

      id = R.id.manual_token_layout;
      LinearLayout manualTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualTokenLayout == null) {
        break missingId;
      }

      id = R.id.paste_cookie_button;
      Button pasteCookieButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteCookieButton == null) {
        break missingId;
      }

      id = R.id.paste_token_button;
      Button pasteTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteTokenButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.show_manual_button;
      Button showManualButton = ViewBindings.findChildViewById(rootView, id);
      if (showManualButton == null) {
        break missingId;
      }

      id = R.id.status_card;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.token_input;
      TextInputEditText tokenInput = ViewBindings.findChildViewById(rootView, id);
      if (tokenInput == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.view_button;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.web_login_button;
      MaterialButton webLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (webLoginButton == null) {
        break missingId;
      }

      id = R.id.workspace_info_layout;
      MaterialCardView workspaceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (workspaceInfoLayout == null) {
        break missingId;
      }

      id = R.id.workspace_text;
      TextView workspaceText = ViewBindings.findChildViewById(rootView, id);
      if (workspaceText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentSlackBinding((ConstraintLayout) rootView, actionButtonsLayout,
          clearCacheButton, cookieInput, disconnectButton, extractButton, loginLayout,
          manualConnectButton, manualTokenLayout, pasteCookieButton, pasteTokenButton, progressBar,
          progressText, showManualButton, statusCard, statusText, tokenInput, userText, viewButton,
          webLoginButton, workspaceInfoLayout, workspaceText);
    }
    // Example: if only workspace_text is missing, the twenty earlier lookups pass, the break
    // leaves id as R.id.workspace_text, and getResourceName gives the package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
