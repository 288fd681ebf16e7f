/*
 * Maps the item_unified_thread layout, whose root is a MaterialCardView, onto fifteen typed child
 * references. These are text views for the title, summary, date and several badges and chips,
 * image views for the platform and muted icons, a LinearLayout metadata row and a plain View for
 * the unread dot. The inflate overloads build the tree and pass it to bind. bind walks the fifteen
 * ids in alphabetical order and builds the object only after every one resolves. A layout change
 * that drops or retypes any of these ids makes bind throw, so the layout and this class must
 * change together.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

public final class ItemUnifiedThreadBinding implements ViewBinding {
    /**
     * getRoot returns this card rather than a LinearLayout, so callers get card-specific setters
     * without casting.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView commitmentsText;

    @NonNull
    public final TextView deadlineChip;

    @NonNull
    public final TextView decisionsText;

    /**
     * Typed as LinearLayout, so bind fails with ClassCastException if the view with this id is
     * some other container class.
     */
    @NonNull
    public final LinearLayout metadataRow;

    @NonNull
    public final ImageView mutedIcon;

    @NonNull
    public final TextView priorityReasons;

    @NonNull
    public final TextView questionsChip;

    @NonNull
    public final TextView sentimentBadge;

    @NonNull
    public final TextView threadDate;

    @NonNull
    public final ImageView threadPlatformIcon;

    @NonNull
    public final TextView threadSummary;

    @NonNull
    public final TextView threadTitle;

    @NonNull
    public final TextView topicsChip;

    /**
     * The only field typed as plain View, so the unread marker can be any view class in the
     * layout.
     */
    @NonNull
    public final View unreadDot;

    @NonNull
    public final TextView urgencyBadge;

    /**
     * Takes the root and all fifteen children in the same order as the fields. bind supplies them
     * only after each has been found non-null.
     */
    private ItemUnifiedThreadBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView commitmentsText, @NonNull TextView deadlineChip,
            @NonNull TextView decisionsText, @NonNull LinearLayout metadataRow,
            @NonNull ImageView mutedIcon, @NonNull TextView priorityReasons,
            @NonNull TextView questionsChip, @NonNull TextView sentimentBadge,
            @NonNull TextView threadDate, @NonNull ImageView threadPlatformIcon,
            @NonNull TextView threadSummary, @NonNull TextView threadTitle,
            @NonNull TextView topicsChip, @NonNull View unreadDot,
            @NonNull TextView urgencyBadge) {
        this.rootView = rootView;
        this.commitmentsText = commitmentsText;
        this.deadlineChip = deadlineChip;
        this.decisionsText = decisionsText;
        this.metadataRow = metadataRow;
        this.mutedIcon = mutedIcon;
        this.priorityReasons = priorityReasons;
        this.questionsChip = questionsChip;
        this.sentimentBadge = sentimentBadge;
        this.threadDate = threadDate;
        this.threadPlatformIcon = threadPlatformIcon;
        this.threadSummary = threadSummary;
        this.threadTitle = threadTitle;
        this.topicsChip = topicsChip;
        this.unreadDot = unreadDot;
        this.urgencyBadge = urgencyBadge;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnifiedThreadBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the card gets no layout params from a container until something
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnifiedThreadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout params for the card, but attaching happens
        // only through addView below. That call requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_unified_thread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnifiedThreadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups return null for an absent id. A view that is present but of the wrong class
            // fails the assignment with ClassCastException instead of reaching the missing-id
            // path.
            id = R.id.commitmentsText;
            TextView commitmentsText = ViewBindings.findChildViewById(rootView, id);
            if (commitmentsText == null) {
                break missingId;
            }

            id = R.id.deadlineChip;
            TextView deadlineChip = ViewBindings.findChildViewById(rootView, id);
            if (deadlineChip == null) {
                break missingId;
            }

            id = R.id.decisionsText;
            TextView decisionsText = ViewBindings.findChildViewById(rootView, id);
            if (decisionsText == null) {
                break missingId;
            }

            id = R.id.metadataRow;
            LinearLayout metadataRow = ViewBindings.findChildViewById(rootView, id);
            if (metadataRow == null) {
                break missingId;
            }

            id = R.id.mutedIcon;
            ImageView mutedIcon = ViewBindings.findChildViewById(rootView, id);
            if (mutedIcon == null) {
                break missingId;
            }

            id = R.id.priorityReasons;
            TextView priorityReasons = ViewBindings.findChildViewById(rootView, id);
            if (priorityReasons == null) {
                break missingId;
            }

            id = R.id.questionsChip;
            TextView questionsChip = ViewBindings.findChildViewById(rootView, id);
            if (questionsChip == null) {
                break missingId;
            }

            id = R.id.sentimentBadge;
            TextView sentimentBadge = ViewBindings.findChildViewById(rootView, id);
            if (sentimentBadge == null) {
                break missingId;
            }

            id = R.id.threadDate;
            TextView threadDate = ViewBindings.findChildViewById(rootView, id);
            if (threadDate == null) {
                break missingId;
            }

            id = R.id.threadPlatformIcon;
            ImageView threadPlatformIcon = ViewBindings.findChildViewById(rootView, id);
            if (threadPlatformIcon == null) {
                break missingId;
            }

            id = R.id.threadSummary;
            TextView threadSummary = ViewBindings.findChildViewById(rootView, id);
            if (threadSummary == null) {
                break missingId;
            }

            id = R.id.threadTitle;
            TextView threadTitle = ViewBindings.findChildViewById(rootView, id);
            if (threadTitle == null) {
                break missingId;
            }

            id = R.id.topicsChip;
            TextView topicsChip = ViewBindings.findChildViewById(rootView, id);
            if (topicsChip == null) {
                break missingId;
            }

            // This check comes after topicsChip and before urgencyBadge, so a layout missing both
            // unreadDot and urgencyBadge reports unreadDot.
            id = R.id.unreadDot;
            View unreadDot = ViewBindings.findChildViewById(rootView, id);
            if (unreadDot == null) {
                break missingId;
            }

            id = R.id.urgencyBadge;
            TextView urgencyBadge = ViewBindings.findChildViewById(rootView, id);
            if (urgencyBadge == null) {
                break missingId;
            }

            // Fifteen arguments in field order. The root cast requires the layout's top element to
            // be a MaterialCardView.
            return new ItemUnifiedThreadBinding((MaterialCardView) rootView, commitmentsText,
                    deadlineChip, decisionsText, metadataRow, mutedIcon, priorityReasons,
                    questionsChip, sentimentBadge, threadDate, threadPlatformIcon, threadSummary,
                    threadTitle, topicsChip, unreadDot, urgencyBadge);
        }
        // For example, if every view up to sentimentBadge exists but threadDate does not, id holds
        // the threadDate id and the message carries its resource name. Later ids are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
