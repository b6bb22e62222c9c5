/*
 * Drives a RecyclerView that lists guidebook entries from one of four categories at a time, with
 * section header rows and guide rows that can be selected and given a copy count. The type field
 * picks which of the four owned lists feeds getItemCount, getItemViewType, onBindViewHolder and
 * every click handler. Each list setter replaces that list's contents and switches type to it.
 * Rows whose entry reports view type -1 get a HeaderViewHolder and all others get a
 * GuideViewHolder, and both choose how to draw from the entry's category order. Tapping a guide
 * row toggles its selection, while the plus icon, the minus icon and the typed count change its
 * count, and each change is reported through the three Function1 callbacks given to the
 * constructor.
 */
package guidebook;

import app.ui.binding.EditFormBinding;
import app.ui.binding.ThreeImageBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.guidebook2.BugaServiceJoinState;
import app.guidebook2.GuideType;
import app.guidebook2.GuidebookDataTransmissionState;
import app.guidebook2.GuidebookEntry;
import app.guidebook2.GuidebookEtcState;
import app.guidebook2.GuidebookItem;
import app.guidebook2.GuidebookMCareState;

import kotlin.jvm.functions.Function1;

import app.util3.ViewExtensions;
import app.util3.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CableInfo extends RecyclerView.Adapter {
    /**
     * One of four entry lists owned by the adapter. Only the list matching type is displayed, but
     * all four keep their entries and selection state until they are replaced or cleared.
     */
    private final ArrayList<BugaServiceJoinState> bugaserviceList;
    /**
     * Invoked with the affected entry after each plus or minus tap and after every change to a
     * row's count field text.
     */
    private final Function1 countChangeCallback;
    /**
     * Invoked with an entry after a tap turns its selection off, once its count has already been
     * reset to 1.
     */
    private final Function1 deselectedCallback;
    private final ArrayList<GuidebookEtcState> etcList;
    private final ArrayList<GuidebookMCareState> mcareList;
    /**
     * Invoked with an entry after a tap turns its selection on.
     */
    private final Function1 selectedCallback;
    /**
     * Decides which list is displayed: TRANSMISSION, BUGASERVICE and MCARE map to their own lists,
     * and any other value falls through to etcList. Only the four list setters change it after
     * construction.
     */
    private GuideType type;
    private final ArrayList<GuidebookDataTransmissionState> transmissionList;

    /**
     * Draws a selectable guide row with a title, an optional data icon, and a count field grouped
     * with the plus and minus icons. The count group is shown only while the entry is selected.
     */
    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        private final EditFormBinding binding;

        public GuideViewHolder(EditFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the title using the gravity shared by the non-transmission categories, hides the
         * data icon, writes the count, and then shows the count group and title highlight only
         * when the entry is selected.
         */
        private final void bindBugaserviceGuide(BugaServiceJoinState bugaService) {
            EditFormBinding binding = this.binding;
            binding.tvGuidebookPrintListTitle.setText(bugaService.getTitle());
            binding.tvGuidebookPrintListTitle.setGravity(8388627);
            ImageView ivGuidebookPrintListDataIcon = binding.ivGuidebookPrintListDataIcon;
            ViewExtensions.gone(ivGuidebookPrintListDataIcon, false, 1, null);
            // This setText triggers the TextWatcher added in onCreateViewHolder. That watcher
            // parses the same text back into the entry at the holder's position and invokes
            // countChangeCallback.
            binding.etGuidebookPrintFormCount.setText(String.valueOf(bugaService.getGuideCount()));
            // Both branches set visibility and highlight because a recycled holder may still show
            // the state of the entry it drew before.
            if (bugaService.isSelected()) {
                Group groupGuidebookPrintFormCount = binding.groupGuidebookPrintFormCount;
                ViewExtensions.visible(groupGuidebookPrintFormCount, false, 1, null);
                AppCompatTextView tvGuidebookPrintListTitle = binding.tvGuidebookPrintListTitle;
                ViewExtensions.highlight(tvGuidebookPrintListTitle);
            } else {
                Group groupGuidebookPrintFormCount2 = binding.groupGuidebookPrintFormCount;
                ViewExtensions.gone(groupGuidebookPrintFormCount2, false, 1, null);
                AppCompatTextView tvGuidebookPrintListTitle2 = binding.tvGuidebookPrintListTitle;
                ViewExtensions.unhighlight(tvGuidebookPrintListTitle2, false, 1, null);
            }
        }

        /**
         * Draws an etc row with the same steps as bindBugaserviceGuide: fixed title gravity, a
         * hidden data icon, and a count group visible only when selected.
         */
        private final void bindEtcGuide(GuidebookEtcState etc) {
            EditFormBinding binding = this.binding;
            binding.tvGuidebookPrintListTitle.setText(etc.getTitle());
            binding.tvGuidebookPrintListTitle.setGravity(8388627);
            ImageView ivGuidebookPrintListDataIcon = binding.ivGuidebookPrintListDataIcon;
            ViewExtensions.gone(ivGuidebookPrintListDataIcon, false, 1, null);
            binding.etGuidebookPrintFormCount.setText(String.valueOf(etc.getGuideCount()));
            if (etc.isSelected()) {
                Group groupGuidebookPrintFormCount = binding.groupGuidebookPrintFormCount;
                ViewExtensions.visible(groupGuidebookPrintFormCount, false, 1, null);
                AppCompatTextView tvGuidebookPrintListTitle = binding.tvGuidebookPrintListTitle;
                ViewExtensions.highlight(tvGuidebookPrintListTitle);
            } else {
                Group groupGuidebookPrintFormCount2 = binding.groupGuidebookPrintFormCount;
                ViewExtensions.gone(groupGuidebookPrintFormCount2, false, 1, null);
                AppCompatTextView tvGuidebookPrintListTitle2 = binding.tvGuidebookPrintListTitle;
                ViewExtensions.unhighlight(tvGuidebookPrintListTitle2, false, 1, null);
            }
        }

        /**
         * Draws an mcare row with the same steps as bindBugaserviceGuide, including hiding the
         * data icon.
         */
        private final void bindMcareGuide(GuidebookMCareState mcare) {
            EditFormBinding binding = this.binding;
            binding.tvGuidebookPrintListTitle.setText(mcare.getTitle());
            binding.tvGuidebookPrintListTitle.setGravity(8388627);
            ImageView ivGuidebookPrintListDataIcon = binding.ivGuidebookPrintListDataIcon;
            ViewExtensions.gone(ivGuidebookPrintListDataIcon, false, 1, null);
            binding.etGuidebookPrintFormCount.setText(String.valueOf(mcare.getGuideCount()));
            if (mcare.isSelected()) {
                Group groupGuidebookPrintFormCount = binding.groupGuidebookPrintFormCount;
                ViewExtensions.visible(groupGuidebookPrintFormCount, false, 1, null);
                AppCompatTextView tvGuidebookPrintListTitle = binding.tvGuidebookPrintListTitle;
                ViewExtensions.highlight(tvGuidebookPrintListTitle);
            } else {
                Group groupGuidebookPrintFormCount2 = binding.groupGuidebookPrintFormCount;
                ViewExtensions.gone(groupGuidebookPrintFormCount2, false, 1, null);
                AppCompatTextView tvGuidebookPrintListTitle2 = binding.tvGuidebookPrintListTitle;
                ViewExtensions.unhighlight(tvGuidebookPrintListTitle2, false, 1, null);
            }
        }

        /**
         * Unlike the other categories, the title here gets its own gravity value and the data icon
         * is loaded from a URL.
         */
        private final void bindTransmissionGuide(GuidebookDataTransmissionState transmission) {
            EditFormBinding binding = this.binding;
            // The title and its gravity are rewritten only when the shown text differs from the
            // entry's title. An equal title leaves both as they are.
            if (!Objects.equals(binding.tvGuidebookPrintListTitle.getText().toString(), transmission.getTitle())) {
                binding.tvGuidebookPrintListTitle.setText(transmission.getTitle());
                binding.tvGuidebookPrintListTitle.setGravity(17);
            }
            // A null URL hides the icon. Otherwise the icon is loaded without Glide's disk cache
            // and made visible.
            String typeImageUrl = transmission.getTypeImageUrl();
            if (typeImageUrl != null) {
                ImageView ivGuidebookPrintListDataIcon = binding.ivGuidebookPrintListDataIcon;
                ImageLoader.loadUrl(ivGuidebookPrintListDataIcon, typeImageUrl, DiskCacheStrategy.NONE);
                ImageView ivGuidebookPrintListDataIcon2 = binding.ivGuidebookPrintListDataIcon;
                ViewExtensions.visible(ivGuidebookPrintListDataIcon2, false, 1, null);
            } else {
                ImageView ivGuidebookPrintListDataIcon3 = binding.ivGuidebookPrintListDataIcon;
                ViewExtensions.gone(ivGuidebookPrintListDataIcon3, false, 1, null);
            }
            binding.etGuidebookPrintFormCount.setText(String.valueOf(transmission.getGuideCount()));
            // The early return stands in for the else branch used by the other binders. The
            // selected and unselected outcomes are the same as theirs.
            if (transmission.isSelected()) {
                Group groupGuidebookPrintFormCount = binding.groupGuidebookPrintFormCount;
                ViewExtensions.visible(groupGuidebookPrintFormCount, false, 1, null);
                AppCompatTextView tvGuidebookPrintListTitle = binding.tvGuidebookPrintListTitle;
                ViewExtensions.highlight(tvGuidebookPrintListTitle);
                return;
            }
            Group groupGuidebookPrintFormCount2 = binding.groupGuidebookPrintFormCount;
            ViewExtensions.gone(groupGuidebookPrintFormCount2, false, 1, null);
            AppCompatTextView tvGuidebookPrintListTitle2 = binding.tvGuidebookPrintListTitle;
            ViewExtensions.unhighlight(tvGuidebookPrintListTitle2, false, 1, null);
        }

        /**
         * Chooses the binder from the entry's category order and casts to the matching state
         * class: 1 is transmission, 2 is bugaservice, 3 is etc and 5 is mcare. Any other order,
         * such as 4, returns without touching the views, so the row keeps whatever it last showed.
         * The cast throws ClassCastException if an entry's class does not match its category
         * order.
         */
        public final void bind(GuidebookItem data) {
            switch (data.getCategoryOrder()) {
                case 1:
                    bindTransmissionGuide((GuidebookDataTransmissionState) data);
                    return;
                case 2:
                    bindBugaserviceGuide((BugaServiceJoinState) data);
                    return;
                case 3:
                    bindEtcGuide((GuidebookEtcState) data);
                    return;
                case 5:
                    bindMcareGuide((GuidebookMCareState) data);
                    return;
                default:
                    return;
            }
        }

        /**
         * Exposes the binding so onCreateViewHolder can attach listeners to the row's icons, count
         * field and root view.
         */
        public final EditFormBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Draws a section header row from four views: a large header image, a telecom image with an
     * optional sub image, and a header text.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ThreeImageBinding binding;

        public HeaderViewHolder(ThreeImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Loads the telecom image from a resource id and shows it, then hides the header text and
         * the large header image. A sub-image resource id of 0 means there is none, and that view
         * becomes invisible, keeping its space, rather than gone.
         */
        private final void bindBugaserviceGuide(BugaServiceJoinState bugaserviceJoinState) {
            ThreeImageBinding binding = this.binding;
            AppCompatImageView ivGuidebookPrintTelHeader = binding.ivGuidebookPrintTelHeader;
            ImageLoader.loadResource(ivGuidebookPrintTelHeader, bugaserviceJoinState.getTelecomImage(), DiskCacheStrategy.NONE);
            if (bugaserviceJoinState.getSubTelecomImage() != 0) {
                AppCompatImageView ivGuidebookPrintSubTelHeader = binding.ivGuidebookPrintSubTelHeader;
                ImageLoader.loadResource(ivGuidebookPrintSubTelHeader, bugaserviceJoinState.getSubTelecomImage(), DiskCacheStrategy.NONE);
                AppCompatImageView ivGuidebookPrintSubTelHeader2 = binding.ivGuidebookPrintSubTelHeader;
                ViewExtensions.visible(ivGuidebookPrintSubTelHeader2, false, 1, null);
            } else {
                AppCompatImageView ivGuidebookPrintSubTelHeader3 = binding.ivGuidebookPrintSubTelHeader;
                ViewExtensions.invisible(ivGuidebookPrintSubTelHeader3);
            }
            AppCompatImageView ivGuidebookPrintTelHeader2 = binding.ivGuidebookPrintTelHeader;
            ViewExtensions.visible(ivGuidebookPrintTelHeader2, false, 1, null);
            AppCompatTextView tvGuidebookPrintHeader = binding.tvGuidebookPrintHeader;
            ViewExtensions.gone(tvGuidebookPrintHeader, false, 1, null);
            AppCompatImageView appCompatImageView = binding.ivGuidebookPrintHeader;
            // The transmission and mcare binders make this image visible, so a reused header must
            // hide it explicitly here.
            ViewExtensions.setVisible(appCompatImageView, false);
        }

        /**
         * Draws an etc header with the same steps as the bugaservice header: the telecom image, an
         * optional sub image, and no text or large image.
         */
        private final void bindEtcGuide(GuidebookEtcState etcState) {
            ThreeImageBinding binding = this.binding;
            AppCompatImageView ivGuidebookPrintTelHeader = binding.ivGuidebookPrintTelHeader;
            ImageLoader.loadResource(ivGuidebookPrintTelHeader, etcState.getTelecomImage(), DiskCacheStrategy.NONE);
            if (etcState.getSubTelecomImage() != 0) {
                AppCompatImageView ivGuidebookPrintSubTelHeader = binding.ivGuidebookPrintSubTelHeader;
                ImageLoader.loadResource(ivGuidebookPrintSubTelHeader, etcState.getSubTelecomImage(), DiskCacheStrategy.NONE);
                AppCompatImageView ivGuidebookPrintSubTelHeader2 = binding.ivGuidebookPrintSubTelHeader;
                ViewExtensions.visible(ivGuidebookPrintSubTelHeader2, false, 1, null);
            } else {
                AppCompatImageView ivGuidebookPrintSubTelHeader3 = binding.ivGuidebookPrintSubTelHeader;
                ViewExtensions.invisible(ivGuidebookPrintSubTelHeader3);
            }
            AppCompatImageView ivGuidebookPrintTelHeader2 = binding.ivGuidebookPrintTelHeader;
            ViewExtensions.visible(ivGuidebookPrintTelHeader2, false, 1, null);
            AppCompatTextView tvGuidebookPrintHeader = binding.tvGuidebookPrintHeader;
            ViewExtensions.gone(tvGuidebookPrintHeader, false, 1, null);
            AppCompatImageView appCompatImageView = binding.ivGuidebookPrintHeader;
            ViewExtensions.setVisible(appCompatImageView, false);
        }

        /**
         * Ignores the state's own fields and always loads one fixed drawable resource into the
         * large header image. The telecom image and header text become gone and the sub image
         * becomes invisible.
         */
        private final void bindMcareGuide(GuidebookMCareState mcareState) {
            ThreeImageBinding binding = this.binding;
            AppCompatImageView ivGuidebookPrintHeader = binding.ivGuidebookPrintHeader;
            ImageLoader.loadResource(ivGuidebookPrintHeader, 2131231227, DiskCacheStrategy.NONE);
            AppCompatImageView ivGuidebookPrintHeader2 = binding.ivGuidebookPrintHeader;
            ViewExtensions.visible(ivGuidebookPrintHeader2, false, 1, null);
            AppCompatImageView ivGuidebookPrintSubTelHeader = binding.ivGuidebookPrintSubTelHeader;
            ViewExtensions.invisible(ivGuidebookPrintSubTelHeader);
            AppCompatImageView ivGuidebookPrintTelHeader = binding.ivGuidebookPrintTelHeader;
            ViewExtensions.gone(ivGuidebookPrintTelHeader, false, 1, null);
            AppCompatTextView tvGuidebookPrintHeader = binding.tvGuidebookPrintHeader;
            ViewExtensions.gone(tvGuidebookPrintHeader, false, 1, null);
        }

        /**
         * Uses the entry's image URL for the large header image, which becomes gone when the URL
         * is null, and uses its title as the header text. The telecom image becomes gone and the
         * sub image invisible.
         */
        private final void bindTransmissionGuide(GuidebookDataTransmissionState transmissionState) {
            ThreeImageBinding binding = this.binding;
            String headerImageUrl = transmissionState.getImageUrl();
            if (headerImageUrl != null) {
                AppCompatImageView ivGuidebookPrintHeader = binding.ivGuidebookPrintHeader;
                ImageLoader.loadUrl(ivGuidebookPrintHeader, headerImageUrl, DiskCacheStrategy.NONE);
                AppCompatImageView ivGuidebookPrintHeader2 = binding.ivGuidebookPrintHeader;
                ViewExtensions.visible(ivGuidebookPrintHeader2, false, 1, null);
            } else {
                AppCompatImageView ivGuidebookPrintHeader3 = binding.ivGuidebookPrintHeader;
                ViewExtensions.gone(ivGuidebookPrintHeader3, false, 1, null);
            }
            AppCompatImageView ivGuidebookPrintSubTelHeader = binding.ivGuidebookPrintSubTelHeader;
            ViewExtensions.invisible(ivGuidebookPrintSubTelHeader);
            binding.tvGuidebookPrintHeader.setText(transmissionState.getTitle());
            AppCompatTextView tvGuidebookPrintHeader = binding.tvGuidebookPrintHeader;
            ViewExtensions.visible(tvGuidebookPrintHeader, false, 1, null);
            AppCompatImageView ivGuidebookPrintTelHeader = binding.ivGuidebookPrintTelHeader;
            ViewExtensions.gone(ivGuidebookPrintTelHeader, false, 1, null);
        }

        /**
         * Uses the same category-order dispatch as GuideViewHolder.bind. An order of 4 or any
         * unknown order leaves the header views untouched.
         */
        public final void bind(GuidebookItem data) {
            switch (data.getCategoryOrder()) {
                case 1:
                    bindTransmissionGuide((GuidebookDataTransmissionState) data);
                    return;
                case 2:
                    bindBugaserviceGuide((BugaServiceJoinState) data);
                    return;
                case 3:
                    bindEtcGuide((GuidebookEtcState) data);
                    return;
                case 5:
                    bindMcareGuide((GuidebookMCareState) data);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Runs when the plus icon is tapped. It reads the holder's adapter position at tap time, so a
     * recycled holder acts on the entry it currently shows, and takes the entry at that position
     * from the list chosen by type. It then adds one to the count, rewrites the count field and
     * reports the entry.
     */
    private static final void onIncrementClick(CableInfo cableInfo, GuideViewHolder guideViewHolder, EditFormBinding editFormBinding, View view) {
        GuidebookEntry guidebookEntry;
        switch (cableInfo.type) {
            case TRANSMISSION:
                guidebookEntry = (GuidebookEntry) cableInfo.transmissionList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            case BUGASERVICE:
                guidebookEntry = (GuidebookEntry) cableInfo.bugaserviceList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            case MCARE:
                guidebookEntry = (GuidebookEntry) cableInfo.mcareList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            default:
                guidebookEntry = (GuidebookEntry) cableInfo.etcList.get(guideViewHolder.getBindingAdapterPosition());
                break;
        }
        GuidebookEntry guidebookEntry2 = guidebookEntry;
        // There is no upper limit here: a count of 1 becomes 2, and 2 becomes 3.
        cableInfo.incrementCount(guidebookEntry2);
        EditText editText = editFormBinding.etGuidebookPrintFormCount;
        // The setText inside showCount also fires the count field's TextWatcher, which stores the
        // parsed text in this same entry and calls countChangeCallback before the direct call
        // below runs.
        cableInfo.showCount(editText, guidebookEntry2);
        cableInfo.countChangeCallback.invoke(guidebookEntry2);
    }

    /**
     * Runs when the minus icon is tapped. It uses the same position lookup as onIncrementClick,
     * but the count never drops below 1.
     */
    private static final void onDecrementClick(CableInfo cableInfo, GuideViewHolder guideViewHolder, EditFormBinding editFormBinding, View view) {
        GuidebookEntry guidebookEntry;
        switch (cableInfo.type) {
            case TRANSMISSION:
                guidebookEntry = (GuidebookEntry) cableInfo.transmissionList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            case BUGASERVICE:
                guidebookEntry = (GuidebookEntry) cableInfo.bugaserviceList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            case MCARE:
                guidebookEntry = (GuidebookEntry) cableInfo.mcareList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            default:
                guidebookEntry = (GuidebookEntry) cableInfo.etcList.get(guideViewHolder.getBindingAdapterPosition());
                break;
        }
        GuidebookEntry guidebookEntry2 = guidebookEntry;
        // For example, a count of 3 becomes 2, while a count of 1 stays at 1.
        cableInfo.decrementCount(guidebookEntry2);
        EditText editText = editFormBinding.etGuidebookPrintFormCount;
        cableInfo.showCount(editText, guidebookEntry2);
        cableInfo.countChangeCallback.invoke(guidebookEntry2);
    }

    /**
     * Runs when a guide row itself is tapped. It toggles the entry's selection and reports the new
     * state through the matching callback.
     */
    private static final void onItemClick(CableInfo cableInfo, GuideViewHolder guideViewHolder, View view) {
        GuidebookEntry guidebookEntry;
        switch (cableInfo.type) {
            case TRANSMISSION:
                guidebookEntry = (GuidebookEntry) cableInfo.transmissionList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            case BUGASERVICE:
                guidebookEntry = (GuidebookEntry) cableInfo.bugaserviceList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            case MCARE:
                guidebookEntry = (GuidebookEntry) cableInfo.mcareList.get(guideViewHolder.getBindingAdapterPosition());
                break;
            default:
                guidebookEntry = (GuidebookEntry) cableInfo.etcList.get(guideViewHolder.getBindingAdapterPosition());
                break;
        }
        // Flips the flag first, so the check below reads the new selection state.
        guidebookEntry.setSelected(!guidebookEntry.isSelected());
        if (!guidebookEntry.isSelected()) {
            // a deselected guide falls back to a single copy
            guidebookEntry.setGuideCount(1);
            cableInfo.deselectedCallback.invoke(guidebookEntry);
        } else {
            cableInfo.selectedCallback.invoke(guidebookEntry);
        }
        // Rebinding the row makes bind show or hide the count group and highlight to match the new
        // state, and shows the reset count after a deselect.
        cableInfo.notifyItemChanged(guideViewHolder.getBindingAdapterPosition());
    }

    /**
     * All four lists start empty and type starts as TRANSMISSION, so getItemCount returns 0 until
     * a list setter fills a list.
     */
    public CableInfo(Function1 onSelectedGuide, Function1 onDeselected, Function1 onCountChange) {
        this.selectedCallback = onSelectedGuide;
        this.deselectedCallback = onDeselected;
        this.countChangeCallback = onCountChange;
        this.transmissionList = new ArrayList<>();
        this.bugaserviceList = new ArrayList<>();
        this.etcList = new ArrayList<>();
        this.mcareList = new ArrayList<>();
        this.type = GuideType.TRANSMISSION;
    }

    /**
     * Writes the count as decimal text, for example 3 becomes "3".
     */
    private final void showCount(EditText editText, GuidebookEntry guidebookEntry) {
        editText.setText(String.valueOf(guidebookEntry.getGuideCount()));
    }

    /**
     * Lowers the count by one only while it is above 1, so 1 is the floor.
     */
    private final void decrementCount(GuidebookEntry guidebookEntry) {
        if (guidebookEntry.getGuideCount() > 1) {
            guidebookEntry.setGuideCount(guidebookEntry.getGuideCount() - 1);
        }
    }

    /**
     * Raises the count by one with no upper bound.
     */
    private final void incrementCount(GuidebookEntry guidebookEntry) {
        guidebookEntry.setGuideCount(guidebookEntry.getGuideCount() + 1);
    }

    /**
     * Despite its name, this deselects rather than selects. It finds the first entry whose section
     * order and item order both equal guide's, clears its selection and resets its count to 1. The
     * list is chosen by guide's category order, not by type: 1 is transmission, 2 is bugaservice,
     * 5 is mcare, and any other order, including 3, is etc. If nothing matches, nothing changes
     * and no row is redrawn.
     */
    public final void selectGuide(GuidebookEntry guide) {
        Integer index = null;
        Object item = null;
        switch (guide.getCategoryOrder()) {
            case 1:
                for (GuidebookDataTransmissionState candidate : this.transmissionList) {
                    if (candidate.getSectionOrder() == guide.getSectionOrder() && candidate.getItemOrder() == guide.getItemOrder()) {
                        item = candidate;
                        break;
                    }
                }
                break;
            case 2:
                for (BugaServiceJoinState candidate : this.bugaserviceList) {
                    if (candidate.getSectionOrder() == guide.getSectionOrder() && candidate.getItemOrder() == guide.getItemOrder()) {
                        item = candidate;
                        break;
                    }
                }
                break;
            case 5:
                for (GuidebookMCareState candidate : this.mcareList) {
                    if (candidate.getSectionOrder() == guide.getSectionOrder() && candidate.getItemOrder() == guide.getItemOrder()) {
                        item = candidate;
                        break;
                    }
                }
                break;
            default:
                for (GuidebookEtcState candidate : this.etcList) {
                    if (candidate.getSectionOrder() == guide.getSectionOrder() && candidate.getItemOrder() == guide.getItemOrder()) {
                        item = candidate;
                        break;
                    }
                }
                break;
        }
        if (item != null) {
            GuidebookEntry guidebookEntry2 = (GuidebookEntry) item;
            guidebookEntry2.setSelected(false);
            guidebookEntry2.setGuideCount(1);
            // The found entry's class decides which list its row index is looked up in for
            // notifyItemChanged.
            if (item instanceof GuidebookDataTransmissionState) {
                index = this.transmissionList.indexOf(item);
            } else if (item instanceof BugaServiceJoinState) {
                index = this.bugaserviceList.indexOf(item);
            } else if (item instanceof GuidebookEtcState) {
                index = this.etcList.indexOf(item);
            } else if (item instanceof GuidebookMCareState) {
                index = this.mcareList.indexOf(item);
            }
            if (index != null) {
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Redraws the list shown (the print pick shows this adapter's list again when its tab is picked again).
     */
    public final void refresh() {
        // Does not change type or any entry. It only asks every bound row to be drawn again.
        notifyDataSetChanged();
    }

    /**
     * Resets every entry in all four lists, not only the displayed one, to unselected with a count
     * of 1, and then redraws all rows. None of the three callbacks is invoked.
     */
    public final void clearSelection() {
        for (GuidebookDataTransmissionState transmission : this.transmissionList) {
            transmission.setSelected(false);
            transmission.setGuideCount(1);
        }
        for (BugaServiceJoinState bugaService : this.bugaserviceList) {
            bugaService.setSelected(false);
            bugaService.setGuideCount(1);
        }
        for (GuidebookEtcState etc : this.etcList) {
            etc.setSelected(false);
            etc.setGuideCount(1);
        }
        for (GuidebookMCareState mcare : this.mcareList) {
            mcare.setSelected(false);
            mcare.setGuideCount(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Edits made through it are not redrawn until the
     * adapter is notified.
     */
    public final ArrayList<BugaServiceJoinState> getBugaserviceList() {
        return this.bugaserviceList;
    }

    public final ArrayList<GuidebookEtcState> getEtcList() {
        return this.etcList;
    }

    public final ArrayList<GuidebookMCareState> getMcareList() {
        return this.mcareList;
    }

    public final ArrayList<GuidebookDataTransmissionState> getTransmissionList() {
        return this.transmissionList;
    }

    /**
     * Copies newList's elements into the owned bugaservice list and makes it the displayed list.
     * Type is switched before notifyDataSetChanged, so the redraw counts and binds the new
     * category, and the other three lists keep their contents.
     */
    public final void setBugaserviceList(List<BugaServiceJoinState> newList) {
        this.type = GuideType.BUGASERVICE;
        this.bugaserviceList.clear();
        this.bugaserviceList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the etc list contents and displays it, following the same order of steps as
     * setBugaserviceList.
     */
    public final void setEtcList(List<GuidebookEtcState> newList) {
        this.type = GuideType.ETC;
        this.etcList.clear();
        this.etcList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the mcare list contents and displays it, following the same order of steps as
     * setBugaserviceList.
     */
    public final void setMcareList(List<GuidebookMCareState> newList) {
        this.type = GuideType.MCARE;
        this.mcareList.clear();
        this.mcareList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the transmission list contents and displays it, following the same order of steps
     * as setBugaserviceList.
     */
    public final void setTransmissionList(List<GuidebookDataTransmissionState> newList) {
        this.type = GuideType.TRANSMISSION;
        this.transmissionList.clear();
        this.transmissionList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Returns the size of the list chosen by type. ETC and any other unlisted type use etcList.
     */
    @Override
    public int getItemCount() {
        int size;
        switch (this.type) {
            case TRANSMISSION:
                size = this.transmissionList.size();
                break;
            case BUGASERVICE:
                size = this.bugaserviceList.size();
                break;
            case MCARE:
                size = this.mcareList.size();
                break;
            default:
                size = this.etcList.size();
                break;
        }
        return size;
    }

    /**
     * Maps the entry at position to the view type that onCreateViewHolder receives. An entry view
     * type of -1 gives a header row, and any other value, such as 0 or 3, gives 0 for a guide row.
     */
    @Override
    public int getItemViewType(int position) {
        GuidebookEntry guidebookEntry;
        switch (this.type) {
            case TRANSMISSION:
                guidebookEntry = (GuidebookEntry) this.transmissionList.get(position);
                break;
            case BUGASERVICE:
                guidebookEntry = (GuidebookEntry) this.bugaserviceList.get(position);
                break;
            case MCARE:
                guidebookEntry = (GuidebookEntry) this.mcareList.get(position);
                break;
            default:
                guidebookEntry = (GuidebookEntry) this.etcList.get(position);
                break;
        }
        // -1 marks a section header row
        return guidebookEntry.getViewType() != -1 ? 0 : -1;
    }

    /**
     * Binds the entry at position from the displayed list. The holder's class decides which bind
     * method runs, and both of those dispatch on the entry's category order.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object guidebookEntry;
        switch (this.type) {
            case TRANSMISSION:
                guidebookEntry = this.transmissionList.get(position);
                break;
            case BUGASERVICE:
                guidebookEntry = this.bugaserviceList.get(position);
                break;
            case MCARE:
                guidebookEntry = this.mcareList.get(position);
                break;
            default:
                guidebookEntry = this.etcList.get(position);
                break;
        }
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((GuidebookItem) guidebookEntry);
        } else if (holder instanceof GuideViewHolder) {
            ((GuideViewHolder) holder).bind((GuidebookItem) guidebookEntry);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type of -1 inflates a header row, which gets no listeners or padding. Every other
        // view type builds a guide row.
        if (viewType == -1) {
            ThreeImageBinding headerBinding = ThreeImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(headerBinding);
        }
        EditFormBinding guideBinding = EditFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        GuideViewHolder guideViewHolder = new GuideViewHolder(guideBinding);
        EditFormBinding binding = guideViewHolder.getBinding();
        // Guide rows get equal left and right padding from a dimension resource, with no top or
        // bottom padding.
        int dimensionPixelSize = parent.getContext().getResources().getDimensionPixelSize(2131165382);
        guideViewHolder.itemView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
        CableInfo cableInfo = this;
        // Listeners are attached once per holder here rather than in onBindViewHolder. Each one
        // reads the holder's current adapter position when it fires, so it acts on whichever entry
        // the recycled row shows at that moment.
        binding.endIcon.setOnClickListener(view -> onIncrementClick(cableInfo, guideViewHolder, binding, view));
        binding.startIcon.setOnClickListener(view -> onDecrementClick(cableInfo, guideViewHolder, binding, view));
        // The watcher fires both when the user types and on every setText of this field, including
        // the ones made by bind and showCount.
        binding.etGuidebookPrintFormCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    CableInfo cableInfo = CableInfo.this;
                    RecyclerView.ViewHolder viewHolder = guideViewHolder;
                    GuidebookEntry guidebookEntry;
                    // Looks up the entry at the holder's current position in the list chosen by
                    // type, the same way the click handlers do.
                    switch (cableInfo.type) {
                        case TRANSMISSION:
                            guidebookEntry = (GuidebookEntry) cableInfo.getTransmissionList().get(viewHolder.getBindingAdapterPosition());
                            break;
                        case BUGASERVICE:
                            guidebookEntry = (GuidebookEntry) cableInfo.getBugaserviceList().get(viewHolder.getBindingAdapterPosition());
                            break;
                        case MCARE:
                            guidebookEntry = (GuidebookEntry) cableInfo.getMcareList().get(viewHolder.getBindingAdapterPosition());
                            break;
                        default:
                            guidebookEntry = (GuidebookEntry) cableInfo.getEtcList().get(viewHolder.getBindingAdapterPosition());
                            break;
                    }
                    // Non-empty text is parsed as a decimal int, so "12" stores 12 and "0" stores
                    // 0, with no floor applied. Empty text stores 1. Either way, the entry is then
                    // reported through countChangeCallback.
                    if (editable.length() > 0) {
                        guidebookEntry.setGuideCount(Integer.parseInt(editable.toString()));
                    } else {
                        guidebookEntry.setGuideCount(1);
                    }
                    cableInfo.countChangeCallback.invoke(guidebookEntry);
                }
            }

            // TextWatcher requires these two methods. Only afterTextChanged updates the entry.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Tapping anywhere on a guide row outside the icons toggles its selection through
        // onItemClick.
        guideViewHolder.itemView.setOnClickListener(view -> onItemClick(cableInfo, guideViewHolder, view));
        return guideViewHolder;
    }
}
