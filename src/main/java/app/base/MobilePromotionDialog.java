/*
 * Shows one promotion as a dialog with selectable discount options and a computed price. Callers
 * build it through Companion.newInstance, which stores the promotion, a base price and a message
 * flag in the arguments, and injectMembers reads them back into fields. initViewModels fills the
 * texts, adds one option view per condition and picks the starting discount, either the first one
 * or the amount preset with setSelectedPrice. Option clicks and the start-up selection both write
 * selectedPrice and the promotion's discount type, after which updatePriceText redraws the price.
 * The title and subtitle buttons report the choice to the listener, and onStart resizes the window
 * after layout so it fits the screen.
 */
package app.base;

import app.sheet.SimpleViewBindingDialogFragment;

import kotlin.TuplesKt;

import app.ui.binding.DetailBinding2;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;

import app.plan4.DiscountType;
import app.promotion.model.PromotionData;
import app.util2.AppUtils;
import app.util3.ViewExtensions;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import app.core.monkeysphone.R;

import java.util.Iterator;

public final class MobilePromotionDialog extends SimpleViewBindingDialogFragment<DetailBinding2> {
    public static final Companion Companion = new Companion();
    /**
     * CLASS_NAME is the Companion's runtime class name; the three argument keys are built from it,
     * and newInstance and injectMembers must use the same keys.
     */
    private static final String CLASS_NAME = Companion.getClass().getName();
    private static final String KEY_PROMOTION_DATA = CLASS_NAME + "_KEY_MOBILE_PROMOTION_PROMOTION_DATA";
    private static final String KEY_DALMELIN_PRICE = CLASS_NAME + "_KEY_MOBILE_PROMOTION_DALMELIN_PRICE";
    private static final String KEY_IS_SHOW_MSG = CLASS_NAME + "_KEY_MOBILE_PROMOTION_IS_SHOW_MSG";
    public static final int MAX_ITEMS=8;
    
    public static final class Companion {
        private Companion() {
        }

        /**
         * price is the amount a PERCENT discount is taken from in updatePriceText; isShowMsg swaps
         * the close icon for the confirmation message.
         */
        public final MobilePromotionDialog newInstance(PromotionData promotionData, int price, boolean isShowMsg) {
            MobilePromotionDialog mobilePromotionDialog = new MobilePromotionDialog();
            Bundle arg = BundleKt.bundleOf(TuplesKt.to(getKeyPromotionData(), promotionData), TuplesKt.to(getKeyDalmelinPrice(), price), TuplesKt.to(getKeyIsShowMsg(), isShowMsg));
            mobilePromotionDialog.setArguments(arg);
            return mobilePromotionDialog;
        }
    }
    /**
     * Read from the arguments; each selection writes the chosen discount type back into this
     * object, and onButtonClicked reports the type from here.
     */
    private PromotionData promotionData;
    private int price;
    private boolean isShowMsg;
    /**
     * 0 means no option is chosen yet, and initViewModels then picks the first discount, so a real
     * discount of 0 cannot be preset through setSelectedPrice.
     */
    private int selectedPrice;
    private OnPromotionSelectedListener listener;

    /**
     * discount is selectedPrice when the subtitle button is tapped and 0 for the title button;
     * discountType is the promotion's current discount type.
     */
    public interface OnPromotionSelectedListener {
        void onSelected(int discount, String discountType);
    }

    public MobilePromotionDialog() {
        super(DialogBindingInflater.INSTANCE);
    }

    public static final String getKeyIsShowMsg() {
        return KEY_IS_SHOW_MSG;
    }

    public static final String getKeyPromotionData() {
        return KEY_PROMOTION_DATA;
    }

    public static final String getKeyDalmelinPrice() {
        return KEY_DALMELIN_PRICE;
    }

    /**
     * Returns a width rather than a style: 90% of the screen width, e.g. 972 px on a 1080 px
     * screen. adjustDialogHeight reuses it when it resizes the window, and the dialog and its
     * window must already exist.
     */
    @Override
    protected int applyDialogStyle() {
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        return (int) (AppUtils.getScreenWidth((WindowManager)window.getWindowManager()) * 0.9F);
    }

