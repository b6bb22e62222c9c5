/*
 * Turns the banner list returned by a ModeParser request into MainActivity's banner area, in one
 * of two layouts chosen by the result's pages flag. When pages is "Y" the banners go into a
 * ViewPager2 with a ValvoriaAdapter, a page indicator, auto-sliding and a BannerPageListener;
 * otherwise each item fills one of the fixed ImageSwitcher slots. The notice item list is stored
 * in MainActivity first, and every later step reads it back through MainActivity.getNoticeItems.
 * The adapter's two callbacks route taps to banner detail and start or stop auto-sliding.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageSwitcher;

import app.mcare.ValvoriaAdapter;

import kotlin.Unit;

import app.plan4.BannerData;
import app.plan4.OptionList;

import java.util.Iterator;

import api.response.ModeParser;
import api.response.ResultData;

class BannerLoader extends ModeParser {
    final MainActivity mainActivity;

    BannerLoader(MainActivity activity, Context context, ModeParser.MainMode mainMode) {
        super(context, mainMode);
        this.mainActivity = activity;
    }

    @Override
    public void onResult(int requestType, ResultData result) {
        // Only a "Y" result code changes anything; any other code leaves the banner area as it
        // was.
        if (result.getResultCode().equals("Y")) {
            MainActivity.setNoticeItems(this.mainActivity, result.getItems());
            Iterator<BannerData> it = MainActivity.getNoticeItems(this.mainActivity).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                BannerData bannerData = it.next();
                // Stops at the first title containing both words, so the event tooltip is shown at
                // most once per result.
                if (bannerData.getTitle().contains("M케어") && bannerData.getTitle().contains("이벤트")) {
                    MainActivity.callShowEventTooltip(this.mainActivity);
                    break;
                }
            }
            // An empty list hides the whole banner group and returns before either layout runs.
            if (MainActivity.getNoticeItems(this.mainActivity).isEmpty()) {
                this.mainActivity.binding.content.bannerGroup.setVisibility(View.GONE);
                return;
            }
            this.mainActivity.binding.content.bannerGroup.setVisibility(View.VISIBLE);
            if (result.getPages().equals("Y")) {
                for (ImageSwitcher switcher : this.mainActivity.bannerViews) {
                    switcher.setVisibility(View.GONE);
                }
                this.mainActivity.binding.content.pageIndicatorGroup.setVisibility(View.VISIBLE);
                MainActivity activity = this.mainActivity;
                ValvoriaAdapter adapter = new ValvoriaAdapter(activity, MainActivity.getNoticeItems(activity),
                        value -> BannerLoader.this.setPageFromIndex((Integer) value),
                        value -> BannerLoader.this.handleBannerIndex((Integer) value)
                );
                this.mainActivity.bannerPager.setAdapter(adapter);
                MainActivity activity1 = this.mainActivity;
                // The indicator starts at position 0, matching the first item shown by the
                // starting page chosen below.
                String indicatorText = MainActivity.buildPageIndicatorStatic(activity1, MainActivity.getNoticeItems(activity1).size(), 0);
                this.mainActivity.binding.content.pageIndicator.setText(indicatorText);
                // Skipped during a fake drag. Worked value: 1073741823 % 3 is 0, so with 3 items
                // the pager starts at 1073741823; with 4 items it starts at 1073741820, a multiple
                // of 4.
                if (!this.mainActivity.bannerPager.isFakeDragging()) {
                    // Start far from both ends, on a page that shows the first item, so paging seems endless
                    this.mainActivity.bannerPager.setCurrentItem(1073741823 - 1073741823 % adapter.getDataCount(), false);
                }
                MainActivity.callRestartAutoSlide(this.mainActivity);
                // BannerPageListener keeps the indicator in step with the selected page and pauses
                // auto-sliding while the user drags.
                this.mainActivity.bannerPager.registerOnPageChangeCallback(new BannerPageListener(this));
                return;
            }
            // Fixed layout: slot i shows item i when it exists and is hidden otherwise, so with 2
            // items slots 0 and 1 are shown and every later slot is hidden.
            this.mainActivity.binding.content.pageIndicatorGroup.setVisibility(View.GONE);
            for (int i = 0; i < this.mainActivity.bannerViews.length; i++) {
                ImageSwitcher current = this.mainActivity.bannerViews[i];
                if (MainActivity.getNoticeItems(this.mainActivity).size() > i) {
                    // Each slot gets a one-entry OptionList holding that item's image and
                    // background colour, stored at the same index as its switcher before setup and
                    // loading use slot i.
                    this.mainActivity.bannerSets[i] = new OptionList(new OptionList.Option[]{new OptionList.Option(MainActivity.getNoticeItems(this.mainActivity).get(i).getImage(), MainActivity.getNoticeItems(this.mainActivity).get(i).getBackgroundColor(), 3500)});
                    MainActivity.callSetupSwitcher(this.mainActivity, current, this.mainActivity.bannerSets[i], 2130771984, 2130771985);
                    MainActivity.callLoadBanner(this.mainActivity, i);
                    current.setVisibility(View.VISIBLE);
                } else {
                    current.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The adapter passes a 0-based item index; detail opens with index + 1, so item 0 opens detail
     * 1, the same numbering the quick buttons 1 to 4 use.
     */
    private Unit setPageFromIndex(Integer index) {
        MainActivity.callShowBannerDetail(this.mainActivity, index + 1);
        return Unit.INSTANCE;
    }

    /**
     * Value 0 stops auto-sliding, 1 or 3 restarts it, and any other value, such as 2, leaves it
     * unchanged.
     */
    private Unit handleBannerIndex(Integer index) {
        if (index == 0) {
            MainActivity.callStopAutoSlide(this.mainActivity);
        } else if (index == 3 || index == 1) {
            MainActivity.callRestartAutoSlide(this.mainActivity);
        }
        return Unit.INSTANCE;
    }
}
