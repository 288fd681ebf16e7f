/*
 * Binds the widget_medium layout, whose root is a FrameLayout, to nineteen typed fields. Eighteen
 * of them come from id lookups under the root, and the root itself fills both rootView and
 * widgetRoot. inflate builds the layout and passes its root to bind. bind checks the ids in a
 * fixed order and throws on the first absent one, so a returned binding always has every field
 * set. The lookups mix ImageView, TextView, TextClock and LinearLayout results, each assigned to a
 * field of that type.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.heytap.clawbuddy.R;

public final class WidgetMediumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetGlow;

  @NonNull
  public final TextView widgetHero;

  @NonNull
  public final TextClock widgetHeroClock;

  @NonNull
  public final ImageView widgetHtml;

  /**
   * widgetItem0, widgetItem1 and widgetItem2 each pair with an Icon and a Text field of the same
   * index; bind resolves all nine separately from the root, not from within their row.
   */
  @NonNull
  public final LinearLayout widgetItem0;

  @NonNull
  public final ImageView widgetItem0Icon;

  @NonNull
  public final TextView widgetItem0Text;

  @NonNull
  public final LinearLayout widgetItem1;

  @NonNull
  public final ImageView widgetItem1Icon;

  @NonNull
  public final TextView widgetItem1Text;

  @NonNull
  public final LinearLayout widgetItem2;

  @NonNull
  public final ImageView widgetItem2Icon;

  @NonNull
  public final TextView widgetItem2Text;

  /**
   * Looked up by its own id like the rows; bind does not check that the rows sit inside it.
   */
  @NonNull
  public final LinearLayout widgetItems;

  @NonNull
  public final ImageView widgetRail;

  /**
   * Same FrameLayout as rootView; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout widgetRoot;

  @NonNull
  public final TextView widgetSubtitle;

  @NonNull
  public final TextClock widgetSubtitleClock;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Takes the views in alphabetical id order, which is also the order bind resolves them in.
   */
  private WidgetMediumBinding(@NonNull FrameLayout rootView, @NonNull ImageView widgetGlow,
      @NonNull TextView widgetHero, @NonNull TextClock widgetHeroClock,
      @NonNull ImageView widgetHtml, @NonNull LinearLayout widgetItem0,
      @NonNull ImageView widgetItem0Icon, @NonNull TextView widgetItem0Text,
      @NonNull LinearLayout widgetItem1, @NonNull ImageView widgetItem1Icon,
      @NonNull TextView widgetItem1Text, @NonNull LinearLayout widgetItem2,
      @NonNull ImageView widgetItem2Icon, @NonNull TextView widgetItem2Text,
      @NonNull LinearLayout widgetItems, @NonNull ImageView widgetRail,
      @NonNull FrameLayout widgetRoot, @NonNull TextView widgetSubtitle,
      @NonNull TextClock widgetSubtitleClock, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.widgetGlow = widgetGlow;
    this.widgetHero = widgetHero;
    this.widgetHeroClock = widgetHeroClock;
    this.widgetHtml = widgetHtml;
    this.widgetItem0 = widgetItem0;
    this.widgetItem0Icon = widgetItem0Icon;
    this.widgetItem0Text = widgetItem0Text;
    this.widgetItem1 = widgetItem1;
    this.widgetItem1Icon = widgetItem1Icon;
    this.widgetItem1Text = widgetItem1Text;
    this.widgetItem2 = widgetItem2;
    this.widgetItem2Icon = widgetItem2Icon;
    this.widgetItem2Text = widgetItem2Text;
    this.widgetItems = widgetItems;
    this.widgetRail = widgetRail;
    this.widgetRoot = widgetRoot;
    this.widgetSubtitle = widgetSubtitle;
    this.widgetSubtitleClock = widgetSubtitleClock;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the FrameLayout root itself; passing parent still
    // lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When the root has been attached, bind can still throw afterwards, which leaves the root
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all eighteen ids; otherwise this throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static WidgetMediumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_glow;
      // The generic lookup is assigned to an ImageView, so a view with this id of another class
      // throws ClassCastException here instead of returning null.
      ImageView widgetGlow = ViewBindings.findChildViewById(rootView, id);
      if (widgetGlow == null) {
        break missingId;
      }

      id = R.id.widget_hero;
      TextView widgetHero = ViewBindings.findChildViewById(rootView, id);
      if (widgetHero == null) {
        break missingId;
      }

      id = R.id.widget_hero_clock;
      TextClock widgetHeroClock = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeroClock == null) {
        break missingId;
      }

      id = R.id.widget_html;
      ImageView widgetHtml = ViewBindings.findChildViewById(rootView, id);
      if (widgetHtml == null) {
        break missingId;
      }

      id = R.id.widget_item_0;
      LinearLayout widgetItem0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem0 == null) {
        break missingId;
      }

      id = R.id.widget_item_0_icon;
      ImageView widgetItem0Icon = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem0Icon == null) {
        break missingId;
      }

      id = R.id.widget_item_0_text;
      TextView widgetItem0Text = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem0Text == null) {
        break missingId;
      }

      id = R.id.widget_item_1;
      LinearLayout widgetItem1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem1 == null) {
        break missingId;
      }

      id = R.id.widget_item_1_icon;
      ImageView widgetItem1Icon = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem1Icon == null) {
        break missingId;
      }

      id = R.id.widget_item_1_text;
      TextView widgetItem1Text = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem1Text == null) {
        break missingId;
      }

      id = R.id.widget_item_2;
      LinearLayout widgetItem2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem2 == null) {
        break missingId;
      }

      id = R.id.widget_item_2_icon;
      ImageView widgetItem2Icon = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem2Icon == null) {
        break missingId;
      }

      id = R.id.widget_item_2_text;
      TextView widgetItem2Text = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem2Text == null) {
        break missingId;
      }

      id = R.id.widget_items;
      LinearLayout widgetItems = ViewBindings.findChildViewById(rootView, id);
      if (widgetItems == null) {
        break missingId;
      }

      id = R.id.widget_rail;
      ImageView widgetRail = ViewBindings.findChildViewById(rootView, id);
      if (widgetRail == null) {
        break missingId;
      }

      // The cast runs after the rail lookup and before the subtitle lookups, so a root that is not
      // a FrameLayout fails at this point.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      id = R.id.widget_subtitle;
      TextView widgetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubtitle == null) {
        break missingId;
      }

      id = R.id.widget_subtitle_clock;
      TextClock widgetSubtitleClock = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubtitleClock == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new WidgetMediumBinding((FrameLayout) rootView, widgetGlow, widgetHero, widgetHeroClock,
          widgetHtml, widgetItem0, widgetItem0Icon, widgetItem0Text, widgetItem1, widgetItem1Icon,
          widgetItem1Text, widgetItem2, widgetItem2Icon, widgetItem2Text, widgetItems, widgetRail,
          widgetRoot, widgetSubtitle, widgetSubtitleClock, widgetTitle);
    }
    // Example: if every view up to widget_items exists but widget_rail does not, id holds
    // R.id.widget_rail when the block is left, and getResourceName gives the
    // package:id/widget_rail form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first absent id is named, even when later ones are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
