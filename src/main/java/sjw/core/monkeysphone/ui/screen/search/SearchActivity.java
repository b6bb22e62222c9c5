/*
 * Hosts a five-step search flow and keeps the search state shared across those steps, exposed
 * through public getters and setters. That state is a map of PlanInfo conditions keyed by carrier
 * code, a set of category strings, mode flags and price settings. onCreate resets the state,
 * builds the step fragments in a fixed order and shows the first one. Tab clicks and the next
 * button check the state before switching pages, and the next button opens the results page once
 * conditions, categories and at least one change-allowed flag are present. requestSearchSettings
 * fetches settings from the server and merges them into matching conditions.
 */
package sjw.core.monkeysphone.ui.screen.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.MessageDialogFragment;

import app.plan4.ApplyType;
import app.plan4.PlanInfo;
import app.plan4.PriceComponent;

import api.response.BaseApiClient;
import api.response.ResultData;
import api.response.SearchResultParser;

import app.carrier.Carrier;

import app.util2.AppUtils;
import app.util2.PrefStore;
import app.util2.LoginHelper;
import app.util2.ToastUtil;

import notify.ContentSelectLogger;

import searchfilter.BaseSearchFragment;
import searchfilter.CarrierFilterFragment;
import searchfilter.CategoryFilterFragment;
import searchfilter.PlanFragment;
import searchfilter.PlanFilterFragment;
import searchfilter.SearchResultFragment;

