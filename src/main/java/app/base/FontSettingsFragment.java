/*
 * Edits a member's writing-form settings (font size, font, guide type, guide scope) through four
 * radio groups in a dialog. onViewCreated looks up the views, attaches listeners, then calls
 * loadSettings, whose result goes through applySettings to fill the radios and turn on previews.
 * After that, each radio change reads the radios back through collectSettings and asks the server
 * for a matching preview image, which can be tapped to open full size. Saving sends the collected
 * values as a create or modify request, depending on whether a setting id was loaded, then
 * notifies the listener and closes.
 */
package app.base;

import app.core.monkeysphone.R;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.plan4.WritingOptions;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import com.squareup.picasso.Picasso;

import api.response.FptSettingRequest;
import api.response.ResultData;
import api.response.ViewImageRequest;

public class FontSettingsFragment extends BaseDialogFragment {

    RadioButton sizeSmallRadio;
    RadioButton sizeBigRadio;
    RadioButton fontGothicRadio;
    RadioButton fontFreeRadio;
    RadioButton guidePenRadio;
    RadioButton guideNoneRadio;
    RadioButton scopeSimpleRadio;
    RadioButton scopeAllRadio;
    RadioGroup fontTypeGroup;
    RadioGroup fontSizeGroup;
    RadioGroup guideTypeGroup;
    RadioGroup guideScopeGroup;
    ImageView previewImage;

    /**
     * Stays false until applySettings finishes. The checked-change events fired while loaded
     * values are pushed into the radios therefore do not each send a preview request.
     */
    boolean previewEnabled = false;

    /**
     * Title of the loaded setting. It is copied into every collected WritingOptions, and when it
     * is empty saveSettings creates a setting instead of modifying one.
     */
    String settingId;

    public static class FontSettingsFactory {

        public FontSettingsFactory(){

        }

        public FontSettingsFragment create(){

            FontSettingsFragment fragment = new FontSettingsFragment();

            return fragment;
        }
    }

    /**
     * Receives the WritingOptions that was just saved, before the dialog dismisses.
     */
    interface OnSaveListener {

        void onSaved(WritingOptions fptSetting);
    }

    OnSaveListener saveListener;

    /**
     * Asks the server for a preview image matching the four chosen options and shows it with
     * Picasso, fitted and center-cropped into previewImage.
     */
    private void updatePreview(WritingOptions fptSetting) {

        if (previewEnabled) {

            ViewImageRequest viewImageRequest = new ViewImageRequest(getContext(), ViewImageRequest.ImageMode.FORM_PREVIEW) {

                @Override
                public void onResult(int code, ResultData data) {

                    // The image URL comes back in getPages(). An empty URL clears the image, and
                    // the URL is kept as the view's tag so onPreviewClick can open it.
                    if(data.getResultCode().equals("Y")){

                        String url = data.getPages();

                        if(!AppUtils.isEmpty(url)) {
                            Picasso.get().load(Uri.parse(url)).fit().centerCrop().into(previewImage);
                        }else{
                            previewImage.setImageBitmap(null);
                        }

                        previewImage.setTag(url);

                    } else {

                        // On a failed lookup both the bitmap and the tag are cleared, so tapping
                        // the preview afterwards does nothing.
                        ToastUtil.showToast(getContext(), "해당하는 미리보기 이미지를 찾을 수 없습니다.");
                        previewImage.setImageBitmap(null);
                        previewImage.setTag(null);
                    }
                }
            };

            // Enum names are sent as the values, e.g. SMALL, GOTHIC, PEN or SIMPLE.
            viewImageRequest.addParam("ui_fontsize", fptSetting.getSize().name());
            viewImageRequest.addParam("ui_font", fptSetting.getFont().name());
            viewImageRequest.addParam("ui_guide_type", fptSetting.getPenType().name());
            viewImageRequest.addParam("ui_guide_scope", fptSetting.getShareLevel().name());

            viewImageRequest.request(true, false);


        }
    }

    /**
     * Fetches this member's stored setting. Any non-"Y" result falls back to a new WritingOptions,
     * so the dialog is populated either way.
     */
    private void loadSettings(){

        final FptSettingRequest fptSettingRequest = new FptSettingRequest(getContext(), FptSettingRequest.FptMode.VIEW) {

            @Override
            public void onResult(int code, ResultData data) {

                WritingOptions fptSetting;

                if(data.getResultCode().equals("Y")){

                    // Only the first item is used when the server returns several.
                    fptSetting = (WritingOptions) data.getItems().get(0);

                } else {

                    fptSetting = new WritingOptions();
                }

                settingId = fptSetting.getTitle();

                applySettings(fptSetting);

            }
        };

        fptSettingRequest.addParam("m_idx", PrefStore.getMemberIdx(getContext()));

        fptSettingRequest.request(true, true);
    }

