/*
 * Form list for printable documents. getFormLauncher builds an FcdForm from the carrier, form
 * group, print data and the writing options in the arguments, then sets the pre-application and
 * auto-input flags. It reports itself as not mobile-like and lets any item be selected.
 */
package app.selection;

import android.os.Bundle;

import app.plan4.PlanItem;
import app.plan4.WritingOptions;
import app.util2.AppUtils;
import app.util2.BaseFormLauncher;
import app.util2.PrefStore;
import app.util2.FcdForm;
import app.util2.BaseForm;

public class PrintFormFragment extends PrintableFormFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNotPreApp = ! getArguments().getBoolean("_P_IS_FOR_PREAPP", false);
    }

    @Override
    protected BaseFormLauncher getFormLauncher() {
        // 셋팅정보 받아서 출력기에 설정
        WritingOptions set= (WritingOptions) AppUtils.getParcelableCompat(getArguments(),"_P_SETTING", WritingOptions.class);
        BaseForm printLauncher= new FcdForm(getActivity(), telecom, getFormGroup(), getPrintData(), set);
        printLauncher.setPreForm(getArguments().getBoolean("_P_IS_FOR_PREAPP", false));
        // True unless the stored preference equals "N", the same rule PlanFormFragment uses.
        printLauncher.setApplyFlag(!PrefStore.getPref(getActivity(), "mAutoInputApply").equals("N"));
        return printLauncher;
    }

    @Override
    protected boolean isMobileLike() {
        return false;
    }

    // 서식지 출력은 통신사 조건없이 다 보여준다.
    @Override
    protected boolean canSelect(PlanItem item, boolean isCarrierMode) {
        return true;
    }

}
