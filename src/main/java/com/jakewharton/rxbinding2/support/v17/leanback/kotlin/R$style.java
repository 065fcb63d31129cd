/*
 * Holds named integer constants for style, theme and text-appearance resources used by Leanback
 * and compat notification views. Callers pass a constant to platform APIs that take a style
 * resource id instead of writing the raw number. Every member is a static final int with a literal
 * initializer, so it is a compile-time constant that Java copies into each class that reads it;
 * changing a value here has no effect on callers until they are recompiled too. The class keeps no
 * state and has no methods that need calling first.
 */
package com.jakewharton.rxbinding2.support.v17.leanback.kotlin;

/**
 * The dollar sign is part of this top-level class's own name, so Java source refers to it as
 * R$style, not R.style. Marking it final and giving it only a private constructor leaves it a pure
 * holder of constants that is never subclassed or instantiated.
 */
public final class R$style {
  /**
   * Text appearances for notification text come first. Their values run in steps of one from
   * 0x7f130199 to 0x7f1301a2, in the same order as the names.
   */
  public static final int TextAppearance_Compat_Notification = 0x7f130199;
  public static final int TextAppearance_Compat_Notification_Info = 0x7f13019a;
  public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f13019b;
  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f13019c;
  public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f13019d;
  public static final int TextAppearance_Compat_Notification_Media = 0x7f13019e;
  public static final int TextAppearance_Compat_Notification_Time = 0x7f13019f;
  public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1301a0;
  public static final int TextAppearance_Compat_Notification_Title = 0x7f1301a1;
  public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1301a2;
  /**
   * Names are sorted as text, but values do not follow that order. TextAppearance_LeanbackBase is
   * 0x7f1301c2, which is 0x17 (23) above TextAppearance_Leanback at 0x7f1301ab. The entries listed
   * after it, 0x7f1301ac through 0x7f1301c1, all fall between those two values. Code that needs
   * the ids in numeric order has to sort them itself.
   */
  public static final int TextAppearance_Leanback = 0x7f1301ab;
  public static final int TextAppearance_LeanbackBase = 0x7f1301c2;
  /**
   * The Leanback text appearances begin at 0x7f1301ab, not at 0x7f1301a3 right after the last
   * notification entry, so this file has gaps between groups. Never derive an id by adding an
   * offset to another constant; always use the named field.
   */
  public static final int TextAppearance_Leanback_DetailsActionButton = 0x7f1301ac;
  public static final int TextAppearance_Leanback_DetailsDescriptionBody = 0x7f1301ad;
  public static final int TextAppearance_Leanback_DetailsDescriptionSubtitle = 0x7f1301ae;
  public static final int TextAppearance_Leanback_DetailsDescriptionTitle = 0x7f1301af;
  public static final int TextAppearance_Leanback_ErrorMessage = 0x7f1301b0;
  public static final int TextAppearance_Leanback_Header = 0x7f1301b1;
  public static final int TextAppearance_Leanback_Header_Section = 0x7f1301b2;
  public static final int TextAppearance_Leanback_ImageCardView = 0x7f1301b3;
  public static final int TextAppearance_Leanback_ImageCardView_Content = 0x7f1301b4;
  public static final int TextAppearance_Leanback_ImageCardView_Title = 0x7f1301b5;
  public static final int TextAppearance_Leanback_PlaybackControlLabel = 0x7f1301b6;
  public static final int TextAppearance_Leanback_PlaybackControlsTime = 0x7f1301b7;
  public static final int TextAppearance_Leanback_PlaybackMediaItemDuration = 0x7f1301b8;
  public static final int TextAppearance_Leanback_PlaybackMediaItemName = 0x7f1301b9;
  public static final int TextAppearance_Leanback_PlaybackMediaItemNumber = 0x7f1301ba;
  public static final int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 0x7f1301bb;
  public static final int TextAppearance_Leanback_Row_Header = 0x7f1301bc;
  public static final int TextAppearance_Leanback_Row_Header_Description = 0x7f1301bd;
  public static final int TextAppearance_Leanback_Row_HoverCardDescription = 0x7f1301be;
  public static final int TextAppearance_Leanback_Row_HoverCardTitle = 0x7f1301bf;
  public static final int TextAppearance_Leanback_SearchTextEdit = 0x7f1301c0;
  public static final int TextAppearance_Leanback_Title = 0x7f1301c1;
  /**
   * Theme ids are a separate block starting at 0x7f1301f0 and follow the same pattern as the text
   * appearances. Theme_LeanbackBase, at 0x7f1301fa, is the largest value in the block even though
   * it is listed second.
   */
  public static final int Theme_Leanback = 0x7f1301f0;
  public static final int Theme_LeanbackBase = 0x7f1301fa;
  public static final int Theme_Leanback_Browse = 0x7f1301f1;
  public static final int Theme_Leanback_Details = 0x7f1301f2;
  public static final int Theme_Leanback_Details_NoSharedElementTransition = 0x7f1301f3;
  public static final int Theme_Leanback_GuidedStep = 0x7f1301f4;
  /**
   * Theme_Leanback_GuidedStepBase is 0x7f1301f7, above both Half entries listed after it
   * (0x7f1301f5 and 0x7f1301f6). Within this block, the names that end in Base sort differently
   * from their values.
   */
  public static final int Theme_Leanback_GuidedStepBase = 0x7f1301f7;
  public static final int Theme_Leanback_GuidedStep_Half = 0x7f1301f5;
  public static final int Theme_Leanback_GuidedStep_HalfBase = 0x7f1301f6;
  public static final int Theme_Leanback_Onboarding = 0x7f1301f8;
  public static final int Theme_Leanback_VerticalGrid = 0x7f1301f9;
  /**
   * The two compat notification widget styles sit at 0x7f1302a7 and 0x7f1302a8. The Leanback
   * widget block starts later, at 0x7f1302b3.
   */
  public static final int Widget_Compat_NotificationActionContainer = 0x7f1302a7;
  public static final int Widget_Compat_NotificationActionText = 0x7f1302a8;
  public static final int Widget_Leanback = 0x7f1302b3;
  /**
   * Widget_LeanbackBase, at 0x7f1302fe, is the largest value anywhere in this class, although it
   * appears second among the Leanback widgets.
   */
  public static final int Widget_LeanbackBase = 0x7f1302fe;
  public static final int Widget_Leanback_BaseCardViewStyle = 0x7f1302b4;
  public static final int Widget_Leanback_DetailsActionButtonStyle = 0x7f1302b5;
  /**
   * This Base entry is one above its non-Base partner (0x7f1302b6 versus 0x7f1302b5). That differs
   * from the Base names at the top of each block, so do not assume a Base name always sorts to the
   * end of its group.
   */
  public static final int Widget_Leanback_DetailsActionButtonStyleBase = 0x7f1302b6;
  public static final int Widget_Leanback_DetailsDescriptionBodyStyle = 0x7f1302b7;
  public static final int Widget_Leanback_DetailsDescriptionSubtitleStyle = 0x7f1302b8;
  public static final int Widget_Leanback_DetailsDescriptionTitleStyle = 0x7f1302b9;
  public static final int Widget_Leanback_ErrorMessageStyle = 0x7f1302ba;
  public static final int Widget_Leanback_GridItems = 0x7f1302bb;
  public static final int Widget_Leanback_GridItems_VerticalGridView = 0x7f1302bc;
  public static final int Widget_Leanback_GuidanceBreadcrumbStyle = 0x7f1302bd;
  public static final int Widget_Leanback_GuidanceContainerStyle = 0x7f1302be;
  public static final int Widget_Leanback_GuidanceDescriptionStyle = 0x7f1302bf;
  public static final int Widget_Leanback_GuidanceIconStyle = 0x7f1302c0;
  public static final int Widget_Leanback_GuidanceTitleStyle = 0x7f1302c1;
  public static final int Widget_Leanback_GuidedActionItemCheckmarkStyle = 0x7f1302c2;
  public static final int Widget_Leanback_GuidedActionItemChevronStyle = 0x7f1302c3;
  public static final int Widget_Leanback_GuidedActionItemContainerStyle = 0x7f1302c4;
  public static final int Widget_Leanback_GuidedActionItemContentStyle = 0x7f1302c5;
  public static final int Widget_Leanback_GuidedActionItemDescriptionStyle = 0x7f1302c6;
  public static final int Widget_Leanback_GuidedActionItemIconStyle = 0x7f1302c7;
  public static final int Widget_Leanback_GuidedActionItemTitleStyle = 0x7f1302c8;
  public static final int Widget_Leanback_GuidedActionsContainerStyle = 0x7f1302c9;
  public static final int Widget_Leanback_GuidedActionsListStyle = 0x7f1302ca;
  public static final int Widget_Leanback_GuidedActionsSelectorStyle = 0x7f1302cb;
  public static final int Widget_Leanback_GuidedButtonActionsListStyle = 0x7f1302cc;
  public static final int Widget_Leanback_GuidedSubActionsListStyle = 0x7f1302cd;
  public static final int Widget_Leanback_Header = 0x7f1302ce;
  public static final int Widget_Leanback_Header_Section = 0x7f1302cf;
  public static final int Widget_Leanback_Headers = 0x7f1302d0;
  public static final int Widget_Leanback_Headers_VerticalGridView = 0x7f1302d1;
  public static final int Widget_Leanback_ImageCardView = 0x7f1302d2;
  /**
   * Widget_Leanback_ImageCardViewStyle is 0x7f1302d8, which is above the five ImageCardView
   * sub-styles listed after it (0x7f1302d3 through 0x7f1302d7). An underscore followed by a name
   * sorts before a name that simply continues, which explains this order.
   */
  public static final int Widget_Leanback_ImageCardViewStyle = 0x7f1302d8;
  public static final int Widget_Leanback_ImageCardView_BadgeStyle = 0x7f1302d3;
  public static final int Widget_Leanback_ImageCardView_ContentStyle = 0x7f1302d4;
  public static final int Widget_Leanback_ImageCardView_ImageStyle = 0x7f1302d5;
  public static final int Widget_Leanback_ImageCardView_InfoAreaStyle = 0x7f1302d6;
  public static final int Widget_Leanback_ImageCardView_TitleStyle = 0x7f1302d7;
  public static final int Widget_Leanback_OnboardingDescriptionStyle = 0x7f1302d9;
  public static final int Widget_Leanback_OnboardingHeaderStyle = 0x7f1302da;
  public static final int Widget_Leanback_OnboardingLogoStyle = 0x7f1302db;
  public static final int Widget_Leanback_OnboardingMainIconStyle = 0x7f1302dc;
  public static final int Widget_Leanback_OnboardingNavigatorContainerStyle = 0x7f1302dd;
  public static final int Widget_Leanback_OnboardingPageIndicatorStyle = 0x7f1302de;
  public static final int Widget_Leanback_OnboardingStartButtonStyle = 0x7f1302df;
  /**
   * Same Base pairing as the details action button: 0x7f1302e0 follows 0x7f1302df directly.
   */
  public static final int Widget_Leanback_OnboardingStartButtonStyleBase = 0x7f1302e0;
  public static final int Widget_Leanback_OnboardingTitleStyle = 0x7f1302e1;
  public static final int Widget_Leanback_PlaybackControlLabelStyle = 0x7f1302e2;
  public static final int Widget_Leanback_PlaybackControlsActionIconsStyle = 0x7f1302e3;
  public static final int Widget_Leanback_PlaybackControlsButtonStyle = 0x7f1302e4;
  public static final int Widget_Leanback_PlaybackControlsTimeStyle = 0x7f1302e5;
  public static final int Widget_Leanback_PlaybackMediaItemDetailsStyle = 0x7f1302e6;
  public static final int Widget_Leanback_PlaybackMediaItemDurationStyle = 0x7f1302e7;
  public static final int Widget_Leanback_PlaybackMediaItemNameStyle = 0x7f1302e8;
  public static final int Widget_Leanback_PlaybackMediaItemNumberStyle = 0x7f1302e9;
  public static final int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 0x7f1302ea;
  public static final int Widget_Leanback_PlaybackMediaItemRowStyle = 0x7f1302eb;
  public static final int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 0x7f1302ec;
  public static final int Widget_Leanback_PlaybackMediaListHeaderStyle = 0x7f1302ed;
  public static final int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 0x7f1302ee;
  public static final int Widget_Leanback_PlaybackRow = 0x7f1302ef;
  public static final int Widget_Leanback_Row = 0x7f1302f0;
  public static final int Widget_Leanback_Row_Header = 0x7f1302f1;
  /**
   * Row_HeaderDock comes before Row_Header_Description here, yet its value is one higher
   * (0x7f1302f3 versus 0x7f1302f2). This is the same name-versus-value mismatch as in the other
   * blocks.
   */
  public static final int Widget_Leanback_Row_HeaderDock = 0x7f1302f3;
  public static final int Widget_Leanback_Row_Header_Description = 0x7f1302f2;
  public static final int Widget_Leanback_Row_HorizontalGridView = 0x7f1302f4;
  public static final int Widget_Leanback_Row_HoverCardDescription = 0x7f1302f5;
  public static final int Widget_Leanback_Row_HoverCardTitle = 0x7f1302f6;
  public static final int Widget_Leanback_Rows = 0x7f1302f7;
  public static final int Widget_Leanback_Rows_VerticalGridView = 0x7f1302f8;
  public static final int Widget_Leanback_SearchOrbViewStyle = 0x7f1302f9;
  public static final int Widget_Leanback_Title = 0x7f1302fa;
  /**
   * Widget_Leanback_TitleView is 0x7f1302fd, which puts it after the Title_Icon and Title_Text
   * entries that follow it in the list (0x7f1302fb and 0x7f1302fc).
   */
  public static final int Widget_Leanback_TitleView = 0x7f1302fd;
  public static final int Widget_Leanback_Title_Icon = 0x7f1302fb;
  public static final int Widget_Leanback_Title_Text = 0x7f1302fc;

  /**
   * The constructor is private and empty, so code outside this class cannot create an instance.
   * The constants are meant to be read only through the class name.
   */
  private R$style() {}
}
