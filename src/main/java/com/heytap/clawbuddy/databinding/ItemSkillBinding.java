/*
 * Binds the skill list row layout to typed references for its delete button, enable switch and
 * three text views. inflate loads the layout and calls bind. bind finds each child by id in order
 * and builds the binding only when all five exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.heytap.clawbuddy.R;

/**
 * The root is a LinearLayout, and getRoot returns it with that type. Only bind can create
 * instances.
 */
public final class ItemSkillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnDeleteSkill;
    /**
     * A SwitchMaterial, so the toggle state and its listener are reached through this field.
     */
    @NonNull
    public final SwitchMaterial switchSkillEnabled;
    @NonNull
    public final TextView textSkillDescription;
    @NonNull
    public final TextView textSkillName;
    @NonNull
    public final TextView textSkillSource;

    /**
     * Called by bind alone, after every lookup succeeded, which is what keeps each field non-null.
     */
    private ItemSkillBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDeleteSkill,
            @NonNull SwitchMaterial switchSkillEnabled,
            @NonNull TextView textSkillDescription, @NonNull TextView textSkillName,
            @NonNull TextView textSkillSource) {
        this.rootView = rootView;
        this.btnDeleteSkill = btnDeleteSkill;
        this.switchSkillEnabled = switchSkillEnabled;
        this.textSkillDescription = textSkillDescription;
        this.textSkillName = textSkillName;
        this.textSkillSource = textSkillSource;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkillBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before looking up its child, so a break leaves id naming the view that
        // was missing. For example, an absent text_skill_name stops the sequence after the
        // description lookup.
        missingId: {
            id = R.id.btn_delete_skill;
            ImageButton btnDeleteSkill = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteSkill == null) {
                break missingId;
            }

            id = R.id.switch_skill_enabled;
            SwitchMaterial switchSkillEnabled = ViewBindings.findChildViewById(rootView, id);
            if (switchSkillEnabled == null) {
                break missingId;
            }

            id = R.id.text_skill_description;
            TextView textSkillDescription = ViewBindings.findChildViewById(rootView, id);
            if (textSkillDescription == null) {
                break missingId;
            }

            id = R.id.text_skill_name;
            TextView textSkillName = ViewBindings.findChildViewById(rootView, id);
            if (textSkillName == null) {
                break missingId;
            }

            id = R.id.text_skill_source;
            TextView textSkillSource = ViewBindings.findChildViewById(rootView, id);
            if (textSkillSource == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups succeed. A root of
            // another type fails here with ClassCastException.
            return new ItemSkillBinding((LinearLayout) rootView, btnDeleteSkill, switchSkillEnabled,
                    textSkillDescription, textSkillName, textSkillSource);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Without a parent, the row is not attached and its root layout_ attributes are not applied
     * until it is added somewhere.
     */
    @NonNull
    public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
