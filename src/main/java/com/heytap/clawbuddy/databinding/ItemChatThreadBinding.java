/*
 * Binds the chat thread row layout to typed view references. inflate loads the layout and hands
 * its root to bind, which looks up each required child by id. Only when every lookup succeeds does
 * bind build the binding through the private constructor. A missing child ends bind with an
 * exception naming the first absent id, so a caller gets either a fully set binding or no binding
 * at all. The object holds only these references, so a list adapter can inflate once and reuse the
 * fields for as long as it keeps the view tree.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

/**
 * Holds the row's root plus fourteen child views. Instances come only from bind, because the
 * constructor is private.
 */
public final class ItemChatThreadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is FrameLayout to match the cast
     * in bind.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView avatarInitial;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageButton btnHide;
    @NonNull
    public final ImageButton btnMute;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView lastMessage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView platformIcon;
    @NonNull
    public final ImageView sendableIndicator;
    @NonNull
    public final TextView timeText;
    /**
     * Typed as plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    @NonNull
    public final View unreadDot;

    private ItemChatThreadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionPanel,
            @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarImage,
            @NonNull TextView avatarInitial, @NonNull ImageButton btnDelete,
            @NonNull ImageButton btnHide, @NonNull ImageButton btnMute,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView lastMessage,
            @NonNull TextView nameText, @NonNull ImageView platformIcon,
            @NonNull ImageView sendableIndicator, @NonNull TextView timeText,
            @NonNull View unreadDot) {
        this.rootView = rootView;
        this.actionPanel = actionPanel;
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.avatarInitial = avatarInitial;
        this.btnDelete = btnDelete;
        this.btnHide = btnHide;
        this.btnMute = btnMute;
        this.contentLayout = contentLayout;
        this.lastMessage = lastMessage;
        this.nameText = nameText;
        this.platformIcon = platformIcon;
        this.sendableIndicator = sendableIndicator;
        this.timeText = timeText;
        this.unreadDot = unreadDot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatThreadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that parent type.
        // Attach is false, so the root joins the parent only when asked below. With attachToParent
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_chat_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached or not, the same root is bound. Lookups search inside the root's own tree, so
        // attaching does not change what is found.
        return bind(root);
    }

    @NonNull
    public static ItemChatThreadBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup failed, which the error message needs.
        int id;
        // Each step sets id, looks up one child and breaks out on null. Lookups run in the written
        // order, so if both btn_hide and time_text are absent, only btn_hide is reported.
        missingId: {
            id = R.id.action_panel;
            LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
            if (actionPanel == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatar_initial;
            TextView avatarInitial = ViewBindings.findChildViewById(rootView, id);
            if (avatarInitial == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_hide;
            ImageButton btnHide = ViewBindings.findChildViewById(rootView, id);
            if (btnHide == null) {
                break missingId;
            }

            id = R.id.btn_mute;
            ImageButton btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.last_message;
            TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
            if (lastMessage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.platform_icon;
            ImageView platformIcon = ViewBindings.findChildViewById(rootView, id);
            if (platformIcon == null) {
                break missingId;
            }

            id = R.id.sendable_indicator;
            ImageView sendableIndicator = ViewBindings.findChildViewById(rootView, id);
            if (sendableIndicator == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.unread_dot;
            View unreadDot = ViewBindings.findChildViewById(rootView, id);
            if (unreadDot == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here. A root of any other type fails with
            // ClassCastException instead of the missing-view error.
            return new ItemChatThreadBinding((FrameLayout) rootView, actionPanel, avatarContainer,
                    avatarImage, avatarInitial, btnDelete, btnHide, btnMute, contentLayout,
                    lastMessage, nameText, platformIcon, sendableIndicator, timeText, unreadDot);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, for example
        // one ending in id/unread_dot, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with some fields left unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent. The root is not attached, and its layout_ attributes from the XML
     * get no LayoutParams until it is added to some parent.
     */
    @NonNull
    public static ItemChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
