/*
 * A dialog sheet that collects a customer name, phone number, memo and optional photo for either a
 * mobile or a cable plan record, then saves it as a consulting entry. Builder packs the chosen
 * record and mode into the fragment arguments, and onViewCreated reads them back and wires up the
 * views. On save, submitForm copies the inputs into the active record and starts a worker thread.
 * That thread copies any picked photo into the shared gallery, then asks the server, through
 * OverwriteSaver, whether a record with the same customer name exists. Depending on the answer and
 * the user's choice, the entry is saved new or overwrites a chosen record, and a "Y" result clears
 * the form and closes the dialog.
 */
package consulting;

import static app.util2.AppUtils.getParcelableCompat;
import static app.util2.AppUtils.getScreenHeight;
import static app.util2.AppUtils.getScreenWidth;
import static app.util2.AppUtils.isEmpty;
import static app.util2.ToastUtil.showToast;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import app.base.MessageDialogFragment;
import app.core.monkeysphone.R;

import app.util2.FileCopier;
import app.util2.MessageDialog;
import app.util2.PhotoPicker;
import app.util2.PrefStore;
import app.util2.ReportExporter;

import app.plan4.CartItem2;
import app.plan4.CouponInfo;
import app.plan4.OrderData;

import api.response.PlanListParser;
import api.response.ResultData;

import app.search.RenewalLoadDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

