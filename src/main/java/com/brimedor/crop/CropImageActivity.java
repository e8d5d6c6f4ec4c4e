package com.brimedor.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.brimedor.Utils.CommonCustomLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's own crop screen (missing from the first commit). It reads the picked image from the
 * extras "selectFile" (a File) or else "selectUri", cuts the centre to the aspect of
 * "image_width" x "image_height", scales it to that size, writes it as a JPEG in the cache
 * directory and finishes with RESULT_OK and the file under "FILE_PATH". It shows no screen of its
 * own; an image that can't be read ends it with RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        File selectFile = (File) intent.getSerializableExtra("selectFile");
        Uri selectUri = intent.getParcelableExtra("selectUri");
        int width = intent.getIntExtra("image_width", 300);
        int height = intent.getIntExtra("image_height", 300);
        try {
            Bitmap source = decode(selectFile, selectUri, width, height);
            // The largest centred part with the asked aspect is kept, then scaled to the asked size.
            int cropWidth = Math.min(source.getWidth(), source.getHeight() * width / height);
            int cropHeight = Math.min(source.getHeight(), source.getWidth() * height / width);
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2, (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, width, height, true);
            File file = new File(getCacheDir(), "crop_image_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent result = new Intent();
            result.putExtra("FILE_PATH", file);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            CommonCustomLog.error(e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Decodes the image, reading it at the smallest power-of-two reduction that still covers the
     * asked size.
     */
    private Bitmap decode(File file, Uri uri, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(file, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = open(file, uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("The picked image can't be decoded");
            }
            return bitmap;
        }
    }

    private InputStream open(File file, Uri uri) throws IOException {
        if (file != null && file.exists()) {
            return new FileInputStream(file);
        }
        return getContentResolver().openInputStream(uri);
    }
}
