/*
 * Holds one inflated copy of the assistant_strip layout: fourteen child views found by id, plus
 * the root view itself. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves every child, stops at the first id that is absent, and otherwise passes all the
 * views to the private constructor. bind can also be called on a tree inflated elsewhere. All
 * fields are final and set once, so a binding always refers to the tree it was made from.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.heytap.clawbuddy.R;

public final class AssistantStripBinding {
  @NonNull
  public final TextView assistantAskAgain;

  @NonNull
  public final LinearLayout assistantCard;

  @NonNull
  public final TextView assistantClose;

  @NonNull
  public final EditText assistantInput;

  @NonNull
  public final LinearLayout assistantInputRow;

  @NonNull
  public final FrameLayout assistantOrb;

  @NonNull
  public final TextView assistantReply;

  @NonNull
  public final ScrollView assistantReplyScroll;

  @NonNull
  public final View assistantRingOne;

  @NonNull
  public final View assistantRingTwo;

  /**
   * Private and read through getRoot. It is the same object as assistantRoot, since bind passes
   * the one cast root view into both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to FrameLayout, so it
   * duplicates rootView.
   */
  @NonNull
  public final FrameLayout assistantRoot;

  @NonNull
  public final TextView assistantSend;

  @NonNull
  public final TextView assistantStatus;

  @NonNull
  public final TextView assistantTypeToggle;

  @NonNull
  public final LinearLayout assistantVoiceArea;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private AssistantStripBinding(@NonNull FrameLayout rootView, @NonNull TextView assistantAskAgain,
      @NonNull LinearLayout assistantCard, @NonNull TextView assistantClose,
      @NonNull EditText assistantInput, @NonNull LinearLayout assistantInputRow,
      @NonNull FrameLayout assistantOrb, @NonNull TextView assistantReply,
      @NonNull ScrollView assistantReplyScroll, @NonNull View assistantRingOne,
      @NonNull View assistantRingTwo, @NonNull FrameLayout assistantRoot,
      @NonNull TextView assistantSend, @NonNull TextView assistantStatus,
      @NonNull TextView assistantTypeToggle, @NonNull LinearLayout assistantVoiceArea) {
    this.rootView = rootView;
    this.assistantAskAgain = assistantAskAgain;
    this.assistantCard = assistantCard;
    this.assistantClose = assistantClose;
    this.assistantInput = assistantInput;
    this.assistantInputRow = assistantInputRow;
    this.assistantOrb = assistantOrb;
    this.assistantReply = assistantReply;
    this.assistantReplyScroll = assistantReplyScroll;
    this.assistantRingOne = assistantRingOne;
    this.assistantRingTwo = assistantRingTwo;
    this.assistantRoot = assistantRoot;
    this.assistantSend = assistantSend;
    this.assistantStatus = assistantStatus;
    this.assistantTypeToggle = assistantTypeToggle;
    this.assistantVoiceArea = assistantVoiceArea;
  }

  /**
   * Returns the view the binding was created from, which is the root of the layout.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the root is not attached anywhere.
   */
  @NonNull
  public static AssistantStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. attachToRoot stays
    // false because inflating with true returns the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.assistant_strip, parent, false);
    // Attaching by hand after inflation keeps the inflated root as the view that reaches bind.
    // When this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a FrameLayout; a root of another class makes the cast
   * throw ClassCastException.
   */
  @NonNull
  public static AssistantStripBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in a fixed order and only the first absent view is reported. For example, if
    // both assistant_card and assistant_send were missing, the error names assistant_card. The
    // label shares its name with the String below; Java keeps labels apart from variables, so they
    // do not clash.
    missingId: {
      id = R.id.assistant_ask_again;
      TextView assistantAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (assistantAskAgain == null) {
        break missingId;
      }

      id = R.id.assistant_card;
      LinearLayout assistantCard = ViewBindings.findChildViewById(rootView, id);
      if (assistantCard == null) {
        break missingId;
      }

      id = R.id.assistant_close;
      TextView assistantClose = ViewBindings.findChildViewById(rootView, id);
      if (assistantClose == null) {
        break missingId;
      }

      id = R.id.assistant_input;
      // findChildViewById is generic, so the result is cast to EditText on assignment; a view of
      // another class under this id throws ClassCastException before the null check.
      EditText assistantInput = ViewBindings.findChildViewById(rootView, id);
      if (assistantInput == null) {
        break missingId;
      }

      id = R.id.assistant_input_row;
      LinearLayout assistantInputRow = ViewBindings.findChildViewById(rootView, id);
      if (assistantInputRow == null) {
        break missingId;
      }

      id = R.id.assistant_orb;
      FrameLayout assistantOrb = ViewBindings.findChildViewById(rootView, id);
      if (assistantOrb == null) {
        break missingId;
      }

      id = R.id.assistant_reply;
      TextView assistantReply = ViewBindings.findChildViewById(rootView, id);
      if (assistantReply == null) {
        break missingId;
      }

      id = R.id.assistant_reply_scroll;
      ScrollView assistantReplyScroll = ViewBindings.findChildViewById(rootView, id);
      if (assistantReplyScroll == null) {
        break missingId;
      }

      id = R.id.assistant_ring_one;
      View assistantRingOne = ViewBindings.findChildViewById(rootView, id);
      if (assistantRingOne == null) {
        break missingId;
      }

      id = R.id.assistant_ring_two;
      View assistantRingTwo = ViewBindings.findChildViewById(rootView, id);
      if (assistantRingTwo == null) {
        break missingId;
      }

      // The root needs no search and no null check; it is cast directly, between lookups.
      FrameLayout assistantRoot = (FrameLayout) rootView;

      id = R.id.assistant_send;
      TextView assistantSend = ViewBindings.findChildViewById(rootView, id);
      if (assistantSend == null) {
        break missingId;
      }

      id = R.id.assistant_status;
      TextView assistantStatus = ViewBindings.findChildViewById(rootView, id);
      if (assistantStatus == null) {
        break missingId;
      }

      id = R.id.assistant_type_toggle;
      TextView assistantTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (assistantTypeToggle == null) {
        break missingId;
      }

      id = R.id.assistant_voice_area;
      LinearLayout assistantVoiceArea = ViewBindings.findChildViewById(rootView, id);
      if (assistantVoiceArea == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every @NonNull field receives a real
      // view.
      return new AssistantStripBinding((FrameLayout) rootView, assistantAskAgain, assistantCard,
          assistantClose, assistantInput, assistantInputRow, assistantOrb, assistantReply,
          assistantReplyScroll, assistantRingOne, assistantRingTwo, assistantRoot, assistantSend,
          assistantStatus, assistantTypeToggle, assistantVoiceArea);
    }
    // id still holds the identifier of the failed lookup, because each step assigns it just before
    // searching. getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than returning a partly filled binding, so a
    // caller never sees null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
