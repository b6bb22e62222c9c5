/*
 * Edits the SearchActivity's search criteria. These are which filters apply (number, price or
 * both), which changes are allowed (plan, number or both), the sign-up mode, and the price
 * component to sort by in an All or Sub variant. Every click handler writes to the activity first
 * and then calls updateSelections, which clears all buttons and re-derives their selected state
 * from the activity. The activity therefore holds the state and the buttons only mirror it.
 * onCreateView must bind every view before setupListeners runs, because its first step reads them
 * all.
 */
package searchfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.plan4.PriceComponent;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

public class PlanFilterFragment extends BaseSearchFragment {

    View rootView;
    View buttonFilterALl;
    View buttonFilterNumber;
    View buttonFilterPrice;

    View buttonAllowAll;
    View buttonAllowPlan;
    View buttonAllowNumber;

    View factoryPriceAll;
    View factoryPriceSub;
    View discountAll;
    View discountSub;
    View halbuAll;
    View halbuSub;
    View totalAll;
    View totalSub;

    /**
     * The eight sort buttons in All/Sub pairs per price component; each button's grandparent view
     * carries the highlight background.
     */
    View[] buttonSorts;


    //가입형태 버튼
    View buttonChangeMode;
    View buttonMnpMode;
    View buttonNewMode;

    /**
     * Both source and target of every criterion; it is cast from getActivity, so this fragment
     * only works inside a SearchActivity.
     */
    SearchActivity activity;

    public PlanFilterFragment() {

    }

    private View findView(int id) {

        return this.rootView.findViewById(id);
    }

    /**
     * Clears every button, then selects at most one per group from the activity's flags.
     */
    private void updateSelections() {

        this.buttonFilterPrice.setSelected(false);
        this.buttonFilterNumber.setSelected(false);
        this.buttonFilterALl.setSelected(false);

        this.buttonAllowAll.setSelected(false);
        this.buttonAllowPlan.setSelected(false);
        this.buttonAllowNumber.setSelected(false);

        this.buttonChangeMode.setSelected(false);
        this.buttonMnpMode.setSelected(false);
        this.buttonNewMode.setSelected(false);

        View[] sortButtons = this.buttonSorts;
        int count = sortButtons.length;

        int index;
        View button;
        // Unselected sort rows get the dark gray background; the chosen row is switched to gray
        // further down.
        for(index = 0; index < count; ++index) {
            button = sortButtons[index];
            button.setSelected(false);
            ((View)button.getParent().getParent()).setBackgroundResource(R.drawable.background_button_dark_gray);
        }

        // When both filters are on, only the All button is lit, not Number and Price as well.
        if(this.activity.isNumberFilterEnabled() && this.activity.isPriceFilterEnabled()) {
            this.buttonFilterALl.setSelected(true);
        } else {
            if(this.activity.isNumberFilterEnabled()) {
                this.buttonFilterNumber.setSelected(true);
            }

            if(this.activity.isPriceFilterEnabled()) {
                this.buttonFilterPrice.setSelected(true);
            }
        }

        if(this.activity.isPlanChangeAllowedFlag() && this.activity.isNumberChangeAllowedFlag()) {
            this.buttonAllowAll.setSelected(true);
        } else {
            if(this.activity.isPlanChangeAllowedFlag()) {
                this.buttonAllowPlan.setSelected(true);
            }

            if(this.activity.isNumberChangeAllowedFlag()) {
                this.buttonAllowNumber.setSelected(true);
            }
        }

        // The mode buttons map crosswise to the flags: change mode lights buttonNewMode and new
        // mode lights buttonChangeMode, matching the mode click listener. Checks stop at the first
        // true flag, in the order change, new, mnp.
        if(this.activity.isChangeMode()) {
            this.buttonNewMode.setSelected(true);
        } else if(this.activity.isNewMode()) {
            this.buttonChangeMode.setSelected(true);
        } else if(this.activity.isMnpMode()) {
            this.buttonMnpMode.setSelected(true);
        }

        button = null;
        // isSearchAvailable picks the Sub button of the pair, otherwise the All button;
        // FACTORYPRICE with search available selects factoryPriceSub. A sort type outside these
        // four leaves every sort button unselected.
        if(this.activity.getSortType() == PriceComponent.FACTORYPRICE) {
            button = this.activity.isSearchAvailable() ? this.factoryPriceSub : this.factoryPriceAll;
        } else if(this.activity.getSortType() == PriceComponent.DISCOUNT) {
            button = this.activity.isSearchAvailable() ? this.discountSub : this.discountAll;
        } else if(this.activity.getSortType() == PriceComponent.HALBUPRICE) {
            button = this.activity.isSearchAvailable() ? this.halbuSub : this.halbuAll;
        } else if(this.activity.getSortType() == PriceComponent.TOTALPRICE) {
            button = this.activity.isSearchAvailable() ? this.totalSub : this.totalAll;
        }

        if(button != null) {
            ((View)button.getParent().getParent()).setBackgroundResource(R.drawable.background_button_gray);
            button.setSelected(true);
        }

    }

