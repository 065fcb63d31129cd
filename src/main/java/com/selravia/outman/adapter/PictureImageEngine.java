package com.selravia.outman.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.e_2;
import com.bumptech.glide.request.f_2;
import com.selravia.business_manager.utils.LogUtils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.s;

/**
 * Image loader for the picture selector. A single lazily created instance is shared.
 */
public class PictureImageEngine implements ImageEngine {

    /**
     * Read and written under double-checked locking in getInstance.
     */
    private static PictureImageEngine instance;

    private PictureImageEngine() {

    }

    public static PictureImageEngine getInstance() {
        // The first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads from each creating one.
        if (null == instance) {
            synchronized (PictureImageEngine.class) {
                if (null == instance) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadImage(Context context, String url, ImageView mImageView) {
        e_2.t(context).q(url).w0(mImageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads a bitmap and shows it either in the long-image view or in the plain ImageView,
        // reporting loading state to the callback.
        e_2.t(context)
                .j()
                .z0(url)
                .t0(new com.bumptech.glide.request.i.d_2<Bitmap>(imageView) {
                    @Override
                    public void d(Drawable errorDrawable) {
                        super.d(errorDrawable);
                        // The callback is optional, so every use of it is null-checked.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void e(Drawable placeholder) {
                        super.e(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    protected void o(Bitmap resource) {
                        // Loading is hidden before the image is shown, so the indicator goes away
                        // even when the resource is null.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // Only one of the two views is left visible, chosen by the image's
                            // width and height.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // Starts at scale 0, with the centre at the origin and no
                                // rotation, so the long image opens from its top.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // A normal-proportion bitmap goes straight into the plain view.
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        e_2.t(context)
                .j()
                .z0(url)
                .t0(new com.bumptech.glide.request.i.d_2<Bitmap>(imageView) {
                    @Override
                    protected void o(Bitmap resource) {
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }


    @Override
    public void loadFolderImage(Context context, String url, ImageView mImageView) {
        // Placeholder shown while the folder cover loads.
        f_2 options = new f_2()
                .X(com.luck.picture.lib.R.drawable.picture_image_placeholder);
        e_2
                .t(context)
                .j()
                .z0(url)
                .W(180, 180)
                .c()
                .e0(0.5f)
                .a(options)
                .t0(new com.bumptech.glide.request.i.b(mImageView) {
                    @Override
                    protected void o(Bitmap resource) {
                        androidx.core.graphics.drawable.c_2 circularBitmapDrawable =
                                androidx.core.graphics.drawable.d_2.a(context.getResources(), resource);
                        // Corner radius of 8 px on the cover drawable.
                        circularBitmapDrawable.e(8);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        e_2.t(context)
                .l()
                .z0(url)
                .w0(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells request 200 by 200 px with the same placeholder as folder covers.
        f_2 options = new f_2()
                .X(com.luck.picture.lib.R.drawable.picture_image_placeholder);
        e_2
                .t(context)
                .q(url)
                .W(200, 200)
                .c()
                .a(options)
                .w0(imageView);
    }

    /**
     * An empty or null url does nothing. A path without an http or https scheme is treated as a
     * local file.
     */
    public void loadImageWithSize(Activity activity, String url, ImageView imageView, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.toLowerCase().startsWith("http")) {
                url = "file://" + url;
            }
            LogUtils.logError("ddd", "displayImage: path" + url);
            LogUtils.logError("ddd", "displayImage: width--" + width);
            LogUtils.logError("ddd", "displayImage: height--" + height);
            s creator = Picasso.p(activity).k(url);
            creator.k();
            creator.m(width, height);
            creator.a();

            creator.g(imageView);
        }
    }

    public void loadResourceImage(Activity activity, int resourceId, ImageView imageView, int width, int height) {
        s creator = Picasso.p(activity).i(resourceId);
        creator.m(width, height);
        creator.a();
        // Resource images are neither read from nor stored in the memory cache.
        creator.i(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        creator.g(imageView);
    }


}
