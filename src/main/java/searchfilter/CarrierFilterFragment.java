/*
 * Shows a grid of carrier cells plus an all-carriers cell, and keeps the host search activity's
 * conditions map in step with the user's taps. onCreateView inflates the layout and collects the
 * cells, then calls setupListeners, which first paints the selection and then wires the clicks;
 * cell i is paired with carriers[i] throughout. Selection lives only in the activity's conditions
 * map, keyed by carrier code, and refreshSelection recomputes every highlight from that map after
 * each change. When every carrier counted by isAllSelected has a condition, only the all cell is
 * highlighted and the single cells are drawn unselected.
 */
package searchfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.carrier.Carrier;
import api.response.SearchResultParser;
import app.plan4.PlanInfo;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class CarrierFilterFragment extends BaseSearchFragment {
    /**
     * Shared by all instances and indexed in parallel with carrierViews, so the grid must not have
     * more cells than this array has entries.
     */
    public static Carrier[] carriers = Carrier.mainCarriers();
    View[] carrierViews;
    SearchActivity activity;
    View rootView;
    View selectAllView;

    private View findView(int id) {
        return this.rootView.findViewById(id);
    }

    /**
     * Counts every carrier except the one skipped by the comparison, and how many of those have a
     * condition. With five counted carriers all conditioned it returns true, with four of five it
     * returns false, and with none counted it also returns false.
     */
    private boolean isAllSelected() {
        boolean result = false;
        int allCount = 0;
        int selectedCount = 0;
        for (int i = 0; i < carriers.length; i++) {
            if (carriers[i] != Carrier.Telink) {
                allCount++;
                if (this.activity.hasConditionFor(carriers[i])) {
                    selectedCount++;
                }
            }
        }
        if (allCount > 0 && selectedCount == allCount) {
            result = true;
        }
        return result;
    }

    public static int getCarrierIcon(Carrier carrier) {
        return carrier.logoRes();
    }

    public void refreshSelection() {
        this.selectAllView.setSelected(isAllSelected());
        int i = 0;
        while (i < this.carrierViews.length) {
            // A cell shows as selected only outside the all state, so its isSelected is false
            // after the all cell is chosen, even though its carrier has a condition.
            this.carrierViews[i].setSelected(!isAllSelected() && this.activity.hasConditionFor(carriers[i]));
            i++;
        }
    }

    private View[] findCarrierViews() {
        List<View> viewList = new ArrayList<>();

        LinearLayout list = (LinearLayout) findView(R.id.linearLayoutCarrierList);
        // Walks rows, then cells, so the array is in row-major order, and that order decides which
        // carrier each cell gets.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int j = 0; j < ((ViewGroup) list.getChildAt(i)).getChildCount(); j++) {
                // In the last row the first cell is hidden, and the last two cells are hidden and left out
                if (i == list.getChildCount() - 1 && j < 1) {
                    ((ViewGroup) list.getChildAt(i)).getChildAt(j).setVisibility(View.GONE);
                }
                // For example, a last row of three cells keeps only its first cell, which is
                // hidden yet still added, so it still takes a carrier index.
                if (i == list.getChildCount() - 1 && j >= ((ViewGroup) list.getChildAt(i)).getChildCount() - 2) {
                    ((ViewGroup) list.getChildAt(i)).getChildAt(j).setVisibility(View.GONE);
                } else {
                    viewList.add(((ViewGroup) list.getChildAt(i)).getChildAt(j));
                }
            }
        }
        return (View[]) viewList.toArray(new View[viewList.size()]);
    }

    private void setupListeners() {
        refreshSelection();
        int i = 0;
        while (true) {
            View[] views = this.carrierViews;
            if (i < views.length) {
                // Each cell must hold an ImageView with id imageViewLogo, and its icon comes from
                // the carrier at the same index.
                final View v = (ViewGroup) views[i];
                ((ImageView) v.findViewById(R.id.imageViewLogo)).setImageResource(getCarrierIcon(carriers[i]));
                // Several carriers get their logo shrunk by a fixed scale factor from 0.85 down to
                // 0.65, while four others get a fixed pixel size from a dimension resource
                // instead.
                if (carriers[i] == Carrier.SKT) {
                    v.findViewById(R.id.imageViewLogo).setScaleX(0.85f);
                    v.findViewById(R.id.imageViewLogo).setScaleY(0.85f);
                } else if (carriers[i] == Carrier.KT) {
                    v.findViewById(R.id.imageViewLogo).setScaleX(0.75f);
                    v.findViewById(R.id.imageViewLogo).setScaleY(0.75f);
                } else if (carriers[i] == Carrier.LG) {
                    v.findViewById(R.id.imageViewLogo).setScaleX(0.65f);
                    v.findViewById(R.id.imageViewLogo).setScaleY(0.65f);
                } else if (carriers[i] == Carrier.Telink || carriers[i] == Carrier.MMobile || carriers[i] == Carrier.UMobi || carriers[i] == Carrier.Hello) {
                    ImageView imageView = (ImageView) v.findViewById(R.id.imageViewLogo);
                    int dp = imageView.getResources().getDimensionPixelSize(R.dimen.carrier_filter_icon_size);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = dp;
                    layoutParams.height = dp;
                    imageView.setLayoutParams(layoutParams);
                    imageView.requestLayout();

                } else if (carriers[i] == Carrier.Skylife) {
                    v.findViewById(R.id.imageViewLogo).setScaleX(0.65f);
                    v.findViewById(R.id.imageViewLogo).setScaleY(0.65f);
                }
                // The index is copied to a final local so each listener keeps its own carrier.
                final int index = i;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Because cells show unselected in the all state, a tap there takes this
                        // branch, and clearing the map first turns the all state into a selection
                        // of only the tapped carrier.
                        if (!view.isSelected()) {
                            if (CarrierFilterFragment.this.isAllSelected()) {
                                CarrierFilterFragment.this.activity.getConditions().clear();
                            }
                            CarrierFilterFragment.this.setCarrierSelected(CarrierFilterFragment.carriers[index], true);
                            // A search settings request is sent only on selecting, never on
                            // deselecting, and only when the speed level is not MANUAL.
                            if (CarrierFilterFragment.this.activity.getSpeedLevel() != SearchResultParser.PlanPriceMode.MANUAL) {
                                ((SearchActivity) CarrierFilterFragment.this.getActivity()).requestSearchSettings(CarrierFilterFragment.this.activity, null, false);
                            }
                        } else {
                            CarrierFilterFragment.this.setCarrierSelected(CarrierFilterFragment.carriers[index], false);
                        }
                        // The highlight is recomputed from the map instead of toggled, which keeps
                        // the cell and the all cell consistent.
                        CarrierFilterFragment.this.refreshSelection();
                    }
                });
                i++;
            } else {
                this.selectAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The map is cleared on every tap, so tapping a highlighted all cell
                        // leaves no carrier selected, while tapping an unhighlighted one selects
                        // every counted carrier.
                        CarrierFilterFragment.this.activity.getConditions().clear();
                        if (!view.isSelected()) {
                            for (Carrier carrier : CarrierFilterFragment.carriers) {
                                if (carrier != Carrier.Telink) {
                                    CarrierFilterFragment.this.setCarrierSelected(carrier, true);
                                }
                            }
                        }
                        CarrierFilterFragment.this.refreshSelection();
                    }
                });
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle bundle) {
        this.activity = (SearchActivity) getActivity();
        this.rootView = inflater.inflate(R.layout.view_carrier_filter, root, false);
        this.selectAllView = findView(R.id.viewAllCarrier);
        this.carrierViews = findCarrierViews();
        setupListeners();
        return this.rootView;
    }

    /**
     * Adds or removes the PlanInfo entries for one carrier in the activity's conditions map; a
     * carrier for which Carrier.isHello is true maps to two combined codes, and any other carrier
     * maps to one code.
     */
    protected void setCarrierSelected(Carrier carrier, boolean selected) {
        String[] carrierCodes;
        if (Carrier.isHello(carrier)) {
            carrierCodes = new String[]{Carrier.carrierCode(Carrier.Hello, Carrier.KT), Carrier.carrierCode(Carrier.Hello, Carrier.LG)};
        } else {
            carrierCodes = new String[]{Carrier.codeOf(carrier)};
        }
        for (String code : carrierCodes) {
            if (selected) {
                // A PlanInfo already held in the changed-conditions map for this code is reused,
                // so settings kept there come back when the carrier is picked again.
                if (this.activity.getChangedConditions().containsKey(code)) {
                    this.activity.getConditions().put(code, (PlanInfo) this.activity.getChangedConditions().get(code));
                } else {
                    Carrier combo = null;
                    if (Carrier.isHello(carrier)) {
                        // The second carrier encoded in the combined code becomes the PlanInfo's
                        // partner; if it matches none of the three checks, the partner stays null.
                        if (Carrier.carriersForCode(code)[1] == Carrier.SKT) {
                            combo = Carrier.SKT;
                        } else if (Carrier.carriersForCode(code)[1] == Carrier.KT) {
                            combo = Carrier.KT;
                        } else if (Carrier.carriersForCode(code)[1] == Carrier.LG) {
                            combo = Carrier.LG;
                        }
                        this.activity.getConditions().put(code, new PlanInfo(carrier, combo));
                    } else {
                        this.activity.getConditions().put(code, new PlanInfo(carrier, null));
                    }
                }
            } else {
                // Removing a code that is not in the map leaves the map unchanged.
                this.activity.getConditions().remove(code);
            }
        }
    }

    @Override
    public String getTitle() {
        // Returns a fixed prompt string as this page's title.
        return "통신사를 선택해주세요";
    }
}
