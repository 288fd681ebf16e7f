/*
 * Binds the chat message row layout to typed references for fourteen required child views,
 * covering the bubble, media preview, reactions, read receipt and sender details. inflate loads
 * the layout and passes the root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only after all are found. If any is missing, bind throws and names the
 * first absent id. The root is a FrameLayout, and the fields never change after construction, so
 * one binding stays tied to one inflated row.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.clawbuddy.R;

/**
 * Instances exist only after a successful bind, so callers can use any field without null checks.
 */
public final class ItemMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialCardView mediaContainer;
    @NonNull
    public final ImageView mediaPreview;
    @NonNull
    public final ImageView mediaTypeIcon;
    /**
     * Two fields share the MaterialCardView type, mediaContainer and messageBubble. Each is found
     * by its own id, so they are distinct views.
     */
    @NonNull
    public final MaterialCardView messageBubble;
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final LinearLayout reactionsContainer;
    @NonNull
    public final TextView reactionsText;
    @NonNull
    public final ImageView readReceipt;
    /**
     * senderAvatar is a TextView while senderAvatarImage is a ShapeableImageView. Both are
     * required, and bind fails if either is absent.
     */
    @NonNull
    public final TextView senderAvatar;
    @NonNull
    public final ShapeableImageView senderAvatarImage;
    @NonNull
    public final TextView senderName;
    @NonNull
    public final LinearLayout senderRow;

    private ItemMessageBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCardView mediaContainer,
            @NonNull ImageView mediaPreview, @NonNull ImageView mediaTypeIcon,
            @NonNull MaterialCardView messageBubble,
            @NonNull LinearLayout messageContainer, @NonNull TextView messageText,
            @NonNull TextView messageTime, @NonNull LinearLayout reactionsContainer,
            @NonNull TextView reactionsText, @NonNull ImageView readReceipt,
            @NonNull TextView senderAvatar,
            @NonNull ShapeableImageView senderAvatarImage, @NonNull TextView senderName,
            @NonNull LinearLayout senderRow) {
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
        this.mediaPreview = mediaPreview;
        this.mediaTypeIcon = mediaTypeIcon;
        this.messageBubble = messageBubble;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.reactionsContainer = reactionsContainer;
        this.reactionsText = reactionsText;
        this.readReceipt = readReceipt;
        this.senderAvatar = senderAvatar;
        this.senderAvatarImage = senderAvatarImage;
        this.senderName = senderName;
        this.senderRow = senderRow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent so the root's layout params match that parent type, while
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        // Only with attachToParent true is the row added. Parent must then be non-null, or addView
        // cannot be called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after any break it still holds the id that was not
        // found.
        int id;
        // Each step assigns id, looks up one child and breaks on null. For example, if
        // read_receipt is missing, the lookups up to reactions_text succeed, id becomes
        // read_receipt, the lookup returns null, and that name is reported.
        missingId: {
            id = R.id.media_container;
            MaterialCardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.media_preview;
            ImageView mediaPreview = ViewBindings.findChildViewById(rootView, id);
            if (mediaPreview == null) {
                break missingId;
            }

            id = R.id.media_type_icon;
            ImageView mediaTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaTypeIcon == null) {
                break missingId;
            }

            id = R.id.message_bubble;
            MaterialCardView messageBubble = ViewBindings.findChildViewById(rootView, id);
            if (messageBubble == null) {
                break missingId;
            }

            id = R.id.message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.reactions_container;
            LinearLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (reactionsContainer == null) {
                break missingId;
            }

            id = R.id.reactions_text;
            TextView reactionsText = ViewBindings.findChildViewById(rootView, id);
            if (reactionsText == null) {
                break missingId;
            }

            id = R.id.read_receipt;
            ImageView readReceipt = ViewBindings.findChildViewById(rootView, id);
            if (readReceipt == null) {
                break missingId;
            }

            id = R.id.sender_avatar;
            TextView senderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (senderAvatar == null) {
                break missingId;
            }

            id = R.id.sender_avatar_image;
            ShapeableImageView senderAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (senderAvatarImage == null) {
                break missingId;
            }

            id = R.id.sender_name;
            TextView senderName = ViewBindings.findChildViewById(rootView, id);
            if (senderName == null) {
                break missingId;
            }

            id = R.id.sender_row;
            LinearLayout senderRow = ViewBindings.findChildViewById(rootView, id);
            if (senderRow == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last. A layout whose root has another type passes
            // every lookup and then throws ClassCastException here.
            return new ItemMessageBinding((FrameLayout) rootView, mediaContainer, mediaPreview,
                    mediaTypeIcon, messageBubble, messageContainer, messageText, messageTime,
                    reactionsContainer, reactionsText, readReceipt, senderAvatar, senderAvatarImage,
                    senderName, senderRow);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // view, such as one ending in id/read_receipt.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this throws, bind never hands back a binding with some views unresolved.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parentless shortcut. The row is not attached, and its root layout_ attributes yield no
     * LayoutParams until it is placed in a parent.
     */
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
