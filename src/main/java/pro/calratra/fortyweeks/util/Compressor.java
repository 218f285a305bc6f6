package pro.calratra.fortyweeks.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks and re-encodes an image file before upload: down-sampled by powers of two as long as it
 * stays at least 612 x 816 px (either way round), turned upright by its EXIF orientation, then
 * written with the chosen format and quality. It blocks, so run it off the main thread.
 */
public class Compressor {

    private static final int MIN_SHORT_SIDE = 612;
    private static final int MIN_LONG_SIDE = 816;

    private int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    public Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    /**
     * Writes the compressed image to the destination folder (created if missing) under the given
     * name and returns the new file.
     */
    public File compressToFile(File imageFile, String compressedFileName) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        bitmap = upright(bitmap, imageFile);

        File directory = new File(destinationDirectoryPath);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File target = new File(directory, compressedFileName);
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(compressFormat, quality, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }

    /**
     * The largest power of two that keeps the decoded image at least 612 x 816 px.
     */
    private static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= MIN_LONG_SIDE && shortSide / (sample * 2) >= MIN_SHORT_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap upright(Bitmap bitmap, File imageFile) throws IOException {
        int orientation = new ExifInterface(imageFile.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
