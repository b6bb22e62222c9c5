// Stand-in for com.yalantis.ucrop.UCropActivity (com.github.yalantis:ucrop, served only by JitPack): the library's crop
// screen. There is no crop frame here: the whole image is written to the output uri as JPEG, scaled down to the
// largest result size when one is given, and the screen finishes with RESULT_OK and the output uri (the library's
// result), or RESULT_CANCELED when the image can't be read or written. Needs an <activity> entry in the manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + input);
            }
            if (maxX > 0 && maxY > 0 && (bitmap.getWidth() > maxX || bitmap.getHeight() > maxY)) {
                float scale = Math.min((float) maxX / bitmap.getWidth(), (float) maxY / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
