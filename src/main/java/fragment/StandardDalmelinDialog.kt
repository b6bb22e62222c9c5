/*
 * Shows a dialog of nine carrier rows, each with a 4G and a 5G plan label, where the user can
 * pick, clear and save a standard plan per row. initViewModels binds each row's tag and click
 * handlers, resets every label to its placeholder, and then loads the saved plans so they
 * overwrite the placeholders. A plan click opens either CompareFragment or a DalmelinListFragment,
 * depending on the API version from the view model, and the picked item comes back through
 * setPriceLabel. Each label's tag keeps the plan id and its text keeps the shown name, and
 * saveStandardPlans reads both back to send one save request per row.
 */
package fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import api.response.ProductPlanParser
import api.response.ResultData
import app.api3.EndpointConfig
import app.carrier.Carrier
import app.filter2.FilterFragment
import app.filter2.DalmelinListFragment
import app.plan4.DeviceType
import app.plan4.ListTab
import plan.CarrierPlan
import app.plan4.UsageInfo
import app.ui.binding.DetailPanelBinding
import app.ui.binding.LabeledPanelBinding
import app.util2.AppUtils
import app.util2.PrefStore
import app.util2.ToastUtil
import app.valdaro.CompareFragment

class StandardDalmelinDialog : HiltFragment<DetailPanelBinding, StandardDalmelinViewModel>(DialogBindingInflater) {

    /**
     * Scoped to this fragment and used here only for withApiVersion.
     */
    val viewModel: StandardDalmelinViewModel by viewModels()

    /**
     * Called once, after every save request reports success and just before the dialog dismisses;
     * when null, nothing is notified.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun configureBottomSheet() {
        val b = viewBinding
        b.iconImage.setOnClickListener { v: View? -> dismiss() } // ✅ 닫기 (X)
        // Resets every label to its placeholder on screen only; nothing reaches the server until
        // the title is tapped.
        b.subtitleText.setOnClickListener(View.OnClickListener { v: View? -> // ✅ 초기화
            resetAllLabels()
            ToastUtil.showToast(context, "요금제가 초기화되었습니다.")
        })
        // Rows are listed in the same order as in initViewModels, and each row's root tag supplies
        // the carrier code for its save request.
        b.titleText.setOnClickListener { v: View? -> // ✅ 저장
            val rows = listOf<LabeledPanelBinding>(
                viewBinding.clStandardSkt, viewBinding.clStandardKt, viewBinding.clStandardLg,
                viewBinding.clStandard7m, viewBinding.clStandardMm, viewBinding.clStandardUm,
                viewBinding.clStandardHelloKt, viewBinding.clStandardHelloLg, viewBinding.clStandardSkylife
            )
            // Saving runs off the main thread, so saveStandardPlans posts the loading dialog's
            // show back to the main looper.
            Thread(Runnable { saveStandardPlans(rows) }).start()

        }
    }

    /**
     * Returns 80 percent of the screen height reported by AppUtils; for example, 2000 px gives
     * 1600.
     */
    override fun getWidthRatio(): Int {
        val display = dialog?.window?.windowManager
        return (0.8f * AppUtils.getScreenHeight(display)).toInt()
    }

    /**
     * Returns 80 percent of the screen width reported by AppUtils; for example, 1080 px gives 864.
     */
    override fun applyDialogStyle(): Int {
        val display = dialog?.window?.windowManager
        return (0.8f * AppUtils.getScreenWidth(display)).toInt()
    }

    /**
     * Order matters: rows are bound first so their tags hold carrier codes, labels are then set to
     * placeholders, and saved plans load last so any stored value overwrites a placeholder.
     */
    override fun initViewModels() {
        bindStandardRow(viewBinding.clStandardSkt, Carrier.SKT, null) // SKT
        bindStandardRow(viewBinding.clStandardKt, Carrier.KT, null)   // KT
        bindStandardRow(viewBinding.clStandardLg, Carrier.LG, null)   // LG U+
        bindStandardRow(viewBinding.clStandard7m, Carrier.Telink, null) // 세븐모바일
        bindStandardRow(viewBinding.clStandardMm, Carrier.MMobile, null) // M모바일
        bindStandardRow(viewBinding.clStandardUm, Carrier.UMobi, null) // 유모바일
        bindStandardRow(viewBinding.clStandardHelloKt, Carrier.Hello, Carrier.KT)      // 헬로모바일(KT)
        bindStandardRow(viewBinding.clStandardHelloLg, Carrier.Hello, Carrier.LG)    // 헬로모바일(LG U+)
        bindStandardRow(viewBinding.clStandardSkylife, Carrier.Skylife, null)// 스카이라이프
        resetAllLabels()

        // 기존 요금제 정보 불러와서 세팅
        loadSavedPlans()
    }

