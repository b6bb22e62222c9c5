/*
 * Holds direct references to the required views of a panel whose root is a
 * NestedHorizontalAwareScrollView, so callers reach its icons, layouts, text views, seek bar and
 * nested section bindings without repeated lookups. The static bind method walks the given root
 * and looks up each child by resource ID in a fixed order. It wraps each included sub-layout in
 * that sub-layout's own binding class and passes every result to the private constructor. If a
 * lookup returns null, bind stops there and throws a NullPointerException naming the missing
 * resource. getRoot returns the same root that bind received, cast to the scroll view type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sjw.core.monkeysphone.common.NestedHorizontalAwareScrollView;

/**
 * Every field is final and set once by the private constructor, and bind is the only way to get an
 * instance, so a binding never changes which views it points to after creation.
 */
public final class IncludedPanelBinding implements ViewBinding {
  /**
   * Held as the concrete scroll view type rather than View so getRoot can return it without a
   * cast; it is the exact object that was passed to bind.
   */
  @NonNull
  private final NestedHorizontalAwareScrollView rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cloudIcon;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView repeatIcon;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Wraps an included sub-layout: bind finds that sub-layout's root as a plain View and passes it
   * to RelativeItemBinding.bind, so the sub-layout's own children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final RelativeItemBinding includedRelativeItem;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View topSpacerStart;

  @NonNull
  public final View topSpacerEnd;

  @NonNull
  public final AutoCompleteTextView searchInput;

  /**
   * Another nested binding, built the same way from the child found under the content ID; only the
   * nested binding is kept, not the raw included view.
   */
  @NonNull
  public final ContentPanelBinding includedContent;

  @NonNull
  public final View bottomSpacerStart;

  @NonNull
  public final View bottomSpacerEnd;

  @NonNull
  public final ImageView shuffleIcon;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final ImageView queueIcon;

  /**
   * The header, footer, volume, controls and seek sections each arrive as nested bindings built
   * inside bind, in the same order as these fields are declared.
   */
  @NonNull
  public final HeaderSectionBinding includedHeader;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FooterSectionBinding includedFooter;

  @NonNull
  public final LinearLayout footerRowStart;

  @NonNull
  public final LinearLayout footerRowCenter;

  @NonNull
  public final LinearLayout footerRowEnd;

  @NonNull
  public final VolumeSectionBinding includedVolume;

  @NonNull
  public final LinearLayout volumeRowStart;

  @NonNull
  public final LinearLayout volumeRowCenter;

  @NonNull
  public final LinearLayout volumeRowEnd;

  @NonNull
  public final ControlsSectionBinding includedControls;

  @NonNull
  public final SeekSectionBinding includedSeek;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final AppCompatTextView rateTitleText;

  @NonNull
  public final AppCompatTextView rateValueText;

  @NonNull
  public final TextView rateLabelText;

  @NonNull
  public final AppCompatTextView elapsedTitleText;

  @NonNull
  public final AppCompatTextView elapsedValueText;

  @NonNull
  public final TextView timeLabelText;

  @NonNull
  public final AppCompatTextView timeTitleText;

  @NonNull
  public final AppCompatTextView timeValueText;

  @NonNull
  public final TextView queueLabelText;

  @NonNull
  public final AppCompatTextView queueTitleText;

  @NonNull
  public final AppCompatTextView queueValueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView lyricsText;

  @NonNull
  public final TextView footerLabelText;

  @NonNull
  public final AppCompatTextView footerValueText;

  @NonNull
  public final AppCompatTextView headerTitleText;

  @NonNull
  public final TextView headerLabelText;

  @NonNull
  public final AppCompatTextView headerValueText;

  @NonNull
  public final TextView bitrateText;

  @NonNull
  public final View footerDivider;

