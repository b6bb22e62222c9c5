/*
 * Keeps the paged banner in step with user paging: a drag pauses MainActivity's auto-slide,
 * returning to idle restarts it, and each page selection rewrites the indicator text. It reaches
 * MainActivity through the BannerLoader that registered it.
 */
package sjw.core.monkeysphone.ui.screen.main;

import androidx.viewpager2.widget.ViewPager2;

class BannerPageListener extends ViewPager2.OnPageChangeCallback {
    final BannerLoader bannerLoader;

    BannerPageListener(BannerLoader loader) {
        this.bannerLoader = loader;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // ViewPager2 reports 1 for dragging and 0 for idle; the settling state 2 changes nothing.
        if (state == 1) {
            MainActivity.callStopAutoSlide(this.bannerLoader.mainActivity);
        } else if (state == 0) {
            MainActivity.callRestartAutoSlide(this.bannerLoader.mainActivity);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The pager position is virtual, so it is reduced modulo the item count; with 3 items,
        // position 1073741825 shows item 2.
        String indicatorText = MainActivity.buildPageIndicatorStatic(this.bannerLoader.mainActivity, MainActivity.getNoticeItems(this.bannerLoader.mainActivity).size(), position % MainActivity.getNoticeItems(this.bannerLoader.mainActivity).size());
        this.bannerLoader.mainActivity.binding.content.pageIndicator.setText(indicatorText);
    }
}
