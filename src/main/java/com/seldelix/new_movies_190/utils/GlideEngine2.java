/*
 * Glide-backed ImageEngine for the picture selector library, provided as one shared instance. Each
 * load method builds a Glide request sized for its use: full image, album cover, bounded image or
 * grid thumbnail. pauseRequests and resumeRequests forward to Glide's request manager for the
 * context.
 */
package com.seldelix.new_movies_190.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.lxjxf.gyspbfq.R;

/**
 * Glide 图片加载引擎
 */
public class GlideEngine2 implements ImageEngine {

    /**
     * The private constructor leaves createGlideEngine as the only way to obtain an instance.
     */
    private GlideEngine2() {
    }

    /**
     * @return           单例Glide 加载引擎
     */
    public static GlideEngine2 createGlideEngine() {
        return GlideEngine2.InstanceHolder.instance;
    }


    private static final class InstanceHolder {
        /**
         * The holder class is initialised on the first createGlideEngine call. The JVM runs class
         * initialisation once, so every caller shares this object.
         */
        static final GlideEngine2 instance = new GlideEngine2();
    }


    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Each method here does nothing when ActivityCompatHelper.assertValidRequest(context) returns false.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 180 by 180 target scaled by 0.5 loads covers at about 90 by 90 pixels. The image is
        // then cropped to fill and its corners are rounded with an 8-pixel radius.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight become the decode size, which limits memory for large images.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid thumbnails decode at 200 by 200 and are center-cropped; the placeholder shows until
        // loading ends.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
