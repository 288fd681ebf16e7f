/*
 * Gives typed, final references to the seventeen views with ids that this binding reads from the
 * fragment_discord layout, whose root is a ScrollView. inflate creates the view tree, optionally
 * adds it to a parent and passes the root to bind. bind can also be called on a root that was
 * inflated some other way. bind checks each view in a fixed order and either builds the binding or
 * throws naming the first id it could not find, so no partly bound instance exists.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.heytap.clawbuddy.R;

/**
 * All seventeen public fields are non-null and final once construction finishes. The views they
 * point to remain ordinary mutable views.
 */
public final class FragmentDiscordBinding implements ViewBinding {
    @NonNull
    public final TextView accountNameText;
    @NonNull
    public final LinearLayout channelSelectionLayout;
    @NonNull
    public final Button confirmChannelsButton;
    /**
     * Typed as MaterialCardView. The generic lookup in bind is cast to this type at assignment, so
     * the element with this id must be a MaterialCardView or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final MaterialCardView connectedLayout;
    @NonNull
    public final Button disconnectButton;
    @NonNull
    public final LinearLayout guildListContainer;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialCardView qrCard;
    @NonNull
    public final ImageView qrImageView;
    @NonNull
    public final MaterialButton qrLoginButton;
    @NonNull
    public final Button selectChannelsButton;
    @NonNull
    public final MaterialCardView statusCard;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button syncButton;
    @NonNull
    public final TextInputEditText tokenInput;
    @NonNull
    public final Button tokenLoginButton;

    /**
     * Returned by getRoot with the narrower ScrollView type that bind casts to.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Inflates without a parent. The root gets no parent-derived layout params until it is added
     * somewhere.
     */
    public static FragmentDiscordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDiscordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the root's layout attributes become
        // params of the parent's type. Attaching is done separately just below.
        View root = inflater.inflate(R.layout.fragment_discord, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, since addView is called on parent
            // without a check.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws with the root already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this constructor, after it has found every view, so no argument is checked
     * again here.
     */
    private FragmentDiscordBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView accountNameText,
            @NonNull LinearLayout channelSelectionLayout,
            @NonNull Button confirmChannelsButton,
            @NonNull MaterialCardView connectedLayout,
            @NonNull Button disconnectButton,
            @NonNull LinearLayout guildListContainer,
            @NonNull LinearLayout loginLayout,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialCardView qrCard,
            @NonNull ImageView qrImageView,
            @NonNull MaterialButton qrLoginButton,
            @NonNull Button selectChannelsButton,
            @NonNull MaterialCardView statusCard,
            @NonNull TextView statusText,
            @NonNull Button syncButton,
            @NonNull TextInputEditText tokenInput,
            @NonNull Button tokenLoginButton
    ) {
        this.rootView = rootView;
        this.accountNameText = accountNameText;
        this.channelSelectionLayout = channelSelectionLayout;
        this.confirmChannelsButton = confirmChannelsButton;
        this.connectedLayout = connectedLayout;
        this.disconnectButton = disconnectButton;
        this.guildListContainer = guildListContainer;
        this.loginLayout = loginLayout;
        this.progressBar = progressBar;
        this.qrCard = qrCard;
        this.qrImageView = qrImageView;
        this.qrLoginButton = qrLoginButton;
        this.selectChannelsButton = selectChannelsButton;
        this.statusCard = statusCard;
        this.statusText = statusText;
        this.syncButton = syncButton;
        this.tokenInput = tokenInput;
        this.tokenLoginButton = tokenLoginButton;
    }

    /**
     * Each lookup searches below rootView through ViewBindings.findChildViewById and is checked
     * before the next one runs. For example, if tokenInput were absent, the first fifteen lookups
     * pass, id holds R.id.tokenInput when the break fires, and tokenLoginButton is never looked
     * up.
     */
    @NonNull
    public static FragmentDiscordBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so at a break it holds the id that was just not found.
        int id;
        // The labeled block gives every failed check a single exit to the error code after it. The
        // block itself always ends in the return when all views exist.
        missingId:
        {
            id = R.id.accountNameText;
            TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
            if (accountNameText == null) {
                break missingId;
            }

            id = R.id.channelSelectionLayout;
            LinearLayout channelSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelSelectionLayout == null) {
                break missingId;
            }

            id = R.id.confirmChannelsButton;
            Button confirmChannelsButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmChannelsButton == null) {
                break missingId;
            }

            id = R.id.connectedLayout;
            MaterialCardView connectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectedLayout == null) {
                break missingId;
            }

            id = R.id.disconnectButton;
            Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (disconnectButton == null) {
                break missingId;
            }

            id = R.id.guildListContainer;
            LinearLayout guildListContainer = ViewBindings.findChildViewById(rootView, id);
            if (guildListContainer == null) {
                break missingId;
            }

            id = R.id.loginLayout;
            LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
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

            id = R.id.qrLoginButton;
            MaterialButton qrLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (qrLoginButton == null) {
                break missingId;
            }

            id = R.id.selectChannelsButton;
            Button selectChannelsButton = ViewBindings.findChildViewById(rootView, id);
            if (selectChannelsButton == null) {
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
            Button syncButton = ViewBindings.findChildViewById(rootView, id);
            if (syncButton == null) {
                break missingId;
            }

            id = R.id.tokenInput;
            TextInputEditText tokenInput = ViewBindings.findChildViewById(rootView, id);
            if (tokenInput == null) {
                break missingId;
            }

            id = R.id.tokenLoginButton;
            Button tokenLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (tokenLoginButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ScrollView. A root of another type makes
            // bind throw ClassCastException here, after all lookups have passed.
            return new FragmentDiscordBinding((ScrollView) rootView, accountNameText,
                    channelSelectionLayout, confirmChannelsButton, connectedLayout,
                    disconnectButton, guildListContainer, loginLayout, progressBar, qrCard,
                    qrImageView, qrLoginButton, selectChannelsButton, statusCard, statusText,
                    syncButton, tokenInput, tokenLoginButton);
        }
        // Only reached through a break. The resource name makes the message readable, and
        // getResourceName throws Resources.NotFoundException if the id is not known to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the rule that every binding handed out is
        // complete.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