    /**
     * Wires one row: the root tag gets the carrier code later sent as MCDP_tk_idx, iconSecond
     * shows the carrier, and iconFirst is shown only for rows with a sub-carrier, such as the two
     * Hello rows.
     */
    private fun bindStandardRow(row: LabeledPanelBinding, carrier: Carrier, subCarrier: Carrier?) {
        row.root.tag = Carrier.carrierCode(carrier, subCarrier)
        row.iconSecond.setImageResource(carrier.iconRes)

        if (subCarrier == null) {
            row.iconFirst.visibility = View.GONE
        } else {
            row.iconFirst.visibility = View.VISIBLE
            row.iconFirst.setImageResource(subCarrier.bannerRes())
        }

        // Both labels route to onPlanClick, which tells 4G from 5G by comparing the clicked view
        // with tvStandardDalmelin5G.
        row.tvStandardDalmelin4G.setOnClickListener(View.OnClickListener { v: View? ->
            onPlanClick(row, carrier, subCarrier, v)
        })
        row.tvStandardDalmelin5G.setOnClickListener(View.OnClickListener { v: View? ->
            onPlanClick(row, carrier, subCarrier, v)
        })
        // Tapping the row frame clears only this row's two labels back to placeholders; like the
        // global reset, this stays local until saved.
        row.frame.setOnClickListener(View.OnClickListener { v: View? ->
            ToastUtil.showToast(context, "요금제가 초기화되었습니다.")
            setPriceLabel(row.tvStandardDalmelin4G, carrier, null, null, false)
            setPriceLabel(row.tvStandardDalmelin5G, carrier, null, null, true)
        })
    }

