/*
 * Binds one plan entry to a panel row in a RecyclerView. It sets text and colours, and lays out up
 * to three situation labels by editing a ConstraintSet. bind clones the constraint set captured at
 * construction, then changes visibility and connections through the static helpers. It applies the
 * set to the container once, partway through, and after that sets the plain text, monthly price,
 * discount and hash tags. initHashTagAdapter must run before bind, because bind attaches and feeds
 * the hashTagAdapter field.
 */
package app.plan2;

import app.hashtag.HashTagAdapter;
import app.media.SubsidyLabels;
import app.ui.binding.PassTouchPanelBinding;
import app.util2.AppUtils;
import app.util3.ViewExtensions;
import app.valdaro.ValdaroDataUiState;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    /**
     * Colour resource ids. Each is resolved with ContextCompat.getColor only at bind time, so
     * theme changes are picked up on each bind.
     */
    private final int accentColor = 2131099776;
    private final PassTouchPanelBinding binding;
    /**
     * Scratch set that bind rebuilds for every item; it is meaningful only between the clone in
     * bind and applyTo.
     */
    private final ConstraintSet constraints;
    private final int defaultTextColor = 2131100633;
    private HashTagAdapter hashTagAdapter;
    /**
     * Subsidy code that isValidPrice rejects; no other method here checks it.
     */
    private final String invalidCode = "8";
    /**
     * Snapshot of the container's constraints as inflated. Every bind starts from it, so
     * connections or visibility left by a previously bound item are undone.
     */
    private final ConstraintSet originalConstraints;
    private final int primaryColor = 2131099681;
    /**
     * Subsidy code that shows "확인불가" in text4, fails isValidPrice, and takes its own colour branch
     * in setPriceColors.
     */
    private final String unverifiedCode = "18";
    /**
     * A total choice equal to this hides the monthly price; setPriceColors also compares both
     * amounts against it.
     */
    private final String zeroCode = "0";

    /**
     * Cloning from binding.container here records the layout before any bind has changed it.
     */
    public PlanViewHolder(PassTouchPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ConstraintSet initialConstraints = new ConstraintSet();
        initialConstraints.clone(binding.container);
        this.originalConstraints = initialConstraints;
        this.constraints = new ConstraintSet();
    }

    /**
     * The order matters: constraint edits, then applyTo at the container, then direct view
     * changes. Changes made before applyTo go into the ConstraintSet. The direct tvMonthPrice hide
     * comes after applyTo, so the set's visibility for that view does not override it.
     * hasDiffTdOpen and selectedChildOptions only affect the text2 option line.
     */
    public final void bind(ValdaroDataUiState data, Context context, Set<String> selectedChildOptions, boolean hasDiffTdOpen) {
        Set<String> set = selectedChildOptions;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(set, "selectedChildOptions");
        PassTouchPanelBinding viewBinding = this.binding;
        // The special situation string is split on commas into tokens. Unrecognised tokens fall to
        // the default case and are ignored; a token that repeats adds its label twice.
        List specialSituationList = StringsKt.split((CharSequence) data.getSpecialSituation(), new String[]{","}, false, 0);
        ArrayList<Situation> threeItems = new ArrayList<>();
        // Resets the scratch set so this item starts from the inflated layout.
        this.constraints.clone(this.originalConstraints);
        viewBinding.text3.setText(SubsidyLabels.getCommonSupportLabel(data.getTelecom(), data.getSubTelecom()));
        for (String it : (List<String>) specialSituationList) {
            switch (it) {
                case "가입불가예정": {
                    TextView view = viewBinding.tvRegistrationSignUp;
                    Intrinsics.checkNotNullExpressionValue(view, "tvRegistrationSignUp");
                    threeItems.add(new Situation("가입불가예정", view));
                    break;
                }
                case "NEW출시": {
                    TextView view = viewBinding.tvNewRelease;
                    Intrinsics.checkNotNullExpressionValue(view, "tvNewRelease");
                    threeItems.add(new Situation("NEW출시", view));
                    break;
                }
                case "명칭변경": {
                    TextView view = viewBinding.tvChangeName;
                    Intrinsics.checkNotNullExpressionValue(view, "tvChangeName");
                    threeItems.add(new Situation("명칭변경", view));
                    break;
                }
                case "출시예정": {
                    TextView view = viewBinding.tvScheduledRelease;
                    Intrinsics.checkNotNullExpressionValue(view, "tvScheduledRelease");
                    threeItems.add(new Situation("출시예정", view));
                    break;
                }
                default:
                    break;
            }
        }
        // All four situation labels are set to GONE (8) first. connectSection then turns back on
        // only the ones placed below, so labels from an earlier item never stay visible.
        this.constraints.setVisibility(viewBinding.tvScheduledRelease.getId(), 8);
        this.constraints.setVisibility(viewBinding.tvNewRelease.getId(), 8);
        this.constraints.setVisibility(viewBinding.tvChangeName.getId(), 8);
        this.constraints.setVisibility(viewBinding.tvRegistrationSignUp.getId(), 8);
        // Labels are stacked vertically in token order. With one label, its top goes to the parent
        // and its bottom to view4. With two, the first ends above the second and the second ends
        // above view4.
        switch (threeItems.size()) {
            case 0:
                break;
            case 1:
                arrangeItem(threeItems, this, context, viewBinding, 0, 0, viewBinding.view4.getId());
                break;
            case 2:
                arrangeItem(threeItems, this, context, viewBinding, 0, 0, ((Situation) threeItems.get(1)).getView().getId());
                arrangeItem(threeItems, this, context, viewBinding, 1, ((Situation) threeItems.get(0)).getView().getId(), viewBinding.view4.getId());
                break;
            // Three or more labels use arrangeThreeItems, which places only indexes 0 to 2. With
            // four recognised tokens, the fourth label stays GONE.
            default:
                arrangeThreeItems(threeItems, viewBinding, this, context);
                break;
        }
        // Picks which groups are visible for each subsidy type. An unknown type leaves every group
        // as in the cloned layout. For "CHOICE", "GONGSI" and "GONGSI_ALL", colours are set here
        // directly instead of through setPriceColors.
        switch (data.getSubsidyType()) {
            case "ALL":
                setPriceGroupVisible(this, viewBinding, true);
                setTitleVisible(this, viewBinding, true);
                setOptionVisible(this, viewBinding, true);
                setPriceColors(data, this, viewBinding, context);
                break;
            case "GONGSI_ALL":
                viewBinding.text4.setTextColor(ContextCompat.getColor(context, this.primaryColor));
                setPriceGroupVisible(this, viewBinding, false);
                setTitleVisible(this, viewBinding, true);
                setOptionVisible(this, viewBinding, true);
                break;
            case "GONGSI_CHOICE":
                setPriceGroupVisible(this, viewBinding, true);
                setTitleVisible(this, viewBinding, true);
                setOptionVisible(this, viewBinding, false);
                setPriceColors(data, this, viewBinding, context);
                break;
            case "CHOICE":
                viewBinding.text18.setTextColor(ContextCompat.getColor(context, this.primaryColor));
                viewBinding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, this.primaryColor));
                setPriceGroupVisible(this, viewBinding, true);
                setTitleVisible(this, viewBinding, false);
                setOptionVisible(this, viewBinding, false);
                break;
            case "GONGSI":
                viewBinding.text4.setTextColor(ContextCompat.getColor(context, this.primaryColor));
                setPriceGroupVisible(this, viewBinding, false);
                setTitleVisible(this, viewBinding, true);
                setOptionVisible(this, viewBinding, false);
                break;
            default:
                break;
        }
        // A second dispatch on the same type that only rewires connections. It switches on the
        // string's hash and confirms with equals, so "ALL" and "GONGSI_CHOICE" get applyAllLayout,
        // "CHOICE" gets applyChoiceLayout, and other types keep the cloned connections.
        switch (data.getSubsidyType().hashCode()) {
            case 64897:
                if (data.getSubsidyType().equals("ALL")) {
                    applyAllLayout(this);
                    break;
                }
                break;
            case 1836827689:
                if (data.getSubsidyType().equals("GONGSI_CHOICE")) {
                    applyAllLayout(this);
                    break;
                }
                break;
            case 1987072417:
                if (data.getSubsidyType().equals("CHOICE")) {
                    applyChoiceLayout(this);
                    break;
                }
                break;
        }
        String telSubAmountText = "";
        String smsSubAmountText = "";
        String lteSubAmountText = "";
        // Three subsidy values drive the option line in text2. Which ones are equal decides
        // whether one combined amount, one separate amount or two lines are shown.
        String newSubsidy = data.getTdOpenSubsidy();
        String newMnpSubsidy = data.getTdOpenSubsidyNew();
        String mnpSubsidy = data.getTdOpenSubsidySec();
        // For every type other than "CHOICE", text2 is first hidden and emptied, overriding the
        // first switch. It reappears only when a branch below finds a valid amount. When all three
        // subsidies are equal, it stays hidden and empty.
        if (!Intrinsics.areEqual((Object) data.getSubsidyType(), (Object) "CHOICE")) {
            setOptionVisible(this, viewBinding, false);
            viewBinding.text2.setText("");
            if (!Intrinsics.areEqual((Object) newSubsidy, (Object) newMnpSubsidy) || !Intrinsics.areEqual((Object) newMnpSubsidy, (Object) mnpSubsidy)) {
                // The new-MNP and MNP amounts match but differ from the base. If hasDiffTdOpen is
                // set or both options are selected, one combined "신규/MNP" amount is shown;
                // otherwise only the amount for the single selected option is shown.
                if (Intrinsics.areEqual((Object) newMnpSubsidy, (Object) mnpSubsidy)) {
                    if (hasDiffTdOpen || (set.contains("번호이동") && set.contains("신규가입"))) {
                        if (isValidPrice(this, newMnpSubsidy) && isValidPrice(this, mnpSubsidy)) {
                            setOptionVisible(this, viewBinding, true);
                            viewBinding.text2.setText("(신규/MNP " + AppUtils.formatNumberString(mnpSubsidy) + "원)");
                        } else {
                            viewBinding.text2.setText("(신규/MNP 확인불가)");
                        }
                    } else if (set.contains("신규가입")) {
                        if (isValidPrice(this, newMnpSubsidy)) {
                            setOptionVisible(this, viewBinding, true);
                            viewBinding.text2.setText("(신규 " + AppUtils.formatNumberString(newMnpSubsidy) + "원)");
                        } else {
                            viewBinding.text2.setText("(신규가입 확인불가)");
                        }
                    } else if (set.contains("번호이동")) {
                        if (isValidPrice(this, mnpSubsidy)) {
                            setOptionVisible(this, viewBinding, true);
                            viewBinding.text2.setText("(MNP " + AppUtils.formatNumberString(mnpSubsidy) + "원)");
                        } else {
                            viewBinding.text2.setText("(번호이동 확인불가)");
                        }
                    }
                } else if (Intrinsics.areEqual((Object) newSubsidy, (Object) mnpSubsidy)) {
                    if (hasDiffTdOpen || set.contains("신규가입")) {
                        if (isValidPrice(this, newMnpSubsidy)) {
                            setOptionVisible(this, viewBinding, true);
                            viewBinding.text2.setText("(신규 " + AppUtils.formatNumberString(newMnpSubsidy) + "원)");
                        } else {
                            viewBinding.text2.setText("(신규가입 확인불가)");
                        }
                    }
                } else if (Intrinsics.areEqual((Object) newMnpSubsidy, (Object) newSubsidy)) {
                    if (hasDiffTdOpen || set.contains("번호이동")) {
                        if (isValidPrice(this, mnpSubsidy)) {
                            setOptionVisible(this, viewBinding, true);
                            viewBinding.text2.setText("(MNP " + AppUtils.formatNumberString(mnpSubsidy) + "원)");
                        } else {
                            viewBinding.text2.setText("(번호이동 확인불가)");
                        }
                    }
                } else if (hasDiffTdOpen) {
                    setOptionVisible(this, viewBinding, isValidPrice(this, newMnpSubsidy) || isValidPrice(this, mnpSubsidy));
                    viewBinding.text2.setText((isValidPrice(this, newMnpSubsidy) ? "(신규 " + AppUtils.formatNumberString(newMnpSubsidy) + "원)" : "(신규가입 확인불가)") + "\n" + (isValidPrice(this, mnpSubsidy) ? "(MNP " + AppUtils.formatNumberString(mnpSubsidy) + "원)" : "(번호이동 확인불가)"));
                } else if (set.size() == 2 && !set.contains("번호이동")) {
                    if (isValidPrice(this, newMnpSubsidy)) {
                        setOptionVisible(this, viewBinding, true);
                        viewBinding.text2.setText("(신규 " + AppUtils.formatNumberString(newMnpSubsidy) + "원)");
                    } else {
                        viewBinding.text2.setText("(신규가입 확인불가)");
                    }
                } else if (set.size() == 2 && !set.contains("신규가입")) {
                    if (isValidPrice(this, mnpSubsidy)) {
                        setOptionVisible(this, viewBinding, true);
                        viewBinding.text2.setText("(MNP " + AppUtils.formatNumberString(mnpSubsidy) + "원)");
                    } else {
                        viewBinding.text2.setText("(번호이동 확인불가)");
                    }
                }
            }
        }
        viewBinding.text9.setText(data.getValdaroName());
        // Only the unverified code is turned into text here; every other value, including the
        // invalid code, is formatted as a number.
        if (Intrinsics.areEqual((Object) data.getTdOpenSubsidy(), (Object) this.unverifiedCode)) {
            viewBinding.text4.setText("확인불가");
        } else {
            viewBinding.text4.setText(AppUtils.formatNumberString(data.getTdOpenSubsidy()) + "원");
        }
        viewBinding.text1.setText(AppUtils.formatNumberString(data.getBasicPrice()) + "원");
        // Sub amounts are wrapped in parentheses only when non-empty, so an empty value leaves its
        // text view blank instead of showing "()".
        if (data.getTelSubAmount().length() > 0) {
            telSubAmountText = "(" + data.getTelSubAmount() + ")";
        }
        if (data.getSmsSubAmount().length() > 0) {
            smsSubAmountText = "(" + data.getSmsSubAmount() + ")";
        }
        if (data.getLteSubAmount().length() > 0) {
            lteSubAmountText = "(" + data.getLteSubAmount() + ")";
        }
        // The constraint set is applied once here. Every visibility and connection change for this
        // item must come before this line to take effect.
        this.constraints.applyTo(viewBinding.container);
        viewBinding.text5.setText(data.getTelAmount());
        viewBinding.text7.setText(telSubAmountText);
        viewBinding.text10.setText(data.getSmsAmount());
        viewBinding.text8.setText(smsSubAmountText);
        viewBinding.text6.setText(data.getLteAmount());
        viewBinding.text11.setText(lteSubAmountText);
        viewBinding.image4.setSelected(data.getFavoriteState());
        viewBinding.text18.setText(AppUtils.formatNumberString(data.getTotalChoice()) + "원");
        String monthChoiceText = AppUtils.formatNumberString(data.getMonthChoice());
        // When the total choice equals zeroCode, tvMonthPrice is hidden and its text keeps
        // whatever an earlier bind left. Otherwise its visibility is the one the applied
        // constraint set gave it.
        if (Intrinsics.areEqual((Object) data.getTotalChoice(), (Object) this.zeroCode)) {
            TextView monthPriceView = viewBinding.tvMonthPrice;
            Intrinsics.checkNotNullExpressionValue(monthPriceView, "tvMonthPrice");
            ViewExtensions.hide$default(monthPriceView, false, 1, (Object) null);
        } else {
            viewBinding.tvMonthPrice.setText("(월 " + monthChoiceText + "원)");
        }
        viewBinding.text16.setText(context.getString(2131886421, new Object[]{AppUtils.formatNumberString(data.getDiscountChoice())}));
        viewBinding.text16.setTextColor(ContextCompat.getColor(context, this.accentColor));
        // Blank tags are dropped. submitList runs whether or not tags remain, so a reused holder's
        // adapter is cleared of the previous item's tags.
        Iterable allPlanTags = (Iterable) data.getPlanTag();
        Collection filteredTags = new ArrayList();
        for (Object tag : allPlanTags) {
            if (!StringsKt.isBlank((String) tag)) {
                filteredTags.add(tag);
            }
        }
        List plantagsList = (List) filteredTags;
        // A non-empty list shows a horizontal (orientation 0), non-reversed row without item
        // animations; an empty list hides the RecyclerView.
        if (!plantagsList.isEmpty()) {
            RecyclerView hashTagView = viewBinding.rvHashTagItem;
            Intrinsics.checkNotNullExpressionValue(hashTagView, "rvHashTagItem");
            ViewExtensions.show$default(hashTagView, false, 1, (Object) null);
            viewBinding.rvHashTagItem.setLayoutManager(new LinearLayoutManager(context, 0, false));
            viewBinding.rvHashTagItem.setAdapter(this.hashTagAdapter);
            viewBinding.rvHashTagItem.setItemAnimator((RecyclerView.ItemAnimator) null);
            viewBinding.rvHashTagItem.setHasFixedSize(true);
        } else {
            RecyclerView hashTagView = viewBinding.rvHashTagItem;
            Intrinsics.checkNotNullExpressionValue(hashTagView, "rvHashTagItem");
            ViewExtensions.hide$default(hashTagView, false, 1, (Object) null);
        }
        this.hashTagAdapter.submitList(plantagsList);
    }

    /**
     * Changes only image4's selected state, without rebinding. bind sets the same state from the
     * item's favourite flag.
     */
    public final void setSelected(boolean isSelected) {
        this.binding.image4.setSelected(isSelected);
    }

    /**
     * Must run before bind: bind attaches this adapter to rvHashTagItem and calls submitList on
     * it.
     */
    public final void initHashTagAdapter() {
        this.hashTagAdapter = new HashTagAdapter();
    }

    // Places a situation label between the two anchor views and shows it.
    private final void connectSection(Context context, int startSideId, int guidelineStart, int guidelineEnd, int startId, int endId, boolean chainBottom) {
        // Start (6) goes to guideline2's end (7) and end (7) to view3's start (6), so the label
        // sits horizontally between those two views.
        this.constraints.connect(startSideId, 6, guidelineStart, 7);
        this.constraints.connect(startSideId, 7, guidelineEnd, 6);
        // A startId of 0 is ConstraintSet.PARENT_ID, so the first label's top goes to the parent's
        // top. Later labels hang below the previous label's bottom. The shown callers always pass
        // chainBottom as false.
        if (startId == 0 || chainBottom) {
            this.constraints.connect(startSideId, 3, startId, 3);
        } else {
            this.constraints.connect(startSideId, 3, startId, 4);
        }
        // The bottom is tied to the next label's top, or to view4's top for the last one. Together
        // with the top links, this forms a vertical chain.
        if (chainBottom) {
            this.constraints.connect(startSideId, 4, endId, 4);
        } else {
            this.constraints.connect(startSideId, 4, endId, 3);
        }
        // Dimension resources for the end (7) and left (1) margins.
        this.constraints.setMargin(startSideId, 7, context.getResources().getDimensionPixelSize(2131165381));
        this.constraints.setMargin(startSideId, 1, context.getResources().getDimensionPixelSize(2131165379));
        // Style 2 is CHAIN_PACKED, and visibility 0 is VISIBLE. This undoes the GONE set at the
        // start of bind.
        this.constraints.setVerticalChainStyle(startSideId, 2);
        this.constraints.setVisibility(startSideId, 0);
    }

    /**
     * Forwards to holder.constraints.connect with the usual ConstraintSet side constants (3 top, 4
     * bottom, 6 start, 7 end).
     */
    private static final void connect(PlanViewHolder holder, int startSideId, int startSide, int endSideId, int endSide) {
        holder.constraints.connect(startSideId, startSide, endSideId, endSide);
    }

    // The raw numbers are view ids of the panel layout.
    private static final void applyAllLayout(PlanViewHolder holder) {
        // Builds a packed horizontal chain of two views. The second is also packed vertically,
        // running from the parent's top to above another view, and two more views are chained
        // beside and below it.
        PlanViewHolder planViewHolder = holder;
        connect(planViewHolder, 2131298821, 6, 2131298553, 7);
        connect(planViewHolder, 2131298821, 7, 2131298848, 6);
        connect(planViewHolder, 2131298821, 3, 2131298848, 3);
        holder.constraints.setHorizontalChainStyle(2131298821, 2);
        connect(planViewHolder, 2131298848, 6, 2131298821, 7);
        connect(planViewHolder, 2131298848, 7, 2131297539, 6);
        connect(planViewHolder, 2131298848, 3, 0, 3);
        connect(planViewHolder, 2131298848, 4, 2131299042, 3);
        holder.constraints.setVerticalChainStyle(2131298848, 2);
        connect(planViewHolder, 2131299223, 7, 2131299224, 6);
        connect(planViewHolder, 2131299223, 3, 2131299224, 3);
        connect(planViewHolder, 2131299224, 3, 2131299042, 4);
        connect(planViewHolder, 2131299224, 4, 2131299044, 3);
        connect(planViewHolder, 2131299224, 7, 2131298848, 7);
        holder.constraints.setHorizontalChainStyle(2131299223, 2);
    }

    // The raw numbers are view ids of the panel layout.
    private static final void applyChoiceLayout(PlanViewHolder holder) {
        // Rewires just two views into one packed horizontal chain between the same outer anchors
        // used by applyAllLayout.
        PlanViewHolder planViewHolder = holder;
        connect(planViewHolder, 2131299223, 6, 2131298553, 7);
        connect(planViewHolder, 2131299223, 7, 2131299224, 6);
        connect(planViewHolder, 2131299224, 6, 2131299223, 7);
        connect(planViewHolder, 2131299224, 7, 2131297539, 6);
        holder.constraints.setHorizontalChainStyle(2131299224, 2);
    }

    /**
     * Visibility is written to the scratch ConstraintSet, not to the views, so it takes effect
     * only at applyTo in bind.
     */
    private static final void setPriceGroupVisible(PlanViewHolder holder, PassTouchPanelBinding binding, boolean visible) {
        if (visible) {
            holder.constraints.setVisibility(binding.text14.getId(), 0);
            holder.constraints.setVisibility(binding.text18.getId(), 0);
            holder.constraints.setVisibility(binding.tvMonthPrice.getId(), 0);
            holder.constraints.setVisibility(binding.text16.getId(), 0);
            return;
        }
        holder.constraints.setVisibility(binding.text14.getId(), 8);
        holder.constraints.setVisibility(binding.text18.getId(), 8);
        holder.constraints.setVisibility(binding.tvMonthPrice.getId(), 8);
        holder.constraints.setVisibility(binding.text16.getId(), 8);
    }

    /**
     * Same mechanism as setPriceGroupVisible, for text4 and text3.
     */
    private static final void setTitleVisible(PlanViewHolder holder, PassTouchPanelBinding binding, boolean visible) {
        if (visible) {
            holder.constraints.setVisibility(binding.text4.getId(), 0);
            holder.constraints.setVisibility(binding.text3.getId(), 0);
            return;
        }
        holder.constraints.setVisibility(binding.text4.getId(), 8);
        holder.constraints.setVisibility(binding.text3.getId(), 8);
    }

    /**
     * Only text2. bind calls this again after the first subsidy switch, so for non-"CHOICE" types
     * the later call decides.
     */
    private static final void setOptionVisible(PlanViewHolder holder, PassTouchPanelBinding binding, boolean visible) {
        if (visible) {
            holder.constraints.setVisibility(binding.text2.getId(), 0);
        } else {
            holder.constraints.setVisibility(binding.text2.getId(), 8);
        }
    }

    /**
     * Colours text4, text2, text18 and tvMonthPrice by comparing the base subsidy with the total
     * choice. text2 always gets accentColor.
     */
    private static final void setPriceColors(ValdaroDataUiState data, PlanViewHolder holder, PassTouchPanelBinding binding, Context context) {
        // When both amounts are zero, or the subsidy is unverified and the total is zero, text4
        // and the choice prices share primaryColor.
        if ((Intrinsics.areEqual((Object) data.getTdOpenSubsidy(), (Object) holder.zeroCode) && Intrinsics.areEqual((Object) data.getTotalChoice(), (Object) holder.zeroCode)) || (Intrinsics.areEqual((Object) data.getTdOpenSubsidy(), (Object) holder.unverifiedCode) && Intrinsics.areEqual((Object) data.getTotalChoice(), (Object) holder.zeroCode))) {
            binding.text4.setTextColor(ContextCompat.getColor(context, holder.primaryColor));
            binding.text2.setTextColor(ContextCompat.getColor(context, holder.accentColor));
            binding.text18.setTextColor(ContextCompat.getColor(context, holder.primaryColor));
            binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.primaryColor));
        } else if (Intrinsics.areEqual((Object) data.getTdOpenSubsidy(), (Object) holder.unverifiedCode) && Integer.parseInt(data.getTotalChoice()) > 0) {
            binding.text4.setTextColor(ContextCompat.getColor(context, holder.primaryColor));
            binding.text2.setTextColor(ContextCompat.getColor(context, holder.accentColor));
            binding.text18.setTextColor(ContextCompat.getColor(context, holder.defaultTextColor));
            binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.defaultTextColor));
        } else if (Integer.parseInt(data.getTdOpenSubsidy()) <= Integer.parseInt(data.getTotalChoice()) && Integer.parseInt(data.getTdOpenSubsidy()) != Integer.parseInt(data.getTotalChoice())) {
            if (Integer.parseInt(data.getTdOpenSubsidy()) < Integer.parseInt(data.getTotalChoice())) {
                binding.text4.setTextColor(ContextCompat.getColor(context, holder.primaryColor));
                binding.text2.setTextColor(ContextCompat.getColor(context, holder.accentColor));
                binding.text18.setTextColor(ContextCompat.getColor(context, holder.defaultTextColor));
                binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.defaultTextColor));
            }
        } else {
            binding.text4.setTextColor(ContextCompat.getColor(context, holder.defaultTextColor));
            binding.text2.setTextColor(ContextCompat.getColor(context, holder.accentColor));
            binding.text18.setTextColor(ContextCompat.getColor(context, holder.primaryColor));
            binding.tvMonthPrice.setTextColor(ContextCompat.getColor(context, holder.primaryColor));
        }
    }

    /**
     * Returns false only for the unverified or invalid codes; any other string passes, including
     * empty and "0".
     */
    private static final boolean isValidPrice(PlanViewHolder holder, String subsidy) {
        return (Intrinsics.areEqual((Object) subsidy, (Object) holder.unverifiedCode) || Intrinsics.areEqual((Object) subsidy, (Object) holder.invalidCode)) ? false : true;
    }

    /**
     * Every label sits between guideline2 and view3. startId and endId are the views above and
     * below it, with 0 meaning the parent.
     */
    private static final void arrangeItem(ArrayList<Situation> threeItems, PlanViewHolder holder, Context context, PassTouchPanelBinding binding, int index, int startId, int endId) {
        if (!threeItems.isEmpty()) {
            holder.connectSection(context, threeItems.get(index).getView().getId(), binding.guideline2.getId(), binding.view3.getId(), startId, endId, false);
        }
    }

    /**
     * Assumes at least three entries. Label 0 hangs from the parent above label 1, label 1 sits
     * between labels 0 and 2, and label 2 ends above view4.
     */
    private static final void arrangeThreeItems(ArrayList<Situation> threeItems, PassTouchPanelBinding binding, PlanViewHolder holder, Context context) {
        arrangeItem(threeItems, holder, context, binding, 0, 0, threeItems.get(1).getView().getId());
        arrangeItem(threeItems, holder, context, binding, 1, threeItems.get(0).getView().getId(), threeItems.get(2).getView().getId());
        arrangeItem(threeItems, holder, context, binding, 2, threeItems.get(1).getView().getId(), binding.view4.getId());
    }
}
