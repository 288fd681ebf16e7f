/*
 * Binds the analysis screen layout, fragment_analysis, to typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds every required child by ID and builds one
 * holder whose fields never change. Callers either inflate fresh views or call bind on a tree that
 * already exists, then reach each child through the public final fields and the root through
 * getRoot. If the layout lacks any expected ID, bind throws rather than return a partly filled
 * holder, so every field of a returned object is non-null.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.heytap.clawbuddy.R;

/**
 * Holds the root and one reference per required child. The constructor is private, so instances
 * come only from bind. No reference is reassigned after construction, so a holder stays tied to
 * the one tree it was built from; a new tree needs a new holder from inflate or bind.
 */
public final class FragmentAnalysisBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.ai_brain_icon. Like most fields here, the field takes the camelCase form
   * of a snake_case ID.
   */
  @NonNull
  public final ImageView aiBrainIcon;

  @NonNull
  public final MaterialButton askButton;

  /**
   * First of eleven Chip fields, chipAll through chipWhatsApp. Their IDs keep the field's own
   * camelCase spelling, such as R.id.chipAll and R.id.chipSMS. If such an ID is renamed in the
   * layout, the R.id reference in bind no longer resolves.
   */
  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipDates;

  @NonNull
  public final Chip chipDecisions;

  @NonNull
  public final Chip chipEmail;

  @NonNull
  public final Chip chipJsonSummary;

  @NonNull
  public final Chip chipSMS;

  @NonNull
  public final Chip chipSlack;

  @NonNull
  public final Chip chipSummarize;

  @NonNull
  public final Chip chipTelegram;

  @NonNull
  public final Chip chipTodo;

  @NonNull
  public final Chip chipWhatsApp;

  @NonNull
  public final TextView contactsSelectedText;

  @NonNull
  public final MaterialButton describeImageButton;

  @NonNull
  public final MaterialCardView inputContainer;

  /**
   * bind requires platformChipGroup, platformChipScroll and platformSpinner alike. None of them
   * can leave the layout unless bind and the constructor change with it.
   */
  @NonNull
  public final ChipGroup platformChipGroup;

  @NonNull
  public final HorizontalScrollView platformChipScroll;

  @NonNull
  public final Spinner platformSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText promptInput;

  @NonNull
  public final ChipGroup quickPromptChips;

  @NonNull
  public final ScrollView responseScroll;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final MaterialButton saveLogButton;

  @NonNull
  public final MaterialCardView selectChatsCard;

  @NonNull
  public final TextView selectChatsText;

  @NonNull
  public final MaterialButton selectContactsButton;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as SwitchMaterial. If the layout declares another switch class under streaming_switch,
   * the assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwitchMaterial streamingSwitch;

  @NonNull
  public final TextView suggestedLabel;

  @NonNull
  public final MaterialCardView suggestion1Card;

  @NonNull
  public final MaterialCardView suggestion2Card;

  @NonNull
  public final MaterialCardView suggestion3Card;

  @NonNull
  public final Spinner timeRangeSpinner;

  @NonNull
  public final TextView titleText;

  private FragmentAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aiBrainIcon,
      @NonNull MaterialButton askButton, @NonNull Chip chipAll, @NonNull Chip chipDates,
      @NonNull Chip chipDecisions, @NonNull Chip chipEmail, @NonNull Chip chipJsonSummary,
      @NonNull Chip chipSMS, @NonNull Chip chipSlack, @NonNull Chip chipSummarize,
      @NonNull Chip chipTelegram, @NonNull Chip chipTodo, @NonNull Chip chipWhatsApp,
      @NonNull TextView contactsSelectedText, @NonNull MaterialButton describeImageButton,
      @NonNull MaterialCardView inputContainer, @NonNull ChipGroup platformChipGroup,
      @NonNull HorizontalScrollView platformChipScroll, @NonNull Spinner platformSpinner,
      @NonNull ProgressBar progressBar, @NonNull EditText promptInput,
      @NonNull ChipGroup quickPromptChips, @NonNull ScrollView responseScroll,
      @NonNull TextView responseText, @NonNull MaterialButton saveLogButton,
      @NonNull MaterialCardView selectChatsCard, @NonNull TextView selectChatsText,
      @NonNull MaterialButton selectContactsButton, @NonNull TextView statusText,
      @NonNull SwitchMaterial streamingSwitch, @NonNull TextView suggestedLabel,
      @NonNull MaterialCardView suggestion1Card, @NonNull MaterialCardView suggestion2Card,
      @NonNull MaterialCardView suggestion3Card, @NonNull Spinner timeRangeSpinner,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.aiBrainIcon = aiBrainIcon;
    this.askButton = askButton;
    this.chipAll = chipAll;
    this.chipDates = chipDates;
    this.chipDecisions = chipDecisions;
    this.chipEmail = chipEmail;
    this.chipJsonSummary = chipJsonSummary;
    this.chipSMS = chipSMS;
    this.chipSlack = chipSlack;
    this.chipSummarize = chipSummarize;
    this.chipTelegram = chipTelegram;
    this.chipTodo = chipTodo;
    this.chipWhatsApp = chipWhatsApp;
    this.contactsSelectedText = contactsSelectedText;
    this.describeImageButton = describeImageButton;
    this.inputContainer = inputContainer;
    this.platformChipGroup = platformChipGroup;
    this.platformChipScroll = platformChipScroll;
    this.platformSpinner = platformSpinner;
    this.progressBar = progressBar;
    this.promptInput = promptInput;
    this.quickPromptChips = quickPromptChips;
    this.responseScroll = responseScroll;
    this.responseText = responseText;
    this.saveLogButton = saveLogButton;
    this.selectChatsCard = selectChatsCard;
    this.selectChatsText = selectChatsText;
    this.selectContactsButton = selectContactsButton;
    this.statusText = statusText;
    this.streamingSwitch = streamingSwitch;
    this.suggestedLabel = suggestedLabel;
    this.suggestion1Card = suggestion1Card;
    this.suggestion2Card = suggestion2Card;
    this.suggestion3Card = suggestion3Card;
    this.timeRangeSpinner = timeRangeSpinner;
    this.titleText = titleText;
  }

  /**
   * Returns the root of the bound tree, the view to add to a parent or use as a screen's content.
   * Every call returns the same instance.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater cannot build LayoutParams for the
   * root, so the root element's own layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_analysis, optionally attaches the root to parent, and binds it. Unless
   * attachToParent is true, the parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams of the parent's type, but attachToRoot is always
    // false. With true the inflater would return parent itself, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is attached before bind runs, so if a child is missing the exception
    // comes after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the holder from bind, which contains the inflated root, or lets bind's exception
    // propagate.
    return bind(root);
  }

  /**
   * Builds a holder for a tree already inflated from fragment_analysis. rootView must be a
   * ConstraintLayout with all thirty-six required children among its descendants.
   */
  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block. A failed lookup breaks out with id still holding the ID just tried, so the
    // throw after the block can name the missing view. The block ends in a return, so control
    // reaches the throw only through a break.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, with both ask_button and title_text absent, the error
      // names ask_button.
      id = R.id.ai_brain_icon;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. If rootView is not a ViewGroup, every lookup returns null and
      // ai_brain_icon is the ID reported.
      ImageView aiBrainIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiBrainIcon == null) {
        break missingId;
      }

      id = R.id.ask_button;
      MaterialButton askButton = ViewBindings.findChildViewById(rootView, id);
      if (askButton == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipDates;
      Chip chipDates = ViewBindings.findChildViewById(rootView, id);
      if (chipDates == null) {
        break missingId;
      }

      id = R.id.chipDecisions;
      Chip chipDecisions = ViewBindings.findChildViewById(rootView, id);
      if (chipDecisions == null) {
        break missingId;
      }

      id = R.id.chipEmail;
      Chip chipEmail = ViewBindings.findChildViewById(rootView, id);
      if (chipEmail == null) {
        break missingId;
      }

      id = R.id.chipJsonSummary;
      Chip chipJsonSummary = ViewBindings.findChildViewById(rootView, id);
      if (chipJsonSummary == null) {
        break missingId;
      }

      id = R.id.chipSMS;
      Chip chipSMS = ViewBindings.findChildViewById(rootView, id);
      if (chipSMS == null) {
        break missingId;
      }

      id = R.id.chipSlack;
      Chip chipSlack = ViewBindings.findChildViewById(rootView, id);
      if (chipSlack == null) {
        break missingId;
      }

      id = R.id.chipSummarize;
      Chip chipSummarize = ViewBindings.findChildViewById(rootView, id);
      if (chipSummarize == null) {
        break missingId;
      }

      id = R.id.chipTelegram;
      Chip chipTelegram = ViewBindings.findChildViewById(rootView, id);
      if (chipTelegram == null) {
        break missingId;
      }

      id = R.id.chipTodo;
      Chip chipTodo = ViewBindings.findChildViewById(rootView, id);
      if (chipTodo == null) {
        break missingId;
      }

      id = R.id.chipWhatsApp;
      Chip chipWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (chipWhatsApp == null) {
        break missingId;
      }

      id = R.id.contacts_selected_text;
      TextView contactsSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (contactsSelectedText == null) {
        break missingId;
      }

      id = R.id.describe_image_button;
      MaterialButton describeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (describeImageButton == null) {
        break missingId;
      }

      id = R.id.input_container;
      MaterialCardView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.platform_chip_group;
      ChipGroup platformChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (platformChipGroup == null) {
        break missingId;
      }

      id = R.id.platform_chip_scroll;
      HorizontalScrollView platformChipScroll = ViewBindings.findChildViewById(rootView, id);
      if (platformChipScroll == null) {
        break missingId;
      }

      id = R.id.platform_spinner;
      Spinner platformSpinner = ViewBindings.findChildViewById(rootView, id);
      if (platformSpinner == null) {
        break missingId;
      }

      // progress_bar is also an ID in the calendar layout. The lookup searches only the tree under
      // rootView, so it finds this layout's view.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.prompt_input;
      EditText promptInput = ViewBindings.findChildViewById(rootView, id);
      if (promptInput == null) {
        break missingId;
      }

      id = R.id.quick_prompt_chips;
      ChipGroup quickPromptChips = ViewBindings.findChildViewById(rootView, id);
      if (quickPromptChips == null) {
        break missingId;
      }

      id = R.id.response_scroll;
      ScrollView responseScroll = ViewBindings.findChildViewById(rootView, id);
      if (responseScroll == null) {
        break missingId;
      }

      id = R.id.response_text;
      TextView responseText = ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.save_log_button;
      MaterialButton saveLogButton = ViewBindings.findChildViewById(rootView, id);
      if (saveLogButton == null) {
        break missingId;
      }

      id = R.id.select_chats_card;
      MaterialCardView selectChatsCard = ViewBindings.findChildViewById(rootView, id);
      if (selectChatsCard == null) {
        break missingId;
      }

      id = R.id.select_chats_text;
      TextView selectChatsText = ViewBindings.findChildViewById(rootView, id);
      if (selectChatsText == null) {
        break missingId;
      }

      id = R.id.select_contacts_button;
      MaterialButton selectContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectContactsButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.streaming_switch;
      SwitchMaterial streamingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (streamingSwitch == null) {
        break missingId;
      }

      id = R.id.suggested_label;
      TextView suggestedLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLabel == null) {
        break missingId;
      }

      id = R.id.suggestion1Card;
      MaterialCardView suggestion1Card = ViewBindings.findChildViewById(rootView, id);
      if (suggestion1Card == null) {
        break missingId;
      }

      id = R.id.suggestion2Card;
      MaterialCardView suggestion2Card = ViewBindings.findChildViewById(rootView, id);
      if (suggestion2Card == null) {
        break missingId;
      }

      id = R.id.suggestion3Card;
      MaterialCardView suggestion3Card = ViewBindings.findChildViewById(rootView, id);
      if (suggestion3Card == null) {
        break missingId;
      }

      id = R.id.time_range_spinner;
      Spinner timeRangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSpinner == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed. The ConstraintLayout cast runs after
      // them, so a root of another type throws ClassCastException only once every child has been
      // found.
      return new FragmentAnalysisBinding((ConstraintLayout) rootView, aiBrainIcon, askButton,
          chipAll, chipDates, chipDecisions, chipEmail, chipJsonSummary, chipSMS, chipSlack,
          chipSummarize, chipTelegram, chipTodo, chipWhatsApp, contactsSelectedText,
          describeImageButton, inputContainer, platformChipGroup, platformChipScroll,
          platformSpinner, progressBar, promptInput, quickPromptChips, responseScroll, responseText,
          saveLogButton, selectChatsCard, selectChatsText, selectContactsButton, statusText,
          streamingSwitch, suggestedLabel, suggestion1Card, suggestion2Card, suggestion3Card,
          timeRangeSpinner, titleText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // chipTodo is missing, the message ends with id/chipTodo.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
