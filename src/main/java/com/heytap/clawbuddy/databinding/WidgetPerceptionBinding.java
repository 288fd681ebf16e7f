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

public final class WidgetPerceptionBinding {
    private final FrameLayout rootView;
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
    public final FrameLayout widgetPerceptionRoot;
    public final ImageView widgetPerceptionSignal;
    public final LinearLayout widgetPerceptionSuggestion;
    public final ImageView widgetPerceptionSuggestionArt;
    public final TextView widgetPerceptionSummary;
    public final TextView widgetPerceptionTitle;

    public static WidgetPerceptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static WidgetPerceptionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.widget_perception, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    private WidgetPerceptionBinding(FrameLayout frameLayout, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2, TextView textView4, ImageView imageView, LinearLayout linearLayout3, TextView textView5, ImageView imageView2, TextView textView6, TextView textView7, FrameLayout frameLayout2, ImageView imageView3, LinearLayout linearLayout4, ImageView imageView4, TextView textView8, TextView textView9) {
        this.rootView = frameLayout;
        this.widgetPerceptionAct = textView;
        this.widgetPerceptionBody = textView2;
        this.widgetPerceptionButtons = linearLayout;
        this.widgetPerceptionDismiss = textView3;
        this.widgetPerceptionEyebrow = linearLayout2;
        this.widgetPerceptionEyebrowText = textView4;
        this.widgetPerceptionIcon = imageView;
        this.widgetPerceptionIdle = linearLayout3;
        this.widgetPerceptionIdleBody = textView5;
        this.widgetPerceptionIdleIcon = imageView2;
        this.widgetPerceptionIdleLabel = textView6;
        this.widgetPerceptionIdleTitle = textView7;
        this.widgetPerceptionRoot = frameLayout2;
        this.widgetPerceptionSignal = imageView3;
        this.widgetPerceptionSuggestion = linearLayout4;
        this.widgetPerceptionSuggestionArt = imageView4;
        this.widgetPerceptionSummary = textView8;
        this.widgetPerceptionTitle = textView9;
    }

    public static WidgetPerceptionBinding bind(View view) {
        int i = R.id.widget_perception_act;
        TextView textView = ViewBindings.findChildViewById(view, R.id.widget_perception_act);
        if (textView != null) {
            i = R.id.widget_perception_body;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.widget_perception_body);
            if (textView2 != null) {
                i = R.id.widget_perception_buttons;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.widget_perception_buttons);
                if (linearLayout != null) {
                    i = R.id.widget_perception_dismiss;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.widget_perception_dismiss);
                    if (textView3 != null) {
                        i = R.id.widget_perception_eyebrow;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.widget_perception_eyebrow);
                        if (linearLayout2 != null) {
                            i = R.id.widget_perception_eyebrow_text;
                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.widget_perception_eyebrow_text);
                            if (textView4 != null) {
                                i = R.id.widget_perception_icon;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.widget_perception_icon);
                                if (imageView != null) {
                                    i = R.id.widget_perception_idle;
                                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.widget_perception_idle);
                                    if (linearLayout3 != null) {
                                        i = R.id.widget_perception_idle_body;
                                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_body);
                                        if (textView5 != null) {
                                            i = R.id.widget_perception_idle_icon;
                                            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_icon);
                                            if (imageView2 != null) {
                                                i = R.id.widget_perception_idle_label;
                                                TextView textView6 = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_label);
                                                if (textView6 != null) {
                                                    i = R.id.widget_perception_idle_title;
                                                    TextView textView7 = ViewBindings.findChildViewById(view, R.id.widget_perception_idle_title);
                                                    if (textView7 != null) {
                                                        FrameLayout frameLayout = (FrameLayout) view;
                                                        i = R.id.widget_perception_signal;
                                                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.widget_perception_signal);
                                                        if (imageView3 != null) {
                                                            i = R.id.widget_perception_suggestion;
                                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.widget_perception_suggestion);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.widget_perception_suggestion_art;
                                                                ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.widget_perception_suggestion_art);
                                                                if (imageView4 != null) {
                                                                    i = R.id.widget_perception_summary;
                                                                    TextView textView8 = ViewBindings.findChildViewById(view, R.id.widget_perception_summary);
                                                                    if (textView8 != null) {
                                                                        i = R.id.widget_perception_title;
                                                                        TextView textView9 = ViewBindings.findChildViewById(view, R.id.widget_perception_title);
                                                                        if (textView9 != null) {
                                                                            return new WidgetPerceptionBinding(frameLayout, textView, textView2, linearLayout, textView3, linearLayout2, textView4, imageView, linearLayout3, textView5, imageView2, textView6, textView7, frameLayout, imageView3, linearLayout4, imageView4, textView8, textView9);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
