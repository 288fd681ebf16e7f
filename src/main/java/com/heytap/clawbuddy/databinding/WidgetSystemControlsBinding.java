/*
 * Holds typed references to the views of the widget_system_controls layout so callers can reach
 * them without searching by id. Either inflate overload creates the layout and hands its root to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required
 * child by id in a fixed order and builds the binding only if all are found. The root must be a
 * LinearLayout, and it is exposed both through getRoot and the sysctrlRoot field. The first
 * missing child stops the lookup and becomes a NullPointerException naming that id.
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

import com.heytap.clawbuddy.R;

public final class WidgetSystemControlsBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind; getRoot returns it, and sysctrlRoot holds
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six controls brightness, dnd, media, ringer, rotate and torch each get four views here: a
   * cell container, an icon, a state text and a title text, found by ids of the form
   * sysctrl_cell_*, sysctrl_icon_*, sysctrl_state_* and sysctrl_title_*.
   */
  @NonNull
  public final LinearLayout sysctrlCellBrightness;

  @NonNull
  public final LinearLayout sysctrlCellDnd;

  @NonNull
  public final LinearLayout sysctrlCellMedia;

  @NonNull
  public final LinearLayout sysctrlCellRinger;

  @NonNull
  public final LinearLayout sysctrlCellRotate;

  @NonNull
  public final LinearLayout sysctrlCellTorch;

  /**
   * Typed as ImageView, so if a view carrying one of these ids has another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView sysctrlIconBrightness;

  @NonNull
  public final ImageView sysctrlIconDnd;

  @NonNull
  public final ImageView sysctrlIconMedia;

  @NonNull
  public final ImageView sysctrlIconRinger;

  @NonNull
  public final ImageView sysctrlIconRotate;

  @NonNull
  public final ImageView sysctrlIconTorch;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout sysctrlRoot;

  /**
   * bind only requires these two rows to exist somewhere under the root; it does not check which
   * cells they contain.
   */
  @NonNull
  public final LinearLayout sysctrlRowBottom;

  @NonNull
  public final LinearLayout sysctrlRowTop;

  /**
   * bind checks the state texts after both rows and before the titles, so a layout missing both a
   * state view and a title view reports the state id.
   */
  @NonNull
  public final TextView sysctrlStateBrightness;

  @NonNull
  public final TextView sysctrlStateDnd;

  @NonNull
  public final TextView sysctrlStateMedia;

  @NonNull
  public final TextView sysctrlStateRinger;

  @NonNull
  public final TextView sysctrlStateRotate;

  @NonNull
  public final TextView sysctrlStateTorch;

  @NonNull
  public final TextView sysctrlTitleBrightness;

  @NonNull
  public final TextView sysctrlTitleDnd;

  @NonNull
  public final TextView sysctrlTitleMedia;

  @NonNull
  public final TextView sysctrlTitleRinger;

  @NonNull
  public final TextView sysctrlTitleRotate;

  @NonNull
  public final TextView sysctrlTitleTorch;

  /**
   * Private, so bind is the only way to build one, which makes every field non-null. bind must
   * pass the 28 references in this parameter order; many share a type, so swapped arguments would
   * compile yet point a field at the wrong view.
   */
  private WidgetSystemControlsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sysctrlCellBrightness, @NonNull LinearLayout sysctrlCellDnd,
      @NonNull LinearLayout sysctrlCellMedia, @NonNull LinearLayout sysctrlCellRinger,
      @NonNull LinearLayout sysctrlCellRotate, @NonNull LinearLayout sysctrlCellTorch,
      @NonNull ImageView sysctrlIconBrightness, @NonNull ImageView sysctrlIconDnd,
      @NonNull ImageView sysctrlIconMedia, @NonNull ImageView sysctrlIconRinger,
      @NonNull ImageView sysctrlIconRotate, @NonNull ImageView sysctrlIconTorch,
      @NonNull LinearLayout sysctrlRoot, @NonNull LinearLayout sysctrlRowBottom,
      @NonNull LinearLayout sysctrlRowTop, @NonNull TextView sysctrlStateBrightness,
      @NonNull TextView sysctrlStateDnd, @NonNull TextView sysctrlStateMedia,
      @NonNull TextView sysctrlStateRinger, @NonNull TextView sysctrlStateRotate,
      @NonNull TextView sysctrlStateTorch, @NonNull TextView sysctrlTitleBrightness,
      @NonNull TextView sysctrlTitleDnd, @NonNull TextView sysctrlTitleMedia,
      @NonNull TextView sysctrlTitleRinger, @NonNull TextView sysctrlTitleRotate,
      @NonNull TextView sysctrlTitleTorch) {
    this.rootView = rootView;
    this.sysctrlCellBrightness = sysctrlCellBrightness;
    this.sysctrlCellDnd = sysctrlCellDnd;
    this.sysctrlCellMedia = sysctrlCellMedia;
    this.sysctrlCellRinger = sysctrlCellRinger;
    this.sysctrlCellRotate = sysctrlCellRotate;
    this.sysctrlCellTorch = sysctrlCellTorch;
    this.sysctrlIconBrightness = sysctrlIconBrightness;
    this.sysctrlIconDnd = sysctrlIconDnd;
    this.sysctrlIconMedia = sysctrlIconMedia;
    this.sysctrlIconRinger = sysctrlIconRinger;
    this.sysctrlIconRotate = sysctrlIconRotate;
    this.sysctrlIconTorch = sysctrlIconTorch;
    this.sysctrlRoot = sysctrlRoot;
    this.sysctrlRowBottom = sysctrlRowBottom;
    this.sysctrlRowTop = sysctrlRowTop;
    this.sysctrlStateBrightness = sysctrlStateBrightness;
    this.sysctrlStateDnd = sysctrlStateDnd;
    this.sysctrlStateMedia = sysctrlStateMedia;
    this.sysctrlStateRinger = sysctrlStateRinger;
    this.sysctrlStateRotate = sysctrlStateRotate;
    this.sysctrlStateTorch = sysctrlStateTorch;
    this.sysctrlTitleBrightness = sysctrlTitleBrightness;
    this.sysctrlTitleDnd = sysctrlTitleDnd;
    this.sysctrlTitleMedia = sysctrlTitleMedia;
    this.sysctrlTitleRinger = sysctrlTitleRinger;
    this.sysctrlTitleRotate = sysctrlTitleRotate;
    this.sysctrlTitleTorch = sysctrlTitleTorch;
  }

  /**
   * Returns the top-level LinearLayout, the view to place in a window or parent; it is the same
   * object as sysctrlRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container, and the caller must add it somewhere.
   */
  @NonNull
  public static WidgetSystemControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater with attach set to false, so parent is used only to build
   * layout parameters for the root. Attaching, when asked, is done afterward with addView, so bind
   * always receives the inflated root rather than the parent. attachToParent true needs a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static WidgetSystemControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_system_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout, such as the root from either inflate overload.
   * Each child is found with ViewBindings.findChildViewById, which searches below the root. The
   * binding is built only after all 26 lookups succeed, and nothing is returned on failure.
   */
  @NonNull
  public static WidgetSystemControlsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: cells, icons, rows, states, titles. For example, if
      // sysctrl_cell_brightness is found and sysctrl_cell_dnd is not, id still holds
      // R.id.sysctrl_cell_dnd at the break, and only that name is reported, whatever else is
      // missing.
      id = R.id.sysctrl_cell_brightness;
      LinearLayout sysctrlCellBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlCellBrightness == null) {
        break missingId;
      }

      id = R.id.sysctrl_cell_dnd;
      LinearLayout sysctrlCellDnd = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlCellDnd == null) {
        break missingId;
      }

      id = R.id.sysctrl_cell_media;
      LinearLayout sysctrlCellMedia = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlCellMedia == null) {
        break missingId;
      }

      id = R.id.sysctrl_cell_ringer;
      LinearLayout sysctrlCellRinger = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlCellRinger == null) {
        break missingId;
      }

      id = R.id.sysctrl_cell_rotate;
      LinearLayout sysctrlCellRotate = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlCellRotate == null) {
        break missingId;
      }

      id = R.id.sysctrl_cell_torch;
      LinearLayout sysctrlCellTorch = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlCellTorch == null) {
        break missingId;
      }

      id = R.id.sysctrl_icon_brightness;
      ImageView sysctrlIconBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlIconBrightness == null) {
        break missingId;
      }

      id = R.id.sysctrl_icon_dnd;
      ImageView sysctrlIconDnd = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlIconDnd == null) {
        break missingId;
      }

      id = R.id.sysctrl_icon_media;
      ImageView sysctrlIconMedia = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlIconMedia == null) {
        break missingId;
      }

      id = R.id.sysctrl_icon_ringer;
      ImageView sysctrlIconRinger = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlIconRinger == null) {
        break missingId;
      }

      id = R.id.sysctrl_icon_rotate;
      ImageView sysctrlIconRotate = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlIconRotate == null) {
        break missingId;
      }

      id = R.id.sysctrl_icon_torch;
      ImageView sysctrlIconTorch = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlIconTorch == null) {
        break missingId;
      }

      // The cast comes after the icon lookups, so a root that is not a LinearLayout throws
      // ClassCastException here only if all twelve cell and icon views were found first.
      LinearLayout sysctrlRoot = (LinearLayout) rootView;

      id = R.id.sysctrl_row_bottom;
      LinearLayout sysctrlRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlRowBottom == null) {
        break missingId;
      }

      id = R.id.sysctrl_row_top;
      LinearLayout sysctrlRowTop = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlRowTop == null) {
        break missingId;
      }

      id = R.id.sysctrl_state_brightness;
      TextView sysctrlStateBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlStateBrightness == null) {
        break missingId;
      }

      id = R.id.sysctrl_state_dnd;
      TextView sysctrlStateDnd = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlStateDnd == null) {
        break missingId;
      }

      id = R.id.sysctrl_state_media;
      TextView sysctrlStateMedia = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlStateMedia == null) {
        break missingId;
      }

      id = R.id.sysctrl_state_ringer;
      TextView sysctrlStateRinger = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlStateRinger == null) {
        break missingId;
      }

      id = R.id.sysctrl_state_rotate;
      TextView sysctrlStateRotate = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlStateRotate == null) {
        break missingId;
      }

      id = R.id.sysctrl_state_torch;
      TextView sysctrlStateTorch = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlStateTorch == null) {
        break missingId;
      }

      id = R.id.sysctrl_title_brightness;
      TextView sysctrlTitleBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlTitleBrightness == null) {
        break missingId;
      }

      id = R.id.sysctrl_title_dnd;
      TextView sysctrlTitleDnd = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlTitleDnd == null) {
        break missingId;
      }

      id = R.id.sysctrl_title_media;
      TextView sysctrlTitleMedia = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlTitleMedia == null) {
        break missingId;
      }

      id = R.id.sysctrl_title_ringer;
      TextView sysctrlTitleRinger = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlTitleRinger == null) {
        break missingId;
      }

      id = R.id.sysctrl_title_rotate;
      TextView sysctrlTitleRotate = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlTitleRotate == null) {
        break missingId;
      }

      id = R.id.sysctrl_title_torch;
      TextView sysctrlTitleTorch = ViewBindings.findChildViewById(rootView, id);
      if (sysctrlTitleTorch == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, as rootView and
      // as sysctrlRoot.
      return new WidgetSystemControlsBinding((LinearLayout) rootView, sysctrlCellBrightness,
          sysctrlCellDnd, sysctrlCellMedia, sysctrlCellRinger, sysctrlCellRotate, sysctrlCellTorch,
          sysctrlIconBrightness, sysctrlIconDnd, sysctrlIconMedia, sysctrlIconRinger,
          sysctrlIconRotate, sysctrlIconTorch, sysctrlRoot, sysctrlRowBottom, sysctrlRowTop,
          sysctrlStateBrightness, sysctrlStateDnd, sysctrlStateMedia, sysctrlStateRinger,
          sysctrlStateRotate, sysctrlStateTorch, sysctrlTitleBrightness, sysctrlTitleDnd,
          sysctrlTitleMedia, sysctrlTitleRinger, sysctrlTitleRotate, sysctrlTitleTorch);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, so the
    // message ends in something like id/sysctrl_cell_dnd rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate; a layout that lacks any required view
    // never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
