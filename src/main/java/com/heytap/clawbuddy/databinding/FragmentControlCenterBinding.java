/*
 * Binds the fragment_control_center layout to one object that holds a typed, final reference to
 * each of its 73 named child views, plus the ScrollView root. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every child id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id, so a binding object only exists when every view was
 * found. The private constructor just stores the references, and getRoot hands back the root for
 * the host to display.
 */
package com.heytap.clawbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.heytap.clawbuddy.R;

/**
 * Implements ViewBinding so callers can treat it generically through getRoot. Instances cannot
 * change after creation, since every field is final and set once by the private constructor, and
 * bind is the only place that creates them.
 */
public final class FragmentControlCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to this type,
   * so the layout's top element has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnClearCache;

  @NonNull
  public final MaterialButton btnResetTokens;

  /**
   * The seven card containers follow the buttons in both field order and lookup order, at
   * positions 3 to 9 of 73. Holding the card itself lets callers act on a whole section, such as
   * its visibility, without going through its inner views.
   */
  @NonNull
  public final MaterialCardView cardAiEngine;

  @NonNull
  public final MaterialCardView cardDatabase;

  @NonNull
  public final MaterialCardView cardPlatformConnections;

  @NonNull
  public final MaterialCardView cardSyncWorkers;

  @NonNull
  public final MaterialCardView cardSystemHealth;

  @NonNull
  public final MaterialCardView cardTokenConsumption;

  @NonNull
  public final MaterialCardView cardUsageStats;

  /**
   * Declared as plain View rather than a subclass, so only View methods are available without a
   * cast. bind accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View dotLlmStatus;

  @NonNull
  public final View dotOverallStatus;

  /**
   * Ten entries share one suffix across three groups: a dotStatus view here, a row layout in the
   * row group and a label in the textStatus group. Each of these is reached through three separate
   * fields that share that suffix.
   */
  @NonNull
  public final View dotStatusDiscord;

  @NonNull
  public final View dotStatusGmail;

  @NonNull
  public final View dotStatusGoogleWorkspace;

  @NonNull
  public final View dotStatusInstagram;

  @NonNull
  public final View dotStatusLinkedin;

  @NonNull
  public final View dotStatusSlack;

  @NonNull
  public final View dotStatusSms;

  @NonNull
  public final View dotStatusTeams;

  @NonNull
  public final View dotStatusTelegram;

  @NonNull
  public final View dotStatusWhatsapp;

  /**
   * The row layouts are looked up at positions 22 to 31, after all twelve dot views. A missing row
   * is therefore reported only once every button, card and dot has been found.
   */
  @NonNull
  public final LinearLayout rowDiscord;

  @NonNull
  public final LinearLayout rowGmail;

  @NonNull
  public final LinearLayout rowGoogleWorkspace;

  @NonNull
  public final LinearLayout rowInstagram;

  @NonNull
  public final LinearLayout rowLinkedin;

  @NonNull
  public final LinearLayout rowSlack;

  @NonNull
  public final LinearLayout rowSms;

  @NonNull
  public final LinearLayout rowTeams;

  @NonNull
  public final LinearLayout rowTelegram;

  @NonNull
  public final LinearLayout rowWhatsapp;

  /**
   * The 42 TextView fields make up the rest of the binding and are looked up last, in the same
   * alphabetical order they are declared. Nothing in this class writes text or any other state to
   * these views.
   */
  @NonNull
  public final TextView textActivePlatforms;

  @NonNull
  public final TextView textActiveWorkers;

  @NonNull
  public final TextView textAnalysesCount;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textAutoConnect;

  @NonNull
  public final TextView textCloudCost;

  @NonNull
  public final TextView textCloudInputTokens;

  @NonNull
  public final TextView textCloudModel;

  @NonNull
  public final TextView textCloudOutputTokens;

  @NonNull
  public final TextView textCloudRequests;

  @NonNull
  public final TextView textContactCount;

  @NonNull
  public final TextView textEstimatedCost;

  @NonNull
  public final TextView textFollowUpsCount;

  @NonNull
  public final TextView textLastSync;

  @NonNull
  public final TextView textLlmStatus;

  @NonNull
  public final TextView textLocalCompletionTokens;

  @NonNull
  public final TextView textLocalInferences;

  @NonNull
  public final TextView textLocalModel;

  @NonNull
  public final TextView textLocalPromptTokens;

  @NonNull
  public final TextView textLocalTotalTime;

  @NonNull
  public final TextView textOverallStatus;

  @NonNull
  public final TextView textPlatformCount;

  @NonNull
  public final TextView textQueuedTasks;

  @NonNull
  public final TextView textSchedulingCount;

  @NonNull
  public final TextView textSearchIndexSize;

  @NonNull
  public final TextView textSmsSyncInterval;

  /**
   * These ten status labels pair by suffix with the dotStatus views and rows above. bind finds
   * each of them on its own, so nothing here ties a label to its dot or row beyond the shared
   * name.
   */
  @NonNull
  public final TextView textStatusDiscord;

  @NonNull
  public final TextView textStatusGmail;

  @NonNull
  public final TextView textStatusGoogleWorkspace;

  @NonNull
  public final TextView textStatusInstagram;

  @NonNull
  public final TextView textStatusLinkedin;

  @NonNull
  public final TextView textStatusSlack;

  @NonNull
  public final TextView textStatusSms;

  @NonNull
  public final TextView textStatusTeams;

  @NonNull
  public final TextView textStatusTelegram;

  @NonNull
  public final TextView textStatusWhatsapp;

  @NonNull
  public final TextView textStorageUsed;

  @NonNull
  public final TextView textTotalConversations;

  @NonNull
  public final TextView textTotalMessages;

  @NonNull
  public final TextView textTotalTokens;

  @NonNull
  public final TextView textTrackingSince;

  @NonNull
  public final TextView textUserActionsCount;

  /**
   * Takes one argument per field, in declaration order, and only stores them. It does no null
   * checks of its own, which is why it stays private and is reached only from bind after every
   * lookup has succeeded. Adding a view means keeping this parameter list, the field list and the
   * call in bind in the same order, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentControlCenterBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnClearCache, @NonNull MaterialButton btnResetTokens,
      @NonNull MaterialCardView cardAiEngine, @NonNull MaterialCardView cardDatabase,
      @NonNull MaterialCardView cardPlatformConnections, @NonNull MaterialCardView cardSyncWorkers,
      @NonNull MaterialCardView cardSystemHealth, @NonNull MaterialCardView cardTokenConsumption,
      @NonNull MaterialCardView cardUsageStats, @NonNull View dotLlmStatus,
      @NonNull View dotOverallStatus, @NonNull View dotStatusDiscord,
      @NonNull View dotStatusGmail, @NonNull View dotStatusGoogleWorkspace,
      @NonNull View dotStatusInstagram, @NonNull View dotStatusLinkedin,
      @NonNull View dotStatusSlack, @NonNull View dotStatusSms, @NonNull View dotStatusTeams,
      @NonNull View dotStatusTelegram, @NonNull View dotStatusWhatsapp,
      @NonNull LinearLayout rowDiscord, @NonNull LinearLayout rowGmail,
      @NonNull LinearLayout rowGoogleWorkspace, @NonNull LinearLayout rowInstagram,
      @NonNull LinearLayout rowLinkedin, @NonNull LinearLayout rowSlack,
      @NonNull LinearLayout rowSms, @NonNull LinearLayout rowTeams,
      @NonNull LinearLayout rowTelegram, @NonNull LinearLayout rowWhatsapp,
      @NonNull TextView textActivePlatforms, @NonNull TextView textActiveWorkers,
      @NonNull TextView textAnalysesCount, @NonNull TextView textAppVersion,
      @NonNull TextView textAutoConnect, @NonNull TextView textCloudCost,
      @NonNull TextView textCloudInputTokens, @NonNull TextView textCloudModel,
      @NonNull TextView textCloudOutputTokens, @NonNull TextView textCloudRequests,
      @NonNull TextView textContactCount, @NonNull TextView textEstimatedCost,
      @NonNull TextView textFollowUpsCount, @NonNull TextView textLastSync,
      @NonNull TextView textLlmStatus, @NonNull TextView textLocalCompletionTokens,
      @NonNull TextView textLocalInferences, @NonNull TextView textLocalModel,
      @NonNull TextView textLocalPromptTokens, @NonNull TextView textLocalTotalTime,
      @NonNull TextView textOverallStatus, @NonNull TextView textPlatformCount,
      @NonNull TextView textQueuedTasks, @NonNull TextView textSchedulingCount,
      @NonNull TextView textSearchIndexSize, @NonNull TextView textSmsSyncInterval,
      @NonNull TextView textStatusDiscord, @NonNull TextView textStatusGmail,
      @NonNull TextView textStatusGoogleWorkspace, @NonNull TextView textStatusInstagram,
      @NonNull TextView textStatusLinkedin, @NonNull TextView textStatusSlack,
      @NonNull TextView textStatusSms, @NonNull TextView textStatusTeams,
      @NonNull TextView textStatusTelegram, @NonNull TextView textStatusWhatsapp,
      @NonNull TextView textStorageUsed, @NonNull TextView textTotalConversations,
      @NonNull TextView textTotalMessages, @NonNull TextView textTotalTokens,
      @NonNull TextView textTrackingSince, @NonNull TextView textUserActionsCount) {
    // Only assignments: no view is modified, measured or attached here, so building the binding
    // has no effect on the view tree.
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnResetTokens = btnResetTokens;
    this.cardAiEngine = cardAiEngine;
    this.cardDatabase = cardDatabase;
    this.cardPlatformConnections = cardPlatformConnections;
    this.cardSyncWorkers = cardSyncWorkers;
    this.cardSystemHealth = cardSystemHealth;
    this.cardTokenConsumption = cardTokenConsumption;
    this.cardUsageStats = cardUsageStats;
    this.dotLlmStatus = dotLlmStatus;
    this.dotOverallStatus = dotOverallStatus;
    this.dotStatusDiscord = dotStatusDiscord;
    this.dotStatusGmail = dotStatusGmail;
    this.dotStatusGoogleWorkspace = dotStatusGoogleWorkspace;
    this.dotStatusInstagram = dotStatusInstagram;
    this.dotStatusLinkedin = dotStatusLinkedin;
    this.dotStatusSlack = dotStatusSlack;
    this.dotStatusSms = dotStatusSms;
    this.dotStatusTeams = dotStatusTeams;
    this.dotStatusTelegram = dotStatusTelegram;
    this.dotStatusWhatsapp = dotStatusWhatsapp;
    this.rowDiscord = rowDiscord;
    this.rowGmail = rowGmail;
    this.rowGoogleWorkspace = rowGoogleWorkspace;
    this.rowInstagram = rowInstagram;
    this.rowLinkedin = rowLinkedin;
    this.rowSlack = rowSlack;
    this.rowSms = rowSms;
    this.rowTeams = rowTeams;
    this.rowTelegram = rowTelegram;
    this.rowWhatsapp = rowWhatsapp;
    this.textActivePlatforms = textActivePlatforms;
    this.textActiveWorkers = textActiveWorkers;
    this.textAnalysesCount = textAnalysesCount;
    this.textAppVersion = textAppVersion;
    this.textAutoConnect = textAutoConnect;
    this.textCloudCost = textCloudCost;
    this.textCloudInputTokens = textCloudInputTokens;
    this.textCloudModel = textCloudModel;
    this.textCloudOutputTokens = textCloudOutputTokens;
    this.textCloudRequests = textCloudRequests;
    this.textContactCount = textContactCount;
    this.textEstimatedCost = textEstimatedCost;
    this.textFollowUpsCount = textFollowUpsCount;
    this.textLastSync = textLastSync;
    this.textLlmStatus = textLlmStatus;
    this.textLocalCompletionTokens = textLocalCompletionTokens;
    this.textLocalInferences = textLocalInferences;
    this.textLocalModel = textLocalModel;
    this.textLocalPromptTokens = textLocalPromptTokens;
    this.textLocalTotalTime = textLocalTotalTime;
    this.textOverallStatus = textOverallStatus;
    this.textPlatformCount = textPlatformCount;
    this.textQueuedTasks = textQueuedTasks;
    this.textSchedulingCount = textSchedulingCount;
    this.textSearchIndexSize = textSearchIndexSize;
    this.textSmsSyncInterval = textSmsSyncInterval;
    this.textStatusDiscord = textStatusDiscord;
    this.textStatusGmail = textStatusGmail;
    this.textStatusGoogleWorkspace = textStatusGoogleWorkspace;
    this.textStatusInstagram = textStatusInstagram;
    this.textStatusLinkedin = textStatusLinkedin;
    this.textStatusSlack = textStatusSlack;
    this.textStatusSms = textStatusSms;
    this.textStatusTeams = textStatusTeams;
    this.textStatusTelegram = textStatusTelegram;
    this.textStatusWhatsapp = textStatusWhatsapp;
    this.textStorageUsed = textStorageUsed;
    this.textTotalConversations = textTotalConversations;
    this.textTotalMessages = textTotalMessages;
    this.textTotalTokens = textTotalTokens;
    this.textTrackingSince = textTrackingSince;
    this.textUserActionsCount = textUserActionsCount;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers that need ScrollView
   * methods get them without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent. The returned root is detached and must be added
   * to a container by the caller. LayoutInflater does not turn the root element's layout_
   * attributes into layout parameters when no parent is given.
   */
  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the attach branch
    // never runs and no parent is needed.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws a NullPointerException there. When attachToParent is false, parent
   * may be null; a non-null parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated view, but bind needs the
    // layout root itself to find its children and to cast it to ScrollView. Passing the parent
    // still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.fragment_control_center, parent, false);
    // Attaching is done by hand after inflating, so the result matches an attached inflate while
    // root still refers to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was just inflated or is already on
   * screen. It only performs lookups and changes nothing, so calling it twice on an unchanged root
   * gives two bindings that refer to the same view objects.
   */
  @NonNull
  public static FragmentControlCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break leaves the block. Each step writes it before searching, so it always equals the id
    // currently being looked up.
    int id;
    // This is a labeled block, not a loop. Each failed lookup breaks out of it, skipping the
    // constructor call, and control falls to the error path after the block. Only a full pass
    // through all 73 lookups reaches the return inside it.
    missingId: {
      id = R.id.btnClearCache;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this id. The result takes the declared local type, so a view of an unrelated
      // class under this id fails here with a ClassCastException rather than reaching the null
      // check.
      MaterialButton btnClearCache = ViewBindings.findChildViewById(rootView, id);
      // Example of the failure path: if the layout lacks btnClearCache, this is the first check.
      // id is still R.id.btnClearCache, the break skips every later lookup, and the message built
      // after the block names btnClearCache.
      if (btnClearCache == null) {
        break missingId;
      }

      // If this check fails, btnClearCache was found but id now holds R.id.btnResetTokens, so the
      // exception names btnResetTokens and the earlier reference is discarded.
      id = R.id.btnResetTokens;
      MaterialButton btnResetTokens = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTokens == null) {
        break missingId;
      }

      // Card lookups start here. If a card is missing, the button references found so far are
      // simply dropped, since nothing is stored until the constructor runs.
      id = R.id.cardAiEngine;
      MaterialCardView cardAiEngine = ViewBindings.findChildViewById(rootView, id);
      if (cardAiEngine == null) {
        break missingId;
      }

      id = R.id.cardDatabase;
      MaterialCardView cardDatabase = ViewBindings.findChildViewById(rootView, id);
      if (cardDatabase == null) {
        break missingId;
      }

      id = R.id.cardPlatformConnections;
      MaterialCardView cardPlatformConnections = ViewBindings.findChildViewById(rootView, id);
      if (cardPlatformConnections == null) {
        break missingId;
      }

      id = R.id.cardSyncWorkers;
      MaterialCardView cardSyncWorkers = ViewBindings.findChildViewById(rootView, id);
      if (cardSyncWorkers == null) {
        break missingId;
      }

      id = R.id.cardSystemHealth;
      MaterialCardView cardSystemHealth = ViewBindings.findChildViewById(rootView, id);
      if (cardSystemHealth == null) {
        break missingId;
      }

      id = R.id.cardTokenConsumption;
      MaterialCardView cardTokenConsumption = ViewBindings.findChildViewById(rootView, id);
      if (cardTokenConsumption == null) {
        break missingId;
      }

      id = R.id.cardUsageStats;
      MaterialCardView cardUsageStats = ViewBindings.findChildViewById(rootView, id);
      if (cardUsageStats == null) {
        break missingId;
      }

      // First of the twelve dot views. These locals are typed View, so for them a lookup can only
      // fail by returning null, never because of the found view's class.
      id = R.id.dotLlmStatus;
      View dotLlmStatus = ViewBindings.findChildViewById(rootView, id);
      if (dotLlmStatus == null) {
        break missingId;
      }

      id = R.id.dotOverallStatus;
      View dotOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (dotOverallStatus == null) {
        break missingId;
      }

      // From here the per-platform dots are checked one after another. Because the search stops at
      // the first gap, a layout missing two of them only reports the earlier one, and the later
      // one shows up only on the next run after the first is added.
      id = R.id.dotStatusDiscord;
      View dotStatusDiscord = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusDiscord == null) {
        break missingId;
      }

      id = R.id.dotStatusGmail;
      View dotStatusGmail = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusGmail == null) {
        break missingId;
      }

      id = R.id.dotStatusGoogleWorkspace;
      View dotStatusGoogleWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusGoogleWorkspace == null) {
        break missingId;
      }

      id = R.id.dotStatusInstagram;
      View dotStatusInstagram = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusInstagram == null) {
        break missingId;
      }

      id = R.id.dotStatusLinkedin;
      View dotStatusLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusLinkedin == null) {
        break missingId;
      }

      id = R.id.dotStatusSlack;
      View dotStatusSlack = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusSlack == null) {
        break missingId;
      }

      id = R.id.dotStatusSms;
      View dotStatusSms = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusSms == null) {
        break missingId;
      }

      id = R.id.dotStatusTeams;
      View dotStatusTeams = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusTeams == null) {
        break missingId;
      }

      id = R.id.dotStatusTelegram;
      View dotStatusTelegram = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusTelegram == null) {
        break missingId;
      }

      id = R.id.dotStatusWhatsapp;
      View dotStatusWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (dotStatusWhatsapp == null) {
        break missingId;
      }

      // Rows are the first LinearLayout lookups. By this point 21 views have already been found.
      id = R.id.rowDiscord;
      LinearLayout rowDiscord = ViewBindings.findChildViewById(rootView, id);
      if (rowDiscord == null) {
        break missingId;
      }

      id = R.id.rowGmail;
      LinearLayout rowGmail = ViewBindings.findChildViewById(rootView, id);
      if (rowGmail == null) {
        break missingId;
      }

      id = R.id.rowGoogleWorkspace;
      LinearLayout rowGoogleWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (rowGoogleWorkspace == null) {
        break missingId;
      }

      id = R.id.rowInstagram;
      LinearLayout rowInstagram = ViewBindings.findChildViewById(rootView, id);
      if (rowInstagram == null) {
        break missingId;
      }

      id = R.id.rowLinkedin;
      LinearLayout rowLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (rowLinkedin == null) {
        break missingId;
      }

      id = R.id.rowSlack;
      LinearLayout rowSlack = ViewBindings.findChildViewById(rootView, id);
      if (rowSlack == null) {
        break missingId;
      }

      id = R.id.rowSms;
      LinearLayout rowSms = ViewBindings.findChildViewById(rootView, id);
      if (rowSms == null) {
        break missingId;
      }

      id = R.id.rowTeams;
      LinearLayout rowTeams = ViewBindings.findChildViewById(rootView, id);
      if (rowTeams == null) {
        break missingId;
      }

      id = R.id.rowTelegram;
      LinearLayout rowTelegram = ViewBindings.findChildViewById(rootView, id);
      if (rowTelegram == null) {
        break missingId;
      }

      id = R.id.rowWhatsapp;
      LinearLayout rowWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rowWhatsapp == null) {
        break missingId;
      }

      // Text lookups begin here, at position 32. Every later local is a TextView, and any TextView
      // subclass placed under these ids is also accepted.
      id = R.id.textActivePlatforms;
      TextView textActivePlatforms = ViewBindings.findChildViewById(rootView, id);
      if (textActivePlatforms == null) {
        break missingId;
      }

      id = R.id.textActiveWorkers;
      TextView textActiveWorkers = ViewBindings.findChildViewById(rootView, id);
      if (textActiveWorkers == null) {
        break missingId;
      }

      id = R.id.textAnalysesCount;
      TextView textAnalysesCount = ViewBindings.findChildViewById(rootView, id);
      if (textAnalysesCount == null) {
        break missingId;
      }

      id = R.id.textAppVersion;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.textAutoConnect;
      TextView textAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (textAutoConnect == null) {
        break missingId;
      }

      id = R.id.textCloudCost;
      TextView textCloudCost = ViewBindings.findChildViewById(rootView, id);
      if (textCloudCost == null) {
        break missingId;
      }

      id = R.id.textCloudInputTokens;
      TextView textCloudInputTokens = ViewBindings.findChildViewById(rootView, id);
      if (textCloudInputTokens == null) {
        break missingId;
      }

      id = R.id.textCloudModel;
      TextView textCloudModel = ViewBindings.findChildViewById(rootView, id);
      if (textCloudModel == null) {
        break missingId;
      }

      id = R.id.textCloudOutputTokens;
      TextView textCloudOutputTokens = ViewBindings.findChildViewById(rootView, id);
      if (textCloudOutputTokens == null) {
        break missingId;
      }

      id = R.id.textCloudRequests;
      TextView textCloudRequests = ViewBindings.findChildViewById(rootView, id);
      if (textCloudRequests == null) {
        break missingId;
      }

      id = R.id.textContactCount;
      TextView textContactCount = ViewBindings.findChildViewById(rootView, id);
      if (textContactCount == null) {
        break missingId;
      }

      id = R.id.textEstimatedCost;
      TextView textEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedCost == null) {
        break missingId;
      }

      id = R.id.textFollowUpsCount;
      TextView textFollowUpsCount = ViewBindings.findChildViewById(rootView, id);
      if (textFollowUpsCount == null) {
        break missingId;
      }

      id = R.id.textLastSync;
      TextView textLastSync = ViewBindings.findChildViewById(rootView, id);
      if (textLastSync == null) {
        break missingId;
      }

      id = R.id.textLlmStatus;
      TextView textLlmStatus = ViewBindings.findChildViewById(rootView, id);
      if (textLlmStatus == null) {
        break missingId;
      }

      id = R.id.textLocalCompletionTokens;
      TextView textLocalCompletionTokens = ViewBindings.findChildViewById(rootView, id);
      if (textLocalCompletionTokens == null) {
        break missingId;
      }

      id = R.id.textLocalInferences;
      TextView textLocalInferences = ViewBindings.findChildViewById(rootView, id);
      if (textLocalInferences == null) {
        break missingId;
      }

      id = R.id.textLocalModel;
      TextView textLocalModel = ViewBindings.findChildViewById(rootView, id);
      if (textLocalModel == null) {
        break missingId;
      }

      id = R.id.textLocalPromptTokens;
      TextView textLocalPromptTokens = ViewBindings.findChildViewById(rootView, id);
      if (textLocalPromptTokens == null) {
        break missingId;
      }

      id = R.id.textLocalTotalTime;
      TextView textLocalTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textLocalTotalTime == null) {
        break missingId;
      }

      id = R.id.textOverallStatus;
      TextView textOverallStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOverallStatus == null) {
        break missingId;
      }

      id = R.id.textPlatformCount;
      TextView textPlatformCount = ViewBindings.findChildViewById(rootView, id);
      if (textPlatformCount == null) {
        break missingId;
      }

      id = R.id.textQueuedTasks;
      TextView textQueuedTasks = ViewBindings.findChildViewById(rootView, id);
      if (textQueuedTasks == null) {
        break missingId;
      }

      id = R.id.textSchedulingCount;
      TextView textSchedulingCount = ViewBindings.findChildViewById(rootView, id);
      if (textSchedulingCount == null) {
        break missingId;
      }

      id = R.id.textSearchIndexSize;
      TextView textSearchIndexSize = ViewBindings.findChildViewById(rootView, id);
      if (textSearchIndexSize == null) {
        break missingId;
      }

      id = R.id.textSmsSyncInterval;
      TextView textSmsSyncInterval = ViewBindings.findChildViewById(rootView, id);
      if (textSmsSyncInterval == null) {
        break missingId;
      }

      // Each status label is found independently of its dot and row. The search covers the whole
      // tree below the root, so the ids need not be nested inside the matching row for binding to
      // succeed.
      id = R.id.textStatusDiscord;
      TextView textStatusDiscord = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDiscord == null) {
        break missingId;
      }

      id = R.id.textStatusGmail;
      TextView textStatusGmail = ViewBindings.findChildViewById(rootView, id);
      if (textStatusGmail == null) {
        break missingId;
      }

      id = R.id.textStatusGoogleWorkspace;
      TextView textStatusGoogleWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (textStatusGoogleWorkspace == null) {
        break missingId;
      }

      id = R.id.textStatusInstagram;
      TextView textStatusInstagram = ViewBindings.findChildViewById(rootView, id);
      if (textStatusInstagram == null) {
        break missingId;
      }

      id = R.id.textStatusLinkedin;
      TextView textStatusLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (textStatusLinkedin == null) {
        break missingId;
      }

      id = R.id.textStatusSlack;
      TextView textStatusSlack = ViewBindings.findChildViewById(rootView, id);
      if (textStatusSlack == null) {
        break missingId;
      }

      id = R.id.textStatusSms;
      TextView textStatusSms = ViewBindings.findChildViewById(rootView, id);
      if (textStatusSms == null) {
        break missingId;
      }

      id = R.id.textStatusTeams;
      TextView textStatusTeams = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTeams == null) {
        break missingId;
      }

      id = R.id.textStatusTelegram;
      TextView textStatusTelegram = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTelegram == null) {
        break missingId;
      }

      id = R.id.textStatusWhatsapp;
      TextView textStatusWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textStatusWhatsapp == null) {
        break missingId;
      }

      id = R.id.textStorageUsed;
      TextView textStorageUsed = ViewBindings.findChildViewById(rootView, id);
      if (textStorageUsed == null) {
        break missingId;
      }

      id = R.id.textTotalConversations;
      TextView textTotalConversations = ViewBindings.findChildViewById(rootView, id);
      if (textTotalConversations == null) {
        break missingId;
      }

      id = R.id.textTotalMessages;
      TextView textTotalMessages = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMessages == null) {
        break missingId;
      }

      id = R.id.textTotalTokens;
      TextView textTotalTokens = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTokens == null) {
        break missingId;
      }

      id = R.id.textTrackingSince;
      TextView textTrackingSince = ViewBindings.findChildViewById(rootView, id);
      if (textTrackingSince == null) {
        break missingId;
      }

      // Last lookup, at position 73. Passing this check is the only way to reach the return below,
      // which is why every field can be declared @NonNull.
      id = R.id.textUserActionsCount;
      TextView textUserActionsCount = ViewBindings.findChildViewById(rootView, id);
      if (textUserActionsCount == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found. A layout whose root is not a
      // ScrollView therefore fails here with a ClassCastException instead of the missing-view
      // message. The arguments follow the constructor's parameter order exactly.
      return new FragmentControlCenterBinding((ScrollView) rootView, btnClearCache, btnResetTokens,
          cardAiEngine, cardDatabase, cardPlatformConnections, cardSyncWorkers, cardSystemHealth,
          cardTokenConsumption, cardUsageStats, dotLlmStatus, dotOverallStatus, dotStatusDiscord,
          dotStatusGmail, dotStatusGoogleWorkspace, dotStatusInstagram, dotStatusLinkedin,
          dotStatusSlack, dotStatusSms, dotStatusTeams, dotStatusTelegram, dotStatusWhatsapp,
          rowDiscord, rowGmail, rowGoogleWorkspace, rowInstagram, rowLinkedin, rowSlack, rowSms,
          rowTeams, rowTelegram, rowWhatsapp, textActivePlatforms, textActiveWorkers,
          textAnalysesCount, textAppVersion, textAutoConnect, textCloudCost, textCloudInputTokens,
          textCloudModel, textCloudOutputTokens, textCloudRequests, textContactCount,
          textEstimatedCost, textFollowUpsCount, textLastSync, textLlmStatus,
          textLocalCompletionTokens, textLocalInferences, textLocalModel, textLocalPromptTokens,
          textLocalTotalTime, textOverallStatus, textPlatformCount, textQueuedTasks,
          textSchedulingCount, textSearchIndexSize, textSmsSyncInterval, textStatusDiscord,
          textStatusGmail, textStatusGoogleWorkspace, textStatusInstagram, textStatusLinkedin,
          textStatusSlack, textStatusSms, textStatusTeams, textStatusTelegram, textStatusWhatsapp,
          textStorageUsed, textTotalConversations, textTotalMessages, textTotalTokens,
          textTrackingSince, textUserActionsCount);
    }
    // Reached only through a break, with id naming the first lookup that failed. getResourceName
    // turns the numeric id into its package:type/entry form, for example ending in id/cardDatabase
    // when that card was the gap, so the message is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as an exception, so callers never receive a partly filled binding. concat
    // joins the fixed prefix with the resource name from the previous line to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