    @Override
    public void injectMembers() {
        Bundle arg = requireArguments();
        Intrinsics.checkNotNull(arg);
        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // untyped call and a cast.
        promotionData = (PromotionData) (Build.VERSION.SDK_INT >= 33 ? arg.getParcelable(KEY_PROMOTION_DATA, PromotionData.class) : arg.getParcelable(KEY_PROMOTION_DATA));
        price = arg.getInt(KEY_DALMELIN_PRICE);
        isShowMsg = arg.getBoolean(KEY_IS_SHOW_MSG);
    }


    /**
     * Each condition gets one of these views in list order, so a view's index in the content
     * container is also its index into the discount list and the discount type list.
     */
    private final TextView createPromotionView(String text) {
        TextView textView =new TextView(requireContext());
        textView.setText(text);
        textView.setTextColor(-13421773);
        // Unit 0 is the pixel unit, matching the pixel size read from the dimension resource.
        textView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.small28));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sel_wht, 0, 0, 0);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.medium24));
        // Full parent width, with the height wrapping the text.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        
        // Selects the clicked option and takes over its discount
        textView.setOnClickListener(v -> {
            int size = ((DetailBinding2) this.getBinding()).content.getChildCount();
            
            // Selection is by identity: only the clicked child becomes selected and every other
            // child is cleared, so tapping an already selected option keeps it selected.
            for (int i = 0; i < size; i++) {
                ((DetailBinding2) this.getBinding()).content.getChildAt(i).setSelected(Intrinsics.areEqual(v, ((DetailBinding2) this.getBinding()).content.getChildAt(i)));
              if (((DetailBinding2) this.getBinding()).content.getChildAt(i).isSelected()) {
                  
                  PromotionData promotion= promotionData;
                  if(promotion!=null) {
                      // Index i must exist in both discount lists; the discount string is parsed
                      // as an int, so a non-numeric entry throws here.
                      Object value = promotion.getDiscountList().get(i);
                      Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                      selectedPrice = Integer.parseInt((String) value);
    
                      promotion.setDiscountType((String) promotion.getDiscountTypeList().get(i));
                  }
                  updatePriceText();
              }
           }
        });
        
           return textView;
        }
                
    /**
     * The close icon, the title button and the subtitle button share one handler, which tells them
     * apart by the view it receives.
     */
    @Override
    public void configureBottomSheet()
    {
       ((DetailBinding2) this.getBinding()).icon.setOnClickListener(v -> onButtonClicked(this, v));
       ((DetailBinding2) this.getBinding()).title.setOnClickListener(v -> onButtonClicked(this, v));
       ((DetailBinding2) this.getBinding()).subtitle.setOnClickListener(v -> onButtonClicked(this, v));
    }
    
    
    @Override
    public void unregisterBus()
    {
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }
    
    @Override
    public void initViewModels()
    {
            DetailBinding2 binding = (DetailBinding2) this.getBinding();
            
            AppCompatImageView appcompatImageView = binding.icon;
            Intrinsics.checkNotNullExpressionValue(appcompatImageView, "btnDlgClose");
            // isShowMsg shows the confirmation message and hides the close icon; when it is false
            // the reverse holds.
            ViewExtensions.setVisible(appcompatImageView, !isShowMsg);
            TextView textView =  binding.info6;
            Intrinsics.checkNotNullExpressionValue(textView, "tvPromotionMessage");
            ViewExtensions.setVisible(textView, isShowMsg);
            
            PromotionData promotion = promotionData;
            if(promotion != null) {
                // Picks the Korean object particle from the final syllable's batchim
                char jongSeong = (char) (promotion.getName().charAt(promotion.getName().length() - 1) - '\uac00');
                // A last character outside the Hangul syllables (a digit, a Latin letter) gets both.
                String particle = jongSeong > '\ud7a3' - '\uac00' ? "을(를)" : jongSeong % 28 > 0 ? "을" : "를";
                 // The name must have at least one character. Worked case: a name ending in 각
                 // (U+AC01) gives 1, and 1 % 28 > 0 picks 을; one ending in 가 (U+AC00) gives 0 and
                 // picks 를.
                 binding.info6.setText("변경 시 요금제에 \"" + promotion.getName() + "\"" + particle + " 적용하시겠습니까?");
                 binding.info1.setText(promotion.getName());
                 
                 // Braces in the stored text stand for angle brackets, e.g. {b}bold{/b} becomes
                 // <b>bold</b> before HTML parsing.
                 String infoHtml = StringsKt.replace(StringsKt.replace(promotion.getInfo(), "{", "<", false), "}", ">", false);
                 String warningHtml = StringsKt.replace(StringsKt.replace(promotion.getWarning(), "{", "<", false), "}", ">", false);
                 
                 // From API 24 fromHtml takes a flags argument, and 0 selects the legacy mode;
                 // older releases use the single-argument form.
                 if(Build.VERSION.SDK_INT>=24) {
                 
                     binding.info4.setText(Html.fromHtml(infoHtml, 0)); // 내용
                     binding.info7.setText(Html.fromHtml(warningHtml, 0)); // 유의사항
                }
                 else {
                     binding.info4.setText(Html.fromHtml(infoHtml));
                     binding.info7.setText(Html.fromHtml(warningHtml));
                }
                 
                 // Spans are set on a copy of the parsed text, so every offset below counts
                 // characters of that parsed text, not of the HTML source.
                 CharSequence text=binding.info4.getText();
                 SpannableStringBuilder _tv = new SpannableStringBuilder(text);
                 int _y = 0;

                 // Indents the wrapped lines of each "*" item up to its " : " label
                 if (StringsKt.contains(binding.info4.getText().toString(), "*", false)) {
                    
                     // The text is split on "*" and each piece is re-prefixed with "*". _y tracks
                     // the offset of each piece in the span builder, counted on the original text.
                     // Text before the first "*" is not an item and gets no indent.
                     String[] _parts = StringsKt.split(binding.info4.getText(), new String[]{"*"}, false, 0).toArray(new String[0]);
                     int _count = _parts.length;
                            
                     for (int _index = 0; _index < _count; _index++) {
                         String _token0 = _parts[_index];

                         if (_index > 0 && _token0.length() > 0) {
                             String _token = "*";

                             // startsWith at the last index checks whether the piece ends in a
                             // newline; that newline is dropped so the span stops before it.
                             if (StringsKt.startsWith(_token0, "\n", _token0.length() - 1, false)) {
                                 String _tempStr = _token0.substring(0, _token0.length() - 1);
                                 Intrinsics.checkNotNullExpressionValue(_tempStr, "substring(...)");

                                 _token += _tempStr;
                             } 
                                    else {
                                        _token += _token0;
                             }

                             if (StringsKt.contains(_token, "\n", false) && StringsKt.contains(_token, " : ", false)) {
                                 // Worked case: for the piece "A : bb\ncc\n" the token becomes "*A
                                 // : bb\ncc", ": " sits at index 2 of the piece, and the first 5
                                 // token characters "*A : " are measured, so the wrapped line cc
                                 // is indented by the width of that prefix.
                                 int _leading = (int) binding.info4.getPaint().measureText(_token.substring(0, StringsKt.indexOf(_token0, ": ", 0, false) + 3));

                                 // The span starts after the token's first newline and runs to the
                                 // token's end, shifted by _y into the whole text, so the item's
                                 // first line keeps no margin.
                                 _tv.setSpan(new LeadingMarginSpan.Standard(_leading), StringsKt.indexOf(_token, "\n", 0, false) + 1 + _y, _token.length() + _y, 0);
                             }

                         }
                         // The extra 1 accounts for the "*" that split removed in front of every
                         // piece after the first; empty pieces still move _y by that 1.
                         _y += _index > 0 ? _token0.length() + 1 : _token0.length();
                     }
                 }
                 
                 binding.info4.setText(_tv);

                 int j;
            // With an empty condition list no option views are added and the container keeps its
            // layout visibility.
            if (promotion.getConditionList().size() > 0) {
                Iterator iterator = promotion.getConditionList().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                int shown = 0;

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    String condition = (String) next;
                    if (!AppUtils.isEmpty(condition)) {
                        // Blank conditions get a hidden option view, so the children keep their
                        // index match with the discount lists described above.
                        shown++;
                        binding.content.addView(createPromotionView(condition));                         
                    } else {
                        TextView blankView = createPromotionView(condition);
                        blankView.setVisibility(View.GONE);
                        binding.content.addView(blankView);
                    }
                }
                LinearLayout linearLayout = binding.content;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llPromotionChoice");
                // The option container is hidden when no condition produced a visible view.
                ViewExtensions.setGone(linearLayout, shown == 0);
            }
            // The warning view is only ever made visible here; with an empty warning it keeps its
            // layout visibility.
            if (!AppUtils.isEmpty(promotion.getWarning())) {
                binding.info7.setVisibility(0);
            }
            if (!AppUtils.isEmpty(promotion.getFooter())) {
                 binding.info5.setVisibility(0);
                 binding.info5.setText(promotion.getFooter());
            }
            
            
            // The discount list needs at least one entry here, because index 0 is read even when
            // no option view exists.
            if (selectedPrice == 0) {
            if (binding.content.getChildCount() > 0) {
                binding.content.getChildAt(0).setSelected(true);
            }

            Object first = promotion.getDiscountList().get(0);
            Intrinsics.checkNotNullExpressionValue(first, "get(...)");
            selectedPrice = Integer.parseInt((String) first);
            
            String discountType = (String) promotion.getDiscountTypeList().get(0);
            promotion.setDiscountType(discountType);
           } 
           else {
            // Each child index must exist in the discount list. A preset amount selects every
            // option whose discount equals it; if several match, all stay selected and the last
            // one's type is kept, and if none match, no option is selected and the discount type
            // is left unchanged.
            j = binding.content.getChildCount();
            
            for (int i = 0; i < j; i++) {
                View child = binding.content.getChildAt(i);
                int current = selectedPrice;
                Object value = promotion.getDiscountList().get(i);
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                child.setSelected(current == Integer.parseInt((String) value));
                if (binding.content.getChildAt(i).isSelected()) {
                    Object selected = promotion.getDiscountList().get(i);
                    Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                    selectedPrice = Integer.parseInt((String) selected);
                    String discountType = (String) promotion.getDiscountTypeList().get(i);
                    promotion.setDiscountType(discountType);
                }
            }
           }
          updatePriceText();
          
       }
   }

    /**
     * The subtitle reports selectedPrice and the title reports 0, both with the promotion's
     * discount type; the close icon reports nothing. The dialog is dismissed after any of the
     * three clicks, whether or not a listener was called.
     */
    private static final void onButtonClicked(MobilePromotionDialog dialog, View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            if (Intrinsics.areEqual(v, ((DetailBinding2) dialog.getBinding()).subtitle) || Intrinsics.areEqual(v, ((DetailBinding2) dialog.getBinding()).title)) {
                 PromotionData promotion =dialog.promotionData;
                 
                if(promotion !=null) {
                    OnPromotionSelectedListener promotionSelectedListener = dialog.listener;
                    if(promotionSelectedListener !=null) {
                        Intrinsics.checkNotNull(promotionSelectedListener);
                        promotionSelectedListener.onSelected(Intrinsics.areEqual(v, ((DetailBinding2) dialog.getBinding()).subtitle) ? dialog.selectedPrice : 0, promotion.getDiscountType());
                    }
                }
            }
            dialog.dismiss();
    }


    /**
     * Runs from a posted task, so view.getHeight() is the laid-out height of the decor view.
     */
    private static final void adjustDialogHeight(View view,MobilePromotionDialog promotionDialog)
    {
       Resources resources = view.getResources();
       // The margin is the larger of medium20 and the status bar height, and it is taken off both
       // the top and the bottom.
       int margin = RangesKt.coerceAtLeast(resources.getDimensionPixelSize(R.dimen.medium20), AppUtils.getStatusBarHeight(promotionDialog.requireContext()));
       int margins = 2 * margin;

       Dialog dialog = promotionDialog.getDialog();
       // A missing dialog or window passes a null WindowManager to getScreenHeight.
       WindowManager windowManager = dialog != null ? dialog.getWindow() != null ? dialog.getWindow().getWindowManager() : null : null;
       int j = AppUtils.getScreenHeight(windowManager);
       // Worked case: a 2000 px screen with a 60 px margin gives a maximum of 1880 px; the dialog
       // is only resized when it is taller than that.
       int max = j - margins;

       // Limits the scroll area so that the dialog fits on the screen
       if(view.getHeight() > max) {
          // The subtitle height, medium17 and twice medium24 are taken out of the maximum, and
          // what remains becomes the scroll area's height.
          j = resources.getDimensionPixelSize(R.dimen.medium17);
          j = j + ((((DetailBinding2) promotionDialog.getBinding()).subtitle.getHeight())
          + (resources.getDimensionPixelSize(R.dimen.medium24) * 2));
          j =max - j;
          ((DetailBinding2) promotionDialog.getBinding()).scroll.getLayoutParams().height = j;
          ((DetailBinding2) promotionDialog.getBinding()).scroll.requestLayout();

          dialog = promotionDialog.getDialog();
          if(dialog != null) {
             Window window = dialog.getWindow();
             if(window != null) {
                // The window is set to 90% of the screen width and exactly the maximum height.
                window.setLayout(promotionDialog.applyDialogStyle(), max);
             }
          }
       }
    }

    @Override
    public void onStart() {
       super.onStart();
       Dialog dialog = getDialog();
       if (dialog != null) {
          Window window = dialog.getWindow();
          if (window != null) {
             View decorView = window.getDecorView();
             if (decorView != null) {
                 MobilePromotionDialog fragment=this;
                 
                 // Posting defers the measurement until the decor view has been laid out, when its
                 // height is known.
                 decorView.post(() -> adjustDialogHeight(decorView,fragment));
             }
          }
       }
    }

    /**
     * Shows the price for the first discount entry equal to selectedPrice and stops there; with
     * duplicate amounts that first entry's type decides, and with no match the price text is left
     * as it was.
     */
    private final void updatePriceText() {
            PromotionData promotion =promotionData;
            
            if(promotion != null) {
                    int j = promotion.getDiscountList().size();
              
                    for (int i = 0; i < j; i++) {
                         int current = selectedPrice;
                         Object value =promotion.getDiscountList().get(i);
                         
                         Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                         int discount = Integer.parseInt((String) value);
                         
                         if(current == discount) {
                               if (Intrinsics.areEqual(promotion.getDiscountTypeList().get(i), DiscountType.PERCENT.toString())) {
                                           Object percentValue =promotion.getDiscountList().get(i);
                                           Intrinsics.checkNotNullExpressionValue(percentValue, "get(...)");
                                           // Worked case: 25 percent of 33000 is 8250, divided by
                                           // 10 is 825, and rounding and multiplying back gives
                                           // 8250; 10 percent of 12345 is 1234.5, truncated to
                                           // 1234, then 123.4 rounds to 123, giving 1230. A
                                           // negative result is shown as 0.
                                           int amount = MathKt.roundToInt((float) (int) (Integer.parseInt((String) percentValue) * ((float) price / 100)) / 10) * 10;
                           
                                         ((DetailBinding2) this.getBinding()).info2.setText(AppUtils.formatWon(Math.max(0, amount), false));
                            } 
                            else {
                                           Object discountValue = promotion.getDiscountList().get(i);
                                           
                                           Intrinsics.checkNotNullExpressionValue(discountValue, "get(...)");
                                           float base = Integer.parseInt((String) discountValue);
                                           Object addValue = promotion.getDiscountList().get(i);
                                           
                                           Intrinsics.checkNotNullExpressionValue(addValue, "get(...)");
                                           int amount = MathKt.roundToInt((base + Integer.parseInt((String) addValue) / 10) / 10) * 10;
                                          
                                         ((DetailBinding2) this.getBinding()).info2.setText(AppUtils.formatWon(amount, false));
                            }
                            return;
                         }
                  }
            }
    }
    
    /**
     * May be null, in which case the buttons only dismiss the dialog.
     */
    public final void setListener(OnPromotionSelectedListener newVal) {
        listener = newVal;
    }

    /**
     * initViewModels reads this to preselect an option, so it only takes effect if set before the
     * views are filled.
     */
    public final void setSelectedPrice(int newVal) {
        selectedPrice = newVal;
    }

    // MobileDetailActivity's names.

    /** Same as setSelectedPrice: the price the dialog opens on. */
    public final void setSelectedValue(int value) {
        setSelectedPrice(value);
    }

    /** Same as setListener: the chosen discount and its type come back here. */
    public final void setOnOptionSelectedListener(OnPromotionSelectedListener newVal) {
        setListener(newVal);
    }

}
