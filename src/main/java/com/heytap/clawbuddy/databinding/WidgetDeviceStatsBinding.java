/*
 * Binds the views of the widget_device_stats layout to typed final fields. An instance comes
 * either from inflate, which builds the layout and then delegates to bind, or from bind on a root
 * that is already inflated. bind resolves thirteen child views by id, uses the root itself for a
 * fourteenth field, and stops at the first id it cannot find. All fields are final and set once in
 * the private constructor, so a binding keeps the same views for its whole life.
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
import com.heytap.clawbuddy.R;

public final class WidgetDeviceStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout as widgetDeviceRoot, because bind passes the
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetDeviceBattery;

  @NonNull
  public final TextView widgetDeviceCpuUnit;

  @NonNull
  public final TextView widgetDeviceCpuValue;

  @NonNull
  public final TextView widgetDeviceMemUnit;

  @NonNull
  public final TextView widgetDeviceMemValue;

  @NonNull
  public final TextView widgetDeviceName;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout widgetDeviceRoot;

  @NonNull
  public final TextView widgetDeviceStorageUnit;

  @NonNull
  public final TextView widgetDeviceStorageValue;

  @NonNull
  public final TextView widgetDeviceTempLabel;

  @NonNull
  public final TextView widgetDeviceTempUnit;

  @NonNull
  public final TextView widgetDeviceTempValue;

  @NonNull
  public final LinearLayout widgetDeviceTileCpu;

  @NonNull
  public final LinearLayout widgetDeviceTileTemp;

  /**
   * Private, so instances only come from bind, which has checked every argument for null before
   * calling it.
   */
  private WidgetDeviceStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetDeviceBattery, @NonNull TextView widgetDeviceCpuUnit,
      @NonNull TextView widgetDeviceCpuValue, @NonNull TextView widgetDeviceMemUnit,
      @NonNull TextView widgetDeviceMemValue, @NonNull TextView widgetDeviceName,
      @NonNull LinearLayout widgetDeviceRoot, @NonNull TextView widgetDeviceStorageUnit,
      @NonNull TextView widgetDeviceStorageValue, @NonNull TextView widgetDeviceTempLabel,
      @NonNull TextView widgetDeviceTempUnit, @NonNull TextView widgetDeviceTempValue,
      @NonNull LinearLayout widgetDeviceTileCpu, @NonNull LinearLayout widgetDeviceTileTemp) {
    this.rootView = rootView;
    this.widgetDeviceBattery = widgetDeviceBattery;
    this.widgetDeviceCpuUnit = widgetDeviceCpuUnit;
    this.widgetDeviceCpuValue = widgetDeviceCpuValue;
    this.widgetDeviceMemUnit = widgetDeviceMemUnit;
    this.widgetDeviceMemValue = widgetDeviceMemValue;
    this.widgetDeviceName = widgetDeviceName;
    this.widgetDeviceRoot = widgetDeviceRoot;
    this.widgetDeviceStorageUnit = widgetDeviceStorageUnit;
    this.widgetDeviceStorageValue = widgetDeviceStorageValue;
    this.widgetDeviceTempLabel = widgetDeviceTempLabel;
    this.widgetDeviceTempUnit = widgetDeviceTempUnit;
    this.widgetDeviceTempValue = widgetDeviceTempValue;
    this.widgetDeviceTileCpu = widgetDeviceTileCpu;
    this.widgetDeviceTileTemp = widgetDeviceTileTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static WidgetDeviceStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it;
   * when it is false, parent only supplies layout params for the root.
   */
  @NonNull
  public static WidgetDeviceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.widget_device_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds every required id; the root must be a LinearLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static WidgetDeviceStatsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path;
    // the block cannot fall through, because it ends in a return.
    missingId: {
      // Lookups run in alphabetical id order, so the id that is reported is the first missing one
      // in that order.
      id = R.id.widget_device_battery;
      TextView widgetDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceBattery == null) {
        break missingId;
      }

      id = R.id.widget_device_cpu_unit;
      TextView widgetDeviceCpuUnit = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceCpuUnit == null) {
        break missingId;
      }

      id = R.id.widget_device_cpu_value;
      TextView widgetDeviceCpuValue = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceCpuValue == null) {
        break missingId;
      }

      id = R.id.widget_device_mem_unit;
      TextView widgetDeviceMemUnit = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceMemUnit == null) {
        break missingId;
      }

      id = R.id.widget_device_mem_value;
      TextView widgetDeviceMemValue = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceMemValue == null) {
        break missingId;
      }

      id = R.id.widget_device_name;
      TextView widgetDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceName == null) {
        break missingId;
      }

      // The cast happens in the middle of the sequence, so a root of the wrong type fails here
      // before the remaining lookups run.
      LinearLayout widgetDeviceRoot = (LinearLayout) rootView;

      id = R.id.widget_device_storage_unit;
      TextView widgetDeviceStorageUnit = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceStorageUnit == null) {
        break missingId;
      }

      id = R.id.widget_device_storage_value;
      TextView widgetDeviceStorageValue = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceStorageValue == null) {
        break missingId;
      }

      id = R.id.widget_device_temp_label;
      TextView widgetDeviceTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceTempLabel == null) {
        break missingId;
      }

      id = R.id.widget_device_temp_unit;
      TextView widgetDeviceTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceTempUnit == null) {
        break missingId;
      }

      id = R.id.widget_device_temp_value;
      TextView widgetDeviceTempValue = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceTempValue == null) {
        break missingId;
      }

      id = R.id.widget_device_tile_cpu;
      // The result is assigned to LinearLayout, so a view with this id of another class throws
      // ClassCastException instead of being treated as missing.
      LinearLayout widgetDeviceTileCpu = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceTileCpu == null) {
        break missingId;
      }

      id = R.id.widget_device_tile_temp;
      LinearLayout widgetDeviceTileTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceTileTemp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new WidgetDeviceStatsBinding((LinearLayout) rootView, widgetDeviceBattery,
          widgetDeviceCpuUnit, widgetDeviceCpuValue, widgetDeviceMemUnit, widgetDeviceMemValue,
          widgetDeviceName, widgetDeviceRoot, widgetDeviceStorageUnit, widgetDeviceStorageValue,
          widgetDeviceTempLabel, widgetDeviceTempUnit, widgetDeviceTempValue, widgetDeviceTileCpu,
          widgetDeviceTileTemp);
    }
    // Example: if battery and the cpu unit are found but widget_device_cpu_value is absent, id
    // still holds R.id.widget_device_cpu_value, and getResourceName turns it into a name of the
    // form package:id/widget_device_cpu_value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the non-null promise on every field; only the
    // first missing id is named, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
