package com.seldelix.new_movies_190.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.Llu4e281.I1I_2;
import com.lxjxf.gyspbfq.R;

/**
 * Glide 图片加载引擎
 */
public class GlideEngine2 implements ImageEngine {

    /**
     * Instances come only from createGlideEngine.
     */
    private GlideEngine2() {
    }

    /**
     * @return           单例Glide 加载引擎
     */
    public static GlideEngine2 createGlideEngine() {
        return GlideEngine2.InstanceHolder.instance;
    }


    /**
     * The instance is built on first use, and class initialization makes that thread-safe without
     * locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }


    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Each method here does nothing when I1I_2.IL1Iii(context) returns false.
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        Glide.with(context)
                .丨il()
                .load(url)
                .override(180, 180)
                .丨ILI(0.5f)
                .il丨iiL丨(new com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il(), new u4e28u4e28u4e281u4e28(8))
                .丨1丨iIl(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .iI丨LLL1()
                .丨1丨iIl(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        Glide.with(context).iIlLiL();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!I1I_2.IL1Iii(context)) {
            return;
        }
        Glide.with(context).I11li1();
    }
}
