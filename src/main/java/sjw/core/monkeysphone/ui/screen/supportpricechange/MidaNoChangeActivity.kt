/*
 * Hosts three fragments in one container (R.id.homeContainer): a daily list shown by default, a
 * Gijun screen, and a detail screen. It switches between them with hide, show, add and remove
 * transactions. Two fields hold the navigation state: visibleFragment is the fragment on screen,
 * and currentFragment is the one to return to from the screen in front. Each switch sets these
 * fields and then calls updateHeader. Opening the detail screen and returning to daily come from
 * view model events; the header buttons and the back press drive the other switches.
 */
package sjw.core.monkeysphone.ui.screen.supportpricechange

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import calendar.CalendarDate
import notify.ContentSelectLogger
import app.support.price.MidaNoDailyChange
import app.core.monkeysphone.R
import sjw.core.monkeysphone.databinding.ActivitySupportPriceChangeBinding
import app.daily.MidaNoDailyFragment
import app.support.MidaNoDetailFragment
import app.support.MidaNoDetailViewModel
import app.settings.MidaNoGijunFragment
import app.util3.collectEvents
import app.util3.gone
import app.util3.setClickListener
import app.util3.setStartMargin
import app.util3.show

/**
 * 지원금 및 출고가 변동사항 화면
 *
 * 기능:
 * - 일별/기준별 변동사항 조회
 * - 상세보기 화면 전환
 */
