package app.guidebook2

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.carrier.Carrier
import app.plan4.UiState
import app.ui.binding.DialogGuidebookBinding
import app.usage.BadgeCategory
import app.util2.ToastUtil
import app.util3.collectIn
import app.util3.hide
import app.util3.show
import com.squareup.picasso.Picasso
import notify.ContentSelectLogger

/**
 * The guidebook viewer that the guide pick (app.solteto.SolteToDialog) opens for the chosen guide kind: the kind's
 * guides from the server (GuidebookViewModel, which loads the kind under [GuidebookViewModel.categoryTypeKey] of its
 * SavedStateHandle: this fragment's arguments) listed by GuideListAdapter on the left, and the picked guide's image
 * (GuideBitmapTarget) on the right. The kinds kept per carrier (add-on service, other, app use) show the sections of
 * the chosen carrier (and the "공통" ones for every carrier); data transfer and the care product are the same for all.
 */
class GuidebookFragment : InjectableFragment<DialogGuidebookBinding>(GuidebookBindingInflater) {

    private val viewModel by viewModels<GuidebookViewModel>()

    private var adapter: GuideListAdapter? = null

    /** Picasso keeps its targets weakly: the viewer holds the one of its image while it loads. */
    private var imageTarget: GuideBitmapTarget? = null

    /** The guide kind this viewer was opened on. */
    val category: GuideType?
        get() = arguments?.getSerializable(GuidebookViewModel.categoryTypeKey) as? GuideType

    /** The whole screen: the list and a page-sized image side by side. */
    override fun applyDialogStyle(): Int = -1

    override fun getWidthRatio(): Int = -1

    override fun initViewModels() {
        val listAdapter = GuideListAdapter(
            onSendLogEvent = { _, item -> ContentSelectLogger.logSelectContent(context, item.title) },
            onGuideSelected = { url -> (url as? String)?.takeIf { it.isNotBlank() }?.let { viewModel.showImage(it) } },
            isGuideNew = { id -> viewModel.newBadgeRepository.isNew(BadgeCategory.GUIDE, id, System.currentTimeMillis()) },
            onGuideRead = { id -> viewModel.recordGuideVisit(id) }
        )
        adapter = listAdapter
        binding.rvGuideList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGuideList.adapter = listAdapter
    }

    override fun setupViews() {
        collectIn(viewModel.uiState) { state ->
            when (state) {
                is UiState.Success<*> -> showGuides(state.data as GuidebookUiContent)
                // Error is a Failure too: the load of the kind failed.
                is UiState.Failure -> ToastUtil.showToast(context, "가이드북을 불러올 수 없습니다. 관리자에게 문의해주세요.")
                else -> {}
            }
        }
        collectIn(viewModel.eventFlow) { event ->
            when (event) {
                is GuidebookEvent.ShowImage -> showImage(event.imgUrl)
            }
        }
    }

    private fun showGuides(content: GuidebookUiContent) {
        val rows = guidesOf(content, viewModel.telecom, viewModel.subTelecom)
        adapter?.clearSelection()
        adapter?.setGuides(content.category, rows)
        binding.photoView.setImageDrawable(null)
        binding.tvGuideEmpty.text = if (rows.none { it.viewType == 0 }) "등록된 가이드가 없습니다." else "가이드를 선택해주세요."
        binding.tvGuideEmpty.show()
    }

    private fun showImage(url: String) {
        binding.tvGuideEmpty.hide()
        imageTarget?.let { Picasso.get().cancelRequest(it) }
        val target = GuideBitmapTarget(binding)
        imageTarget = target
        Picasso.get().load(url).into(target)
    }

    override fun onDestroyView() {
        imageTarget = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun create(telecom: Carrier?, subTelecom: Carrier?, category: GuideType): GuidebookFragment =
            GuidebookFragment().apply {
                arguments = bundleOf(
                    GuidebookViewModel.telecomKey to telecom,
                    GuidebookViewModel.subTelecomKey to subTelecom,
                    GuidebookViewModel.categoryTypeKey to category
                )
            }

        /**
         * The rows of the loaded kind. Per-carrier kinds keep the sections (a header and its guides share the section
         * order, the carrier's code) of the chosen carrier pair, of either carrier alone, and the "공통" ones; with no
         * carrier chosen, every section.
         */
        @JvmStatic
        fun guidesOf(content: GuidebookUiContent, telecom: Carrier?, subTelecom: Carrier?): List<GuidebookItem> {
            val rows: List<GuidebookItem> = when (content.category) {
                GuideType.TRANSMISSION -> return content.transmissions
                GuideType.MCARE -> return content.mcares
                GuideType.BUGASERVICE -> content.serviceJoins
                GuideType.ETC -> content.etcs
                GuideType.APPUSAGE -> content.appUsages
            }
            if (telecom == null) return rows
            val codes = setOfNotNull(
                Carrier.carrierCode(telecom, subTelecom),
                Carrier.carrierCode(telecom, null),
                subTelecom?.let { Carrier.carrierCode(it, null) }
            ).mapNotNull { it.toIntOrNull() }
            return rows.filter { it.sectionOrder in codes || it.sectionName?.contains("공통") == true }
        }
    }
}
