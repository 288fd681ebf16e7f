/*
 * Binds the item_sms_conversation layout, a LinearLayout row holding four text views and an unread
 * marker, to typed final fields. Both inflate overloads funnel into bind, which resolves the
 * children in a fixed order and constructs the binding only once each has been found. The
 * one-argument inflate is the parentless case of the three-argument one. getRoot hands back the
 * same LinearLayout that was passed to bind.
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

import com.heytap.clawbuddy.R;

public final class ItemSmsConversationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Typed as plain View, so the layout may use any view class for this id without the assignment
     * in bind failing its cast.
     */
    @NonNull
    public final View unreadDot;

    private ItemSmsConversationBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
            @NonNull TextView messageText, @NonNull TextView nameText, @NonNull TextView timeText,
            @NonNull View unreadDot) {
        this.rootView = rootView;
        this.countText = countText;
        this.messageText = messageText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.unreadDot = unreadDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmsConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmsConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true the root is added with
        // parent.addView instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sms_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmsConversationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.countText;
            // Each lookup returns null rather than throwing when the id is absent. A
            // TextView-typed variable fails with ClassCastException if the view found is not a
            // TextView.
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.unreadDot;
            View unreadDot = ViewBindings.findChildViewById(rootView, id);
            if (unreadDot == null) {
                break missingId;
            }

            return new ItemSmsConversationBinding((LinearLayout) rootView, countText, messageText,
                    nameText, timeText, unreadDot);
        }
        // Only the first missing id is reported. If both timeText and unreadDot are absent, the
        // exception names timeText, because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