import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SearchActivity extends SearchActivityBase {
    /**
     * Null until resetConditions sets it to TOTALPRICE; onCreate calls resetConditions, so it is
     * set before any step is shown.
     */
    private PriceComponent sortType;
    private FrameLayout fragmentContainer;
    /**
     * Conditions updated by mergeCondition, keyed by the same carrier code as conditions and
     * holding the same PlanInfo objects; resetConditions clears it and applyAllConditions resets
     * each entry.
     */
    HashMap changedConditions;
    /**
     * Set to this in onCreate; the listeners read it through getHostActivity as the toast context.
     */
    private Activity hostActivity;
    /**
     * Holds the category strings copied from CategoryFilterFragment.categories; an empty set
     * blocks leaving the category tab and stops the next button at step 1.
     */
    private HashSet carriers;
    /**
     * These three flags pick the ApplyType in getSearchType in the order new, MNP, change; the
     * constructor sets all three true, but resetConditions leaves only changeMode on, so after
     * onCreate the type is CHANGE until a setter changes it.
     */
    private boolean newMode;
    private boolean mnpMode;
    private boolean changeMode;
    private boolean priceFilterEnabled;
    private boolean numberFilterEnabled;
    /**
     * False by default and set true by resetConditions.
     */
    private boolean searchAvailable;
    /**
     * When both this and numberChangeAllowed are false, the tab guard on step 3 and the next
     * button refuse to go on.
     */
    private boolean planChangeAllowed;
    private boolean numberChangeAllowed;
    private LinearLayout tabLayout;
    View nextButton;
    /**
     * Its enum name is sent as the PART parameter by requestSearchSettings; LOW by default and
     * after a reset.
     */
    SearchResultParser.PlanPriceMode speedLevel;
    /**
     * Step fragments in page order; showFragment, showPlanRequiredMessage and the next button
     * address them by index, with the results fragment last.
     */
    private ArrayList fragments;
    /**
     * One PlanInfo per carrier code; each key is built with codeOf, or with carrierCode for each
     * Hello sub-carrier.
     */
    private HashMap conditions;
    private final int firstStep = 1;
    private final int thirdStep = 3;
    /**
     * Index of the fragment last passed to showFragment; the tab click guard reads it to validate
     * the step being left.
     */
    int currentTab = 0;

    public SearchActivity() {
        this.conditions = new HashMap();
        this.carriers = new HashSet();
        this.priceFilterEnabled = true;
        this.numberFilterEnabled = true;
        this.planChangeAllowed = true;
        this.numberChangeAllowed = true;
        this.newMode = true;
        this.mnpMode = true;
        this.changeMode = true;
        this.speedLevel = SearchResultParser.PlanPriceMode.LOW;
        this.fragments = new ArrayList();
        this.changedConditions = new HashMap();
    }

    /**
     * Static accessors let the anonymous listeners below reach private fields; getHostActivity
     * returns null before onCreate has run.
     */
    static Activity getHostActivity(SearchActivity self) {
        return self.hostActivity;
    }

    static ArrayList getFragments(SearchActivity self) {
        return self.fragments;
    }

    static FrameLayout getFragmentContainer(SearchActivity self) {
        return self.fragmentContainer;
    }

    /**
     * Rebuilds every condition with fresh PlanInfo objects, refills the category set and restores
     * default flags; called from onCreate before any step is shown and from the reset dialog.
     */
    private void resetConditions() {
        this.conditions.clear();

        // Hello is stored once per sub-carrier under its pair code, so lookups for Hello must use
        // carrierCode and never codeOf.
        for (Carrier carrier : CarrierFilterFragment.carriers) {
            if (carrier == Carrier.Hello) {
                // Hello is stored once per sub-carrier
                Carrier[] carrierSubs = carrier.subCarriers();
                int subCount = carrierSubs.length;

                for (int j = 0; j < subCount; ++j) {
                    Carrier subCarrier = carrierSubs[j];
                    this.conditions.put(Carrier.carrierCode(carrier, subCarrier), new PlanInfo(carrier, subCarrier));
                }
            } else {
                this.conditions.put(Carrier.codeOf(carrier), new PlanInfo(carrier, null));
            }
        }

        // A new set replaces the old one rather than clearing it, so a set obtained earlier
        // through getCarriers keeps its old contents.
        this.carriers = new HashSet();

        for (String category : CategoryFilterFragment.categories) {
            this.carriers.add(category);
        }

        this.speedLevel = SearchResultParser.PlanPriceMode.LOW;
        this.priceFilterEnabled = true;
        this.numberFilterEnabled = true;
        this.planChangeAllowed = true;
        this.numberChangeAllowed = true;
        // Unlike the constructor, a reset turns new and MNP mode off, leaving getSearchType at
        // CHANGE.
        this.newMode = false;
        this.mnpMode = false;
        this.changeMode = true;
        this.sortType = PriceComponent.TOTALPRICE;
        this.searchAvailable = true;
        this.changedConditions.clear();
    }

    /**
     * Sends the current condition keys and speed level; on result code Y each returned PlanInfo
     * goes through mergeCondition, and callback, when non-null, runs after every response whatever
     * its code.
     */
    public void requestSearchSettings(final SearchActivity activity2, final Runnable callback, boolean forceRefresh) {
        BaseApiClient resultParser = new SearchResultParser(activity2, SearchResultParser.SearchMode.SEARCH_SETTING_DALMELIN) {
            @Override
            public void onResult(int result, ResultData resultData) {
                if (resultData.getResultCode().equals("Y")) {
                    for (int i = 0; i < resultData.getItems().size(); ++i) {
                        // Lookups go to activity2's map while writes go to this activity's maps;
                        // they are the same maps when activity2 is this activity.
                        SearchActivity.this.mergeCondition(activity2, (PlanInfo) resultData.getItems().get(i));
                    }
                }

                if (callback != null) {
                    callback.run();
                }

            }
        };
        // Condition keys sent as a comma-separated list without brackets or spaces
        String indexString = this.getConditions().keySet().toString();
        // For keys A and B, keySet().toString() gives "[A, B]", the substring trims it to "A, B"
        // and the replace makes "A,B"; an empty map sends an empty string.
        resultParser.addParam("TK_IDX_ARR", indexString.substring(1, indexString.length() - 1).replace(" ", ""));
        resultParser.addParam("PART", activity2.getSpeedLevel().name());
        resultParser.request(true, forceRefresh);
    }

    /**
     * Counts conditions whose PlanInfo display name is empty by AppUtils.isEmpty; allSelected and
     * noneSelected compare this count with the map size and with zero.
     */
    public int countSelectedConditions() {
        int count = 0;

        for (String key : (Set<String>) this.conditions.keySet()) {
            if (AppUtils.isEmpty(((PlanInfo) this.conditions.get(key)).getDisplayName())) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Precondition: fragmentIndex is a valid index into fragments, and tabLayout,
     * fragmentContainer and nextButton are already set, as onCreate arranges before its first
     * call. The fragment swap is committed asynchronously, while currentTab changes at once.
     */
    public void showFragment(int fragmentIndex) {
        BaseSearchFragment fragment = (BaseSearchFragment) this.fragments.get(fragmentIndex);
        String title = fragment.getTitle();
        ((TextView) this.findViewById(R.id.tv_title)).setText(title);

        // The last tab (results) is never shown as selected
        for (int i = 0; i < this.tabLayout.getChildCount(); ++i) {
            // With five fragments, index 2 selects only tab 2, while index 4 leaves every tab
            // unselected.
            this.tabLayout.getChildAt(i).setSelected(i == fragmentIndex && fragmentIndex != this.fragments.size() - 1);
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(this.fragmentContainer.getId(), (Fragment) fragment);
        transaction.commit();
        this.currentTab = fragmentIndex;
        // The next button leads to the results, so it is hidden while the results page is showing.
        if (fragmentIndex == this.fragments.size() - 1) {
            this.nextButton.setVisibility(View.INVISIBLE);
        } else {
            this.nextButton.setVisibility(View.VISIBLE);
        }

    }

    public void setPriceFilterEnabled(boolean value) {
        this.priceFilterEnabled = value;
    }

    public void setNumberFilterEnabled(boolean value) {
        this.numberFilterEnabled = value;
    }

    public void setSearchAvailable(boolean value) {
        this.searchAvailable = value;
    }

    public void setNumberChangeAllowed(boolean value) {
        this.numberChangeAllowed = value;
    }

    public void setChangeMode(boolean value) {
        this.changeMode = value;
    }

    public void setPlanChangeAllowed(boolean value) {
        this.planChangeAllowed = value;
    }

    public void setNewMode(boolean value) {
        this.newMode = value;
    }

    public void setMnpMode(boolean value) {
        this.mnpMode = value;
    }

    public void setSortType(PriceComponent value) {
        this.sortType = value;
    }

    /**
     * Copies a server PlanInfo into the existing condition with the same carrier code, looked up
     * in activity's map, and records it in changedConditions. A PlanInfo whose code is not already
     * a key is dropped, so merging never adds carriers.
     */
    public void mergeCondition(SearchActivity activity, PlanInfo information) {
        String pairCode = Carrier.carrierCode(information.getCarrier(), information.getOtherCarrier());
        PlanInfo matchedInfo = (PlanInfo) activity.getConditions().get(pairCode);
        if (matchedInfo != null) {
            matchedInfo.copyFrom(information);
            this.conditions.put(pairCode, matchedInfo);
            this.changedConditions.put(pairCode, matchedInfo);
        }

    }

    public void setSpeedLevel(SearchResultParser.PlanPriceMode priority) {
        this.speedLevel = priority;
    }

    /**
     * Index 2 is the plan step in the order built by onCreate.
     */
    public void showPlanRequiredMessage() {
        ToastUtil.showToastWithOffset(this.hostActivity, "요금제를 하나 이상 설정해주세요", 17, 1);
        this.showFragment(2);
    }

    @Override
    protected void handleBackPress() {
        // Back closes the activity directly instead of stepping back through the tabs.
        finish();
    }

    /**
     * Calls reset on every PlanInfo in conditions and then in changedConditions; both maps keep
     * their keys, and an entry held in both is reset twice.
     */
    public void applyAllConditions() {
        Iterator<String> iterator = this.conditions.keySet().iterator();

        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            ((PlanInfo) this.conditions.get(key)).reset();
        }

        iterator = this.changedConditions.keySet().iterator();

        while (iterator.hasNext()) {
            key = iterator.next();
            ((PlanInfo) this.changedConditions.get(key)).reset();
        }

    }

    public HashMap getChangedConditions() {
        return this.changedConditions;
    }

    /**
     * Flags are checked in order, so new mode wins over MNP when both are set; otherwise the
     * result is CHANGE.
     */
    public ApplyType getSearchType() {
        if (this.isNewMode()) {
            return ApplyType.NEW;
        } else if (this.isMnpMode()) {
            return ApplyType.MNP;
        } else {
            return this.isChangeMode() ? ApplyType.CHANGE : ApplyType.CHANGE;
        }
    }

    /**
     * String counterpart of getSearchType with the same order, naming MNP as MOVE.
     */
    public String getSearchTypeName() {
        if (this.isNewMode()) {
            return "NEW";
        } else if (this.isMnpMode()) {
            return "MOVE";
        } else {
            return this.isChangeMode() ? "CHANGE" : "CHANGE";
        }
    }

    /**
     * Returns the live set, so changes made by callers apply directly to the search state.
     */
    public HashSet getCarriers() {
        return this.carriers;
    }

    /**
     * Returns the live map; the guards treat an empty map as no carrier chosen.
     */
    public HashMap getConditions() {
        return this.conditions;
    }

    public SearchResultParser.PlanPriceMode getSpeedLevel() {
        return this.speedLevel;
    }

    public PriceComponent getSortType() {
        return this.sortType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: resetConditions fills the state before any step is shown, and
        // fragmentContainer and tabLayout are looked up before showFragment(0) uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        this.hostActivity = this;
        this.nextButton = this.findViewById(R.id.btn_next);
        this.resetConditions();
        // This order fixes the indexes used elsewhere: 0 carrier filter, 1 category filter, 2
        // plan, 3 plan filter, 4 results.
        this.fragments.add(new CarrierFilterFragment());
        this.fragments.add(new CategoryFilterFragment());
        this.fragments.add(new PlanFragment());
        this.fragments.add(new PlanFilterFragment());
        this.fragments.add(new SearchResultFragment());
        this.fragmentContainer = (FrameLayout) this.findViewById(R.id.container);
        this.tabLayout = (LinearLayout) this.findViewById(R.id.searchTabLayout);
        this.showFragment(0);

        // Every tab except the last one (results) switches the page directly
        for (int i = 0; i < this.tabLayout.getChildCount(); ++i) {
            if (i != this.tabLayout.getChildCount() - 1) {
                final int tabIndex = i;
                this.tabLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The guard checks only the step being left, by currentTab; from tab 1
                        // with an empty category set any tab click shows a toast and stays put,
                        // while from tab 2 any tab opens.
                        if (SearchActivity.this.currentTab == 0 && SearchActivity.this.getConditions().size() == 0) {
                            ToastUtil.showToast(SearchActivity.getHostActivity(SearchActivity.this), "통신사가 선택되지 않았습니다.");
                        } else if (SearchActivity.this.currentTab == 1 && SearchActivity.this.getCarriers().size() == 0) {
                            ToastUtil.showToast(SearchActivity.getHostActivity(SearchActivity.this), "제조사가 선택되지 않았습니다.");
                        } else if (SearchActivity.this.currentTab == 3 && !SearchActivity.this.isPlanChangeAllowedFlag() && !SearchActivity.this.isNumberChangeAllowedFlag()) {
                            ToastUtil.showToast(SearchActivity.getHostActivity(SearchActivity.this), "지원금 유형이 선택되지 않았습니다.");
                        } else {
                            SearchActivity.this.showFragment(tabIndex);
                        }

                    }
                });
            }
        }

        // Asks for confirmation, and cancel passes a null action. On confirm the state is reset; a
        // carrier step already showing refreshes its selection in place, and from any other step
        // the carrier step is shown.
        this.findViewById(R.id.btn_reset).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
                builder.setMessage("입력했던 내용을 초기화하시겠습니까?");
                builder.setConfirm("확인", new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(SearchActivity.getHostActivity(SearchActivity.this), "검색조건이 초기화되었습니다.");
                        SearchActivity.this.resetConditions();
                        Fragment current = SearchActivity.this.getSupportFragmentManager().findFragmentById(SearchActivity.getFragmentContainer(SearchActivity.this).getId());
                        if (current instanceof CarrierFilterFragment) {
                            ((CarrierFilterFragment) current).refreshSelection();
                        } else {
                            SearchActivity.this.showFragment(0);
                        }

                    }
                });
                builder.setCancel("취소", (Runnable) null);
                builder.build().show(SearchActivity.this.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
            }
        });
        // Unlike tab clicks, the next button checks all three requirements in order whatever tab
        // is showing and jumps to the step of the first one that fails.
        this.nextButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SearchActivity.this.getConditions().size() == 0) {
                    ToastUtil.showToast(SearchActivity.getHostActivity(SearchActivity.this), "통신사가 선택되지 않았습니다.");
                    SearchActivity.this.showFragment(0);
                } else if (SearchActivity.this.getCarriers().size() == 0) {
                    ToastUtil.showToast(SearchActivity.getHostActivity(SearchActivity.this), "제조사가 선택되지 않았습니다.");
                    SearchActivity.this.showFragment(1);
                } else if (!SearchActivity.this.isPlanChangeAllowedFlag() && !SearchActivity.this.isNumberChangeAllowedFlag()) {
                    ToastUtil.showToast(SearchActivity.getHostActivity(SearchActivity.this), "지원금 유형이 선택되지 않았습니다.");
                    SearchActivity.this.showFragment(3);
                } else {
                    ContentSelectLogger.logSelectContent(SearchActivity.getHostActivity(SearchActivity.this), "맞춤 검색하기 클릭");
                    SearchActivity.this.showFragment(SearchActivity.getFragments(SearchActivity.this).size() - 1);
                }

            }
        });
        // -1 for both dimensions is MATCH_PARENT; the title also gets a left margin from the DTS10
        // dimension.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.leftMargin = this.getResources().getDimensionPixelSize(R.dimen.DTS10);
        this.findViewById(R.id.tv_title).setLayoutParams(layoutParams);
    }

    public boolean isPriceFilterEnabled() {
        return this.priceFilterEnabled;
    }

    public boolean isNumberFilterEnabled() {
        return this.numberFilterEnabled;
    }

    /**
     * Also true for an empty conditions map, since count and size are both zero; noneSelected is
     * then true as well.
     */
    public boolean allSelected() {
        return this.countSelectedConditions() == this.getConditions().size();
    }

    public boolean noneSelected() {
        return this.countSelectedConditions() == 0;
    }

    public boolean isSearchAvailable() {
        return this.searchAvailable;
    }

    public boolean isNumberChangeAllowedFlag() {
        return this.numberChangeAllowed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the verification dialog appears each time the activity
        // returns while the stored member index is empty.
        if (AppUtils.isEmpty(PrefStore.getMemberIdx(this))) {
            LoginHelper.showVerifyDialog(this, "다른 기기에서 로그인을 요청하여 현재 기기에서 로그아웃합니다.");
        }

    }

    /**
     * True when some condition key matches the carrier: for a Hello carrier, any key built by
     * carrierCode with one of its sub-carriers; for other carriers, the key from codeOf. An empty
     * map gives false.
     */
    public boolean hasConditionFor(Carrier carrier) {

        Iterator<String> iterator = this.conditions.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            if (Carrier.isHello(carrier)) {
                Carrier[] carrierSubs = carrier.subCarriers();
                int subCount = carrierSubs.length;

                for (int j = 0; j < subCount; ++j) {
                    Carrier subCarrier = carrierSubs[j];
                    if (Carrier.carrierCode(carrier, subCarrier).equals(key)) {
                        return true;
                    }
                }
                // A Hello carrier never falls through to the codeOf comparison.
                continue;
            }

            if (key.equals(Carrier.codeOf(carrier))) {
                return true;
            }
        }

        return false;
    }

    public boolean isChangeMode() {
        return this.changeMode;
    }

    public boolean isPlanChangeAllowedFlag() {
        return this.planChangeAllowed;
    }

    public boolean isNewMode() {
        return this.newMode;
    }

    public boolean isMnpMode() {
        return this.mnpMode;
    }
}
