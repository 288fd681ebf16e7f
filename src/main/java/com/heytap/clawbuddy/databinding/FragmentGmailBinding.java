/*
 * Holds typed, final references to the eleven views with ids that this binding reads from the
 * fragment_gmail layout, whose root is a ConstraintLayout. inflate builds that tree, attaches it
 * to a parent if asked and then passes the root to bind. bind can also be used on a root obtained
 * elsewhere. bind looks up every view in a fixed order and either constructs the binding with all
 * of them or throws naming the first id it could not find.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

/**
 * Once bind returns, all eleven public fields are non-null. They are final and never reassigned,
 * though the views themselves stay mutable.
 */
public final class FragmentGmailBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView accountPickerCard;
    @NonNull
    public final RadioGroup accountRadioGroup;
    @NonNull
    public final LinearLayout actionsContainer;
    @NonNull
    public final MaterialButton chooseAccountButton;
    @NonNull
    public final RecyclerView conversationsRecyclerView;
    @NonNull
    public final LinearLayout emptyStateView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Declared as a plain Button, unlike the two MaterialButton fields. A MaterialButton in the
     * layout still fits here because it extends Button.
     */
    @NonNull
    public final Button signOutButton;
    @NonNull
    public final MaterialCardView statusCard;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final MaterialButton syncButton;

    /**
     * Returned by getRoot with the ConstraintLayout type that bind casts the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inflates without a parent, so the root has no parent-derived layout params until it is added
     * somewhere.
     */
    public static FragmentGmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout attributes become params
        // of the parent's type. Attach is always false, and attaching is done just below.
        View root = inflater.inflate(R.layout.fragment_gmail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on parent directly.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already in the parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after every lookup has returned a view, so the arguments are stored
     * without further checks.
     */
    private FragmentGmailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView accountPickerCard,
            @NonNull RadioGroup accountRadioGroup,
            @NonNull LinearLayout actionsContainer,
            @NonNull MaterialButton chooseAccountButton,
            @NonNull RecyclerView conversationsRecyclerView,
            @NonNull LinearLayout emptyStateView,
            @NonNull ProgressBar progressBar,
            @NonNull Button signOutButton,
            @NonNull MaterialCardView statusCard,
            @NonNull TextView statusText,
            @NonNull MaterialButton syncButton
    ) {
        this.rootView = rootView;
        this.accountPickerCard = accountPickerCard;
        this.accountRadioGroup = accountRadioGroup;
        this.actionsContainer = actionsContainer;
        this.chooseAccountButton = chooseAccountButton;
        this.conversationsRecyclerView = conversationsRecyclerView;
        this.emptyStateView = emptyStateView;
        this.progressBar = progressBar;
        this.signOutButton = signOutButton;
        this.statusCard = statusCard;
        this.statusText = statusText;
        this.syncButton = syncButton;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than
     * rootView itself. For example, if accountRadioGroup were absent, the accountPickerCard lookup
     * passes, id becomes R.id.accountRadioGroup, the null check breaks out, and the exception
     * names that id. The nine lookups after it are never made.
     */
    @NonNull
    public static FragmentGmailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all failed checks one exit to the error code that follows. The
        // block ends in a return whenever every view is present.
        missingId:
        {
            id = R.id.accountPickerCard;
            MaterialCardView accountPickerCard = ViewBindings.findChildViewById(rootView, id);
            if (accountPickerCard == null) {
                break missingId;
            }

            id = R.id.accountRadioGroup;
            RadioGroup accountRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (accountRadioGroup == null) {
                break missingId;
            }

            id = R.id.actionsContainer;
            LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.chooseAccountButton;
            MaterialButton chooseAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseAccountButton == null) {
                break missingId;
            }

            id = R.id.conversationsRecyclerView;
            RecyclerView conversationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (conversationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyStateView;
            LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.signOutButton;
            Button signOutButton = ViewBindings.findChildViewById(rootView, id);
            if (signOutButton == null) {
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

            id = R.id.syncButton;
            MaterialButton syncButton = ViewBindings.findChildViewById(rootView, id);
            if (syncButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Another root type
            // throws ClassCastException here, after all eleven lookups have succeeded.
            return new FragmentGmailBinding((ConstraintLayout) rootView, accountPickerCard,
                    accountRadioGroup, actionsContainer, chooseAccountButton,
                    conversationsRecyclerView, emptyStateView, progressBar, signOutButton,
                    statusCard, statusText, syncButton);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException if the
        // id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with some views
        // left unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
