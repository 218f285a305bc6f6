package com.wt.wtmvplibrary.util;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco set-up and image loading into SimpleDraweeViews. Rounding and placeholders come from each
 * view's own hierarchy.
 */
public class ImagePipelineConfigUtils {

    /**
     * The pipeline configuration for Fresco.initialize. Down-sampling lets the decode sizes asked
     * for below apply to every image format, not only JPEG.
     */
    public static ImagePipelineConfig getDefaultImagePipelineConfig(Context context) {
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .build();
    }

    /**
     * Loads the image at url, decoded at about width x height px. An empty url clears the view.
     */
    public static void setImgForWh(SimpleDraweeView view, String url, int width, int height) {
        setImg(view, TextUtils.isEmpty(url) ? null : Uri.parse(url), width, height);
    }

    /**
     * Loads the image at uri, decoded at about width x height px. A null uri clears the view.
     */
    public static void setImg(SimpleDraweeView view, Uri uri, int width, int height) {
        ImageRequest request = null;
        if (uri != null) {
            request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build();
        view.setController(controller);
    }

    /**
     * A file:// uri for a local file path.
     */
    public static Uri getUriForFILE(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Shows a video's cover image at its full size.
     */
    public static void setThumbImage(SimpleDraweeView view, String url) {
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /**
     * Loads the image at url into a view as wide as width px, whose height then follows the image's
     * aspect ratio. The listener is told on the main thread once the image is shown, and also when
     * it cannot be loaded, so that whoever waits on it goes on either way.
     */
    public static void setControllerListener(final SimpleDraweeView view, String url, final int width, final OnImageReadyListener listener) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setUri(TextUtils.isEmpty(url) ? null : Uri.parse(url))
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo != null && imageInfo.getWidth() > 0) {
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            if (params != null) {
                                params.width = width;
                                params.height = (int) ((float) width * imageInfo.getHeight() / imageInfo.getWidth());
                                view.setLayoutParams(params);
                            }
                        }
                        listener.onImageReady();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        listener.onImageReady();
                    }
                })
                .build();
        view.setController(controller);
    }

    public interface OnImageReadyListener {
        void onImageReady();
    }
}
