/*
 * Shows a dialog where the user picks internet, TV or both plus optional 3,000 and 4,000 add-ons,
 * and reports the choice back. Builder packs the settings into the arguments Bundle and
 * onViewCreated reads them back, binds the views, preselects options from the passed gulhab name
 * and shows a running price. The static buildOptionName and calculatePrice turn the same four
 * flags into a label and an amount; the label's "3천", "4천" and "7천" parts are what onViewCreated
 * looks for when preselecting. Confirming sends the name, price and add-on flags to the listener
 * and closes the dialog.
 */
package app.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.R;
import app.base.BaseDialogFragment;

import app.carrier.LgYoPlans;
import app.util2.AppUtils;
import app.util2.ToastUtil;

public class ServiceOptionFragment extends BaseDialogFragment {

    /**
     * Receives the option label, the base price without add-ons and the two add-on flags once
     * confirm succeeds.
     */
    public interface SelectionListener {
        public void onSelected(String optionName, int price, boolean additional3, boolean additional4);
    }

    public static String IS_SOONYOGUM_KEY = "_P_IS_SOONYOGUM";
    public static String DALMELIN_PRICE_KEY = "_P_DALMELIN_PRICE";

    public static String ENABLE_DISCOUNT_TV_KEY = "_P_ENABLE_DISCOUNT_TV";

    /**
     * 외부에서 넘겨받은 정보(이름)를 바탕으로 현재 선택된 버튼 설정
     */
    public static String GULHAB_NAME_KEY = "_P_GULHAB_NAME";
    public static String CHECK_ADDITIONAL_KEY = "_P_CHECK_ADDITIONAL";

    TextView internetOption;
    TextView tvOption;
    TextView bothOption;
    TextView additionalOption3;
    TextView additionalOption4;
    TextView priceText;
    View confirmButton;

    /**
     * Holds the three main options, which behave as a single-choice group in the click listener.
     */
    TextView[] optionViews;

    /**
     * True only when a nonzero dalmelinPrice was passed; it controls whether the price rows are
     * shown.
     */
    boolean hasDalmelin;
    boolean soonDalmelin;
    int dalmelinPrice;
    /**
     * Overwritten from the arguments in onViewCreated; when false, any TV choice is refused at
     * confirm.
     */
    boolean enableDiscount = true;
    String gulhabName;

    SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public ServiceOptionFragment() {
    }

    /**
     * 인터넷+WiFi+TV결합/N천원 추가 형태의 옵션 이름을 만든다
     */
    public static String buildOptionName(boolean internetChecked, boolean tvChecked, boolean additional3Checked, boolean additional4Checked) {
        // With internet, TV and both add-ons the label is the prefix, the combined service text,
        // "/7천원 추가" and "-대표", then the closing parenthesis.
        StringBuilder builder = new StringBuilder("한방에Yo (");
        if (internetChecked && tvChecked) {
            builder.append("인터넷+WiFi+TV결합");
        } else if (internetChecked) {
            builder.append("인터넷+WiFi");
        } else if (tvChecked) {
            builder.append("TV결합");
        }

        // The add-ons are summed in thousands, so choosing both yields 7 rather than two separate
        // parts.
        int chuiCount = 0;
        if (additional3Checked) {
            chuiCount += 3;
        }
        if (additional4Checked) {
            chuiCount += 4;
        }
        if (chuiCount > 0) {
            builder.append("/");
            builder.append(chuiCount);
            builder.append("천원 추가");
        }

        // The "-대표" suffix is left out only when internet is chosen without TV.
        if (!internetChecked || tvChecked) {
            builder.append("-대표");
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * The base amount comes from the plan table for the chosen service mix; with neither internet
     * nor TV it stays 0.
     */
    public static int calculatePrice(boolean internetChecked, boolean tvChecked, boolean additional3Checked, boolean additional4Checked, boolean soon, int chuiPrice) {
        int price = 0;
        if (internetChecked && !tvChecked) {
            // 인터넷만 선택
            price = LgYoPlans.lgYoAmount(LgYoPlans.internetPlan, soon, chuiPrice);
        } else if (!internetChecked && tvChecked) {
            // TV 결합만 선택
            price = LgYoPlans.lgYoAmount(LgYoPlans.tvPlan, soon, chuiPrice);
        } else if (internetChecked && tvChecked) {
            // 둘다 선택
            price = LgYoPlans.lgYoAmount(LgYoPlans.allPlan, soon, chuiPrice);
        }

        // 기본 금액에 10% 가산
        int chuinAmount = (price / 10);
        // Integer division drops remainders: a base of 20000 adds 2000, and the add-ons then add
        // 3300 and 4400, for 29700 when both are chosen.
        price = price + chuinAmount;

        if (additional3Checked) {
            price += (3 * 1100);
        }
        if (additional4Checked) {
            price += (4 * 1100);
        }

        return price;
    }

    protected void updatePrice() {
        // The both option counts as internet and TV together, and the displayed amount includes
        // the add-ons.
        priceText.setText(AppUtils.formatNumberString(calculatePrice(internetOption.isSelected() || bothOption.isSelected(), tvOption.isSelected() || bothOption.isSelected(), additionalOption3.isSelected(), additionalOption4.isSelected(), soonDalmelin, dalmelinPrice) + "") + "원");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_option, container, false);
    }

    @Override
    protected int computeWidth() {
        // The dialog width is the screen width minus a fixed margin dimension, so getDialog() must
        // already exist when this runs.
        return (int) (AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - getContext().getResources().getDimension(R.dimen.option_width));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // The arguments come from Builder.build, which always writes every key read here.
        soonDalmelin = bundle.getBoolean(IS_SOONYOGUM_KEY);
        dalmelinPrice = bundle.getInt(DALMELIN_PRICE_KEY);
        enableDiscount = bundle.getBoolean(ENABLE_DISCOUNT_TV_KEY);
        // A zero price hides the amount row and the extra info text.
        hasDalmelin = (dalmelinPrice != 0);
        gulhabName = bundle.getString(GULHAB_NAME_KEY);

        confirmButton = getView().findViewById(R.id.btn_confirm);

        priceText = getView().findViewById(R.id.tv_dalmelin_amount);
        internetOption = getView().findViewById(R.id.option_internet);
        tvOption = getView().findViewById(R.id.option_tv);
        bothOption = getView().findViewById(R.id.option_both);
        additionalOption3 = getView().findViewById(R.id.option_additional_3000);
        additionalOption4 = getView().findViewById(R.id.option_additional_4000);
        optionViews = new TextView[] {
            internetOption,
            tvOption,
            bothOption
        };

        ((View) priceText.getParent()).setVisibility(hasDalmelin ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.tv_extra_info).setVisibility(hasDalmelin ? View.VISIBLE : View.GONE);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three main options clear each other, so exactly the clicked one stays
                // selected; the add-on buttons toggle independently.
                if (view.getId() == R.id.option_internet ||
                    view.getId() == R.id.option_tv ||
                    view.getId() == R.id.option_both) {
                    for (TextView tv : optionViews) {
                        tv.setSelected(view.getId() == tv.getId());
                    }
                } else {
                    // 버튼 토글 (3/4천원 추가)
                    view.setSelected(!view.isSelected());
                }
                updatePrice();
            }
        };
        internetOption.setOnClickListener(clickListener);
        tvOption.setOnClickListener(clickListener);
        bothOption.setOnClickListener(clickListener);
        additionalOption3.setOnClickListener(clickListener);
        additionalOption4.setOnClickListener(clickListener);

