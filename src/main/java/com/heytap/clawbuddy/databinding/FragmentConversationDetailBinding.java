/*
 * Holds typed, final references to the twenty-one views with ids that this binding reads from the
 * fragment_conversation_detail layout, so callers use fields instead of repeated lookups. Callers
 * get an instance from inflate, which builds the view tree from that layout, attaches it if asked
 * and then passes the new root to bind. They can also call bind directly on a root they already
 * hold. bind looks up every view in a fixed order and either builds the binding once all are
 * present or throws at the first missing one. getRoot hands back the CoordinatorLayout at the top
 * of the tree.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.heytap.clawbuddy.R;

/**
 * Every public field is non-null once an instance exists, because bind never reaches the
 * constructor while any lookup has returned null.
 */
public final class FragmentConversationDetailBinding implements ViewBinding {
    @NonNull
    public final ImageButton aiReplyButton;
    @NonNull
    public final MaterialCardView analysisCard;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageButton attachButton;
    @NonNull
    public final LinearLayout composeBar;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final TextInputEditText messageInput;
    @NonNull
    public final RecyclerView messagesRecyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final ProgressBar sendingProgress;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout toolbarAvatarContainer;
    @NonNull
    public final ShapeableImageView toolbarAvatarImage;
    @NonNull
    public final TextView toolbarAvatarInitial;
    @NonNull
    public final TextView toolbarContactName;
    @NonNull
    public final TextView typingIndicator;
    @NonNull
    public final LinearLayout typingIndicatorContainer;
    @NonNull
    public final TextView urgencyBadge;
    @NonNull
    public final MaterialButton viewFullAnalysisButton;

    /**
     * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
     * CoordinatorLayout so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Shorthand for inflating with no parent and no attaching. The returned root has no layout
     * params from a parent until the caller adds it somewhere.
     */
    public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConversationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater but attach is always false. The root's layout
        // attributes are therefore turned into layout params of the parent's type, while attaching
        // is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_conversation_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The fields are assigned one for one with no further checks.
     */
    private FragmentConversationDetailBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull ImageButton aiReplyButton,
        @NonNull MaterialCardView analysisCard,
        @NonNull AppBarLayout appBarLayout,
        @NonNull ImageButton attachButton,
        @NonNull LinearLayout composeBar,
        @NonNull LinearLayout emptyState,
        @NonNull TextInputEditText messageInput,
        @NonNull RecyclerView messagesRecyclerView,
        @NonNull ProgressBar progressBar,
        @NonNull ImageButton sendButton,
        @NonNull ProgressBar sendingProgress,
        @NonNull TextView summaryText,
        @NonNull MaterialToolbar toolbar,
        @NonNull FrameLayout toolbarAvatarContainer,
        @NonNull ShapeableImageView toolbarAvatarImage,
        @NonNull TextView toolbarAvatarInitial,
        @NonNull TextView toolbarContactName,
        @NonNull TextView typingIndicator,
        @NonNull LinearLayout typingIndicatorContainer,
        @NonNull TextView urgencyBadge,
        @NonNull MaterialButton viewFullAnalysisButton
    ) {
        this.rootView = rootView;
        this.aiReplyButton = aiReplyButton;
        this.analysisCard = analysisCard;
        this.appBarLayout = appBarLayout;
        this.attachButton = attachButton;
        this.composeBar = composeBar;
        this.emptyState = emptyState;
        this.messageInput = messageInput;
        this.messagesRecyclerView = messagesRecyclerView;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.sendingProgress = sendingProgress;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
        this.toolbarAvatarContainer = toolbarAvatarContainer;
        this.toolbarAvatarImage = toolbarAvatarImage;
        this.toolbarAvatarInitial = toolbarAvatarInitial;
        this.toolbarContactName = toolbarContactName;
        this.typingIndicator = typingIndicator;
        this.typingIndicatorContainer = typingIndicatorContainer;
        this.urgencyBadge = urgencyBadge;
        this.viewFullAnalysisButton = viewFullAnalysisButton;
    }

    /**
     * Works on any root, including one inflated elsewhere, as long as the views sit below it.
     * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
     * Only the first missing view is reported, even when several are absent. For example, if the
     * layout lacked toolbar, the first twelve lookups succeed, id is left at R.id.toolbar, the
     * break skips the return, and the exception names that id.
     */
    @NonNull
    public static FragmentConversationDetailBinding bind(@NonNull View rootView) {
        // The id of the first missing view is kept for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight past the return to the error
        // code below. Normal completion of the block never happens, because it ends in a return.
        missingId: {
            id = R.id.aiReplyButton;
            ImageButton aiReplyButton = ViewBindings.findChildViewById(rootView, id);
            if (aiReplyButton == null) {
                break missingId;
            }

            id = R.id.analysisCard;
            MaterialCardView analysisCard = ViewBindings.findChildViewById(rootView, id);
            if (analysisCard == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.attachButton;
            ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
            if (attachButton == null) {
                break missingId;
            }

            id = R.id.composeBar;
            LinearLayout composeBar = ViewBindings.findChildViewById(rootView, id);
            if (composeBar == null) {
                break missingId;
            }

            id = R.id.emptyState;
            LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.messageInput;
            TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.messagesRecyclerView;
            RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (messagesRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sendButton;
            ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.sendingProgress;
            ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
            if (sendingProgress == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarAvatarContainer;
            FrameLayout toolbarAvatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAvatarContainer == null) {
                break missingId;
            }

            id = R.id.toolbarAvatarImage;
            ShapeableImageView toolbarAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAvatarImage == null) {
                break missingId;
            }

            id = R.id.toolbarAvatarInitial;
            TextView toolbarAvatarInitial = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAvatarInitial == null) {
                break missingId;
            }

            id = R.id.toolbarContactName;
            TextView toolbarContactName = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContactName == null) {
                break missingId;
            }

            id = R.id.typingIndicator;
            TextView typingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (typingIndicator == null) {
                break missingId;
            }

            id = R.id.typingIndicatorContainer;
            LinearLayout typingIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (typingIndicatorContainer == null) {
                break missingId;
            }

            id = R.id.urgencyBadge;
            TextView urgencyBadge = ViewBindings.findChildViewById(rootView, id);
            if (urgencyBadge == null) {
                break missingId;
            }

            id = R.id.viewFullAnalysisButton;
            MaterialButton viewFullAnalysisButton = ViewBindings.findChildViewById(rootView, id);
            if (viewFullAnalysisButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout. Any other root type
            // passed to bind throws ClassCastException here, after all twenty-one lookups have
            // succeeded.
            return new FragmentConversationDetailBinding((CoordinatorLayout) rootView, aiReplyButton,
                analysisCard, appBarLayout, attachButton, composeBar, emptyState, messageInput,
                messagesRecyclerView, progressBar, sendButton, sendingProgress, summaryText, toolbar,
                toolbarAvatarContainer, toolbarAvatarImage, toolbarAvatarInitial, toolbarContactName,
                typingIndicator, typingIndicatorContainer, urgencyBadge, viewFullAnalysisButton);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // form for the message. If the id is unknown to these resources, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller can hold a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
