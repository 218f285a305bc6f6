/*
 * Stand-in for PDFView (com.github.barteksc.pdfviewer), which no registry here serves. There is no
 * PDF rendering engine: load() reads the asset it is given and, when it is there, the view shows a
 * blank page sheet on a grey background. A missing asset leaves the view empty.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    /** Height over width of an A4 sheet. */
    private static final float PAGE_RATIO = 1.414f;

    private final Paint mPagePaint = new Paint();
    private boolean mLoaded;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPagePaint.setColor(Color.WHITE);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    private void loadAsset(String assetName) {
        mLoaded = false;
        try {
            InputStream in = getContext().getAssets().open(assetName);
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // reads the whole document, as a renderer would
            }
            in.close();
            mLoaded = true;
        } catch (IOException e) {
            Log.w(TAG, "cannot load asset " + assetName, e);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mLoaded) {
            return;
        }
        canvas.drawColor(Color.LTGRAY);
        int margin = getWidth() / 20;
        float pageWidth = getWidth() - 2 * margin;
        canvas.drawRect(margin, margin, margin + pageWidth, margin + pageWidth * PAGE_RATIO, mPagePaint);
    }

    /** Settings for one document; load() opens it. */
    public class Configurator {

        private final String mAssetName;

        private Configurator(String assetName) {
            mAssetName = assetName;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public void load() {
            loadAsset(mAssetName);
        }
    }
}
