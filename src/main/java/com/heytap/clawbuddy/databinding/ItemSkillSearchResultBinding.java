/*
 * Holds typed references to the views of the item_skill_search_result layout, a LinearLayout root
 * with an install button and four text views. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated view to bind. Both routes end in bind, which
 * looks up each child by id and builds the instance only when all five are present. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the view tree it
 * was created from.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.clawbuddy.R;

public final class ItemSkillSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnInstall;

    @NonNull
    public final TextView textDownloads;

    @NonNull
    public final TextView textOwner;

    @NonNull
    public final TextView textResultDescription;

    @NonNull
    public final TextView textResultName;

    /**
     * Private, so every instance comes from bind, after each reference has been checked as
     * non-null.
     */
    private ItemSkillSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnInstall, @NonNull TextView textDownloads,
            @NonNull TextView textOwner, @NonNull TextView textResultDescription,
            @NonNull TextView textResultName) {
        this.rootView = rootView;
        this.btnInstall = btnInstall;
        this.textDownloads = textDownloads;
        this.textOwner = textOwner;
        this.textResultDescription = textResultDescription;
        this.textResultName = textResultName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkillSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so when attachToParent is true the parent must not be
        // null or addView throws.
        View root = inflater.inflate(R.layout.item_skill_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkillSearchResultBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btnInstall;
            MaterialButton btnInstall = ViewBindings.findChildViewById(rootView, id);
            if (btnInstall == null) {
                break missingId;
            }

            id = R.id.textDownloads;
            TextView textDownloads = ViewBindings.findChildViewById(rootView, id);
            if (textDownloads == null) {
                break missingId;
            }

            id = R.id.textOwner;
            TextView textOwner = ViewBindings.findChildViewById(rootView, id);
            if (textOwner == null) {
                break missingId;
            }

            id = R.id.textResultDescription;
            TextView textResultDescription = ViewBindings.findChildViewById(rootView, id);
            if (textResultDescription == null) {
                break missingId;
            }

            id = R.id.textResultName;
            TextView textResultName = ViewBindings.findChildViewById(rootView, id);
            if (textResultName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemSkillSearchResultBinding((LinearLayout) rootView, btnInstall,
                    textDownloads, textOwner, textResultDescription, textResultName);
        }
        // Reached only through a break, with id holding the first lookup that failed. For example,
        // if btnInstall and textDownloads are found but textOwner is not, the message names the
        // textOwner id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
