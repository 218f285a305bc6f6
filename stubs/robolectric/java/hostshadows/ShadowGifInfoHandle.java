/*
 * Host set-up for Robolectric, not part of the app: a shadow of android-gif-drawable's native
 * GIF handle, pl.droidsonroids.gif.GifInfoHandle, whose class initialiser loads the library's
 * native code (an Android library that cannot load on the JVM).
 * - The class initialiser does not load it.
 * - A handle opened on a resource (the only way the app opens GIFs: GifImageView's
 *   setImageResource and android:src) reads the file; a file that is not a GIF fails with an
 *   IOException, as with the real library, so GifImageView shows it as a plain image.
 * - The handle reports the GIF's size from its header and draws its first frame once; it then
 *   says the animation is over, so no frame thread keeps running. Robolectric turns the other
 *   native methods into ones that do nothing.
 * Listed under shadows= in robolectric.properties, shared by the tests and the start.
 */
package hostshadows;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    private byte[] mSource;
    private int mWidth;
    private int mHeight;
    private boolean mFrameDrawn;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        try {
            FileInputStream in = new FileInputStream(afd.getFileDescriptor());
            in.getChannel().position(afd.getStartOffset());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            long left = afd.getLength() < 0 ? Long.MAX_VALUE : afd.getLength();
            int n;
            while (left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1) {
                out.write(buffer, 0, n);
                left -= n;
            }
            mSource = out.toByteArray();
        } finally {
            close(afd);
        }
        // "GIF87a" or "GIF89a", then the logical screen width and height, little-endian
        if (mSource.length < 10 || mSource[0] != 'G' || mSource[1] != 'I' || mSource[2] != 'F') {
            throw new IOException("not a GIF");
        }
        mWidth = (mSource[6] & 0xff) | (mSource[7] & 0xff) << 8;
        mHeight = (mSource[8] & 0xff) | (mSource[9] & 0xff) << 8;
        if (mWidth == 0 || mHeight == 0) {
            throw new IOException("GIF without a size");
        }
    }

    /**
     * Closes the file. Robolectric then also releases the Android-side descriptor by reflection
     * into java.io.FileDescriptor, which Java 17 refuses unless java.base/java.io is opened
     * (--add-opens); by then the file is closed and the descriptor marked closed, so that refusal
     * is let pass.
     */
    private static void close(AssetFileDescriptor afd) throws IOException {
        try {
            afd.close();
        } catch (RuntimeException e) {
            if (!"java.lang.reflect.InaccessibleObjectException".equals(e.getClass().getName())) {
                throw e;
            }
        }
    }

    @Implementation
    protected int getWidth() {
        return mWidth;
    }

    @Implementation
    protected int getHeight() {
        return mHeight;
    }

    /** Draws the first frame the first time; -1 tells GifDrawable that no frame follows. */
    @Implementation
    protected long renderFrame(Bitmap frameBuffer) {
        if (!mFrameDrawn && mSource != null) {
            mFrameDrawn = true;
            Bitmap first = BitmapFactory.decodeByteArray(mSource, 0, mSource.length);
            if (first != null) {
                new Canvas(frameBuffer).drawBitmap(first, 0, 0, null);
            }
        }
        return -1;
    }
}