public class ConsultingFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set by setPhotoUri once the gallery copy reports back; it stays null when no photo was
     * picked, and submitConsulting sends it as the attachment location.
     */
    private String photoUrl = null;
    TextView statusText;
    /**
     * Only one of mobileData and cableData is in use, chosen by isMobileMode; both are restored
     * from the arguments in onViewCreated.
     */
    CartItem2 mobileData;
    boolean isMobileMode;

    private PhotoPicker attachmentManager;

    EditText nameInput, phoneInput, memoInput;
    ImageView photoView;

    OrderData cableData;

    private boolean hasPendingChange = false;

    /**
     * Argument keys shared by Builder.build and onViewCreated, so both sides must use the same
     * names.
     */
    public static String MOBILE_DATA_KEY = "_P_DATA_MOBILE", CABLE_DATA_KEY = "_P_DATA_CABLE";

    /**
     * Each constructor fixes the mode: the OrderData constructor switches to cable mode, and the
     * CartItem2 constructor keeps the default mobile mode. The record that is not supplied is
     * stored as null.
     */
    public static class Builder {
        CartItem2 mobileData;
        OrderData cableData;
        boolean isMobileMode = true;

        public Builder(OrderData cableOrderData) {
            isMobileMode = false;
            cableData = cableOrderData;
        }

        public Builder(CartItem2 pd) {
            mobileData = pd;
        }

        /**
         * Both records are put into the arguments even when one is null; onViewCreated relies on
         * the "isMobileMode" flag to know which one is valid.
         */
        public ConsultingFragment build() {
            Bundle args = new Bundle();
            ConsultingFragment fragment = new ConsultingFragment();
            args.putBoolean("isMobileMode", isMobileMode);
            args.putParcelable(MOBILE_DATA_KEY, mobileData);
            args.putParcelable(CABLE_DATA_KEY, cableData);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.consulting_news_sheet, container, false);
    }

    /**
     * Only the name is required; phone and memo may be empty. The member index from PrefStore is
     * written as the brand, which showOverwriteChoice later reads back as the customer id. The
     * record is filled in before the thread starts, so the later save request carries these
     * values.
     */
    private void submitForm() {
        String name = nameInput.getText().toString().trim(),
                phone = phoneInput.getText().toString().trim(),
                content = memoInput.getText().toString().trim();

        if (isEmpty(name)) {
            showToast(getContext(), "고객명을 입력해주세요.");
            nameInput.requestFocus();
        } else {
            if(isMobileMode) {
                mobileData.setBrand(PrefStore.getMemberIdx(getContext()));
                mobileData.setName(name);
                mobileData.setNumber(phone);
                mobileData.setType(content);
            } else {
                cableData.setBrand(PrefStore.getMemberIdx(getContext()));
                cableData.setName(name);
                cableData.setNumber(phone);
                cableData.setType(content);
            }
            new Thread(this::uploadPhoto).start();
        }
    }


    /**
     * On API 30 and up the image is inserted through MediaStore into Pictures/sampleStore and
     * flagged pending while it is written. Below that it is copied directly into sampleStore under
     * the external storage root. The MIME type follows the source path, not the new name, so a
     * source "a.png" copied as "123.jpg" is stored as image/png.
     */
    private void copyPhotoToGallery(String absPath, String newFileName, FileCopier.CopyCallback callback) {
        if(Build.VERSION.SDK_INT >= 30) {
            // Scoped storage: insert a pending MediaStore entry and copy into it
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, newFileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, absPath.endsWith(".png") ? "image/png" : "image/jpeg");
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/sampleStore");
            final ContentResolver resolver = getActivity().getContentResolver();
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final Uri uriToInsert = resolver.insert(collection, values);
            // If the MediaStore insert fails, the callback is never called and photoUrl stays
            // unset.
            if (uriToInsert == null || uriToInsert.getPath() == null) return;

            try {
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(uriToInsert, "w");
                new FileCopier().copyToDescriptor(new File(absPath), pfd, new File(uriToInsert.getPath()), new FileCopier.CopyCallback() {
                    @Override
                    public void onCopied(File file) {
                        String[] projection = new String[] { MediaStore.Images.Media._ID };

                        // Clearing the pending flag once the bytes are written makes the entry
                        // visible to other apps.
                        values.clear();
                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                        resolver.update(uriToInsert, values, null, null);

                        // The inserted row's _ID is read back to build a content URI. The callback
                        // receives a File whose path is that URI's path, for example
                        // "/external/images/media/42".
                        if (callback != null) {
                            Cursor cursor = resolver.query(uriToInsert, projection, null, null, null);
                            cursor.moveToFirst();
                            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                            long imageId = cursor.getLong(idColumn);
                            Uri str = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                            cursor.close();
                            callback.onCopied(new File(str.getPath()));
                        }
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            File out = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleStore", newFileName);
            new FileCopier().copyFile(new File(absPath), out, callback);
        }
    }

    private void setPhotoUri(File file) {
        if (Build.VERSION.SDK_INT > 29) {
            photoUrl = "content://media" + file.getAbsolutePath();
        } else {
            photoUrl = "file://" + file.getAbsolutePath();
        }
    }

    /**
     * Runs on the worker thread started by submitForm. The tag holds the absolute path set by
     * setPhotoPath, and its initial "" means no photo, so the copy is skipped. The new name comes
     * from the current time and always ends in ".jpg". The overwrite check runs whether or not a
     * photo was copied.
     */
    private void uploadPhoto() {
        if (photoView.getTag() != null && !isEmpty(photoView.getTag().toString())) {
            String newFile = System.currentTimeMillis() + ".jpg";
            copyPhotoToGallery(photoView.getTag().toString(), newFile, file -> setPhotoUri(file));
        }


        confirmOverwrite();
    }


    /**
     * Listener for PhotoPicker; the tag is where uploadPhoto, submitConsulting and resetForm read
     * the picked file's path.
     */
    private void setPhotoPath(String absFile) {
        photoView.setTag(absFile);
    }

    private void onPhotoClicked(View view) { getAttachmentManager().showPickerDialog(); }

    /**
     * A "Y" code means the save succeeded and the form is reset; any other code shows the server's
     * message from getPages.
     */
    private void onSubmitResult(int rqCode, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            resetForm();
        } else showToast(getContext(), result.getPages());
    }

    /**
     * A non-empty note makes submitConsulting send a modify request for the record the user chose
     * to overwrite.
     */
    private void saveConsulting(String renewalNo) {
        submitConsulting(renewalNo);
    }

    /**
     * An empty note makes submitConsulting send a new-save request.
     */
    private void saveWithoutFile() {
        submitConsulting("");
    }

    /**
     * The record is picked by mode, but the null check fails only when both records are missing.
     */
    private void submitConsulting(String note) {
        CouponInfo data = isMobileMode ? mobileData : cableData;
        if(mobileData == null && cableData == null) {
            showToast(getContext(), "데이터 정보가 없습니다.");
            return;
        }
        // An empty note means a new save; anything else means a modify.
        PlanListParser.RequestType rqType = isEmpty(note) ? PlanListParser.RequestType.CONSULTING_SAVE : PlanListParser.RequestType.CONSULTING_MODIFY;
        // attachment size in MB
        int fileSize = photoView.getTag() == null ? 0 : (int) ((new File(photoView.getTag().toString())).length() / 1024 / 1024);
        // The size is in whole megabytes by integer division, so a 9.9 MB file counts as 9 and
        // passes, while a 10 MB file counts as 10 and is refused. The limit applies only to new
        // saves. An empty tag becomes File(""), whose length is 0.
        if(rqType == PlanListParser.RequestType.CONSULTING_SAVE && fileSize > 9) {
            new MessageDialog(context)
                    .setTitleText("첨부한 이미지의 크기가 너무 커서 업로드할 수 없습니다.\n이미지를 변경하신 후 다시 시도해주세요.")
                    .setOkListener(null)
                    .show();
        } else ReportExporter.exportRecord(context, isMobileMode, false, data, note, photoUrl,this::onSubmitResult);
    }

    /**
     * Sends a CONSULTING_OVERWRITE lookup for the trimmed customer name. The parameter key depends
     * on the mode, and the answer arrives in OverwriteSaver.onResult.
     */
    private void confirmOverwrite() {
        String customerName = nameInput.getText().toString().trim();

        PlanListParser overwriteSave = new OverwriteSaver(this,
                getContext(), isMobileMode, PlanListParser.RequestType.CONSULTING_OVERWRITE, customerName);

        if (!isEmpty(customerName)) {
            if(isMobileMode) overwriteSave.addParam("ds_data_1", customerName);
            else overwriteSave.addParam("cb_data_1", customerName);
        }

        overwriteSave.request(true, true);
    }

    /**
     * Dismisses at once only when all three fields are empty, otherwise it asks first.
     * onViewCreated puts "010" in the phone field, so the prompt appears unless the user has
     * cleared it.
     */
    public void confirmClose() {
        if(isEmpty(nameInput.getText().toString()) && isEmpty(phoneInput.getText().toString()) &&
                isEmpty(memoInput.getText().toString())) dismiss();
        else {
            new MessageDialog(getContext())
                    .setTitleText("창을 닫으면 정보는 저장되지 않습니다.\n닫으시겠습니까?")
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { dismiss(); }
                    }).setCancelListener((View.OnClickListener) null).show();
        }

    }

    // Checks for an existing record with the same customer name and asks whether to overwrite it
    class OverwriteSaver extends PlanListParser {
        String customerName;
        /**
         * Kept so the result handler can reach the parent fragment manager to show its dialogs.
         */
        ConsultingFragment fragment;

        OverwriteSaver(ConsultingFragment cf, Context context, boolean isMobile, RequestType rqType, String customerNm) {
            super(context, isMobile, rqType);
            fragment = cf;
            customerName = customerNm;
        }

        private void onSaveNew() {
            saveWithoutFile();
        }

        /**
         * "Y" means a record with the same customer name exists, so the user chooses between
         * overwriting it through OverwriteRunnable and saving a new one. Any other code saves a
         * new record directly.
         */
        @Override
        public void onResult(int rqCode, ResultData result) {
            if(result.getResultCode().equals("Y")) {
                MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
                builder.setMessage("동일한 고객명으로 저장한 데이터가 있습니다.\n덮어쓰시겠습니까?");
                builder.setConfirm("덮어쓰기", new OverwriteRunnable(this));
                builder.setCancel("새로 저장", this::onSaveNew);
                builder.build().show(fragment.getParentFragmentManager(), MessageDialogFragment.class.getSimpleName());
            } else  onSaveNew();
        }
    }

    /**
     * Run when the user picks overwrite. It opens RenewalLoadDialog with the records for the
     * customer name, and the chosen record's note turns the save into a modify of that record.
     */
    class OverwriteRunnable implements Runnable {
        OverwriteSaver parent;

        public OverwriteRunnable(OverwriteSaver pt) {
            super();
            parent = pt;
        }

        /**
         * Only the note of the chosen record is used; the expiry flag is ignored.
         */
        private void onDataChosen(CouponInfo data, boolean hasExpired) {
            saveConsulting(data.getNote());
        }

        private void showOverwriteChoice() {
            ConsultingFragment fragment = parent.fragment;
            // The brand holds the member index written in submitForm, so it serves as the customer
            // id here.
            String custId = fragment.isMobileMode ? fragment.mobileData.getBrand() : fragment.cableData.getBrand();
            // data type: 1 = mobile, 2 = cable
            RenewalLoadDialog renewalLoadDialog = RenewalLoadDialog.newInstance(fragment.isMobileMode ?
                    1 : 2, true, parent.customerName, custId);
            renewalLoadDialog.setOnSelectOverwriteListener(this::onDataChosen);
            renewalLoadDialog.show(parent.fragment.getParentFragmentManager(), RenewalLoadDialog.class.getName());
        }

        @Override
        public void run() {
            showOverwriteChoice();
        }
    }


    /**
     * Called after a successful save. It deletes the picked source file through PhotoPicker,
     * leaving the gallery copy in place. Clearing the tag stops a later submit from reusing the
     * deleted path.
     */
    protected void resetForm() {
        showToast(getContext(), "상담 내용이 저장되었습니다.\n저장하신 내용은 불러오기 메뉴에서 확인 가능합니다.");

        if (photoView.getTag() != null && !isEmpty(photoView.getTag().toString())) {
            attachmentManager.deleteFile(photoView.getTag().toString());
            photoView.setTag(null);
        }

        nameInput.setText("");
        phoneInput.setText("");
        memoInput.setText("");
        dismiss();
    }

    public PhotoPicker getAttachmentManager() { return attachmentManager; }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must come from Builder.build; the keys and the "isMobileMode" flag are read
        // back here.
        isMobileMode = getArguments().getBoolean("isMobileMode");
        mobileData = (CartItem2) getParcelableCompat(getArguments(), MOBILE_DATA_KEY, CartItem2.class);
        cableData = (OrderData) getParcelableCompat(getArguments(), CABLE_DATA_KEY, OrderData.class);

        photoView = getView().findViewById(R.id.iv_photo);
        // An empty tag marks "no photo" for uploadPhoto, submitConsulting and resetForm.
        photoView.setTag("");
        nameInput = getView().findViewById(R.id.et_name);
        phoneInput = getView().findViewById(R.id.et_phone);
        memoInput = getView().findViewById(R.id.et_memo);
        statusText = getView().findViewById(R.id.tv_status);

        getView().findViewById(R.id.btn_close).setOnClickListener(this);
        getView().findViewById(R.id.btn_save).setOnClickListener(this);
        getView().findViewById(R.id.btn_bottom_close).setOnClickListener(this);


        // keep the raw digits in the tag so the field can switch between raw and formatted text
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag keeps the digits without dashes, so "010-1234-5678" is stored as
                // "01012345678".
                phoneInput.setTag(s.toString().replace("-", ""));
            }
        });

        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the field shows the raw digits for editing; on blur it shows them
                // formatted for the Korean country code, or empty text when formatting returns
                // null. Each setText fires the watcher again, which strips the dashes, so the tag
                // stays raw.
                if (phoneInput.getTag() != null) {
                    if (hasFocus) {
                        phoneInput.setText(phoneInput.getTag().toString());

                    } else {
                        phoneInput.setText((PhoneNumberUtils.formatNumber(phoneInput.getTag().toString(), Locale.KOREA.getCountry()) == null ?
                                "" : (PhoneNumberUtils.formatNumber(phoneInput.getTag().toString(), Locale.KOREA.getCountry()))));
                    }
                }
            }
        });

        // The picker uses the activity's result registry and observes this fragment's lifecycle,
        // so it follows the sheet's creation and teardown.
        attachmentManager = new PhotoPicker(requireActivity(), requireActivity().getActivityResultRegistry(), false);

        getLifecycle().addObserver(attachmentManager);

        getAttachmentManager().setImageView(photoView);
        getAttachmentManager().setListener(this::setPhotoPath);

        photoView.setOnClickListener(this::onPhotoClicked);

        // The default mobile prefix also fires the watcher, so the phone tag is set before any
        // focus change.
        phoneInput.setText("010");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key goes through confirmClose, so unsaved input triggers the same prompt as the
        // close buttons.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (keyCode==KeyEvent.KEYCODE_BACK) {
                    confirmClose();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
    }

    @Override
    public void onClick(View view) {
        // Only the two close buttons and btn_save use this listener, so the else branch is the
        // save button.
        if(view.getId() == R.id.btn_close || view.getId() == R.id.btn_bottom_close) confirmClose();
        else submitForm();
    }

    /**
     * The sheet fills the screen height minus 40dp.
     */
    @Override
    protected int computeHeight() { return getScreenHeight(getDialog().getWindow().getWindowManager()) - getResources().getDimensionPixelSize(R.dimen._40dp); }
    @Override
    protected int computeWidth() {
        // The width is the screen width minus 32dp.
        return getScreenWidth(getDialog().getWindow().getWindowManager()) - getResources().getDimensionPixelSize(R.dimen._32dp);
    }
}
