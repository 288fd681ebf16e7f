/*
 * Binds the views of the fragment_insights layout to typed fields so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind, and both paths end in bind. bind looks up
 * every required id beneath the root and calls the private constructor only after all of them have
 * been found. Because that constructor can be reached only through bind, an instance exists only
 * when every view is present, which is what backs the non-null annotations on the fields. The root
 * itself must be a NestedScrollView, because bind casts it to that type before storing it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.heytap.clawbuddy.R;

/**
 * Holds one final reference per bound view plus the root, all set once in the constructor and
 * never reassigned, so a binding stays tied to the single view tree it was built from. Binding a
 * fresh tree, for example after the layout is inflated again, needs a new instance from inflate or
 * bind.
 */
public final class FragmentInsightsBinding {
  /**
   * Private and exposed only through getRoot; it is the very view that was passed to bind, not a
   * child found by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is named after the layout id that bind looks it up by, so renaming an id in
   * the layout means renaming the field, the constructor parameter and the lookup together.
   */
  @NonNull
  public final LinearLayout briefingContainer;

  /**
   * Eleven card fields share the MaterialCardView type, and that declared type must match the
   * element class in the layout, or the assignment in bind fails with ClassCastException instead
   * of reporting a missing view.
   */
  @NonNull
  public final MaterialCardView cardContextPreloader;

  @NonNull
  public final MaterialCardView cardEmotionalCalendar;

  @NonNull
  public final MaterialCardView cardFindSkills;

  @NonNull
  public final MaterialCardView cardKnowledgeVault;

  @NonNull
  public final MaterialCardView cardLifePatterns;

  @NonNull
  public final MaterialCardView cardPromiseNetwork;

  @NonNull
  public final MaterialCardView cardRelationshipHealth;

  @NonNull
  public final MaterialCardView cardSelfImprove;

  @NonNull
  public final MaterialCardView cardSkillCreator;

  @NonNull
  public final MaterialCardView cardSkillsVetter;

  @NonNull
  public final MaterialCardView cardWorkflows;

  /**
   * Typed as LinearLayout, so callers can add or remove children through the ViewGroup API
   * directly; the same holds for the other fields named as containers.
   */
  @NonNull
  public final LinearLayout findSkillsContainer;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  /**
   * Within this class, the shared number is the only thing that groups icon1 through icon6 with
   * the iconBg, title and subtitle of the same suffix.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * The iconBg fields are typed as plain View, so only the View API is available through them
   * without a cast, and bind accepts whatever element class the layout uses for them.
   */
  @NonNull
  public final View iconBg1;

  @NonNull
  public final View iconBg2;

  @NonNull
  public final View iconBg3;

  @NonNull
  public final View iconBg4;

  @NonNull
  public final View iconBg5;

  @NonNull
  public final View iconBg6;

  /**
   * FindSkills, SelfImprove, SkillCreator, SkillsVetter and Workflows each have a card, an iconBg,
   * an icon, a title, a subtitle and a container field here, grouped only by that shared name.
   */
  @NonNull
  public final View iconBgFindSkills;

  @NonNull
  public final View iconBgSelfImprove;

  @NonNull
  public final View iconBgSkillCreator;

  @NonNull
  public final View iconBgSkillsVetter;

  @NonNull
  public final View iconBgWorkflows;

  @NonNull
  public final ImageView iconFindSkills;

  @NonNull
  public final ImageView iconSelfImprove;

  @NonNull
  public final ImageView iconSkillCreator;

  @NonNull
  public final ImageView iconSkillsVetter;

  @NonNull
  public final ImageView iconWorkflows;

  /**
   * The only ChipGroup in the binding; children added to it are laid out by ChipGroup's own rules
   * rather than a LinearLayout's.
   */
  @NonNull
  public final ChipGroup knowledgeChips;

  @NonNull
  public final LinearLayout patternsContainer;

  @NonNull
  public final TextView promiseSummaryText;

  @NonNull
  public final LinearLayout ringLegendContainer;

  @NonNull
  public final LinearLayout selfImproveContainer;

  @NonNull
  public final LinearLayout skillCreatorContainer;

  @NonNull
  public final LinearLayout skillsVetterContainer;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView subtitle4;

  @NonNull
  public final TextView subtitle5;

  @NonNull
  public final TextView subtitle6;

  @NonNull
  public final TextView subtitleFindSkills;

  @NonNull
  public final TextView subtitleSelfImprove;

