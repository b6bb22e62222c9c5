package app.util2;

import app.dialog.PickerDialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.plan4.TextItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.framgia.android.emulator.EmulatorDetector;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.yalantis.ucrop.UCrop;

/**
 * Lets the user take, pick or clear a photo, crops it on request, scales it to at most 1000 px and
 * shows it in an optional ImageView whose tag holds the file path.
 */
public class PhotoPicker implements DefaultLifecycleObserver
{
    private final FragmentActivity fragment;
    private final int maxPixels = 1000;
    private boolean allowClear = false;

    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> albumLauncher;
    private ActivityResultLauncher<Intent> cropLauncher;
    private final ActivityResultRegistry resultRegistry;
    private ImageView imageView;
    private String clearOption = "미적용";
    private String[] sourceOptions = new String[] {"사진 촬영하기", "갤러리에서 가져오기"};
    private String currentPath;
    private Uri captureUri;
    private boolean cropAfterCapture;
    ImageSelectionListener listener;

    private int outputWidth = -1;
    private int outputHeight = -1;

    private boolean fixedSize = true;

    public PhotoPicker(FragmentActivity fragment, ActivityResultRegistry resultRegistry, boolean fixedSize)
    {
        this.fragment = fragment;
        setFixedSize(fixedSize);
        this.resultRegistry = resultRegistry;
    }

    /** The image view that shows the picked image (with setImageView: ObvaviaSignupFragment's document previews). */
    public ImageView getImageView() {
        return imageView;
    }

    public void setListener(ImageSelectionListener listener)
    {
        this.listener = listener;
    }

    public interface ImageSelectionListener
    {
        void onImageSelected(String path);
    }

    public void setCropAfterCapture(boolean cropAfterCapture)
    {
        this.cropAfterCapture = cropAfterCapture;
    }