  private IncludedPanelBinding(
      @NonNull NestedHorizontalAwareScrollView rootView, @NonNull ImageView backIcon,
      @NonNull ImageView cloudIcon, @NonNull AppCompatImageView likeIcon,
      @NonNull View headerDivider, @NonNull ImageView menuIcon, @NonNull ImageView playIcon,
      @NonNull ImageView repeatIcon, @NonNull ConstraintLayout controlsLayout,
      @NonNull ConstraintLayout progressLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull RelativeItemBinding includedRelativeItem, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout optionsLayout, @NonNull ConstraintLayout summaryLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull View topSpacerStart,
      @NonNull View topSpacerEnd, @NonNull AutoCompleteTextView searchInput,
      @NonNull ContentPanelBinding includedContent, @NonNull View bottomSpacerStart,
      @NonNull View bottomSpacerEnd, @NonNull ImageView shuffleIcon, @NonNull ImageView noteIcon,
      @NonNull ImageView queueIcon, @NonNull HeaderSectionBinding includedHeader,
      @NonNull LinearLayout headerContainer, @NonNull FooterSectionBinding includedFooter,
      @NonNull LinearLayout footerRowStart, @NonNull LinearLayout footerRowCenter,
      @NonNull LinearLayout footerRowEnd, @NonNull VolumeSectionBinding includedVolume,
      @NonNull LinearLayout volumeRowStart, @NonNull LinearLayout volumeRowCenter,
      @NonNull LinearLayout volumeRowEnd, @NonNull ControlsSectionBinding includedControls,
      @NonNull SeekSectionBinding includedSeek, @NonNull SeekBar seekBar,
      @NonNull TextView counterText, @NonNull AppCompatTextView rateTitleText,
      @NonNull AppCompatTextView rateValueText, @NonNull TextView rateLabelText,
      @NonNull AppCompatTextView elapsedTitleText, @NonNull AppCompatTextView elapsedValueText,
      @NonNull TextView timeLabelText, @NonNull AppCompatTextView timeTitleText,
      @NonNull AppCompatTextView timeValueText, @NonNull TextView queueLabelText,
      @NonNull AppCompatTextView queueTitleText, @NonNull AppCompatTextView queueValueText,
      @NonNull TextView noteText, @NonNull TextView lyricsText,
      @NonNull TextView footerLabelText, @NonNull AppCompatTextView footerValueText,
      @NonNull AppCompatTextView headerTitleText, @NonNull TextView headerLabelText,
      @NonNull AppCompatTextView headerValueText, @NonNull TextView bitrateText,
      @NonNull View footerDivider) {
    // Each argument goes to the field of the same name. Many parameters share a type, such as the
    // runs of ImageView and AppCompatTextView, so a swapped argument in bind's constructor call
    // would still compile and would attach the wrong view to a field.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cloudIcon = cloudIcon;
    this.likeIcon = likeIcon;
    this.headerDivider = headerDivider;
    this.menuIcon = menuIcon;
    this.playIcon = playIcon;
    this.repeatIcon = repeatIcon;
    this.controlsLayout = controlsLayout;
    this.progressLayout = progressLayout;
    this.headerLayout = headerLayout;
    this.includedRelativeItem = includedRelativeItem;
    this.contentLayout = contentLayout;
    this.optionsLayout = optionsLayout;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.topSpacerStart = topSpacerStart;
    this.topSpacerEnd = topSpacerEnd;
    this.searchInput = searchInput;
    this.includedContent = includedContent;
    this.bottomSpacerStart = bottomSpacerStart;
    this.bottomSpacerEnd = bottomSpacerEnd;
    this.shuffleIcon = shuffleIcon;
    this.noteIcon = noteIcon;
    this.queueIcon = queueIcon;
    this.includedHeader = includedHeader;
    this.headerContainer = headerContainer;
    this.includedFooter = includedFooter;
    this.footerRowStart = footerRowStart;
    this.footerRowCenter = footerRowCenter;
    this.footerRowEnd = footerRowEnd;
    this.includedVolume = includedVolume;
    this.volumeRowStart = volumeRowStart;
    this.volumeRowCenter = volumeRowCenter;
    this.volumeRowEnd = volumeRowEnd;
    this.includedControls = includedControls;
    this.includedSeek = includedSeek;
    this.seekBar = seekBar;
    this.counterText = counterText;
    this.rateTitleText = rateTitleText;
    this.rateValueText = rateValueText;
    this.rateLabelText = rateLabelText;
    this.elapsedTitleText = elapsedTitleText;
    this.elapsedValueText = elapsedValueText;
    this.timeLabelText = timeLabelText;
    this.timeTitleText = timeTitleText;
    this.timeValueText = timeValueText;
    this.queueLabelText = queueLabelText;
    this.queueTitleText = queueTitleText;
    this.queueValueText = queueValueText;
    this.noteText = noteText;
    this.lyricsText = lyricsText;
    this.footerLabelText = footerLabelText;
    this.footerValueText = footerValueText;
    this.headerTitleText = headerTitleText;
    this.headerLabelText = headerLabelText;
    this.headerValueText = headerValueText;
    this.bitrateText = bitrateText;
    this.footerDivider = footerDivider;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers holding this class get
   * the scroll view directly while callers using ViewBinding still see a View.
   */
  @Override
  @NonNull
  public NestedHorizontalAwareScrollView getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child below rootView and returns a filled binding, or throws if one is
   * absent. The first failure in the written order decides which ID is reported, so when several
   * views are missing only the earliest in this sequence appears in the message.
   */
  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the view that was not found.
    int id;
    // break missingId jumps past the return at the end of this block to the throw below, which is
    // the single exit for every failed lookup; the block cannot end any other way because its last
    // statement is a return.
    missingId: {
      // id is written before each lookup instead of being passed inline, so its value survives the
      // break and the code after the block can still name the view that failed.
      id = 2131296582;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this ID but of an unrelated class raises ClassCastException
      // instead of taking the missing-view path.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131296583;
      ImageView cloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (cloudIcon == null) {
        break missingId;
      }

      id = 2131296599;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = 2131296606;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = 2131296612;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = 2131296721;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = 2131296722;
      ImageView repeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeatIcon == null) {
        break missingId;
      }

      id = 2131296991;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = 2131296995;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131296876;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296996;
      // Included sub-layouts are fetched as plain View, since only their nested binding needs the
      // concrete type.
      View includedRelativeItem = ViewBindings.findChildViewById(rootView, id);
      if (includedRelativeItem == null) {
        break missingId;
      }
      // The nested bind runs at once, before the lookups that follow, and nothing here catches its
      // exceptions, so a failure inside it leaves this method before the remaining views are
      // checked.
      RelativeItemBinding binding_includedRelativeItem =
          RelativeItemBinding.bind(includedRelativeItem);

      id = 2131297002;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297003;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = 2131297026;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131296921;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131297101;
      View topSpacerStart = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerStart == null) {
        break missingId;
      }

