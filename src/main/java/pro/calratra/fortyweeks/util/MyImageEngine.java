/*
 * All four load callbacks hand their sizes to show, which asks decode for a bitmap and sets it, or
 * sets the placeholder instead. decode reads the Uri twice through read: first only the bounds,
 * then the pixels with a power-of-two inSampleSize chosen from those bounds.
 */
package pro.calratra.fortyweeks.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image loader for the Matisse picker: decodes the picked media Uri, down-sampled to the size the
 * picker asks for, into its ImageView. GIFs are shown as still images.
 */
public class MyImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        show(context, resize, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        show(context, resize, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // No placeholder is passed here, so a failed read leaves the view with no drawable.
        show(context, resizeX, resizeY, null, imageView, uri);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        show(context, resizeX, resizeY, null, imageView, uri);
    }

    @Override
    public boolean supportAnimatedGif() {
        return false;
    }

    /**
     * Shows the image, or the placeholder when it cannot be read.
     */
    private static void show(Context context, int width, int height, Drawable placeholder, ImageView imageView, Uri uri) {
        Bitmap bitmap = decode(context, uri, width, height);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    private static Bitmap decode(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            read(context, uri, options);
            int sample = 1;
            // Doubles the sample while both halved sides still reach the requested size. For
            // example, 4000 x 3000 asked at 400 x 400 stops at 4 (1000 x 750), since 8 would give
            // only 375 px high. If the bounds pass read nothing, outWidth is not positive and the
            // sample stays 1.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return read(context, uri, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static Bitmap read(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        // Each pass opens a fresh stream, because the bounds pass has already used up the first
        // one.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
