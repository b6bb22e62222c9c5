/*
 * Builds the document-fetch request for a form and post-processes what it returns. createDialog
 * calls ToastUtil.showToast and returns null when formType is unset. Otherwise it creates a
 * DocumentFetchTask, adds the carrier code, guide and mode parameters, and passes the task to the
 * subclass's applyOptions for form-specific parameters. When the result arrives, every item gets
 * the applyFlag value through setDiscounted before the caller's callback receives the data.
 */
package app.util2;

import android.content.Context;

import api.response.DocumentFetchTask;
import api.response.ResultCallback;
import api.response.ResultData;
import app.carrier.Carrier;
import app.plan4.Customer;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.plan4.TariffPlan;
import app.plan4.UserType;
import app.plan4.WritingOptions;

public abstract class BaseForm extends BaseFormLauncher
{
	UserType formType;
	Customer formInfo;
	WritingOptions guideInfo;
	/**
	 * Read inside onResult when the result arrives, not when the task is built, so calling
	 * setApplyFlag after createDialog still affects a pending result.
	 */
	boolean applyFlag = true;
	/**
	 * Subclasses read this in applyOptions during createDialog, so setPreForm must be called
	 * before createDialog to take effect.
	 */
	boolean preForm = false;

	protected abstract DocumentFetchTask applyOptions(DocumentFetchTask task);

	public BaseForm(Context context, Carrier pActivityToken, UserType mode, Customer formData, WritingOptions guideInfo)
	{
		super(context, pActivityToken);
		this.formType = mode;
		this.formInfo = formData;
		this.guideInfo = guideInfo;
	}

	@Override public DocumentFetchTask createDialog(Context activity, ResultCallback callback)
	{
		if(formType == null)
		{
			ToastUtil.showToast(activity, "서식지 유형이 선택되지 않았습니다");
		}

		if(formType != null)
		{
			DocumentFetchTask _task = new DocumentFetchTask(activity, isListMode(), DocumentFetchTask.DocumentType.FORM_AUTO)
			{
				@Override public void onResult(int resultCode, ResultData data)
				{
					if(data != null && data.getItems() != null)
					{
						for(int i = 0; i < data.getItems().size(); i++)
						{
							PlanItem item = (PlanItem) data.getItems().get(i);

							// The PlanRules cast holds only for list-mode forms such as FdForm. An
							// item whose title contains the given text is marked unavailable when
							// the tariff description contains any of the three phrases.
							if(pendingToken == Carrier.SKT && isListMode())
							{
								TariffPlan _info = ((PlanRules) formInfo).getTariffPlan();

								if(item.getTitle().contains("SK결합신청서"))
								{
									if(_info.getFullDescription().contains("온가족할인") || _info.getFullDescription().contains("NEW 온가족플랜") || _info.getFullDescription().contains("온가족프리"))
									{
										item.setAvailable(false);
									}
								}
							}

							item.setDiscounted(applyFlag);
						}
					}

					callback.onResult(resultCode, data);
				}
			};

			_task.addParam("tk_idx", Carrier.carrierCode(pendingToken, token));
			// The key prefix depends on the mode: list mode sends fdp_guide_type and otherwise
			// fcdp_guide_type. A null guideInfo falls back to PEN here and to ALL on the next
			// line.
			_task.addParam((isListMode() ? "fd" : "fcd") + "p_guide_type", guideInfo == null ? WritingOptions.PenType.PEN.name() : guideInfo.getPenType().name());
			_task.addParam((isListMode() ? "fd" : "fcd") + "p_guide_scope", guideInfo == null ? WritingOptions.ShareLevel.ALL.name() : guideInfo.getShareLevel().name());
			_task.addParam((isListMode() ? "fd" : "fcd") + "_mode_type", formType.name());

			return applyOptions(_task);
		}
		else
		{
			// Callers must handle a null task when no form type was chosen.
			return null;
		}
	}

	public void setApplyFlag(boolean flag)
	{
		this.applyFlag = flag;
	}

	public void setPreForm(boolean preForm)
	{
		this.preForm = preForm;
	}
}