    /**
     * The radios are read into a fresh WritingOptions and sent as they are, with no validation
     * here.
     */
    private void onSaveClick(View view){

        saveSettings(collectSettings());
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Opens the full-size preview only when updatePreview has stored a non-empty URL in the tag.
     */
    private void onPreviewClick(View view){

        Object tag = previewImage.getTag();

        if(tag != null && !AppUtils.isEmpty(tag.toString())) {

            PhotoPopupDialog dialog = new PhotoPopupDialog.Builder("서식지 미리보기", tag.toString()).build();
            dialog.show(getChildFragmentManager(), PhotoPopupDialog.class.getSimpleName());
        }
    }

    /**
     * Must run after onViewCreated has looked up the views, because it dereferences the group and
     * image fields.
     */
    private void bindListeners() {

        getView().findViewById(R.id.button_confirm).setOnClickListener((v) -> onSaveClick(v));

        View.OnClickListener cancelListener = (v) -> onCancelClick(v);

        getView().findViewById(R.id.button_cancel).setOnClickListener(cancelListener);

        getView().findViewById(R.id.button_close).setOnClickListener(cancelListener);

        // One listener serves all four groups. Each change re-collects every option and refreshes
        // the preview.
        RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (group.getId() == R.id.rg_guidetype) {

                    // Choosing None greys out the scope choices (true disables them, see
                    // setGuideScopeEnabled). Choosing Pen re-enables them and resets scope to All.
                    setGuideScopeEnabled(checkedId == guideNoneRadio.getId());

                    if (checkedId != guideNoneRadio.getId()) {
                        // clearCheck and check each fire this listener again on the scope group,
                        // so picking Pen can send several preview requests in a row.
                        guideScopeGroup.clearCheck();
                        guideScopeGroup.check(scopeAllRadio.getId());
                    }
                }

                updatePreview(FontSettingsFragment.this.collectSettings());
            }
        };

        fontTypeGroup.setOnCheckedChangeListener(changeListener);
        fontSizeGroup.setOnCheckedChangeListener(changeListener);
        guideTypeGroup.setOnCheckedChangeListener(changeListener);
        guideScopeGroup.setOnCheckedChangeListener(changeListener);

