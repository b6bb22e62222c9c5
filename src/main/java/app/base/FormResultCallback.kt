/*
 * Shows a pre-form dialog after a document fetch and uses its answer to set up the print options
 * on the shared `PrintShareFragment`. Two results meet here: `resultData1` comes from the fetch
 * task, and `resultData` comes from the dialog's own request. The branch taken depends on both.
 * Every outcome is written back into `printShareFragment`: its `printFormList`, the option-block
 * selection and the selected-forms flag.
 */
package app.base

import android.content.Context
import api.response.DocumentFetchTask
import api.response.ResultData
import app.plan4.PlanItem
import app.plan4.UserType
import app.util2.BaseForm
import app.util2.FdForm
import app.util2.FcdForm
import app.util2.ToastUtil

/**
 * 등록된 서식지 조회 결과 처리
 */
class FormResultCallback(
    private val printShareFragment: PrintShareFragment,
    private val isAutoSelect: Boolean,
    context: Context,
    showProgressDialog: Boolean,
    documentType: DocumentFetchTask.DocumentType?
) : DocumentFetchTask(context, showProgressDialog, documentType) {

    /**
     * 등록된 서식지 정보 로드
     */
    override fun onResult(
        apiType: Int,
        resultData1: ResultData
    ) {
        // `mobileMode` chooses `FdForm` or `FcdForm`. Both get the same telecom, `UserType.ADULT`
        // and `dataSource`.
        val formDialog: BaseForm = if (printShareFragment.mobileMode) {
            FdForm(context, printShareFragment.telecom, UserType.ADULT,
                printShareFragment.dataSource, null)
        } else {
            FcdForm(context, printShareFragment.telecom, UserType.ADULT,
                printShareFragment.dataSource, null)
        }
        formDialog.setPreForm(true)
        formDialog.createDialog(context) { _, resultData: ResultData ->
            if (resultData.items != null && resultData.items.size > 0 && resultData1.getResultCode() == "Y") {
                // The option block is cleared only while the list is still empty, and the binding
                // is touched only while the fragment is added.
                if (printShareFragment.printFormList.isEmpty() && printShareFragment.isAdded) {
                    printShareFragment.updateSelection(printShareFragment.binding.optionBlock.root, false)
                }
                printShareFragment.openPrintOptions()
            } else {
                // The list is cleared first, so auto-select leaves at most the one pre-form item
                // in it.
                printShareFragment.printFormList.clear()
                if (isAutoSelect) {
                    //초기세팅
                    if (resultData1.getResultCode() == "Y") {
                        // The first fetched item is cast to `PlanItem`, renamed, marked selected
                        // with state 1, and becomes the only entry.
                        val h = resultData1.items[0] as PlanItem
                        h.title = "사전 양식지"
                        h.setSelected(true)
                        h.setState(1)
                        printShareFragment.printFormList.add(h)
                    } else {
                        // On a non-"Y" code, newlines in the carrier name become spaces so the
                        // toast reads as one line.
                        ToastUtil.showToast(
                            context,
                            String.format(
                                "등록된 %s가 없습니다.",
                                printShareFragment.getCarrierName(printShareFragment.mobileMode).replace("\n", " ")
                            )
                        )
                    }
                } else {
                    // In manual mode the selection and flag are cleared here, but the
                    // post-processing below sets them again.
                    if (printShareFragment.isAdded) {
                        printShareFragment.updateSelection(printShareFragment.binding.optionBlock.root, false)
                    }
                    printShareFragment.setHasSelectedForms(false)
                }

                //후처리
                if (printShareFragment.isAdded) {
                    // This runs after either branch, so the final selection and flag both follow
                    // `resultData1`'s code being "Y".
                    printShareFragment.updateSelection(
                        printShareFragment.binding.optionBlock.root,
                        resultData1.getResultCode() == "Y"
                    )
                }
                printShareFragment.setHasSelectedForms(resultData1.getResultCode() == "Y")
            }
        }.request(true, true)
    }
}