    private Bitmap resizeAndSave(Bitmap bitmap, String path) {

        if (bitmap.getWidth() > maxPixels || bitmap.getHeight() > maxPixels) {

            FileOutputStream out = null;
            Bitmap resized = null;

            try {
                File captureTemp = new File(path);
                out = new FileOutputStream(captureTemp);

                if(isFixedSize()) {
                    // Fixed size stretches to 1000x900 whatever the source ratio.
                    resized = Bitmap.createScaledBitmap(bitmap, 1000, 900, true);

                } else {

                    if (bitmap.getWidth() > bitmap.getHeight()) {

                        int size[] = AppUtils.scaledSize(fragment, bitmap.getWidth(), bitmap.getHeight(), maxPixels);
                        resized = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);

                    } else {

                        // Arguments are passed long side first, so the width and height of the
                        // result are swapped back here.
                        int size[] = AppUtils.scaledSize(fragment, bitmap.getHeight(), bitmap.getWidth(), maxPixels);
                        resized = Bitmap.createScaledBitmap(bitmap, size[1], size[0], true);

                    }
                }

                resized.compress(Bitmap.CompressFormat.JPEG, 100, out);

                // The stream is closed again in finally; that second close on a closed stream is
                // harmless.
                out.close();
                return resized;

            } catch(Exception e) {
                e.printStackTrace();
            } finally {

                try {
                    // If the FileOutputStream could not be opened, out is null here and the thrown
                    // exception is caught and printed.
                    out.close();
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            return resized;
        }

        return bitmap;
    }

    private void applyToImageView() {
        if(imageView != null)
        {
            // The tag holds the previously shown file, which is deleted before the new path
            // replaces it.
            if(imageView.getTag() != null)
                deleteFile(imageView.getTag().toString());

            imageView.setImageDrawable(null);
            imageView.setTag("");

            Bitmap b = BitmapFactory.decodeFile(currentPath);
            BitmapDrawable bd = new BitmapDrawable(fragment.getResources(), resizeAndSave(b, currentPath));

            imageView.setImageDrawable(bd);
            imageView.setTag(currentPath);
        }

        if(listener != null)
            listener.onImageSelected(currentPath);
    }

    private void startCrop(Uri source)
    {
        if(source == null)
        {
            Toast.makeText(fragment, "잘못된 이미지 입니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        ToastUtil.showToast(fragment, "용량이 큰 사진의 경우 시간이 오래 걸릴 수 있습니다.");

        File f = newCaptureFile();
        // The crop writes to a new file, so currentPath points at the cropped output rather than
        // the source.
        currentPath = f.getAbsolutePath();

        // The authority must match the FileProvider declared in the manifest as package name plus
        // ".fileprovider".
        Uri destination = FileProvider.getUriForFile(fragment, fragment.getPackageName() + ".fileprovider", f);

        Intent intent = UCrop.of(source, destination)
        .withMaxResultSize(outputWidth, outputHeight)
        .getIntent(fragment);

        cropLauncher.launch(intent);
    }

    private File newCaptureFile()
    {
        File dir = new File(fragment.getFilesDir(), "capture/");
        if(!dir.exists())
            dir.mkdirs();

        return new File(dir, newFileName());
    }

    private void onCameraResult(ActivityResult r) {

        // Cancelling any step reopens the picker instead of closing silently.
        if (r.getResultCode() == Activity.RESULT_CANCELED) {
            showPickerDialog();
        } else {

            if(cropAfterCapture)
                startCrop(captureUri);
            else
                applyToImageView();
        }
    }
    private void onAlbumResult(ActivityResult r) {

        if (r.getResultCode() == Activity.RESULT_CANCELED) {
            showPickerDialog();
        } else {
            startCrop(r.getData().getData());
        }
    }

    private void onCropResult(ActivityResult r) {

        if (r.getResultCode() == Activity.RESULT_CANCELED) {
            showPickerDialog();
        } else {
            applyToImageView();
        }

    }

    public void setFixedSize(boolean fixedSize) {
        this.fixedSize = fixedSize;
    }

    public boolean isFixedSize() {
        return fixedSize;
    }

    public void setAllowClear(boolean allowClear)
    {
        this.allowClear = allowClear;
    }

    public void setImageView(ImageView imageView)
    {
        this.imageView = imageView;
    }

    public void showPickerDialog()
    {
        // Clearing these first means a result that arrives late never reuses an earlier capture.
        currentPath = null;
        captureUri = null;

        final ArrayList<String> options = new ArrayList<>();

        // The clear option appears when clearOption is non-empty and either the view shows
        // something or allowClear is set.
        if(!clearOption.isEmpty() && (imageView != null && (imageView.getDrawable() != null || imageView.getTag() != null && !AppUtils.isEmpty(imageView.getTag().toString())) || allowClear))
            options.add(clearOption);

        for(String option : sourceOptions)
            options.add(option);

        PickerDialog pickerDialog = new PickerDialog.Builder(TextItem.fromList(options)).build();

        pickerDialog.setItemListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(options.get(position).equals(clearOption))
                {
                    if(imageView != null)
                    {
                        String tag = null;

                        if(imageView.getTag() != null && !AppUtils.isEmpty(imageView.getTag().toString()))
                            tag = imageView.getTag().toString();

                        // A null tag is ignored by deleteFile.
                        deleteFile(tag);

                        imageView.setImageBitmap(null);
                        imageView.setImageDrawable(null);
                        imageView.setTag(null);
                    }

                    currentPath = null;

                    if(listener != null)
                        listener.onImageSelected(null);
                }
                else
                {
                    try {
                        if(options.get(position).equals(sourceOptions[0]))
                        {

                            EmulatorDetector.with(fragment.getApplicationContext()).detect(takePhoto ->
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        // A true result is treated as running on an emulator,
                                        // where capture is refused.
                                        if(takePhoto) {
                                            ToastUtil.showToast(fragment.getApplicationContext(), "가상기기에서는 촬영할 수 없습니다.");
                                        } else {

                                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                            File f = newCaptureFile();
                                            // currentPath is set before the camera starts because
                                            // the camera writes straight to this file and returns
                                            // no data.
                                            captureUri = AppUtils.getFileUri(fragment, f);
                                            currentPath = f.getAbsolutePath();

                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
                                            grantUriPermissions(intent, captureUri);

                                            cameraLauncher.launch(intent);

                                        }

                                    }));
                        }
                        else
                        {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");

                            albumLauncher.launch(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(fragment, "해당 단말기로는 사진을 촬영할 수 없습니다.");
                    }
                }
            }
        });

        pickerDialog.show(this.fragment.getSupportFragmentManager(), PickerDialog.class.getSimpleName());
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner)
    {
        DefaultLifecycleObserver.super.onCreate(owner);

        // The launchers are registered in this lifecycle callback; showing the picker before it
        // runs leaves them null.
        cameraLauncher = resultRegistry.register("CAMERA", new ActivityResultContracts.StartActivityForResult(), r -> this.onCameraResult((ActivityResult) r));
        albumLauncher = resultRegistry.register("ALBUM", new ActivityResultContracts.StartActivityForResult(), r -> this.onAlbumResult((ActivityResult) r));
        cropLauncher = resultRegistry.register("CROP", new ActivityResultContracts.StartActivityForResult(), r -> this.onCropResult((ActivityResult) r));
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    public void deleteFile(String path)
    {
        if(!AppUtils.isEmpty(path))
        {
            try {

                File f = new File(path);
                if (f.exists())
                    f.delete();

            } catch(IllegalArgumentException e){
                e.printStackTrace();
            }
        }
    }

    protected String newFileName() {
        // Names come from the current millisecond, so two captures within the same millisecond
        // would share a file.
        return System.currentTimeMillis() + ".jpg";
    }

    protected void grantUriPermissions(Intent i, Uri uri) {

        // Only on API 21 is the URI granted explicitly through ClipData and flags.
        if (Build.VERSION.SDK_INT == 21) {
            i.setClipData(ClipData.newRawUri("", uri));
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

    }




}
