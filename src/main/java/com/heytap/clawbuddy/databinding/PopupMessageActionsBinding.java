/*
 * Binds the popup_message_actions layout, a MaterialCardView holding six LinearLayout action
 * entries, one per public field. The inflate overloads build the card and pass it to bind, which
 * resolves the six entries in alphabetical order and creates the binding only if all of them
 * exist. Callers get each entry as a typed field and the card through getRoot.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

public final class PopupMessageActionsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Each action is a LinearLayout rather than a button. bind's assignment throws
     * ClassCastException if the layout uses another class for an action id.
     */
    @NonNull
    public final LinearLayout actionAiReply;

    @NonNull
    public final LinearLayout actionCopy;

    @NonNull
    public final LinearLayout actionDelete;

    @NonNull
    public final LinearLayout actionForward;

    @NonNull
    public final LinearLayout actionHelpMeDoIt;

    @NonNull
    public final LinearLayout actionShare;

    /**
     * Only reachable from bind, after all six entries are confirmed non-null.
     */
    private PopupMessageActionsBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout actionAiReply, @NonNull LinearLayout actionCopy,
            @NonNull LinearLayout actionDelete, @NonNull LinearLayout actionForward,
            @NonNull LinearLayout actionHelpMeDoIt, @NonNull LinearLayout actionShare) {
        this.rootView = rootView;
        this.actionAiReply = actionAiReply;
        this.actionCopy = actionCopy;
        this.actionDelete = actionDelete;
        this.actionForward = actionForward;
        this.actionHelpMeDoIt = actionHelpMeDoIt;
        this.actionShare = actionShare;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMessageActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the card's layout params are not resolved from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMessageActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens through addView, which
        // needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.popup_message_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMessageActionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.actionAiReply;
            LinearLayout actionAiReply = ViewBindings.findChildViewById(rootView, id);
            if (actionAiReply == null) {
                break missingId;
            }

            id = R.id.actionCopy;
            LinearLayout actionCopy = ViewBindings.findChildViewById(rootView, id);
            if (actionCopy == null) {
                break missingId;
            }

            id = R.id.actionDelete;
            LinearLayout actionDelete = ViewBindings.findChildViewById(rootView, id);
            if (actionDelete == null) {
                break missingId;
            }

            id = R.id.actionForward;
            LinearLayout actionForward = ViewBindings.findChildViewById(rootView, id);
            if (actionForward == null) {
                break missingId;
            }

            id = R.id.actionHelpMeDoIt;
            LinearLayout actionHelpMeDoIt = ViewBindings.findChildViewById(rootView, id);
            if (actionHelpMeDoIt == null) {
                break missingId;
            }

            id = R.id.actionShare;
            LinearLayout actionShare = ViewBindings.findChildViewById(rootView, id);
            if (actionShare == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a MaterialCardView.
            return new PopupMessageActionsBinding((MaterialCardView) rootView, actionAiReply,
                    actionCopy, actionDelete, actionForward, actionHelpMeDoIt, actionShare);
        }
        // If actionDelete is absent, actionAiReply and actionCopy have already resolved and the
        // message names actionDelete. actionForward and the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
