/*
 * Binds the dialog_skill_manager layout, whose LinearLayout root holds a close button, a
 * RecyclerView and a subtitle text view. inflate reads the layout and defers to bind. bind looks
 * each child up and either builds the binding or throws, naming the first absent id.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

public final class DialogSkillManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final RecyclerView recyclerSkills;

  @NonNull
  public final TextView textSkillSubtitle;

  private DialogSkillManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull RecyclerView recyclerSkills,
      @NonNull TextView textSkillSubtitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerSkills = recyclerSkills;
    this.textSkillSubtitle = textSkillSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build layout params for
    // parent without adding the view, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_skill_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run btnClose, recyclerSkills, textSkillSubtitle. With both the RecyclerView and the
    // subtitle missing, the message names recyclerSkills.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerSkills;
      RecyclerView recyclerSkills = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkills == null) {
        break missingId;
      }

      id = R.id.textSkillSubtitle;
      TextView textSkillSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSkillSubtitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the cast needs a LinearLayout root.
      return new DialogSkillManagerBinding((LinearLayout) rootView, btnClose, recyclerSkills,
          textSkillSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