        previewImage.setOnClickListener((v) -> onPreviewClick(v));

    }

    /**
     * Each pair is decided by one radio only; if that radio is unchecked the other value is used,
     * so a group with nothing checked yields BIG, FREE or NONE.
     */
    protected WritingOptions collectSettings(){

        WritingOptions fptSetting = new WritingOptions();
        fptSetting.setTitle(settingId);

        fptSetting.setSize(sizeSmallRadio.isChecked() ? WritingOptions.Size2.SMALL : WritingOptions.Size2.BIG);
        fptSetting.setFont(fontGothicRadio.isChecked() ? WritingOptions.Font.GOTHIC : WritingOptions.Font.FREE);
        fptSetting.setPenType(guidePenRadio.isChecked() ? WritingOptions.PenType.PEN : WritingOptions.PenType.NONE);

        // With no guide, scope is forced to NONE whatever the scope radios show. Otherwise Simple
        // maps to SIMPLE and anything else to ALL.
        if(guideNoneRadio.isChecked()){

            fptSetting.setShareLevel(WritingOptions.ShareLevel.NONE);

        }else{
            fptSetting.setShareLevel(scopeSimpleRadio.isChecked() ? WritingOptions.ShareLevel.SIMPLE : WritingOptions.ShareLevel.ALL);
        }

        return fptSetting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_fontsettings, container, false);

        return root;
    }

    /**
     * Mode is SAVE when the setting has no title and MODIFY otherwise. Both modes send the same
     * five parameters.
     */
    protected void saveSettings(WritingOptions fptSetting){

        final FptSettingRequest fptSettingRequest = new FptSettingRequest(getContext(), AppUtils.isEmpty(fptSetting.getTitle()) ? FptSettingRequest.FptMode.SAVE : FptSettingRequest.FptMode.MODIFY) {

            @Override
            public void onResult(int code, ResultData data) {
                if(data.getResultCode().equals("Y")){

                    ToastUtil.showToast(getContext(), "설정이 저장되었습니다.");

                    if(saveListener != null)
                        saveListener.onSaved(fptSetting);

                    dismiss();

                } else {

                    MessageDialog md = new MessageDialog(getContext());
                    // The server's failure message is read from getPages() and shown as the dialog
                    // title.
                    md.setTitleText(data.getPages());
                    md.setOkListener(null);
                    md.show();
                }
            }
        };

        fptSettingRequest.addParam("m_idx", PrefStore.getMemberIdx(getContext()));
        fptSettingRequest.addParam("fpt_font_size", fptSetting.getSize().name());
        fptSettingRequest.addParam("fpt_font_type", fptSetting.getFont().name());
        fptSettingRequest.addParam("fpt_guide_type", fptSetting.getPenType().name());
        fptSettingRequest.addParam("fpt_guide_scope", fptSetting.getShareLevel().name());

        fptSettingRequest.request(true, true);
    }

    /**
     * Any value other than SMALL, GOTHIC, PEN or SIMPLE selects the second radio of its pair; for
     * example, share level NONE checks All.
     */
    protected void applySettings(WritingOptions fptSetting) {

        if(fptSetting.getSize() == WritingOptions.Size2.SMALL){
            fontSizeGroup.check(sizeSmallRadio.getId());
        }else{
            fontSizeGroup.check(sizeBigRadio.getId());
        }

        if(fptSetting.getFont() == WritingOptions.Font.GOTHIC){
            fontTypeGroup.check(fontGothicRadio.getId());
        }else{
            fontTypeGroup.check(fontFreeRadio.getId());
        }

        if(fptSetting.getPenType() == WritingOptions.PenType.PEN){
            guideTypeGroup.check(guidePenRadio.getId());
        }else{
            guideTypeGroup.check(guideNoneRadio.getId());
        }

        if(fptSetting.getShareLevel() == WritingOptions.ShareLevel.SIMPLE){
            guideScopeGroup.check(scopeSimpleRadio.getId());
        }else{
            guideScopeGroup.check(scopeAllRadio.getId());
        }

        guidePenRadio.setChecked(fptSetting.getPenType() == WritingOptions.PenType.PEN);
        guideNoneRadio.setChecked(fptSetting.getPenType() == WritingOptions.PenType.NONE);

        // Scope radios are disabled exactly when the guide type is NONE, the same rule the change
        // listener applies.
        setGuideScopeEnabled(fptSetting.getPenType() == WritingOptions.PenType.NONE);

        scopeAllRadio.setChecked(fptSetting.getShareLevel() != WritingOptions.ShareLevel.SIMPLE);
        scopeSimpleRadio.setChecked(fptSetting.getShareLevel() == WritingOptions.ShareLevel.SIMPLE);

        // Set only after all the checks above, so the call below sends the first preview request.
        previewEnabled = true;

        updatePreview(fptSetting);

    }

    /**
     * The flag means "guide is none": true disables both scope radios and dims them to half
     * opacity, and false restores them.
     */
    protected void setGuideScopeEnabled(boolean enabled) {

        scopeAllRadio.setEnabled(!enabled);
        scopeSimpleRadio.setEnabled(!enabled);

        scopeAllRadio.setAlpha(enabled ? 0.5f : 1.0f);
        scopeSimpleRadio.setAlpha(enabled ? 0.5f : 1.0f);
    }


    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Views are looked up before bindListeners uses them. Listeners are attached before
     * loadSettings, so its asynchronous result, which calls applySettings, finds them in place.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        sizeSmallRadio = getView().findViewById(R.id.rb_small);
        sizeBigRadio = getView().findViewById(R.id.rb_big);
        fontGothicRadio = getView().findViewById(R.id.rb_gothic);
        fontFreeRadio = getView().findViewById(R.id.rb_free);
        guidePenRadio = getView().findViewById(R.id.rb_pen);
        guideNoneRadio = getView().findViewById(R.id.rb_none);
        scopeSimpleRadio = getView().findViewById(R.id.rb_simple);
        scopeAllRadio = getView().findViewById(R.id.rb_all);

        fontTypeGroup = getView().findViewById(R.id.rg_fonttype);
        fontSizeGroup = getView().findViewById(R.id.rg_fontsize);
        guideTypeGroup = getView().findViewById(R.id.rg_guidetype);
        guideScopeGroup = getView().findViewById(R.id.rg_guidescope);

        previewImage = getView().findViewById(R.id.imageView_preview);

        // Preview height is half of 80% of the screen height, the same 80% that computeHeight
        // uses; e.g. a 2000 px screen gives 1600 and an 800 px preview.
        int maxWidth = (int) (AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager())* 0.8);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxWidth/2);
        previewImage.setLayoutParams(lp);

        // Each font radio is drawn in the typeface it selects, loaded from the asset file named by
        // the enum.
        fontGothicRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), WritingOptions.Font.GOTHIC.getFileName()));
        fontFreeRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(), WritingOptions.Font.FREE.getFileName()));

        this.bindListeners();

        loadSettings();
    }

    /**
     * Dialog height is 80% of the screen height.
     */
    @Override
    protected int computeHeight() {

        return (int) (AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) * 0.8);
    }

    /**
     * Dialog width is the screen width minus margin_default on both sides; e.g. 1080 px with a 16
     * px margin gives 1048.
     */
    @Override
    protected int computeWidth() {

        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - getContext().getResources().getDimensionPixelSize(R.dimen.margin_default) * 2;
    }
}
