package sjw.core.monkeysphone.ui.screen.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.core.monkeysphone.R;

/**
 * Binding of layout main_content: the home screen's banners and feature buttons.
 */
public final class MainContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout bannerGroup;
    public final ViewPager2 bannerPager;
    public final LinearLayout pageIndicatorGroup;
    public final TextView pageIndicator;
    public final ImageSwitcher quickButton1;
    public final ImageSwitcher quickButton2;
    public final ImageSwitcher quickButton3;
    public final ImageSwitcher quickButton4;
    public final Button rankingButton;
    public final Button wirelessButton;
    public final Button wiredButton;
    public final Button favoriteButton;
    public final Button searchButton;
    public final Button compareButton;
    public final Button guideButton;
    public final Button loadButton;
    public final Button formButton;
    public final Button priceChangeButton;
    public final Button mvnoButton;
    public final Button contractButton;
    public final Button dataRoomButton;
    public final Button calcButton;
    public final Button recordButton;
    public final Button taxSeminarButton;
    public final Button noticeBoardButton;
    public final Button cafeButton;

    private MainContentBinding(LinearLayout rootView, FrameLayout bannerGroup, ViewPager2 bannerPager, LinearLayout pageIndicatorGroup, TextView pageIndicator, ImageSwitcher quickButton1, ImageSwitcher quickButton2, ImageSwitcher quickButton3, ImageSwitcher quickButton4, Button rankingButton, Button wirelessButton, Button wiredButton, Button favoriteButton, Button searchButton, Button compareButton, Button guideButton, Button loadButton, Button formButton, Button priceChangeButton, Button mvnoButton, Button contractButton, Button dataRoomButton, Button calcButton, Button recordButton, Button taxSeminarButton, Button noticeBoardButton, Button cafeButton) {
        this.rootView = rootView;
        this.bannerGroup = bannerGroup;
        this.bannerPager = bannerPager;
        this.pageIndicatorGroup = pageIndicatorGroup;
        this.pageIndicator = pageIndicator;
        this.quickButton1 = quickButton1;
        this.quickButton2 = quickButton2;
        this.quickButton3 = quickButton3;
        this.quickButton4 = quickButton4;
        this.rankingButton = rankingButton;
        this.wirelessButton = wirelessButton;
        this.wiredButton = wiredButton;
        this.favoriteButton = favoriteButton;
        this.searchButton = searchButton;
        this.compareButton = compareButton;
        this.guideButton = guideButton;
        this.loadButton = loadButton;
        this.formButton = formButton;
        this.priceChangeButton = priceChangeButton;
        this.mvnoButton = mvnoButton;
        this.contractButton = contractButton;
        this.dataRoomButton = dataRoomButton;
        this.calcButton = calcButton;
        this.recordButton = recordButton;
        this.taxSeminarButton = taxSeminarButton;
        this.noticeBoardButton = noticeBoardButton;
        this.cafeButton = cafeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainContentBinding bind(View root) {
        FrameLayout bannerGroup = ViewBindings.findChildViewById(root, R.id.banner_group);
        if (bannerGroup == null) {
            return missing(root, R.id.banner_group);
        }
        ViewPager2 bannerPager = ViewBindings.findChildViewById(root, R.id.banner_pager);
        if (bannerPager == null) {
            return missing(root, R.id.banner_pager);
        }
        LinearLayout pageIndicatorGroup = ViewBindings.findChildViewById(root, R.id.page_indicator_group);
        if (pageIndicatorGroup == null) {
            return missing(root, R.id.page_indicator_group);
        }
        TextView pageIndicator = ViewBindings.findChildViewById(root, R.id.page_indicator);
        if (pageIndicator == null) {
            return missing(root, R.id.page_indicator);
        }
        ImageSwitcher quickButton1 = ViewBindings.findChildViewById(root, R.id.quick_button1);
        if (quickButton1 == null) {
            return missing(root, R.id.quick_button1);
        }
        ImageSwitcher quickButton2 = ViewBindings.findChildViewById(root, R.id.quick_button2);
        if (quickButton2 == null) {
            return missing(root, R.id.quick_button2);
        }
        ImageSwitcher quickButton3 = ViewBindings.findChildViewById(root, R.id.quick_button3);
        if (quickButton3 == null) {
            return missing(root, R.id.quick_button3);
        }
        ImageSwitcher quickButton4 = ViewBindings.findChildViewById(root, R.id.quick_button4);
        if (quickButton4 == null) {
            return missing(root, R.id.quick_button4);
        }
        Button rankingButton = ViewBindings.findChildViewById(root, R.id.ranking_button);
        if (rankingButton == null) {
            return missing(root, R.id.ranking_button);
        }
        Button wirelessButton = ViewBindings.findChildViewById(root, R.id.wireless_button);
        if (wirelessButton == null) {
            return missing(root, R.id.wireless_button);
        }
        Button wiredButton = ViewBindings.findChildViewById(root, R.id.wired_button);
        if (wiredButton == null) {
            return missing(root, R.id.wired_button);
        }
        Button favoriteButton = ViewBindings.findChildViewById(root, R.id.favorite_button);
        if (favoriteButton == null) {
            return missing(root, R.id.favorite_button);
        }
        Button searchButton = ViewBindings.findChildViewById(root, R.id.search_button);
        if (searchButton == null) {
            return missing(root, R.id.search_button);
        }
        Button compareButton = ViewBindings.findChildViewById(root, R.id.compare_button);
        if (compareButton == null) {
            return missing(root, R.id.compare_button);
        }
        Button guideButton = ViewBindings.findChildViewById(root, R.id.guide_button);
        if (guideButton == null) {
            return missing(root, R.id.guide_button);
        }
        Button loadButton = ViewBindings.findChildViewById(root, R.id.load_button);
        if (loadButton == null) {
            return missing(root, R.id.load_button);
        }
        Button formButton = ViewBindings.findChildViewById(root, R.id.form_button);
        if (formButton == null) {
            return missing(root, R.id.form_button);
        }
        Button priceChangeButton = ViewBindings.findChildViewById(root, R.id.price_change_button);
        if (priceChangeButton == null) {
            return missing(root, R.id.price_change_button);
        }
        Button mvnoButton = ViewBindings.findChildViewById(root, R.id.mvno_button);
        if (mvnoButton == null) {
            return missing(root, R.id.mvno_button);
        }
        Button contractButton = ViewBindings.findChildViewById(root, R.id.contract_button);
        if (contractButton == null) {
            return missing(root, R.id.contract_button);
        }
        Button dataRoomButton = ViewBindings.findChildViewById(root, R.id.data_room_button);
        if (dataRoomButton == null) {
            return missing(root, R.id.data_room_button);
        }
        Button calcButton = ViewBindings.findChildViewById(root, R.id.calc_button);
        if (calcButton == null) {
            return missing(root, R.id.calc_button);
        }
        Button recordButton = ViewBindings.findChildViewById(root, R.id.record_button);
        if (recordButton == null) {
            return missing(root, R.id.record_button);
        }
        Button taxSeminarButton = ViewBindings.findChildViewById(root, R.id.tax_seminar_button);
        if (taxSeminarButton == null) {
            return missing(root, R.id.tax_seminar_button);
        }
        Button noticeBoardButton = ViewBindings.findChildViewById(root, R.id.notice_board_button);
        if (noticeBoardButton == null) {
            return missing(root, R.id.notice_board_button);
        }
        Button cafeButton = ViewBindings.findChildViewById(root, R.id.cafe_button);
        if (cafeButton == null) {
            return missing(root, R.id.cafe_button);
        }
        return new MainContentBinding((LinearLayout) root, bannerGroup, bannerPager, pageIndicatorGroup, pageIndicator, quickButton1, quickButton2, quickButton3, quickButton4, rankingButton, wirelessButton, wiredButton, favoriteButton, searchButton, compareButton, guideButton, loadButton, formButton, priceChangeButton, mvnoButton, contractButton, dataRoomButton, calcButton, recordButton, taxSeminarButton, noticeBoardButton, cafeButton);
    }

    private static MainContentBinding missing(View root, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