    /**
     * Opens a plan picker for one label of one row and writes the pick back into that label. A 5G
     * click on a carrier for which isSkOrKtOrLg is false is refused with a toast before any picker
     * opens.
     */
    private fun onPlanClick(row: LabeledPanelBinding, carrier: Carrier?, subCarrier: Carrier?, v: View?) {
        // MVNO인데 5G를 선택한 경우 막기
        if (v === row.tvStandardDalmelin5G && !Carrier.isSkOrKtOrLg(carrier)) {
            ToastUtil.showToast(context, "MVNO는 4G 요금제만 선택 가능합니다.")
        } else {
            // The branch depends on the API version the view model supplies asynchronously; the
            // callback returns early if the fragment is no longer added, since requireContext
            // below would otherwise throw.
            viewModel.withApiVersion({ apiVersion: EndpointConfig ->
                if (!isAdded || getActivity() == null) return@withApiVersion

                // The latest version opens CompareFragment with sort order and subsidy type read
                // from preferences, defaulting to "기본정렬순" and "전체".
                if (apiVersion.isLatestVersion) {
                    // 통신사탭 적용하여 변경
                    val order: String?
                    val s = "_VALDARO_COMPARE"
                    order = PrefStore.getPref(
                        requireContext(),
                        s,
                        "기본정렬순"
                    )

                    val type: String?
                    val s1 = "_RENEWAL_VALVORIA_SUBSIDY"
                    type = PrefStore.getPref(
                        requireContext(),
                        s1,
                        "전체"
                    )

                    // The category seeds the picker: KT always gets "성인", while other carriers get
                    // "5G 성인" for the 5G label and "LTE성인" for the 4G label; the older branch
                    // repeats the same rule.
                    var selCat: String? = null
                    if (carrier == Carrier.KT) {
                        selCat = "성인"
                    } else {
                        if (v === row.tvStandardDalmelin5G) {
                            selCat = "5G " + "성인"
                        } else {
                            selCat = "LTE" + "성인"
                        }
                    }

                    // The tab defaults to PHONE4G and switches to PHONE5G only for the 5G label.
                    var currentTab: DeviceType? = DeviceType.PHONE4G

                    if (v === row.tvStandardDalmelin5G) {
                        currentTab = DeviceType.PHONE5G
                    }

                    val fragment = CompareFragment.newInstance(
                        carrier,
                        subCarrier,
                        "",
                        false,
                        true,
                        order!!,
                        type!!,
                        selCat,
                        currentTab
                    )

                    // The listener is registered on childFragmentManager, where CompareFragment is
                    // shown, and is tied to the view lifecycle; registering again for the same key
                    // replaces the previous listener, so the label from the latest click is the
                    // one updated.
                    val requestKey = "valdaro_dialog_result"
                    childFragmentManager.setFragmentResultListener(
                        requestKey,
                        getViewLifecycleOwner()
                    ) { _: String, bundle: Bundle ->
                        val selData =
                            AppUtils.getParcelableCompat(bundle,"valdaro_dialog_result_item", UsageInfo::class.java) as UsageInfo?

                        if (selData == null) {
                            // A missing result item clears this label to its placeholder instead
                            // of keeping the old plan.
                            setPriceLabel(
                                v as TextView,
                                carrier,
                                null,
                                null,
                                v === row.tvStandardDalmelin5G
                            )
                        } else {
                            // The item's title becomes the tag, which is the id sent on save, and
                            // its subtitle becomes the shown text.
                            setPriceLabel(
                                v as TextView,
                                carrier,
                                selData.title,
                                selData.subtitle,
                                v === row.tvStandardDalmelin5G
                            )
                        }
                    }
                    fragment.show(childFragmentManager, this.javaClass.getName())
                } else {
                    // Older API versions use the list picker, which is reset on start to the
                    // category chosen below.
                    val factory =
                        DalmelinListFragment.DalmelinListFactory(carrier, subCarrier, ListTab.LIST_DALMELIN_SANGDAM)
                    // 성인 카테고리로 초기화
                    factory.setResetOnStart(true)
                    if (carrier == Carrier.KT) {
                        factory.setDefaultCategory("성인")
                    } else {
                        if (v === row.tvStandardDalmelin5G) {
                            factory.setDefaultCategory("5G " + "성인")
                        } else {
                            factory.setDefaultCategory("LTE" + "성인")
                        }
                    }

                    val list = factory.build()

                    // Unlike the compare path, this listener checks the picked item's network type
                    // against the clicked label before applying it.
                    list.setSingleSelectListener(object : FilterFragment.ItemSelectListener {
                        override fun onItemSelected(selData: Any?) {
                            if (selData == null) {
                                setPriceLabel(
                                    v as TextView,
                                    carrier,
                                    null,
                                    null,
                                    v === row.tvStandardDalmelin5G
                                )
                                return
                            }

                            // 탭/타입 일치 검증
                            val o = selData as UsageInfo
                            // A PHONE4G item picked from the 5G label, or the reverse, is rejected
                            // with a toast, and the label keeps its current value.
                            if (v === row.tvStandardDalmelin5G && o.getNetworkType() != DeviceType.PHONE5G) {
                                ToastUtil.showToast(
                                    context,
                                    "적용할 수 없는 요금제입니다."
                                )
                                return
                            }

                            if (v === row.tvStandardDalmelin4G && o.getNetworkType() != DeviceType.PHONE4G) {
                                ToastUtil.showToast(
                                    context,
                                    "적용할 수 없는 요금제입니다."
                                )
                                return
                            }
                            setPriceLabel(
                                v as TextView,
                                carrier,
                                o.getTitle(),
                                o.getSubtitle(),
                                v === row.tvStandardDalmelin5G
                            )
                        }
                    })

                    // The list is shown on the parent fragment manager, not the child one used for
                    // CompareFragment.
                    list.show(this@StandardDalmelinDialog.getParentFragmentManager(), "dlgListDalmelin")
                }
            })
        }
    }

    /**
     * Stores planName in the label's tag for saving and shows planValue, or a placeholder when
     * planValue is null or empty. For example, Telink with no value shows "-" on the 5G label and
     * "기본값" on the 4G label, while SKT shows "기본값" on both.
     */
    private fun setPriceLabel(
        view: TextView,
        carrier: Carrier?,
        planName: String?,
        planValue: String?,
        is5G: Boolean
    ) {
        view.tag = planName // 저장 요청 시 전송할 값 보관

        if (planValue != null && planValue.length != 0) {
            view.text = planValue
        } else {
            if (Carrier.isSkOrKtOrLg(carrier) || !is5G) {
                view.text = "기본값"
            } else { // MVNO의 5G는 "-" 표시
                view.text = "-"
            }
        }
    }

