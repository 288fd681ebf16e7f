/*
 * Binds the activity_welcome layout, a ConstraintLayout root holding a hero image, a title, a
 * tagline, a description, an on-device badge, a privacy note and a get-started button, to typed
 * final fields. inflate creates the tree from the layout resource and forwards the root to bind.
 * bind resolves each of the seven views by id and builds the holder only when every lookup
 * succeeds. A missing view aborts with a NullPointerException naming its id.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

public final class ActivityWelcomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this id is not a MaterialButton, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final LinearLayout onDeviceBadge;

  @NonNull
  public final TextView privacyNote;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final ImageView welcomeHero;

  @NonNull
  public final TextView welcomeTagline;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Private, so a holder exists only through bind, after all seven views have been found.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull LinearLayout onDeviceBadge,
      @NonNull TextView privacyNote, @NonNull TextView welcomeDescription,
      @NonNull ImageView welcomeHero, @NonNull TextView welcomeTagline,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.onDeviceBadge = onDeviceBadge;
    this.privacyNote = privacyNote;
    this.welcomeDescription = welcomeDescription;
    this.welcomeHero = welcomeHero;
    this.welcomeTagline = welcomeTagline;
    this.welcomeTitle = welcomeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params, but attaching is done separately
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_get_started;
      // Lookups run in field order and stop at the first absent view, so with welcome_hero and
      // welcome_title both missing, the message names welcome_hero.
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.on_device_badge;
      LinearLayout onDeviceBadge = ViewBindings.findChildViewById(rootView, id);
      if (onDeviceBadge == null) {
        break missingId;
      }

      id = R.id.privacy_note;
      TextView privacyNote = ViewBindings.findChildViewById(rootView, id);
      if (privacyNote == null) {
        break missingId;
      }

      id = R.id.welcome_description;
      TextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDescription == null) {
        break missingId;
      }

      id = R.id.welcome_hero;
      ImageView welcomeHero = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHero == null) {
        break missingId;
      }

      id = R.id.welcome_tagline;
      TextView welcomeTagline = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTagline == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnGetStarted, onDeviceBadge,
          privacyNote, welcomeDescription, welcomeHero, welcomeTagline, welcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