  @NonNull
  public final TextView subtitleSkillCreator;

  @NonNull
  public final TextView subtitleSkillsVetter;

  @NonNull
  public final TextView subtitleWorkflows;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView titleFindSkills;

  @NonNull
  public final TextView titleSelfImprove;

  @NonNull
  public final TextView titleSkillCreator;

  @NonNull
  public final TextView titleSkillsVetter;

  @NonNull
  public final TextView titleWorkflows;

  /**
   * Last field in declaration order and also the last constructor parameter, matching its place at
   * the end of the argument list in bind.
   */
  @NonNull
  public final LinearLayout workflowsContainer;

  /**
   * Private, so instances come only from bind, directly or through inflate. The parameters follow
   * field declaration order, so adding a view means inserting it at the same position in the
   * fields, in this list, in the assignments and in the constructor call at the end of bind.
   */
  private FragmentInsightsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout briefingContainer, @NonNull MaterialCardView cardContextPreloader,
      @NonNull MaterialCardView cardEmotionalCalendar, @NonNull MaterialCardView cardFindSkills,
      @NonNull MaterialCardView cardKnowledgeVault, @NonNull MaterialCardView cardLifePatterns,
      @NonNull MaterialCardView cardPromiseNetwork,
      @NonNull MaterialCardView cardRelationshipHealth,
      @NonNull MaterialCardView cardSelfImprove, @NonNull MaterialCardView cardSkillCreator,
      @NonNull MaterialCardView cardSkillsVetter, @NonNull MaterialCardView cardWorkflows,
      @NonNull LinearLayout findSkillsContainer, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull View iconBg1, @NonNull View iconBg2,
      @NonNull View iconBg3, @NonNull View iconBg4, @NonNull View iconBg5, @NonNull View iconBg6,
      @NonNull View iconBgFindSkills, @NonNull View iconBgSelfImprove,
      @NonNull View iconBgSkillCreator, @NonNull View iconBgSkillsVetter,
      @NonNull View iconBgWorkflows, @NonNull ImageView iconFindSkills,
      @NonNull ImageView iconSelfImprove, @NonNull ImageView iconSkillCreator,
      @NonNull ImageView iconSkillsVetter, @NonNull ImageView iconWorkflows,
      @NonNull ChipGroup knowledgeChips, @NonNull LinearLayout patternsContainer,
      @NonNull TextView promiseSummaryText, @NonNull LinearLayout ringLegendContainer,
      @NonNull LinearLayout selfImproveContainer, @NonNull LinearLayout skillCreatorContainer,
      @NonNull LinearLayout skillsVetterContainer, @NonNull TextView subtitle1,
      @NonNull TextView subtitle2, @NonNull TextView subtitle3, @NonNull TextView subtitle4,
      @NonNull TextView subtitle5, @NonNull TextView subtitle6,
      @NonNull TextView subtitleFindSkills, @NonNull TextView subtitleSelfImprove,
      @NonNull TextView subtitleSkillCreator, @NonNull TextView subtitleSkillsVetter,
      @NonNull TextView subtitleWorkflows, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView titleFindSkills,
      @NonNull TextView titleSelfImprove, @NonNull TextView titleSkillCreator,
      @NonNull TextView titleSkillsVetter, @NonNull TextView titleWorkflows,
      @NonNull LinearLayout workflowsContainer) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind stopping at
    // the first missing view before this constructor is ever called.
    this.rootView = rootView;
    this.briefingContainer = briefingContainer;
    this.cardContextPreloader = cardContextPreloader;
    this.cardEmotionalCalendar = cardEmotionalCalendar;
    this.cardFindSkills = cardFindSkills;
    this.cardKnowledgeVault = cardKnowledgeVault;
    this.cardLifePatterns = cardLifePatterns;
    this.cardPromiseNetwork = cardPromiseNetwork;
    this.cardRelationshipHealth = cardRelationshipHealth;
    this.cardSelfImprove = cardSelfImprove;
    this.cardSkillCreator = cardSkillCreator;
    this.cardSkillsVetter = cardSkillsVetter;
    this.cardWorkflows = cardWorkflows;
    this.findSkillsContainer = findSkillsContainer;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.iconBg1 = iconBg1;
    this.iconBg2 = iconBg2;
    this.iconBg3 = iconBg3;
    this.iconBg4 = iconBg4;
    this.iconBg5 = iconBg5;
    this.iconBg6 = iconBg6;
    this.iconBgFindSkills = iconBgFindSkills;
    this.iconBgSelfImprove = iconBgSelfImprove;
    this.iconBgSkillCreator = iconBgSkillCreator;
    this.iconBgSkillsVetter = iconBgSkillsVetter;
    this.iconBgWorkflows = iconBgWorkflows;
    this.iconFindSkills = iconFindSkills;
    this.iconSelfImprove = iconSelfImprove;
    this.iconSkillCreator = iconSkillCreator;
    this.iconSkillsVetter = iconSkillsVetter;
    this.iconWorkflows = iconWorkflows;
    this.knowledgeChips = knowledgeChips;
    this.patternsContainer = patternsContainer;
    this.promiseSummaryText = promiseSummaryText;
    this.ringLegendContainer = ringLegendContainer;
    this.selfImproveContainer = selfImproveContainer;
    this.skillCreatorContainer = skillCreatorContainer;
    this.skillsVetterContainer = skillsVetterContainer;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.subtitle5 = subtitle5;
    this.subtitle6 = subtitle6;
    this.subtitleFindSkills = subtitleFindSkills;
    this.subtitleSelfImprove = subtitleSelfImprove;
    this.subtitleSkillCreator = subtitleSkillCreator;
    this.subtitleSkillsVetter = subtitleSkillsVetter;
    this.subtitleWorkflows = subtitleWorkflows;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.titleFindSkills = titleFindSkills;
    this.titleSelfImprove = titleSelfImprove;
    this.titleSkillCreator = titleSkillCreator;
    this.titleSkillsVetter = titleSkillsVetter;
    this.titleWorkflows = titleWorkflows;
    this.workflowsContainer = workflowsContainer;
  }

  /**
   * Returns the same root that bind received, typed as NestedScrollView, so callers get the scroll
   * container's API without casting.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root is
   * inflated without parent LayoutParams and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. parent may be null only when attachToParent is false,
   * because a true flag with a null parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the call returns the inflated root itself rather
    // than the parent; a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    // Attaching separately keeps root pointing at the inflated NestedScrollView, which bind needs
    // for its cast. addView places the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent is true and a view is missing, the
    // exception is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order, stops at the first one that is
   * absent, and otherwise builds the binding. For example, if the layout lacked cardFindSkills,
   * the first three lookups succeed, the fourth returns null while id still holds
   * R.id.cardFindSkills, the thrown message names that id, and nothing after it is checked.
   * rootView must be a NestedScrollView, or the final cast fails.
   */
  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // The labeled block is a single exit for every missing view: each break jumps past the return
    // to the shared error path, so each check needs one break rather than its own throw.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the id of the view that was
      // not found and never that of an earlier one.
      id = R.id.briefingContainer;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // type of the local at assignment. A layout element of an incompatible class throws
      // ClassCastException here instead of being reported as missing.
      LinearLayout briefingContainer = ViewBindings.findChildViewById(rootView, id);
      // Only null counts as missing; a view that exists but is hidden or empty passes this check
      // and is bound as it is.
      if (briefingContainer == null) {
        break missingId;
      }

      id = R.id.cardContextPreloader;
      MaterialCardView cardContextPreloader = ViewBindings.findChildViewById(rootView, id);
      if (cardContextPreloader == null) {
        break missingId;
      }

      id = R.id.cardEmotionalCalendar;
      MaterialCardView cardEmotionalCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardEmotionalCalendar == null) {
        break missingId;
      }

      id = R.id.cardFindSkills;
      MaterialCardView cardFindSkills = ViewBindings.findChildViewById(rootView, id);
      if (cardFindSkills == null) {
        break missingId;
      }

      id = R.id.cardKnowledgeVault;
      MaterialCardView cardKnowledgeVault = ViewBindings.findChildViewById(rootView, id);
      if (cardKnowledgeVault == null) {
        break missingId;
      }

      id = R.id.cardLifePatterns;
      MaterialCardView cardLifePatterns = ViewBindings.findChildViewById(rootView, id);
      if (cardLifePatterns == null) {
        break missingId;
      }

      id = R.id.cardPromiseNetwork;
      MaterialCardView cardPromiseNetwork = ViewBindings.findChildViewById(rootView, id);
      if (cardPromiseNetwork == null) {
        break missingId;
      }

      id = R.id.cardRelationshipHealth;
      MaterialCardView cardRelationshipHealth = ViewBindings.findChildViewById(rootView, id);
      if (cardRelationshipHealth == null) {
        break missingId;
      }

      id = R.id.cardSelfImprove;
      MaterialCardView cardSelfImprove = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfImprove == null) {
        break missingId;
      }

      id = R.id.cardSkillCreator;
      MaterialCardView cardSkillCreator = ViewBindings.findChildViewById(rootView, id);
      if (cardSkillCreator == null) {
        break missingId;
      }

      id = R.id.cardSkillsVetter;
      MaterialCardView cardSkillsVetter = ViewBindings.findChildViewById(rootView, id);
      if (cardSkillsVetter == null) {
        break missingId;
      }

      id = R.id.cardWorkflows;
      MaterialCardView cardWorkflows = ViewBindings.findChildViewById(rootView, id);
      if (cardWorkflows == null) {
        break missingId;
      }

      id = R.id.findSkillsContainer;
      LinearLayout findSkillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (findSkillsContainer == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The lookups run in the alphabetical order of the field names, so the numbered icons come
      // after the header views. When several views are absent, the reported id is the first
      // missing one in that order.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.iconBg1;
      // For a local typed as View no narrowing cast is made, so this lookup and the other iconBg
      // lookups can fail only when the view is absent, never because of its class.
      View iconBg1 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg1 == null) {
        break missingId;
      }

      id = R.id.iconBg2;
      View iconBg2 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg2 == null) {
        break missingId;
      }

      id = R.id.iconBg3;
      View iconBg3 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg3 == null) {
        break missingId;
      }

      id = R.id.iconBg4;
      View iconBg4 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg4 == null) {
        break missingId;
      }

      id = R.id.iconBg5;
      View iconBg5 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg5 == null) {
        break missingId;
      }

      id = R.id.iconBg6;
      View iconBg6 = ViewBindings.findChildViewById(rootView, id);
      if (iconBg6 == null) {
        break missingId;
      }

      id = R.id.iconBgFindSkills;
      View iconBgFindSkills = ViewBindings.findChildViewById(rootView, id);
      if (iconBgFindSkills == null) {
        break missingId;
      }

      id = R.id.iconBgSelfImprove;
      View iconBgSelfImprove = ViewBindings.findChildViewById(rootView, id);
      if (iconBgSelfImprove == null) {
        break missingId;
      }

      id = R.id.iconBgSkillCreator;
      View iconBgSkillCreator = ViewBindings.findChildViewById(rootView, id);
      if (iconBgSkillCreator == null) {
        break missingId;
      }

      id = R.id.iconBgSkillsVetter;
      View iconBgSkillsVetter = ViewBindings.findChildViewById(rootView, id);
      if (iconBgSkillsVetter == null) {
        break missingId;
      }

      id = R.id.iconBgWorkflows;
      View iconBgWorkflows = ViewBindings.findChildViewById(rootView, id);
      if (iconBgWorkflows == null) {
        break missingId;
      }

      id = R.id.iconFindSkills;
      ImageView iconFindSkills = ViewBindings.findChildViewById(rootView, id);
      if (iconFindSkills == null) {
        break missingId;
      }

      id = R.id.iconSelfImprove;
      ImageView iconSelfImprove = ViewBindings.findChildViewById(rootView, id);
      if (iconSelfImprove == null) {
        break missingId;
      }

      id = R.id.iconSkillCreator;
      ImageView iconSkillCreator = ViewBindings.findChildViewById(rootView, id);
      if (iconSkillCreator == null) {
        break missingId;
      }

      id = R.id.iconSkillsVetter;
      ImageView iconSkillsVetter = ViewBindings.findChildViewById(rootView, id);
      if (iconSkillsVetter == null) {
        break missingId;
      }

      id = R.id.iconWorkflows;
      ImageView iconWorkflows = ViewBindings.findChildViewById(rootView, id);
      if (iconWorkflows == null) {
        break missingId;
      }

      id = R.id.knowledgeChips;
      // The layout element must be a ChipGroup or a subclass of it, or the assignment throws
      // before the null check is reached.
      ChipGroup knowledgeChips = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeChips == null) {
        break missingId;
      }

      id = R.id.patternsContainer;
      LinearLayout patternsContainer = ViewBindings.findChildViewById(rootView, id);
      if (patternsContainer == null) {
        break missingId;
      }

      id = R.id.promiseSummaryText;
      TextView promiseSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (promiseSummaryText == null) {
        break missingId;
      }

      id = R.id.ringLegendContainer;
      LinearLayout ringLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringLegendContainer == null) {
        break missingId;
      }

      id = R.id.selfImproveContainer;
      LinearLayout selfImproveContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfImproveContainer == null) {
        break missingId;
      }

      id = R.id.skillCreatorContainer;
      LinearLayout skillCreatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillCreatorContainer == null) {
        break missingId;
      }

      id = R.id.skillsVetterContainer;
      LinearLayout skillsVetterContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillsVetterContainer == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.subtitle4;
      TextView subtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle4 == null) {
        break missingId;
      }

      id = R.id.subtitle5;
      TextView subtitle5 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle5 == null) {
        break missingId;
      }

      id = R.id.subtitle6;
      TextView subtitle6 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle6 == null) {
        break missingId;
      }

      id = R.id.subtitleFindSkills;
      TextView subtitleFindSkills = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFindSkills == null) {
        break missingId;
      }

      id = R.id.subtitleSelfImprove;
      TextView subtitleSelfImprove = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSelfImprove == null) {
        break missingId;
      }

      id = R.id.subtitleSkillCreator;
      TextView subtitleSkillCreator = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSkillCreator == null) {
        break missingId;
      }

      id = R.id.subtitleSkillsVetter;
      TextView subtitleSkillsVetter = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSkillsVetter == null) {
        break missingId;
      }

      id = R.id.subtitleWorkflows;
      TextView subtitleWorkflows = ViewBindings.findChildViewById(rootView, id);
      if (subtitleWorkflows == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.titleFindSkills;
      TextView titleFindSkills = ViewBindings.findChildViewById(rootView, id);
      if (titleFindSkills == null) {
        break missingId;
      }

      id = R.id.titleSelfImprove;
      TextView titleSelfImprove = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfImprove == null) {
        break missingId;
      }

      id = R.id.titleSkillCreator;
      TextView titleSkillCreator = ViewBindings.findChildViewById(rootView, id);
      if (titleSkillCreator == null) {
        break missingId;
      }

      id = R.id.titleSkillsVetter;
      TextView titleSkillsVetter = ViewBindings.findChildViewById(rootView, id);
      if (titleSkillsVetter == null) {
        break missingId;
      }

      id = R.id.titleWorkflows;
      TextView titleWorkflows = ViewBindings.findChildViewById(rootView, id);
      if (titleWorkflows == null) {
        break missingId;
      }

      // Getting past this last check means all 67 lookups returned a view, so every argument in
      // the constructor call below is non-null.
      id = R.id.workflowsContainer;
      LinearLayout workflowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (workflowsContainer == null) {
        break missingId;
      }

      // The cast to NestedScrollView is the only check on the root's own class. It runs last, so a
      // layout that is missing a child reports the missing id even when the root is of some other
      // class.
      return new FragmentInsightsBinding((NestedScrollView) rootView, briefingContainer,
          cardContextPreloader, cardEmotionalCalendar, cardFindSkills, cardKnowledgeVault,
          cardLifePatterns, cardPromiseNetwork, cardRelationshipHealth, cardSelfImprove,
          cardSkillCreator, cardSkillsVetter, cardWorkflows, findSkillsContainer, headerSubtitle,
          headerTitle, icon1, icon2, icon3, icon4, icon5, icon6, iconBg1, iconBg2, iconBg3,
          iconBg4, iconBg5, iconBg6, iconBgFindSkills, iconBgSelfImprove, iconBgSkillCreator,
          iconBgSkillsVetter, iconBgWorkflows, iconFindSkills, iconSelfImprove, iconSkillCreator,
          iconSkillsVetter, iconWorkflows, knowledgeChips, patternsContainer, promiseSummaryText,
          ringLegendContainer, selfImproveContainer, skillCreatorContainer, skillsVetterContainer,
          subtitle1, subtitle2, subtitle3, subtitle4, subtitle5, subtitle6, subtitleFindSkills,
          subtitleSelfImprove, subtitleSkillCreator, subtitleSkillsVetter, subtitleWorkflows,
          title1, title2, title3, title4, title5, title6, titleFindSkills, titleSelfImprove,
          titleSkillCreator, titleSkillsVetter, titleWorkflows, workflowsContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null return of bind and of both
    // inflate overloads true. Callers see the failure at bind time, not when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