    /**
     * Puts all eighteen labels back to placeholders and sets their tags to null, which priceText
     * later sends as "0".
     */
    private fun resetAllLabels() {
        val v = viewBinding
        setPriceLabel(v.clStandardSkt.tvStandardDalmelin4G, Carrier.SKT, null, null, false)
        setPriceLabel(v.clStandardSkt.tvStandardDalmelin5G, Carrier.SKT, null, null, true)

        setPriceLabel(v.clStandardKt.tvStandardDalmelin4G, Carrier.KT, null, null, false)
        setPriceLabel(v.clStandardKt.tvStandardDalmelin5G, Carrier.KT, null, null, true)

        setPriceLabel(v.clStandardLg.tvStandardDalmelin4G, Carrier.LG, null, null, false)
        setPriceLabel(v.clStandardLg.tvStandardDalmelin5G, Carrier.LG, null, null, true)

        setPriceLabel(v.clStandard7m.tvStandardDalmelin4G, Carrier.Telink, null, null, false)
        setPriceLabel(v.clStandard7m.tvStandardDalmelin5G, Carrier.Telink, null, null, true)

        setPriceLabel(v.clStandardMm.tvStandardDalmelin4G, Carrier.MMobile, null, null, false)
        setPriceLabel(v.clStandardMm.tvStandardDalmelin5G, Carrier.MMobile, null, null, true)

        setPriceLabel(v.clStandardUm.tvStandardDalmelin4G, Carrier.UMobi, null, null, false)
        setPriceLabel(v.clStandardUm.tvStandardDalmelin5G, Carrier.UMobi, null, null, true)

        setPriceLabel(v.clStandardHelloKt.tvStandardDalmelin4G, Carrier.Hello, null, null, false)
        setPriceLabel(v.clStandardHelloKt.tvStandardDalmelin5G, Carrier.Hello, null, null, true)

        setPriceLabel(v.clStandardHelloLg.tvStandardDalmelin4G, Carrier.Hello, null, null, false)
        setPriceLabel(v.clStandardHelloLg.tvStandardDalmelin5G, Carrier.Hello, null, null, true)

        setPriceLabel(v.clStandardSkylife.tvStandardDalmelin4G, Carrier.Skylife, null, null, false)
        setPriceLabel(v.clStandardSkylife.tvStandardDalmelin5G, Carrier.Skylife, null, null, true)
    }

    /**
     * Requests the member's saved plans in LIST mode. Result code "Y" with items fills the
     * matching rows, an empty list resets all labels, and any other result shows a toast and
     * closes the dialog.
     */
    private fun loadSavedPlans() {
        val response = object : ProductPlanParser(requireActivity(), ProductPlanParser.PlanMode.LIST) {
            override fun onResult(resultType: Int, resultData: ResultData?) {
                if (resultData != null && resultData.getResultCode() == "Y") {
                    // Each CarrierPlan's planIdx goes into a label's tag and its title into the
                    // label's text.
                    val result = resultData.items as ArrayList<CarrierPlan>

                    if (result.size == 0) {
                        resetAllLabels()
                        return
                    }

                    for (i in result) {
                        // findRowFor must find a row for every returned carrier pair, because its
                        // result is dereferenced with !!.
                        val row = findRowFor(i.carrier, i.secondCarrier)
                        setPriceLabel(
                            row!!.tvStandardDalmelin4G,
                            i.carrier,
                            i.planIdx4G,
                            i.plan4GTitle,
                            false
                        )
                        setPriceLabel(
                            row.tvStandardDalmelin5G,
                            i.carrier,
                            i.planIdx5G,
                            i.plan5GTitle,
                            true
                        )
                    }
                } else {
                    ToastUtil.showToast(context, "저장된 데이터를 불러올 수 없습니다.")
                    dismiss()
                }
            }
        }
        // The member index from PrefStore identifies whose plans to load; the same parameter is
        // sent on save.
        response.addParam("MCDP_m_idx", PrefStore.getMemberIdx(context))
        response.request(true, true)
    }

