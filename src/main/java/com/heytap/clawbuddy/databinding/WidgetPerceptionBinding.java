/*
 * Wraps a widget_perception view tree and exposes seventeen child views found by id, plus the
 * root, as final fields, so callers reach them without repeating lookups. Both inflate overloads
 * end in bind. bind searches for each required child in a fixed order and either builds the holder
 * or throws, naming the first id it could not find. The root must be a FrameLayout and is stored
 * twice, as the private root and as widgetPerceptionRoot. Nothing is shared between instances, and
 * no field changes after construction.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

/**
 * The constructor is private, so instances come only from bind, and every field is already
 * non-null once an instance exists.
 */
public final class WidgetPerceptionBinding {
    /**
     * The exact view passed to bind; getRoot returns it, and it is the same object as
     * widgetPerceptionRoot.
     */
    private final FrameLayout rootView;
    /**
     * These fields are assigned once in the constructor and keep the views bind found at that
     * moment; they are public so callers read them directly.
     */
    public final TextView widgetPerceptionAct;
    public final TextView widgetPerceptionBody;
    public final LinearLayout widgetPerceptionButtons;
    public final TextView widgetPerceptionDismiss;
    public final LinearLayout widgetPerceptionEyebrow;
    public final TextView widgetPerceptionEyebrowText;
    public final ImageView widgetPerceptionIcon;
    public final LinearLayout widgetPerceptionIdle;
    public final TextView widgetPerceptionIdleBody;
    public final ImageView widgetPerceptionIdleIcon;
    public final TextView widgetPerceptionIdleLabel;
    public final TextView widgetPerceptionIdleTitle;
    /**
     * This field is not found by id: bind sets it to the view it was given, so it always equals
     * getRoot().
     */
    public final FrameLayout widgetPerceptionRoot;
    public final ImageView widgetPerceptionSignal;
    public final LinearLayout widgetPerceptionSuggestion;
    public final ImageView widgetPerceptionSuggestionArt;
    public final TextView widgetPerceptionSummary;
    public final TextView widgetPerceptionTitle;

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent and receives
     * no layout params from the inflater.
     */
    public static WidgetPerceptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same FrameLayout that bind received, whether it came from inflate or from a
     * caller's own view.
     */
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call throws a NullPointerException.
     */
    public static WidgetPerceptionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root itself rather than
        // parent. A non-null parent still supplies the layout params the root is given.
        View root = layoutInflater.inflate(R.layout.widget_perception, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation keeps root pointing at the inflated view,
            // which is what bind must receive.
            parent.addView(root);
        }
        // bind can throw if the layout lacks a required id or its root is not a FrameLayout; when
        // attachToParent is true, the view has already been added to parent by then.
        return bind(root);
    }

    /**
     * Called only from bind after every lookup has succeeded, so no argument is null; rootView and
     * widgetPerceptionRoot receive the same object.
     */
    private WidgetPerceptionBinding(FrameLayout rootView, TextView widgetPerceptionAct, TextView widgetPerceptionBody, LinearLayout widgetPerceptionButtons, TextView widgetPerceptionDismiss, LinearLayout widgetPerceptionEyebrow, TextView widgetPerceptionEyebrowText, ImageView widgetPerceptionIcon, LinearLayout widgetPerceptionIdle, TextView widgetPerceptionIdleBody, ImageView widgetPerceptionIdleIcon, TextView widgetPerceptionIdleLabel, TextView widgetPerceptionIdleTitle, FrameLayout widgetPerceptionRoot, ImageView widgetPerceptionSignal, LinearLayout widgetPerceptionSuggestion, ImageView widgetPerceptionSuggestionArt, TextView widgetPerceptionSummary, TextView widgetPerceptionTitle) {
        this.rootView = rootView;
        this.widgetPerceptionAct = widgetPerceptionAct;
        this.widgetPerceptionBody = widgetPerceptionBody;
        this.widgetPerceptionButtons = widgetPerceptionButtons;
        this.widgetPerceptionDismiss = widgetPerceptionDismiss;
        this.widgetPerceptionEyebrow = widgetPerceptionEyebrow;
        this.widgetPerceptionEyebrowText = widgetPerceptionEyebrowText;
        this.widgetPerceptionIcon = widgetPerceptionIcon;
        this.widgetPerceptionIdle = widgetPerceptionIdle;
        this.widgetPerceptionIdleBody = widgetPerceptionIdleBody;
        this.widgetPerceptionIdleIcon = widgetPerceptionIdleIcon;
        this.widgetPerceptionIdleLabel = widgetPerceptionIdleLabel;
        this.widgetPerceptionIdleTitle = widgetPerceptionIdleTitle;
        this.widgetPerceptionRoot = widgetPerceptionRoot;
        this.widgetPerceptionSignal = widgetPerceptionSignal;
        this.widgetPerceptionSuggestion = widgetPerceptionSuggestion;
        this.widgetPerceptionSuggestionArt = widgetPerceptionSuggestionArt;
        this.widgetPerceptionSummary = widgetPerceptionSummary;
        this.widgetPerceptionTitle = widgetPerceptionTitle;
    }

    /**
     * Looks up each child in a fixed order, with one nested null check per id; the first miss
     * falls out of all the nesting to the throw at the end. It takes any view, not only one built
     * by inflate, so a caller can bind a view that is already in a hierarchy.
     */
    public static WidgetPerceptionBinding bind(View view) {
        // i always holds the id currently being sought, so a failed lookup leaves the final throw
        // able to name exactly that id. Example: act is found and both body and title are missing.
        // i becomes widget_perception_body, that lookup returns null, and the message names
        // widget_perception_body; title is never checked.
        int i = R.id.widget_perception_act;
        TextView widgetPerceptionAct = ViewBindings.findChildViewById(view, R.id.widget_perception_act);
        if (widgetPerceptionAct != null) {
            i = R.id.widget_perception_body;
            TextView widgetPerceptionBody = ViewBindings.findChildViewById(view, R.id.widget_perception_body);
            if (widgetPerceptionBody != null) {
                i = R.id.widget_perception_buttons;
                LinearLayout widgetPerceptionButtons = ViewBindings.findChildViewById(view, R.id.widget_perception_buttons);
                if (widgetPerceptionButtons != null) {
                    i = R.id.widget_perception_dismiss;
                    TextView widgetPerceptionDismiss = ViewBindings.findChildViewById(view, R.id.widget_perception_dismiss);
                    if (widgetPerceptionDismiss != null) {
                        i = R.id.widget_perception_eyebrow;
                        LinearLayout widgetPerceptionEyebrow = ViewBindings.findChildViewById(view, R.id.widget_perception_eyebrow);
                        if (widgetPerceptionEyebrow != null) {
                            i = R.id.widget_perception_eyebrow_text;
                            TextView widgetPerceptionEyebrowText = ViewBindings.findChildViewById(view, R.id.widget_perception_eyebrow_text);
                            if (widgetPerceptionEyebrowText != null) {
                                i = R.id.widget_perception_icon;
                                ImageView widgetPerceptionIcon = ViewBindings.findChildViewById(view, R.id.widget_perception_icon);
                                if (widgetPerceptionIcon != null) {
                                    i = R.id.widget_perception_idle;
                                    LinearLayout widgetPerceptionIdle = ViewBindings.findChildViewById(view, R.id.widget_perception_idle);
                                    if (widgetPerceptionIdle != null) {
                                        i = R.id.widget_perception_idle_body;
                                        TextView widgetPerceptionIdleBody = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_body);
                                        if (widgetPerceptionIdleBody != null) {
                                            i = R.id.widget_perception_idle_icon;
                                            ImageView widgetPerceptionIdleIcon = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_icon);
                                            if (widgetPerceptionIdleIcon != null) {
                                                i = R.id.widget_perception_idle_label;
                                                TextView widgetPerceptionIdleLabel = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_label);
                                                if (widgetPerceptionIdleLabel != null) {
                                                    i = R.id.widget_perception_idle_title;
                                                    TextView widgetPerceptionIdleTitle = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_title);
                                                    if (widgetPerceptionIdleTitle != null) {
                                                        // The root is not looked up; the passed view itself
                                                        // is cast, which throws ClassCastException if it is
                                                        // not a FrameLayout. This runs only after the twelve
                                                        // lookups before it succeed, so a missing earlier
                                                        // child is reported first, and i is left unchanged.
                                                        FrameLayout widgetPerceptionRoot = (FrameLayout) view;
                                                        i = R.id.widget_perception_signal;
                                                        ImageView widgetPerceptionSignal = ViewBindings.findChildViewById(view, R.id.widget_perception_signal);
                                                        if (widgetPerceptionSignal != null) {
                                                            i = R.id.widget_perception_suggestion;
                                                            LinearLayout widgetPerceptionSuggestion = ViewBindings.findChildViewById(view, R.id.widget_perception_suggestion);
                                                            if (widgetPerceptionSuggestion != null) {
                                                                i = R.id.widget_perception_suggestion_art;
                                                                ImageView widgetPerceptionSuggestionArt = ViewBindings.findChildViewById(view, R.id.widget_perception_suggestion_art);
                                                                if (widgetPerceptionSuggestionArt != null) {
                                                                    i = R.id.widget_perception_summary;
                                                                    TextView widgetPerceptionSummary = ViewBindings.findChildViewById(view, R.id.widget_perception_summary);
                                                                    if (widgetPerceptionSummary != null) {
                                                                        i = R.id.widget_perception_title;
                                                                        TextView widgetPerceptionTitle = ViewBindings.findChildViewById(view, R.id.widget_perception_title);
                                                                        if (widgetPerceptionTitle != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null; widgetPerceptionRoot is passed twice,
                                                                            // once as rootView and once as its own field.
                                                                            return new WidgetPerceptionBinding(widgetPerceptionRoot, widgetPerceptionAct, widgetPerceptionBody, widgetPerceptionButtons, widgetPerceptionDismiss, widgetPerceptionEyebrow, widgetPerceptionEyebrowText, widgetPerceptionIcon, widgetPerceptionIdle, widgetPerceptionIdleBody, widgetPerceptionIdleIcon, widgetPerceptionIdleLabel, widgetPerceptionIdleTitle, widgetPerceptionRoot, widgetPerceptionSignal, widgetPerceptionSuggestion, widgetPerceptionSuggestionArt, widgetPerceptionSummary, widgetPerceptionTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup; getResourceName turns the numeric id in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
