/*
 * Binds a login-style screen's layout, with QR image, pairing-code and phone-number views, to
 * typed fields so callers reach each widget directly. The inflate overloads create the view tree
 * and pass its root to bind. bind finds every required child by id in a fixed order and either
 * returns an instance holding them all or throws, naming the first missing id. The private
 * constructor makes bind the only source of instances, and all fields are final.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.heytap.clawbuddy.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any required view is missing.
 */
public final class FragmentWhatsappBinding {
  /**
   * Private and reached through getRoot; typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final Button clearCacheButton;

  /**
   * The text field and its surrounding TextInputLayout are bound separately: text is read from the
   * edit field, while hints and error messages usually go on the layout.
   */
  @NonNull
  public final TextInputEditText countryCodeInput;

  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final Button extractButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout pairingCodeContainer;

  @NonNull
  public final TextView pairingCodeText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final Button phoneLoginButton;

  @NonNull
  public final MaterialCardView phoneLoginCard;

  @NonNull
  public final Button phoneLoginToggle;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView qrCard;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final Button reloginButton;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button viewButton;

  /**
   * Stores each argument as given with no checks; bind has already rejected nulls.
   */
  private FragmentWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull Button clearCacheButton,
      @NonNull TextInputEditText countryCodeInput, @NonNull TextInputLayout countryCodeLayout,
      @NonNull Button extractButton, @NonNull Button loginButton,
      @NonNull LinearLayout pairingCodeContainer, @NonNull TextView pairingCodeText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull Button phoneLoginButton,
      @NonNull MaterialCardView phoneLoginCard, @NonNull Button phoneLoginToggle,
      @NonNull TextInputEditText phoneNumberInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialCardView qrCard, @NonNull ImageView qrImageView,
      @NonNull Button reloginButton, @NonNull MaterialCardView statusCard,
      @NonNull TextView statusText, @NonNull Button viewButton) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.clearCacheButton = clearCacheButton;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeLayout = countryCodeLayout;
    this.extractButton = extractButton;
    this.loginButton = loginButton;
    this.pairingCodeContainer = pairingCodeContainer;
    this.pairingCodeText = pairingCodeText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneLoginCard = phoneLoginCard;
    this.phoneLoginToggle = phoneLoginToggle;
    this.phoneNumberInput = phoneNumberInput;
    this.progressBar = progressBar;
    this.qrCard = qrCard;
    this.qrImageView = qrImageView;
    this.reloginButton = reloginButton;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.viewButton = viewButton;
  }

  /**
   * Returns the root view, the one a fragment returns from onCreateView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and its layout attributes unresolved, since no parent is given.
   */
  @NonNull
  public static FragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than parent, which bind
    // needs as its search root; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the attach, so if one fails the root stays added to parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Can bind a root inflated elsewhere, as long as it is a ConstraintLayout holding every id
   * below.
   */
  @NonNull
  public static FragmentWhatsappBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break lands on the throw after the block; the constructor call is reached only when all
    // lookups return a view.
    missingId: {
      // Lookups run in this order and stop at the first failure: if both qrCard and viewButton are
      // missing, only qrCard is reported.
      id = R.id.actionsContainer;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has the id.
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.clearCacheButton;
      Button clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.countryCodeInput;
      TextInputEditText countryCodeInput =
          ViewBindings.findChildViewById(rootView, id);
      if (countryCodeInput == null) {
        break missingId;
      }

      id = R.id.countryCodeLayout;
      TextInputLayout countryCodeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.extractButton;
      Button extractButton = ViewBindings.findChildViewById(rootView, id);
      if (extractButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.pairingCodeContainer;
      LinearLayout pairingCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pairingCodeContainer == null) {
        break missingId;
      }

      id = R.id.pairingCodeText;
      TextView pairingCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pairingCodeText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneLoginButton;
      Button phoneLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.phoneLoginCard;
      MaterialCardView phoneLoginCard =
          ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginCard == null) {
        break missingId;
      }

      id = R.id.phoneLoginToggle;
      Button phoneLoginToggle = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginToggle == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputEditText phoneNumberInput =
          ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrCard;
      MaterialCardView qrCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCard == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.reloginButton;
      Button reloginButton = ViewBindings.findChildViewById(rootView, id);
      if (reloginButton == null) {
        break missingId;
      }

      id = R.id.statusCard;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with a
      // ClassCastException after every lookup has succeeded.
      return new FragmentWhatsappBinding((ConstraintLayout) rootView, actionsContainer,
          clearCacheButton, countryCodeInput, countryCodeLayout, extractButton, loginButton,
          pairingCodeContainer, pairingCodeText, phoneInputLayout, phoneLoginButton, phoneLoginCard,
          phoneLoginToggle, phoneNumberInput, progressBar, qrCard, qrImageView, reloginButton,
          statusCard, statusText, viewButton);
    }
    // id still holds the value set just before the failing check; getResourceName turns it into a
    // name such as "<package>:id/qrCard".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