    /**
     * Maps a carrier and sub-carrier to its row, and the sub-carrier matters only for Hello.
     * (Hello, KT) gives clStandardHelloKt, (Hello, LG) gives clStandardHelloLg, and (Hello, null)
     * falls through to null, as does any carrier not listed.
     */
    private fun findRowFor(car: Carrier?, sub: Carrier?): LabeledPanelBinding? {
        if (car == Carrier.SKT) {
            return viewBinding.clStandardSkt
        }
        if (car == Carrier.KT) {
            return viewBinding.clStandardKt
        }
        if (car == Carrier.LG) {
            return viewBinding.clStandardLg
        }
        if (car == Carrier.Telink) {
            return viewBinding.clStandard7m
        }
        if (car == Carrier.MMobile) {
            return viewBinding.clStandardMm
        }
        if (car == Carrier.UMobi) {
            return viewBinding.clStandardUm
        }

        if (car == Carrier.Hello) {
            if (sub == Carrier.KT) {
                return viewBinding.clStandardHelloKt
            }
            if (sub == Carrier.LG) {
                return viewBinding.clStandardHelloLg
            }
        }
        if (car == Carrier.Skylife) {
            return viewBinding.clStandardSkylife
        }
        return null
    }

    /**
     * Sends one SAVE request per row and counts results in idx and failCount, which every callback
     * shares. The callback that sees idx equal to rows.size - 1, the ninth for nine rows, hides
     * the loading dialog. It then shows an error toast if any response was not "Y", or otherwise
     * notifies the listener and dismisses.
     */
    private fun saveStandardPlans(rows: List<LabeledPanelBinding>) {
        var idx = 0
        var failCount = 0
        for (b in rows) {
            // Posted to the main looper because this method runs on the background thread started
            // by the save click; one post is made per row.
            Handler(Looper.getMainLooper()).post(Runnable { getLoadingDialog().show() })

            val response = object : ProductPlanParser(
                this@StandardDalmelinDialog.requireActivity(),
                ProductPlanParser.PlanMode.SAVE
            ) {
                override fun onResult(resultType: Int, resultData: ResultData?) {
                    // 결과 코드가 Y가 아니면 실패로 집계
                    if (resultData!!.resultCode != "Y") {
                        failCount++
                    }
                    // Completion is decided by how many callbacks have arrived, not by which row
                    // answered.
                    if (idx == rows.size - 1) {
                        getLoadingDialog().dismiss()

                        if (failCount > 0) {
                            ToastUtil.showToast(context, "저장 중 오류가 발생하였습니다. 다시 시도해주세요.")
                        } else {
                            ToastUtil.showToast(context, "성공적으로 저장하였습니다.")
                            listener?.invoke()
                            this@StandardDalmelinDialog.dismiss()
                        }
                    }
                    idx++
                }
            }
            response.addParam("MCDP_m_idx", PrefStore.getMemberIdx(context))
            // The row's root tag is the carrier code set in bindStandardRow.
            response.addParam("MCDP_tk_idx", b.getRoot().getTag().toString())
            // Label tags carry plan ids, and a null tag, as after a reset, is sent as "0".
            response.addParam("MCDP_p_idx_4G", priceText(b.tvStandardDalmelin4G.tag))
            response.addParam("MCDP_p_idx_5G", priceText(b.tvStandardDalmelin5G.tag))
            // The shown text is sent as the plan name, with placeholders turned into an empty
            // string.
            response.addParam("MCDP_p_plan_name_4G", normalizePlanName(b.tvStandardDalmelin4G.text.toString()))
            response.addParam("MCDP_p_plan_name_5G", normalizePlanName(b.tvStandardDalmelin5G.text.toString()))
            response.request(false, false)
        }
    }

    private fun priceText(o: Any?): String {
        return if (o == null) "0" else o.toString()
    }

    /**
     * Maps the placeholder texts "기본값" and "-" written by setPriceLabel to an empty string; any
     * other text, such as a chosen plan's subtitle, passes through unchanged.
     */
    private fun normalizePlanName(s: String): String {
        if (s == "기본값") {
            return ""
        }
        if (s == "-") {
            return ""
        }
        return s
    }
}
