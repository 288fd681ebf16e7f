/*
 * Binds the day event card layout to typed references for its eight required children. inflate
 * creates the card and passes it to bind, which resolves each child by id in a fixed order. bind
 * stops at the first one missing and throws with that id's resource name; otherwise it builds the
 * binding through the private constructor. The root is a MaterialCardView, and getRoot returns it
 * with that type, so callers can style the card directly.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

/**
 * Objects exist only after a successful bind, so every public field refers to a view inside the
 * inflated card.
 */
public final class ItemDayEventBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialButton addToCalendarButton;
    @NonNull
    public final TextView eventTime;
    @NonNull
    public final TextView eventTitle;
    @NonNull
    public final LinearLayout sourceContainer;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView statusBadge;
    /**
     * A plain View, unlike the other children, so only View methods apply without a cast.
     */
    @NonNull
    public final View timeIndicator;
    @NonNull
    public final MaterialButton viewOriginalButton;

    /**
     * Private, so the null checks in bind are the sole way in, and they keep every field non-null.
     */
    private ItemDayEventBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton addToCalendarButton, @NonNull TextView eventTime,
            @NonNull TextView eventTitle, @NonNull LinearLayout sourceContainer,
            @NonNull TextView sourceText, @NonNull TextView statusBadge,
            @NonNull View timeIndicator, @NonNull MaterialButton viewOriginalButton) {
        this.rootView = rootView;
        this.addToCalendarButton = addToCalendarButton;
        this.eventTime = eventTime;
        this.eventTitle = eventTitle;
        this.sourceContainer = sourceContainer;
        this.sourceText = sourceText;
        this.statusBadge = statusBadge;
        this.timeIndicator = timeIndicator;
        this.viewOriginalButton = viewOriginalButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDayEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching is deferred. If attachToParent is
        // true, parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_day_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDayEventBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup. A break therefore leaves it naming the view that was
        // not found, for example event_title when only that child is absent.
        missingId: {
            id = R.id.add_to_calendar_button;
            MaterialButton addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCalendarButton == null) {
                break missingId;
            }

            id = R.id.event_time;
            TextView eventTime = ViewBindings.findChildViewById(rootView, id);
            if (eventTime == null) {
                break missingId;
            }

            id = R.id.event_title;
            TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
            if (eventTitle == null) {
                break missingId;
            }

            id = R.id.source_container;
            LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
            if (sourceContainer == null) {
                break missingId;
            }

            id = R.id.source_text;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }

            id = R.id.status_badge;
            TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
            if (statusBadge == null) {
                break missingId;
            }

            id = R.id.time_indicator;
            View timeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (timeIndicator == null) {
                break missingId;
            }

            id = R.id.view_original_button;
            MaterialButton viewOriginalButton = ViewBindings.findChildViewById(rootView, id);
            if (viewOriginalButton == null) {
                break missingId;
            }

            // Casting the root to MaterialCardView happens only after all eight lookups succeed. A
            // root of another type throws ClassCastException here.
            return new ItemDayEventBinding((MaterialCardView) rootView, addToCalendarButton,
                    eventTime, eventTitle, sourceContainer, sourceText, statusBadge, timeIndicator,
                    viewOriginalButton);
        }
        // Turns the failing id into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the card is neither attached nor given LayoutParams from its XML layout_
     * attributes until a caller adds it somewhere.
     */
    @NonNull
    public static ItemDayEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
