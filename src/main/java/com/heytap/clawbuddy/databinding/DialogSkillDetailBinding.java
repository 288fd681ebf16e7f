/*
 * Binds the dialog_skill_detail layout. inflate reads the layout and passes its root to bind,
 * which finds the install button, the readme progress bar and five text views. bind then builds
 * the binding with the root cast to LinearLayout. The fields are public final, so a holder of the
 * binding can read and change these views directly but cannot swap them for others.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

public final class DialogSkillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDetailInstall;

  @NonNull
  public final ProgressBar progressReadme;

  @NonNull
  public final TextView textDetailDescription;

  @NonNull
  public final TextView textDetailDownloads;

  @NonNull
  public final TextView textDetailName;

  @NonNull
  public final TextView textReadme;

  @NonNull
  public final TextView textViewOnClawHub;

  private DialogSkillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDetailInstall, @NonNull ProgressBar progressReadme,
      @NonNull TextView textDetailDescription, @NonNull TextView textDetailDownloads,
      @NonNull TextView textDetailName, @NonNull TextView textReadme,
      @NonNull TextView textViewOnClawHub) {
    this.rootView = rootView;
    this.btnDetailInstall = btnDetailInstall;
    this.progressReadme = progressReadme;
    this.textDetailDescription = textDetailDescription;
    this.textDetailDownloads = textDetailDownloads;
    this.textDetailName = textDetailName;
    this.textReadme = textReadme;
    this.textViewOnClawHub = textViewOnClawHub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type gives callers the LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static DialogSkillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attributes on the layout's root cannot be turned into layout params,
    // because the inflater has no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root rather than the
    // parent. Attaching, when asked for, is done on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_skill_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run from btnDetailInstall through textViewOnClawHub in order. If several children
    // are missing, only the first in that order is named, because id keeps its last value after
    // the break.
    missingId: {
      id = R.id.btnDetailInstall;
      MaterialButton btnDetailInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailInstall == null) {
        break missingId;
      }

      id = R.id.progressReadme;
      ProgressBar progressReadme = ViewBindings.findChildViewById(rootView, id);
      if (progressReadme == null) {
        break missingId;
      }

      id = R.id.textDetailDescription;
      TextView textDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDetailDescription == null) {
        break missingId;
      }

      id = R.id.textDetailDownloads;
      TextView textDetailDownloads = ViewBindings.findChildViewById(rootView, id);
      if (textDetailDownloads == null) {
        break missingId;
      }

      id = R.id.textDetailName;
      TextView textDetailName = ViewBindings.findChildViewById(rootView, id);
      if (textDetailName == null) {
        break missingId;
      }

      id = R.id.textReadme;
      TextView textReadme = ViewBindings.findChildViewById(rootView, id);
      if (textReadme == null) {
        break missingId;
      }

      id = R.id.textViewOnClawHub;
      TextView textViewOnClawHub = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnClawHub == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if a root other than a LinearLayout is passed to
      // bind directly.
      return new DialogSkillDetailBinding((LinearLayout) rootView, btnDetailInstall, progressReadme,
          textDetailDescription, textDetailDownloads, textDetailName, textReadme,
          textViewOnClawHub);
    }
    // Only reached after a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
