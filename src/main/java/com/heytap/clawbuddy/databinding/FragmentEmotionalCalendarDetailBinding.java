/*
 * Binds the four views with ids that this binding reads from the
 * fragment_emotional_calendar_detail layout, whose root is a LinearLayout, to final fields.
 * inflate builds the tree, attaches it when asked and then calls bind. bind checks the views one
 * by one and throws on the first one that is missing.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

/**
 * View binding for the fragment_emotional_calendar_detail layout.
 */
public final class FragmentEmotionalCalendarDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    // Views from the fragment_emotional_calendar_detail.xml layout
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final LinearLayout dailyBreakdownContainer;
    @NonNull
    public final TextView dailyBreakdownHeader;
    @NonNull
    public final LinearLayout legendContainer;

    /**
     * Private, so instances come only from bind after every view has been found non-null.
     */
    private FragmentEmotionalCalendarDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack,
            @NonNull LinearLayout dailyBreakdownContainer,
            @NonNull TextView dailyBreakdownHeader,
            @NonNull LinearLayout legendContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.dailyBreakdownContainer = dailyBreakdownContainer;
        this.dailyBreakdownHeader = dailyBreakdownHeader;
        this.legendContainer = legendContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmotionalCalendarDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmotionalCalendarDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call, so the parent only supplies layout params. Actual
        // attaching is done by addView below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_emotional_calendar_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup leaves the root already in the parent.
        return bind(root);
    }

    /**
     * Each lookup has its own null check and throw, so the message names the exact id that failed.
     * Checks run in the order btnBack, dailyBreakdownContainer, dailyBreakdownHeader,
     * legendContainer, so only the first missing one of these is reported. For example, with only
     * legendContainer absent, three lookups pass and the fourth throws naming legendContainer.
     */
    @NonNull
    public static FragmentEmotionalCalendarDetailBinding bind(@NonNull View rootView) {
        ImageButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack == null) {
            // getResourceName is called only inside the failure branch, so a successful bind never
            // resolves resource names. For an id unknown to these resources it throws
            // Resources.NotFoundException instead.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources()
                            .getResourceName(R.id.btnBack));
        }

        LinearLayout dailyBreakdownContainer = ViewBindings.findChildViewById(rootView, R.id.dailyBreakdownContainer);
        if (dailyBreakdownContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources()
                            .getResourceName(R.id.dailyBreakdownContainer));
        }

        TextView dailyBreakdownHeader = ViewBindings.findChildViewById(rootView, R.id.dailyBreakdownHeader);
        if (dailyBreakdownHeader == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources()
                            .getResourceName(R.id.dailyBreakdownHeader));
        }

        LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, R.id.legendContainer);
        if (legendContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources()
                            .getResourceName(R.id.legendContainer));
        }

        // The cast requires the layout's root to be a LinearLayout. Any other root type throws
        // ClassCastException here, after all four views were found.
        return new FragmentEmotionalCalendarDetailBinding(
                (LinearLayout) rootView, btnBack, dailyBreakdownContainer,
                dailyBreakdownHeader, legendContainer);
    }
}