    private void setupListeners() {
        this.updateSelections();
        View.OnClickListener filterButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three setSelected calls below overwrite this toggle. The clicked button
                // always ends selected and the other two cleared, so tapping a lit button keeps it
                // lit.
                view.setSelected(!view.isSelected());
                PlanFilterFragment.this.buttonFilterALl.setSelected(view.equals(PlanFilterFragment.this.buttonFilterALl));
                PlanFilterFragment.this.buttonFilterPrice.setSelected(view.equals(PlanFilterFragment.this.buttonFilterPrice));
                PlanFilterFragment.this.buttonFilterNumber.setSelected(view.equals(PlanFilterFragment.this.buttonFilterNumber));
                // All enables both filters; Number or Price enables only its own.
                PlanFilterFragment.this.activity.setNumberFilterEnabled(PlanFilterFragment.this.buttonFilterALl.isSelected() || PlanFilterFragment.this.buttonFilterNumber.isSelected());
                PlanFilterFragment.this.activity.setPriceFilterEnabled(PlanFilterFragment.this.buttonFilterALl.isSelected() || PlanFilterFragment.this.buttonFilterPrice.isSelected());
                PlanFilterFragment.this.updateSelections();
            }
        };
        this.buttonFilterALl.setOnClickListener(filterButtonListener);
        this.buttonFilterNumber.setOnClickListener(filterButtonListener);
        this.buttonFilterPrice.setOnClickListener(filterButtonListener);
        View.OnClickListener filterListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Traced cases: All sets both flags unless both are already set. Plan from both
                // leaves plan only, from number only gives both, from none gives plan only, and
                // from plan only does nothing. Number mirrors this: from both it leaves number
                // only, from plan only it gives both, from none number only, and from number only
                // nothing. So no click clears both flags.
                boolean bothAllowed = PlanFilterFragment.this.activity.isPlanChangeAllowedFlag() && PlanFilterFragment.this.activity.isNumberChangeAllowedFlag();
                if(view.getId() == PlanFilterFragment.this.buttonAllowAll.getId()) {
                    if(!bothAllowed) {
                        PlanFilterFragment.this.activity.setPlanChangeAllowed(true);
                        PlanFilterFragment.this.activity.setNumberChangeAllowed(true);
                    }
                } else if(view.getId() == PlanFilterFragment.this.buttonAllowPlan.getId()) {
                    if(PlanFilterFragment.this.activity.isPlanChangeAllowedFlag() && !bothAllowed) {
                        if(PlanFilterFragment.this.activity.isNumberChangeAllowedFlag()) {
                            PlanFilterFragment.this.activity.setPlanChangeAllowed(false);
                        }
                    } else {
                        PlanFilterFragment.this.activity.setPlanChangeAllowed(true);
                        if(bothAllowed) {
                            PlanFilterFragment.this.activity.setNumberChangeAllowed(false);
                        }
                    }
                } else if(view.getId() == PlanFilterFragment.this.buttonAllowNumber.getId()) {
                    if(PlanFilterFragment.this.activity.isNumberChangeAllowedFlag() && !bothAllowed) {
                        if(PlanFilterFragment.this.activity.isPlanChangeAllowedFlag()) {
                            PlanFilterFragment.this.activity.setNumberChangeAllowed(false);
                        }
                    } else {
                        if(bothAllowed) {
                            PlanFilterFragment.this.activity.setPlanChangeAllowed(false);
                        }

                        PlanFilterFragment.this.activity.setNumberChangeAllowed(true);
                    }
                }

                PlanFilterFragment.this.updateSelections();
            }
        };
        this.buttonAllowAll.setOnClickListener(filterListener);
        this.buttonAllowPlan.setOnClickListener(filterListener);
        this.buttonAllowNumber.setOnClickListener(filterListener);

        View.OnClickListener buttonTypeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each click sets exactly one mode flag, crosswise: buttonChangeMode sets new mode
                // and buttonNewMode sets change mode.
                if (v.getId() == buttonChangeMode.getId()) {
                    activity.setNewMode(true);
                    activity.setMnpMode(false);
                    activity.setChangeMode(false);

                } else if (v.getId() == buttonMnpMode.getId()) {
                    activity.setNewMode(false);
                    activity.setMnpMode(true);
                    activity.setChangeMode(false);

                } else if(v.getId() == buttonNewMode.getId()) {
                    activity.setNewMode(false);
                    activity.setMnpMode(false);
                    activity.setChangeMode(true);
                }
                updateSelections();
            }
        };

        buttonChangeMode.setOnClickListener(buttonTypeListener);
        buttonMnpMode.setOnClickListener(buttonTypeListener);
        buttonNewMode.setOnClickListener(buttonTypeListener);


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already selected sort button does nothing, so a sort can't be
                // deselected.
                if(!view.isSelected()) {
                    // A Sub button sets search-available true and an All button sets it false,
                    // along with the sort type of its pair.
                    if(view.getId() != PlanFilterFragment.this.factoryPriceAll.getId() && view.getId() != PlanFilterFragment.this.factoryPriceSub.getId()) {
                        if(view.getId() == PlanFilterFragment.this.discountAll.getId() || view.getId() == PlanFilterFragment.this.discountSub.getId()) {
                            PlanFilterFragment.this.activity.setSortType(PriceComponent.DISCOUNT);
                            PlanFilterFragment.this.activity.setSearchAvailable(view.getId() == PlanFilterFragment.this.discountSub.getId());
                        } else if(view.getId() == PlanFilterFragment.this.halbuAll.getId() || view.getId() == PlanFilterFragment.this.halbuSub.getId()) {
                            PlanFilterFragment.this.activity.setSortType(PriceComponent.HALBUPRICE);
                            PlanFilterFragment.this.activity.setSearchAvailable(view.getId() == PlanFilterFragment.this.halbuSub.getId());
                        } else if(view.getId() == PlanFilterFragment.this.totalAll.getId() || view.getId() == PlanFilterFragment.this.totalSub.getId()) {
                            PlanFilterFragment.this.activity.setSortType(PriceComponent.TOTALPRICE);
                            PlanFilterFragment.this.activity.setSearchAvailable(view.getId() == PlanFilterFragment.this.totalSub.getId());
                        }
                    } else {
                        PlanFilterFragment.this.activity.setSortType(PriceComponent.FACTORYPRICE);
                        PlanFilterFragment.this.activity.setSearchAvailable(view.getId() == PlanFilterFragment.this.factoryPriceSub.getId());
                    }

                    PlanFilterFragment.this.updateSelections();
                }
            }
        };
        View[] sortButtons = this.buttonSorts;
        int count = sortButtons.length;

        for(int index = 0; index < count; ++index) {
            View buttonSort = sortButtons[index];
            buttonSort.setOnClickListener(listener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.dialog_filter_plan, container, false);
        this.activity = (SearchActivity)this.getActivity();
        this.buttonFilterALl = this.findView(R.id.planFilterAll);
        this.buttonFilterNumber = this.findView(R.id.planFilterNumber);
        this.buttonFilterPrice = this.findView(R.id.planFilterPrice);

        this.buttonAllowAll = this.findView(R.id.planAllowAll);
        this.buttonAllowPlan = this.findView(R.id.planAllowPlan);
        this.buttonAllowNumber = this.findView(R.id.planAllowNumber);

        this.buttonChangeMode = this.findView(R.id.changeMode);
        this.buttonMnpMode = this.findView(R.id.mnpMode);
        this.buttonNewMode = this.findView(R.id.newMode);

        this.factoryPriceAll = this.findView(R.id.factoryPriceAll);
        this.factoryPriceSub = this.findView(R.id.factoryPriceSub);
        this.discountAll = this.findView(R.id.discountAll);
        this.discountSub = this.findView(R.id.discountSub);
        this.halbuAll = this.findView(R.id.halbuPriceAll);
        this.halbuSub = this.findView(R.id.halbuPriceSub);
        this.totalAll = this.findView(R.id.totalPriceAll);
        this.totalSub = this.findView(R.id.totalPriceSub);
        // Pairs All then Sub per component; updateSelections and setupListeners iterate this
        // array, so it must exist before setupListeners runs.
        this.buttonSorts = new View[]{this.factoryPriceAll, this.factoryPriceSub, this.discountAll, this.discountSub, this.halbuAll, this.halbuSub, this.totalAll, this.totalSub};

        // Its first step is updateSelections, so the buttons reflect the activity's state before
        // any click.
        setupListeners();
        return this.rootView;
    }

    @Override
    public String getTitle() {
        return "맞춤검색 기준을 선택해주세요.";
    }
}
