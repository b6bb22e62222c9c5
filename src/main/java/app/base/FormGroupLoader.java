/*
 * Fetches the form group names and turns each one into a clickable option view in the fragment's
 * group container, then marks the form part of the load as done. Each view's tag holds the
 * UserType parsed from its name. Clicking an unselected view selects it and updates the dependent
 * sections. It also stores the type in the list fragment's arguments and tells the fragment that
 * the form is ready.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.plan4.UserType;

import java.util.List;

import api.response.DocumentFetchTask;

import api.response.ResultData;

/** Form group loader */
class FormGroupLoader extends DocumentFetchTask
{
    final DataLoadThread loadThread;

    FormGroupLoader(DataLoadThread loadThread, Context context, boolean mobile, DocumentFetchTask.DocumentType type)
    {
        super(context, mobile, type);
        this.loadThread = loadThread;
    }

    private void onFormGroupSelected(View group, View view)
    {
        // Clicks on the group that is already selected do nothing.
        if (!group.isSelected())
        {
            FormInputFragment.applyGroupSelection(this.loadThread.formInputFragment, FormInputFragment.getFormGroupContainer(this.loadThread.formInputFragment), group, true);
            FormInputFragment.refreshSectionState(this.loadThread.formInputFragment, this.loadThread.formInputFragment.autoInputYesView.isSelected());

            // The tag was set to UserType.parse(item) when the view was added.
            UserType fg = (UserType)group.getTag();
            this.loadThread.formInputFragment.listFragment.getArguments().putSerializable("_P_FORM_GROUP", fg);

            this.loadThread.formInputFragment.applySelection(false, FormInputFragment.isSktAllowed(this.loadThread.formInputFragment));
            this.loadThread.formInputFragment.onFormReady();
        }
    }

    private void addFormGroupViews(List items)
    {
        for (int i = 0; i < items.size(); i++)
        {
            String item = (String) items.get(i);
            View group = FormInputFragment.createOptionViewFor(this.loadThread.formInputFragment, item);
            // 첫 항목 / 마지막 항목 / 가운데 항목 배경
            group.setBackgroundResource(i == 0 ? 2131231631 : (i == items.size()-1 ? 2131231630 : 2131231632));
            group.setTag(UserType.parse(item));

            // Width 0 plus a weight, so widths are shared. Names longer than four characters weigh
            // 1.2 instead of 1; for example, a five-character name next to one short name takes
            // 1.2/2.2 of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (item.length()>4 ? 1.2f : 1));
            group.setLayoutParams(params);

            group.setOnClickListener(v -> onFormGroupSelected(group, v));
            FormInputFragment.getFormGroupContainer(this.loadThread.formInputFragment).addView(group);
        }
    }

    @Override
    public void onResult(int total, ResultData result)
    {
        String resultCode = result.getResultCode();
        // Views are added only for "Y", but the flag is set either way so the readiness check
        // still runs; finishIfReady then handles an empty container.
        if (resultCode.equals("Y") )
        {
            addFormGroupViews(result.getItems());
        }

        this.loadThread.formLoaded = true;
        DataLoadThread.notifyIfReady(this.loadThread);
    }
}