      id = 2131297102;
      View topSpacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (topSpacerEnd == null) {
        break missingId;
      }

      id = 2131297190;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131297381;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // Same pattern as the relative item: the raw View only feeds the nested bind and is not
      // stored.
      ContentPanelBinding binding_includedContent = ContentPanelBinding.bind(includedContent);

      id = 2131297515;
      View bottomSpacerStart = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacerStart == null) {
        break missingId;
      }

      id = 2131297516;
      View bottomSpacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacerEnd == null) {
        break missingId;
      }

      id = 2131297532;
      ImageView shuffleIcon = ViewBindings.findChildViewById(rootView, id);
      if (shuffleIcon == null) {
        break missingId;
      }

      id = 2131297554;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = 2131297603;
      ImageView queueIcon = ViewBindings.findChildViewById(rootView, id);
      if (queueIcon == null) {
        break missingId;
      }

      id = 2131297914;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      HeaderSectionBinding binding_includedHeader = HeaderSectionBinding.bind(includedHeader);

      id = 2131297915;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = 2131297916;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      FooterSectionBinding binding_includedFooter = FooterSectionBinding.bind(includedFooter);

      id = 2131297922;
      LinearLayout footerRowStart = ViewBindings.findChildViewById(rootView, id);
      if (footerRowStart == null) {
        break missingId;
      }

      id = 2131297923;
      LinearLayout footerRowCenter = ViewBindings.findChildViewById(rootView, id);
      if (footerRowCenter == null) {
        break missingId;
      }

      id = 2131297924;
      LinearLayout footerRowEnd = ViewBindings.findChildViewById(rootView, id);
      if (footerRowEnd == null) {
        break missingId;
      }

      id = 2131297926;
      View includedVolume = ViewBindings.findChildViewById(rootView, id);
      if (includedVolume == null) {
        break missingId;
      }
      VolumeSectionBinding binding_includedVolume = VolumeSectionBinding.bind(includedVolume);

      id = 2131297941;
      LinearLayout volumeRowStart = ViewBindings.findChildViewById(rootView, id);
      if (volumeRowStart == null) {
        break missingId;
      }

      id = 2131297942;
      LinearLayout volumeRowCenter = ViewBindings.findChildViewById(rootView, id);
      if (volumeRowCenter == null) {
        break missingId;
      }

      id = 2131297943;
      LinearLayout volumeRowEnd = ViewBindings.findChildViewById(rootView, id);
      if (volumeRowEnd == null) {
        break missingId;
      }

      id = 2131297876;
      View includedControls = ViewBindings.findChildViewById(rootView, id);
      if (includedControls == null) {
        break missingId;
      }
      ControlsSectionBinding binding_includedControls =
          ControlsSectionBinding.bind(includedControls);

      id = 2131298251;
      View includedSeek = ViewBindings.findChildViewById(rootView, id);
      if (includedSeek == null) {
        break missingId;
      }
      SeekSectionBinding binding_includedSeek = SeekSectionBinding.bind(includedSeek);

      id = 2131298334;
      // Found directly in this root's subtree by its own ID, separately from the nested seek
      // section binding built just above.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131299372;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The rate, elapsed, time, queue, footer and header rows each need separate title, value or
      // label text views, and every one is required; removing any one of them from the layout
      // makes bind throw even if the rest are present.
      id = 2131299614;
      AppCompatTextView rateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rateTitleText == null) {
        break missingId;
      }

      id = 2131299615;
      AppCompatTextView rateValueText = ViewBindings.findChildViewById(rootView, id);
      if (rateValueText == null) {
        break missingId;
      }

      id = 2131299616;
      TextView rateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelText == null) {
        break missingId;
      }

      // Lookups are not sorted by ID value, so the order of these blocks, not the numeric IDs,
      // decides which missing view is reported first.
      id = 2131298569;
      AppCompatTextView elapsedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTitleText == null) {
        break missingId;
      }

      id = 2131298570;
      AppCompatTextView elapsedValueText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedValueText == null) {
        break missingId;
      }

      id = 2131299617;
      TextView timeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelText == null) {
        break missingId;
      }

      id = 2131299618;
      AppCompatTextView timeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleText == null) {
        break missingId;
      }

      id = 2131299619;
      AppCompatTextView timeValueText = ViewBindings.findChildViewById(rootView, id);
      if (timeValueText == null) {
        break missingId;
      }

      id = 2131299620;
      TextView queueLabelText = ViewBindings.findChildViewById(rootView, id);
      if (queueLabelText == null) {
        break missingId;
      }

      id = 2131299621;
      AppCompatTextView queueTitleText = ViewBindings.findChildViewById(rootView, id);
      if (queueTitleText == null) {
        break missingId;
      }

      id = 2131299622;
      AppCompatTextView queueValueText = ViewBindings.findChildViewById(rootView, id);
      if (queueValueText == null) {
        break missingId;
      }

      id = 2131299623;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131299625;
      TextView lyricsText = ViewBindings.findChildViewById(rootView, id);
      if (lyricsText == null) {
        break missingId;
      }

      id = 2131298572;
      TextView footerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (footerLabelText == null) {
        break missingId;
      }

      id = 2131298573;
      AppCompatTextView footerValueText = ViewBindings.findChildViewById(rootView, id);
      if (footerValueText == null) {
        break missingId;
      }

      id = 2131299737;
      AppCompatTextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = 2131299738;
      TextView headerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (headerLabelText == null) {
        break missingId;
      }

      id = 2131299739;
      AppCompatTextView headerValueText = ViewBindings.findChildViewById(rootView, id);
      if (headerValueText == null) {
        break missingId;
      }

      id = 2131299328;
      TextView bitrateText = ViewBindings.findChildViewById(rootView, id);
      if (bitrateText == null) {
        break missingId;
      }

      // Last lookup: control reaches the constructor call below only after this one succeeds.
      id = 2131300209;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups, so a root that is not a
      // NestedHorizontalAwareScrollView still passes every ID check and then fails here with
      // ClassCastException. The argument list must follow the constructor's parameter order
      // exactly, with nested bindings in place of the raw included views.
      return new IncludedPanelBinding((NestedHorizontalAwareScrollView) rootView, backIcon,
          cloudIcon, likeIcon, headerDivider, menuIcon, playIcon, repeatIcon, controlsLayout,
          progressLayout, headerLayout, binding_includedRelativeItem, contentLayout,
          optionsLayout, summaryLayout, footerLayout, topSpacerStart, topSpacerEnd, searchInput,
          binding_includedContent, bottomSpacerStart, bottomSpacerEnd, shuffleIcon, noteIcon,
          queueIcon, binding_includedHeader, headerContainer, binding_includedFooter,
          footerRowStart, footerRowCenter, footerRowEnd, binding_includedVolume, volumeRowStart,
          volumeRowCenter, volumeRowEnd, binding_includedControls, binding_includedSeek, seekBar,
          counterText, rateTitleText, rateValueText, rateLabelText, elapsedTitleText,
          elapsedValueText, timeLabelText, timeTitleText, timeValueText, queueLabelText,
          queueTitleText, queueValueText, noteText, lyricsText, footerLabelText, footerValueText,
          headerTitleText, headerLabelText, headerValueText, bitrateText, footerDivider);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns that value into the package:type/entry form used in the message, or
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that binds this panel and
    // wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
