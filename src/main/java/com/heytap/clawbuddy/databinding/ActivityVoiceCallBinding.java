/*
 * Binds the activity_voice_call layout, a LinearLayout root holding eleven views for the call
 * screen, to typed final fields. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind resolves each view by id in a fixed order and builds the holder only after
 * all eleven are found. A single missing view aborts binding with a NullPointerException naming
 * its id, so a holder never has a null field. Callers then read the fields and getRoot; the holder
 * keeps no state beyond these references.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class ActivityVoiceCallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout voicecallEmpty;

  @NonNull
  public final Button voicecallEmptyClose;

  @NonNull
  public final Button voicecallEndcall;

  @NonNull
  public final EditText voicecallInput;

  @NonNull
  public final ScrollView voicecallScroll;

  @NonNull
  public final Button voicecallSend;

  @NonNull
  public final TextView voicecallStateChip;

  /**
   * Declared as a plain View, so the layout may use any view type for this id without breaking the
   * binding.
   */
  @NonNull
  public final View voicecallStatusDot;

  @NonNull
  public final Button voicecallStop;

  @NonNull
  public final TextView voicecallTitle;

  @NonNull
  public final LinearLayout voicecallTranscript;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found. The parameter order matches the field order that bind's lookups follow.
   */
  private ActivityVoiceCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout voicecallEmpty, @NonNull Button voicecallEmptyClose,
      @NonNull Button voicecallEndcall, @NonNull EditText voicecallInput,
      @NonNull ScrollView voicecallScroll, @NonNull Button voicecallSend,
      @NonNull TextView voicecallStateChip, @NonNull View voicecallStatusDot,
      @NonNull Button voicecallStop, @NonNull TextView voicecallTitle,
      @NonNull LinearLayout voicecallTranscript) {
    this.rootView = rootView;
    this.voicecallEmpty = voicecallEmpty;
    this.voicecallEmptyClose = voicecallEmptyClose;
    this.voicecallEndcall = voicecallEndcall;
    this.voicecallInput = voicecallInput;
    this.voicecallScroll = voicecallScroll;
    this.voicecallSend = voicecallSend;
    this.voicecallStateChip = voicecallStateChip;
    this.voicecallStatusDot = voicecallStatusDot;
    this.voicecallStop = voicecallStop;
    this.voicecallTitle = voicecallTitle;
    this.voicecallTranscript = voicecallTranscript;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching, and is added by hand below. The parent is
    // passed so the root gets that parent's layout params. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.voicecall_empty;
      // Lookups go in field order, and with several views missing only the first is reported. For
      // example, if voicecall_send and voicecall_title are both absent, the message names
      // voicecall_send, and fixing it then exposes the next.
      LinearLayout voicecallEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voicecallEmpty == null) {
        break missingId;
      }

      id = R.id.voicecall_empty_close;
      Button voicecallEmptyClose = ViewBindings.findChildViewById(rootView, id);
      if (voicecallEmptyClose == null) {
        break missingId;
      }

      id = R.id.voicecall_endcall;
      Button voicecallEndcall = ViewBindings.findChildViewById(rootView, id);
      if (voicecallEndcall == null) {
        break missingId;
      }

      id = R.id.voicecall_input;
      EditText voicecallInput = ViewBindings.findChildViewById(rootView, id);
      if (voicecallInput == null) {
        break missingId;
      }

      id = R.id.voicecall_scroll;
      ScrollView voicecallScroll = ViewBindings.findChildViewById(rootView, id);
      if (voicecallScroll == null) {
        break missingId;
      }

      id = R.id.voicecall_send;
      Button voicecallSend = ViewBindings.findChildViewById(rootView, id);
      if (voicecallSend == null) {
        break missingId;
      }

      id = R.id.voicecall_state_chip;
      TextView voicecallStateChip = ViewBindings.findChildViewById(rootView, id);
      if (voicecallStateChip == null) {
        break missingId;
      }

      id = R.id.voicecall_status_dot;
      // Accepted as any View, matching the field type, so no cast can fail for this view.
      View voicecallStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (voicecallStatusDot == null) {
        break missingId;
      }

      id = R.id.voicecall_stop;
      Button voicecallStop = ViewBindings.findChildViewById(rootView, id);
      if (voicecallStop == null) {
        break missingId;
      }

      id = R.id.voicecall_title;
      TextView voicecallTitle = ViewBindings.findChildViewById(rootView, id);
      if (voicecallTitle == null) {
        break missingId;
      }

      id = R.id.voicecall_transcript;
      LinearLayout voicecallTranscript = ViewBindings.findChildViewById(rootView, id);
      if (voicecallTranscript == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityVoiceCallBinding((LinearLayout) rootView, voicecallEmpty,
          voicecallEmptyClose, voicecallEndcall, voicecallInput, voicecallScroll, voicecallSend,
          voicecallStateChip, voicecallStatusDot, voicecallStop, voicecallTitle, voicecallTranscript
          );
    }
    // getResourceName gives the full name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
