/*
 * Fills a product card from SangdamOrCompareDataUiState. bind turns the comma-separated
 * special-situation labels into tag views and rebuilds the card's constraints. The first three
 * matched tags stack vertically between guideStart and divider3, with the last one ending at
 * divider4, before the price and amount texts are set. The hash-tag row is hidden when the tag
 * list is a single empty string. Otherwise the row uses the adapter from initHashTagAdapter, which
 * must be called before such a bind. setSelectedState touches only image4.
 */
package app.plan2;

import app.R;

import app.hashtag.HashTagAdapter;
import app.ui.binding.BigScreenBinding;
import app.util2.AppUtils;
import app.util3.ViewExtensions;
import app.valdaro.SangdamOrCompareDataUiState;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    private final BigScreenBinding binding;
    /**
     * Reused across binds; each bind first clones the container's current constraints into it.
     */
    private final ConstraintSet constraintSet;

    /**
     * Created only by initHashTagAdapter. bind throws an uninitialized-property exception if it
     * must show tags before that call.
     */
    private HashTagAdapter hashTagAdapter;

    public ProductViewHolder(BigScreenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.constraintSet = new ConstraintSet();
    }

    private static final void layoutThreeTags(ArrayList<Situation> tags, BigScreenBinding binding, ProductViewHolder holder, Context context) {
        // Three tags: the first runs from the parent top (id 0) to the second, the middle sits
        // between its neighbours, and the last reaches down to divider4.
        layoutTagAt(tags, holder, context, binding, 0, 0, tags.get(1).getView().getId());
        layoutTagAt(tags, holder, context, binding, 1, tags.get(0).getView().getId(), tags.get(2).getView().getId());
        layoutTagAt(tags, holder, context, binding, 2, tags.get(1).getView().getId(), binding.divider4.getId());
    }

    private static final void layoutTagAt(ArrayList<Situation> tag, ProductViewHolder holder, Context context, BigScreenBinding binding, int index, int topTargetId, int bottomTargetId) {
        // Callers pass an index below the list size; the empty check only turns a zero-length list
        // into a no-op.
        if (!tag.isEmpty()) {
            holder.applyConstraints(context, tag.get(index).getView().getId(), binding.guideStart.getId(), binding.divider3.getId(),
                    topTargetId, bottomTargetId, false);
        }
    }

    private void applyConstraints(Context context,
                                  int viewId,
                                  int leftStartTag,
                                  int rightEndTag,
                                  int topTag,
                                  int bottomTag,
                                  boolean alignBottomToTopTargetBottom) {
        // Horizontally the tag sits between the end of leftStartTag and the start of rightEndTag,
        // packed in a chain with the margins set below.
        constraintSet.connect(viewId, ConstraintSet.START, leftStartTag, ConstraintSet.END);
        constraintSet.connect(viewId, ConstraintSet.END, rightEndTag, ConstraintSet.START);

        // A topTag of 0 is ConstraintSet.PARENT_ID, so the tag pins to the parent's top. Otherwise
        // it sits below the target, or aligns top to top when the flag is true; every caller in
        // this class passes false.
        if (topTag != 0) {
            if (alignBottomToTopTargetBottom) {
                constraintSet.connect(viewId, ConstraintSet.TOP, topTag, ConstraintSet.TOP);
            } else {
                constraintSet.connect(viewId, ConstraintSet.TOP, topTag, ConstraintSet.BOTTOM);
            }
        } else {
            constraintSet.connect(viewId, ConstraintSet.TOP, topTag, ConstraintSet.TOP);
        }

        // With false, the bottom meets the next view's top, and together with the top links this
        // forms the vertical chain.
        if (alignBottomToTopTargetBottom) {
            constraintSet.connect(viewId, ConstraintSet.BOTTOM, bottomTag, ConstraintSet.BOTTOM);
        } else {
            constraintSet.connect(viewId, ConstraintSet.BOTTOM, bottomTag, ConstraintSet.TOP);
        }

        constraintSet.setMargin(viewId, ConstraintSet.END, context.getResources().getDimensionPixelSize(R.dimen.margin_detail_in_detail));
        constraintSet.setMargin(viewId, ConstraintSet.LEFT, context.getResources().getDimensionPixelSize(R.dimen.margin_detail));
        constraintSet.setHorizontalChainStyle(viewId, ConstraintSet.CHAIN_PACKED);
        // Needed because bind marks all four tags GONE before laying out the chosen ones.
        constraintSet.setVisibility(viewId, ConstraintSet.VISIBLE);

    }

    public final void bind(SangdamOrCompareDataUiState data, Context context) {
        BigScreenBinding binding = this.binding;

        // An empty string splits into one empty item, which matches no label, so no tags show.
        // Unknown labels are ignored, and tag order follows the order in the text.
        List<String> allItems = StringsKt.split(data.getSpecialSituation(), new String[]{","}, false, 0);

        ArrayList<Situation> selectedItems = new ArrayList<>();

        constraintSet.clone(binding.container);

        for (String item : allItems) {
            switch (item) {
                case "가입불가예정": {
                    TextView tvRegistrationSignUp = binding.tvRegistrationSignUp;
                    selectedItems.add(new Situation(item, tvRegistrationSignUp));
                    break;
                }
                case "NEW출시": {
                    TextView tvNewRelease = binding.tvNewRelease;
                    selectedItems.add(new Situation(item, tvNewRelease));
                    break;
                }
                case "명칭변경": {
                    TextView tvChangeName = binding.tvChangeName;
                    selectedItems.add(new Situation(item, tvChangeName));
                    break;
                }
                case "출시예정": {
                    TextView tvScheduledRelease = binding.tvScheduledRelease;
                    selectedItems.add(new Situation(item, tvScheduledRelease));
                    break;
                }
                default:
                    break;
            }
        }

        // Hides every tag first, because applyConstraints then makes visible only the tags it
        // places. This must stay before the layout switch.
        constraintSet.setVisibility(binding.tvScheduledRelease.getId(), ConstraintSet.GONE);
        constraintSet.setVisibility(binding.tvNewRelease.getId(), ConstraintSet.GONE);
        constraintSet.setVisibility(binding.tvChangeName.getId(), ConstraintSet.GONE);
        constraintSet.setVisibility(binding.tvRegistrationSignUp.getId(), ConstraintSet.GONE);

        // Example: "NEW출시,명칭변경" yields tvNewRelease then tvChangeName. The first spans from the
        // parent top to tvChangeName, and the second from tvNewRelease to divider4.
        switch (selectedItems.size()) {
            case 0: {
                break;
            }
            case 1: {
                layoutTagAt(selectedItems, this,context, binding, 0,0, binding.divider4.getId());
                break;
            }
            case 2: {
                layoutTagAt(selectedItems, this,context, binding, 0,0, selectedItems.get(1).getView().getId());
                layoutTagAt(selectedItems,this, context, binding, 1, selectedItems.get(0).getView().getId(), binding.divider4.getId());
                break;
            }
            case 3: {
                layoutThreeTags(selectedItems, binding, this,context);
                break;
            }
            default: {
                // Only the first three tags are laid out
                layoutThreeTags(selectedItems, binding, this, context);
                break;
            }
        }

        // A sub amount gets parentheses only when it is non-empty: "100" becomes "(100)" and ""
        // stays blank.
        String telsubText = data.getTelSubAmount().length() > 0 ? "(" + data.getTelSubAmount() + ")" : "";
        String smssubText = data.getSmsSubAmount().length() > 0 ? "(" + data.getSmsSubAmount() + ")" : "";
        String ltesubText = data.getLteSubAmount().length() > 0 ? "(" + data.getLteSubAmount() + ")" : "";
        // Commits every constraint edit to the container in one step, before the text updates.
        constraintSet.applyTo(binding.container);

        binding.text5.setText(data.getValdaroName());
        // The price is formatted by AppUtils with a "원" suffix; the contract discount goes through
        // a string resource.
        binding.text2.setText(AppUtils.formatNumberString(data.getBasicPrice()) + "원");
        binding.text13.setText(context.getString(R.string.label_detail_contract_discount, AppUtils.formatNumberString(data.getDiscountChoice())));
        binding.text3.setText(data.getDalmelinInfo());
        binding.text6.setText(telsubText);
        binding.text9.setText(data.getSmsAmount());
        binding.text8.setText(smssubText);
        binding.text4.setText(data.getLteAmount());
        binding.text7.setText(ltesubText);

        binding.image4.setSelected(data.getFavoriteState());

        // A single empty tag means there are no hash tags to show
        List planTag = data.getPlanTag();
        // Only a one-element list is checked, so an empty list still shows the row and submits
        // nothing. Hiding returns early and leaves the adapter untouched.
        if (planTag.size() == 1) {
            boolean hasEmptyTag = false;
            for (Object tag : planTag) {
                if (Intrinsics.areEqual(tag, "")) {
                    hasEmptyTag = true;
                    break;
                }
            }
            if (hasEmptyTag) {
                RecyclerView recyclerView = binding.rvHashTagItem;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHashTagItem");
                ViewExtensions.hide(recyclerView, false);
                return;
            }
        }

        RecyclerView recyclerView = binding.rvHashTagItem;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHashTagItem");
        ViewExtensions.show(recyclerView, false);
        RecyclerView recyclerView1 = binding.rvHashTagItem;
        // The layout manager, adapter, disabled animator and fixed-size flag are set again on
        // every bind, replacing whatever the previous item left.
        recyclerView1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        HashTagAdapter adapter
                =  this.hashTagAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hashTagAdapter");
            adapter = null;
        }
        recyclerView1.setAdapter(adapter);
        recyclerView1.setItemAnimator((RecyclerView.ItemAnimator) null);
        recyclerView1.setHasFixedSize(true);
        HashTagAdapter hashTagAdapter
                =  this.hashTagAdapter;
        if (hashTagAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hashTagAdapter");
            hashTagAdapter = null;
        }
        // Any other list is submitted whole, including lists of several tags where some are empty.
        hashTagAdapter.submitList(data.getPlanTag());
    }

    public final void setSelectedState(boolean isSelected) {
        // Changes only image4's selected state, the same property bind sets from getFavoriteState,
        // without a full rebind.
        BigScreenBinding binding = this.binding;
        binding.image4.setSelected(isSelected);
    }

    public final void initHashTagAdapter() {
        // Must run before a bind that shows hash tags. Each call replaces the adapter, and the
        // next bind attaches the new one.
        this.hashTagAdapter =  new HashTagAdapter();
    }
}