        // Cancel shows only while the dialog may be cancelled.
        getView().findViewById(R.id.btn_cancel).setVisibility(isCancelable() ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A TV choice is refused with a toast when the TV discount is disabled, and the
                // dialog stays open.
                if (!enableDiscount && (tvOption.isSelected() || bothOption.isSelected())) {
                    ToastUtil.showToast(getContext(), "해당 할인은 TV보급형은 해당되지 않습니다.");
                } else {
                    // Without a listener, confirm does nothing and the dialog stays open.
                    if (listener != null) {
                        boolean internetSelected = internetOption.isSelected() || bothOption.isSelected();
                        boolean tvSelected = tvOption.isSelected() || bothOption.isSelected();

                        String optionName = ServiceOptionFragment.buildOptionName(internetSelected,
                                                                                  tvSelected,
                                                                                  additionalOption3.isSelected(),
                                                                                  additionalOption4.isSelected());

                        // The add-on flags are passed as false here, so the reported price is the
                        // base plus 10%; the add-ons travel separately in the last two arguments.
                        int price = calculatePrice(internetSelected,
                                                   tvSelected,
                                                   false, false,
                                                   soonDalmelin,
                                                   dalmelinPrice);
                        listener.onSelected(optionName, price, additionalOption3.isSelected(), additionalOption4.isSelected());
                        dismiss();
                    }
                }
            }
        });

        boolean hasInternetOption = false;
        boolean hasTvOption = false;
        if (gulhabName != null) {
            hasInternetOption = gulhabName.contains("인터넷");
            hasTvOption = gulhabName.contains("TV");
            // Add-ons are preselected only when asked; "7천" marks both because buildOptionName
            // writes 7 for 3 plus 4.
            if (getArguments().getBoolean(CHECK_ADDITIONAL_KEY)) {
                additionalOption3.setSelected(gulhabName.contains("3천") || gulhabName.contains("7천"));
                additionalOption4.setSelected(gulhabName.contains("4천") || gulhabName.contains("7천"));
            }
        }
        // 중복 선택 안됨
        if (hasInternetOption && hasTvOption) {
            // Internet is the default when the name is null or mentions neither service.
            bothOption.setSelected(true);
        } else if (hasTvOption) {
            tvOption.setSelected(true);
        } else {
            internetOption.setSelected(true);
        }
        updatePrice();
    }

    /**
     * Collects the dialog settings; unset values keep these defaults, and gulhabName stays null
     * unless given.
     */
    public static class Builder {
        int dalmelinPrice = 0;
        boolean soonDalmelin = false;
        boolean enableDiscount = true;
        String gulhabName;
        boolean checkAdditional = false;

        public void setDalmelinPrice(int dalmelinPrice) {
            this.dalmelinPrice = dalmelinPrice;
        }

        public void setSoonDalmelin(boolean soonDalmelin) {
            this.soonDalmelin = soonDalmelin;
        }

        public void setEnableDiscount(boolean enableDiscount) {
            this.enableDiscount = enableDiscount;
        }

        public void setGulhabName(String gulhabName) {
            this.gulhabName = gulhabName;
        }

        public void setCheckAdditional(boolean checkAdditional) {
            this.checkAdditional = checkAdditional;
        }

        public ServiceOptionFragment build() {
            Bundle data = new Bundle();
            // Each value goes under the key that onViewCreated reads, so the two sides must use
            // the same constants.
            data.putInt(DALMELIN_PRICE_KEY, dalmelinPrice);
            data.putBoolean(IS_SOONYOGUM_KEY, soonDalmelin);
            data.putBoolean(ENABLE_DISCOUNT_TV_KEY, enableDiscount);
            data.putString(GULHAB_NAME_KEY, gulhabName);
            data.putBoolean(CHECK_ADDITIONAL_KEY, checkAdditional);

            ServiceOptionFragment frag = new ServiceOptionFragment();
            frag.setArguments(data);
            return frag;
        }
    }

}