class MidaNoChangeActivity :
    MidaNoChangeBaseActivity<ActivitySupportPriceChangeBinding>(ActivitySupportPriceChangeBinding::inflate) {

    /**
     * Its eventFlow is collected in observeEvents to open the detail screen or go back to the
     * daily screen.
     */
    protected val viewModel: MidaNoChangeViewModel by viewModels()

    private var dailyFragment: MidaNoDailyFragment? = null
    private var detailFragment: MidaNoDetailFragment? = null
    private var gijunFragment: MidaNoGijunFragment? = null

    /**
     * The fragment to restore when leaving the front screen; showPreviousFragment compares it
     * against dailyFragment and gijunFragment by instance.
     */
    private var currentFragment: Fragment? = null
    /**
     * The fragment on screen; its type picks the header text, the back-press result and which
     * dialog the monkey button opens.
     */
    private var visibleFragment: Fragment? = null

    private val fragmentManager by lazy { supportFragmentManager }

    /**
     * Daily 프래그먼트 표시 (기본화면)
     */
    private fun showDailyFragment() {
        // Gijun and detail are removed and daily is shown in one transaction, so one animation
        // plays; checkNotNull throws IllegalStateException if detailFragment or dailyFragment is
        // null.
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(2130771992, 2130771995)
            .setReorderingAllowed(true)

        // 1. Gijun 프래그먼트 제거
        gijunFragment?.let {
            transaction.hide(it)
                .remove(it)
            // Nulling the field makes showGijunFragment build a new instance next time, and
            // onDestroy skips it.
            gijunFragment = null
        }

        // 2. Detail 프래그먼트 제거 및 Daily 프래그먼트 표시
        transaction.hide(checkNotNull(detailFragment))
            .remove(checkNotNull(detailFragment))
            .show(checkNotNull(dailyFragment))
            .commit()

        currentFragment = detailFragment
        // With daily visible, the header shows the Gijun button again and back press finishes the
        // activity.
        visibleFragment = dailyFragment
        updateHeader()
    }

    /**
     * Detail 프래그먼트 표시
     */
    private fun showDetailFragment(dailyChange: MidaNoDailyChange, calendarDate: CalendarDate) {
        // 1. 현재 프래그먼트 결정
        when (visibleFragment) {
            is MidaNoDailyFragment -> currentFragment = dailyFragment
            is MidaNoGijunFragment -> currentFragment = gijunFragment
        }

        // 2. 기존 Detail 프래그먼트 참조 해제
        detailFragment?.let {
            detailFragment = null
        }

        // 3. 새 Detail 프래그먼트 생성 및 등록
        detailFragment = MidaNoDetailFragment().apply {
            // The date and change are put under keys taken from MidaNoDetailViewModel, so the
            // detail side can read them back with the same keys.
            arguments = Bundle().apply {
                putParcelable(MidaNoDetailViewModel.getSelectedDateKey(), calendarDate)
                putParcelable(MidaNoDetailViewModel.getSelectedChangeKey(), dailyChange)
            }
        }

        // 4. 애니메이션과 함께 표시
        fragmentManager.beginTransaction()
            .setCustomAnimations(2130771993, 2130771994)
            .setReorderingAllowed(true)
            .add(R.id.homeContainer, checkNotNull(detailFragment))
            .hide(checkNotNull(currentFragment))
            .show(checkNotNull(detailFragment))
            .commit()

        // Set only after the transaction, because the when above read the old visibleFragment to
        // pick currentFragment: opened from daily, back returns to daily; opened from Gijun, back
        // returns to Gijun.
        visibleFragment = detailFragment
        updateHeader()
    }

    /**
     * Gijun 프래그먼트 표시
     */
    private fun showGijunFragment() {
        // The Gijun button shows only while daily is visible, so daily is always the screen this
        // one came from.
        currentFragment = dailyFragment

        gijunFragment?.let {
            gijunFragment = null
        }
        // A new instance is added over daily, which is only hidden, so daily keeps its views and
        // state underneath.
        gijunFragment = MidaNoGijunFragment()

        visibleFragment = gijunFragment

        fragmentManager.beginTransaction()
            .setCustomAnimations(2130771993, 2130771994)
            .setReorderingAllowed(true)
            .add(R.id.homeContainer, checkNotNull(gijunFragment))
            .hide(checkNotNull(dailyFragment))
            .show(checkNotNull(gijunFragment))
            .commit()

        updateHeader()
        ContentSelectLogger.logSelectContent(baseContext, "기준별확인 클릭")
    }

    /**
     * 헤더 업데이트 (제목, 표시 항목)
     */
    private fun updateHeader() {
        val headerLivb = binding

        // Daily hides the prev group and shows the Gijun button; Gijun and detail show prev and
        // hide that button; a null visibleFragment leaves the header unchanged.
        when (visibleFragment) {
            is MidaNoDailyFragment -> {
                headerLivb.tvMidaNoChangeTitle.text = "지원금 및 출고가 변동사항"
                headerLivb.groupMidaNoChangePrev.gone()
                headerLivb.tvMidaNoChangeNavigateToGijun.show()
            }
            is MidaNoGijunFragment -> {
                headerLivb.tvMidaNoChangeTitle.text = "기준별 변동사항"
                headerLivb.groupMidaNoChangePrev.show()
                headerLivb.tvMidaNoChangeNavigateToGijun.gone()
            }
            is MidaNoDetailFragment -> {
                headerLivb.tvMidaNoChangeTitle.text = "변동사항 상세보기"
                headerLivb.groupMidaNoChangePrev.show()
                headerLivb.tvMidaNoChangeNavigateToGijun.gone()
            }
        }
    }

    /**
     * 이전 화면으로 돌아가기
     */
    private fun showPreviousFragment() {
        // With daily visible no branch matches and no transaction runs; handleBackPressed finishes
        // the activity instead of calling this.
        visibleFragment?.let {
            when (it) {
                is MidaNoGijunFragment -> {
                    // Gijun 제거 및 Daily 복원
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(2130771992, 2130771995)
                        .setReorderingAllowed(true)
                        .hide(checkNotNull(gijunFragment))
                        .remove(checkNotNull(gijunFragment))
                        .show(checkNotNull(dailyFragment))
                        .commit()

                    // After this, back press on daily finishes the activity.
                    currentFragment = gijunFragment
                    visibleFragment = dailyFragment
                }
                is MidaNoDetailFragment -> {
                    // Detail 제거 및 이전 프래그먼트 복원
                    when (currentFragment) {
                        // Matches only if currentFragment is the same instance as a stored field;
                        // if it matches neither, nothing is removed but the header still updates.
                        dailyFragment -> {
                            fragmentManager.beginTransaction()
                                .setCustomAnimations(2130771992, 2130771995)
                                .setReorderingAllowed(true)
                                .hide(checkNotNull(detailFragment))
                                .remove(checkNotNull(detailFragment))
                                .show(checkNotNull(dailyFragment))
                                .commit()

                            currentFragment = detailFragment
                            visibleFragment = dailyFragment
                        }
                        gijunFragment -> {
                            // Same as the daily branch but shows Gijun; where setReorderingAllowed
                            // sits in the chain does not matter, because it is a flag on the whole
                            // transaction.
                            fragmentManager.beginTransaction()
                                .setCustomAnimations(2130771992, 2130771995)
                                .hide(checkNotNull(detailFragment))
                                .remove(checkNotNull(detailFragment))
                                .setReorderingAllowed(true)
                                .show(checkNotNull(gijunFragment))
                                .commit()

                            currentFragment = detailFragment
                            visibleFragment = gijunFragment
                        }
                    }
                }
            }
        }

        updateHeader()
    }

    /**
     * 현재 표시 중인 프래그먼트의 동작 호출
     */
    private fun reloadVisibleFragment() {
        // The monkey button asks the visible screen to open its own dialog; with nothing visible
        // it does nothing.
        visibleFragment?.let {
            when (it) {
                is MidaNoDailyFragment -> {
                    it.showResetConfirmDialog()
                }
                is MidaNoGijunFragment -> {
                    it.showResetDialog()
                }
                is MidaNoDetailFragment -> {
                    it.showReturnConfirmDialog()
                }
            }
        }
    }

    /**
     * Wires the three header buttons to the navigation methods above.
     */
    override fun setupScreen() {
        // 기준별 확인 버튼
        binding.tvMidaNoChangeNavigateToGijun.setClickListener {
            showGijunFragment()
        }

        // 몽키 아이콘 버튼
        binding.ivMidaNoChangeMonkey.setClickListener {
            reloadVisibleFragment()
        }

        // 이전 버튼
        binding.ivMidaNoChangePrev.setClickListener {
            showPreviousFragment()
        }
    }

    override fun observeEvents() {
        // NavigateToDetailFragment comes from submitPriceChange and opens detail with its data;
        // Dismiss comes from requestRefresh and returns to daily.
        collectEvents(viewModel.eventFlow) { event ->
            when(event) {
                is MidaNoChangeEvent.NavigateToDetailFragment -> {
                    showDetailFragment(event.dailyChange, event.calendarDate)
                }
                MidaNoChangeEvent.Dismiss.INSTANCE -> {
                    showDailyFragment()
                }
            }
        }
    }

    override fun bindEvents() {
        // 초기 Daily 프래그먼트 등록
        val restoredFragments = fragmentManager.fragments
        dailyFragment = restoredFragments.filterIsInstance<MidaNoDailyFragment>().firstOrNull()
        gijunFragment = restoredFragments.filterIsInstance<MidaNoGijunFragment>().firstOrNull()
        detailFragment = restoredFragments.filterIsInstance<MidaNoDetailFragment>().firstOrNull()
        // The frontmost screen wins: detail over Gijun over daily. For example, restored daily and
        // detail give current = daily and visible = detail.
        currentFragment = gijunFragment ?: dailyFragment
        visibleFragment = detailFragment ?: gijunFragment ?: dailyFragment
        // On first launch there is no daily fragment, so one is created, added, and used as both
        // current and visible.
        if (dailyFragment == null) {
            dailyFragment = MidaNoDailyFragment()
            currentFragment = dailyFragment
            visibleFragment = dailyFragment
            fragmentManager.beginTransaction()
                .add(R.id.homeContainer, checkNotNull(dailyFragment))
                .commit()
        }

        binding.ivMidaNoChangePrev.setStartMargin(resources.getDimensionPixelSize(2131165289))
        // Runs after the fields are set, so the header matches the restored or new visible screen.
        updateHeader()
    }

    override fun handleBackPressed() {
        // Daily is the root screen, so back closes the activity; any other screen steps back one
        // level.
        when (visibleFragment) {
            is MidaNoDailyFragment -> {
                finish()
            }
            else -> {
                showPreviousFragment()
            }
        }
    }

    override fun onDestroy() {
        // Each removal uses commitNow so it runs immediately instead of being queued, since this
        // runs while the activity is being torn down.
        // They run before super.onDestroy (which destroys the fragment manager) and allow state loss (the state
        // was saved when the activity stopped).

        // 프래그먼트 제거
        dailyFragment?.let {
            fragmentManager.beginTransaction()
                .remove(it)
                .commitNowAllowingStateLoss()
        }
        gijunFragment?.let {
            fragmentManager.beginTransaction()
                .remove(it)
                .commitNowAllowingStateLoss()
        }
        detailFragment?.let {
            fragmentManager.beginTransaction()
                .remove(it)
                .commitNowAllowingStateLoss()
        }
        super.onDestroy()
    }

}
