/*
 * Binds the digest card layout to typed references. bind resolves nine children by id and reuses
 * the root card itself as the digestCard field. inflate loads the layout and delegates to bind.
 * Any missing child stops bind with an exception naming the first absent id. The fields are filled
 * once through the private constructor and never change, so one binding stays tied to one inflated
 * card.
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

import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

/**
 * Holds the root twice, once privately for getRoot and once as the public digestCard, both
 * pointing at the same view.
 */
public final class ItemDigestCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView actionBadge;
    /**
     * Not a separate child: bind assigns the root here, so changes made through digestCard and
     * through getRoot affect the same card.
     */
    @NonNull
    public final MaterialCardView digestCard;
    @NonNull
    public final TextView digestDate;
    /**
     * highlightsContainer and highlightsList are held separately. Both must be present in the
     * layout for bind to succeed.
     */
    @NonNull
    public final LinearLayout highlightsContainer;
    @NonNull
    public final LinearLayout highlightsList;
    @NonNull
    public final TextView periodName;
    @NonNull
    public final LinearLayout platformRow;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView totalCountBadge;
    /**
     * Declared as TextView, so any view of that type or a subclass in the layout satisfies it.
     */
    @NonNull
    public final TextView viewAllButton;

    private ItemDigestCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView actionBadge,
            @NonNull MaterialCardView digestCard, @NonNull TextView digestDate,
            @NonNull LinearLayout highlightsContainer, @NonNull LinearLayout highlightsList,
            @NonNull TextView periodName, @NonNull LinearLayout platformRow,
            @NonNull TextView summaryText, @NonNull TextView totalCountBadge,
            @NonNull TextView viewAllButton) {
        this.rootView = rootView;
        this.actionBadge = actionBadge;
        this.digestCard = digestCard;
        this.digestDate = digestDate;
        this.highlightsContainer = highlightsContainer;
        this.highlightsList = highlightsList;
        this.periodName = periodName;
        this.platformRow = platformRow;
        this.summaryText = summaryText;
        this.totalCountBadge = totalCountBadge;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDigestCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but does not attach. Attaching is done below
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_digest_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDigestCardBinding bind(@NonNull View rootView) {
        int id;
        // Each block sets id first, so a break leaves id pointing at the view that was missing,
        // and the message below can name it.
        missingId: {
            id = R.id.action_badge;
            TextView actionBadge = ViewBindings.findChildViewById(rootView, id);
            if (actionBadge == null) {
                break missingId;
            }

            // The cast comes after the action_badge check, so a root that is not a card but lacks
            // action_badge reports the missing id. With action_badge present, such a root fails
            // here with ClassCastException.
            MaterialCardView digestCard = (MaterialCardView) rootView;

            id = R.id.digest_date;
            TextView digestDate = ViewBindings.findChildViewById(rootView, id);
            if (digestDate == null) {
                break missingId;
            }

            id = R.id.highlights_container;
            LinearLayout highlightsContainer = ViewBindings.findChildViewById(rootView, id);
            if (highlightsContainer == null) {
                break missingId;
            }

            id = R.id.highlights_list;
            LinearLayout highlightsList = ViewBindings.findChildViewById(rootView, id);
            if (highlightsList == null) {
                break missingId;
            }

            id = R.id.period_name;
            TextView periodName = ViewBindings.findChildViewById(rootView, id);
            if (periodName == null) {
                break missingId;
            }

            id = R.id.platform_row;
            LinearLayout platformRow = ViewBindings.findChildViewById(rootView, id);
            if (platformRow == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.total_count_badge;
            TextView totalCountBadge = ViewBindings.findChildViewById(rootView, id);
            if (totalCountBadge == null) {
                break missingId;
            }

            id = R.id.view_all_button;
            TextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            // Casts the root once more for the private field. The result is the same object
            // already stored in digestCard.
            return new ItemDigestCardBinding((MaterialCardView) rootView, actionBadge, digestCard,
                    digestDate, highlightsContainer, highlightsList, periodName, platformRow,
                    summaryText, totalCountBadge, viewAllButton);
        }
        // getResourceName maps the numeric id to a package:type/entry string, for example one
        // ending in id/platform_row.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the card is unattached and its root layout_ attributes do not
     * become LayoutParams yet.
     */
    @NonNull
    public static ItemDigestCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
