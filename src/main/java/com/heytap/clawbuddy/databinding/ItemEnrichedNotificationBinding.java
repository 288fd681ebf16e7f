/*
 * Binds the enriched notification card to typed references for ten required child views, including
 * two chip groups and two horizontal scroll views. inflate builds the card from its layout and
 * passes it to bind. bind resolves the children in a fixed order and constructs the binding only
 * when all are found. Otherwise it throws with the resource name of the first missing id. The
 * binding keeps no other state, so its fields stay valid while the caller keeps the card.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.heytap.clawbuddy.R;

/**
 * Created only through bind, because the constructor is private, so every field is guaranteed to
 * be set.
 */
public final class ItemEnrichedNotificationBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    /**
     * The chip groups and the scroll views are held as separate fields. Callers can reach the
     * chips and their scrolling container independently, and all four must exist for bind to
     * succeed.
     */
    @NonNull
    public final ChipGroup actionsChipGroup;
    @NonNull
    public final HorizontalScrollView actionsScrollView;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView groupCountBadge;
    /**
     * Typed as plain View, so only View methods such as setBackground or setVisibility are
     * available on it without a cast.
     */
    @NonNull
    public final View importanceBadge;
    @NonNull
    public final TextView notifText;
    @NonNull
    public final TextView notifTime;
    @NonNull
    public final TextView notifTitle;
    @NonNull
    public final ChipGroup repliesChipGroup;
    @NonNull
    public final HorizontalScrollView repliesScrollView;

    /**
     * Receives views already checked for null by bind. No other code path reaches it.
     */
    private ItemEnrichedNotificationBinding(@NonNull MaterialCardView rootView,
            @NonNull ChipGroup actionsChipGroup,
            @NonNull HorizontalScrollView actionsScrollView,
            @NonNull ImageView appIcon, @NonNull TextView groupCountBadge,
            @NonNull View importanceBadge, @NonNull TextView notifText,
            @NonNull TextView notifTime, @NonNull TextView notifTitle,
            @NonNull ChipGroup repliesChipGroup,
            @NonNull HorizontalScrollView repliesScrollView) {
        this.rootView = rootView;
        this.actionsChipGroup = actionsChipGroup;
        this.actionsScrollView = actionsScrollView;
        this.appIcon = appIcon;
        this.groupCountBadge = groupCountBadge;
        this.importanceBadge = importanceBadge;
        this.notifText = notifText;
        this.notifTime = notifTime;
        this.notifTitle = notifTitle;
        this.repliesChipGroup = repliesChipGroup;
        this.repliesScrollView = repliesScrollView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnrichedNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent to the inflater yields correct layout params even though the card is not
        // attached yet.
        View root = inflater.inflate(R.layout.item_enriched_notification, parent, false);
        // Attaching happens only on request. A null parent with attachToParent true would fail at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnrichedNotificationBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value survives a break and identifies the
        // missing view.
        int id;
        // The lookups run in the order written and stop at the first null. If replies_chip_group
        // and app_icon were both absent, only app_icon would be named.
        missingId: {
            id = R.id.actions_chip_group;
            ChipGroup actionsChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (actionsChipGroup == null) {
                break missingId;
            }

            id = R.id.actions_scroll_view;
            HorizontalScrollView actionsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (actionsScrollView == null) {
                break missingId;
            }

            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.group_count_badge;
            TextView groupCountBadge = ViewBindings.findChildViewById(rootView, id);
            if (groupCountBadge == null) {
                break missingId;
            }

            id = R.id.importance_badge;
            View importanceBadge = ViewBindings.findChildViewById(rootView, id);
            if (importanceBadge == null) {
                break missingId;
            }

            id = R.id.notif_text;
            TextView notifText = ViewBindings.findChildViewById(rootView, id);
            if (notifText == null) {
                break missingId;
            }

            id = R.id.notif_time;
            TextView notifTime = ViewBindings.findChildViewById(rootView, id);
            if (notifTime == null) {
                break missingId;
            }

            id = R.id.notif_title;
            TextView notifTitle = ViewBindings.findChildViewById(rootView, id);
            if (notifTitle == null) {
                break missingId;
            }

            id = R.id.replies_chip_group;
            ChipGroup repliesChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (repliesChipGroup == null) {
                break missingId;
            }

            id = R.id.replies_scroll_view;
            HorizontalScrollView repliesScrollView = ViewBindings.findChildViewById(rootView, id);
            if (repliesScrollView == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView only now. A root of another type throws
            // ClassCastException after all lookups succeeded.
            return new ItemEnrichedNotificationBinding((MaterialCardView) rootView,
                    actionsChipGroup, actionsScrollView, appIcon, groupCountBadge, importanceBadge,
                    notifText, notifTime, notifTitle, repliesChipGroup, repliesScrollView);
        }
        // Converts the failing numeric id into its resource name so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the card stays detached, and the layout_ attributes on its root are not
     * applied until it is added to a parent.
     */
    @NonNull
    public static ItemEnrichedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
