/*
 * Image loader plugged into the picture selector library. Most methods hand the URL to Glide,
 * while the two extra sized helpers use Picasso. A single shared instance is built lazily on first
 * request. The long-image overloads decode to a bitmap so they can measure it, then show either
 * the plain ImageView or the subsampling view and hide the other. Folder thumbnails get rounded
 * corners, and grid cells are center-cropped to a fixed size.
 */
package com.selravia.outman.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selravia.business_manager.utils.LogUtils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    private PictureImageEngine() {

    }

    public static PictureImageEngine getInstance() {
        // The outer check skips the lock once the instance exists; the inner one, under the lock,
        // stops two threads that both saw null from each building an instance.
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
        // Plain load with Glide's default options.
        Glide.with(context).load(url).into(mImageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads as a bitmap so its width and height are known before choosing the view; the
        // callback, when given, wraps the load in show-loading and hide-loading calls.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure only the loading indicator is hidden; neither view's
                        // visibility is changed.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        // Hidden before the null check so the indicator goes away even when no
                        // bitmap arrives.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // The library's aspect test decides: a long image goes to the zoomable
                            // subsampling view and the ImageView is hidden, otherwise the reverse.
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Quick scale, zoom and pan are enabled, the double-tap zoom
                                // animates over 100 ms, and the minimum scale crops the image to
                                // fill the view.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The image is set with an explicit starting state of scale 0,
                                // center (0, 0) and no rotation.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same as the overload above but without a callback, so nothing is reported on start or
        // failure.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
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
        RequestOptions options = new RequestOptions()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder);
        Glide
                .with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(options)
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The corner radius is in bitmap pixels, not dp.
                        circularBitmapDrawable.setCornerRadius(8);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // Forces GIF decoding, so a source that is not a GIF fails to load instead of showing a
        // still frame.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder);
        // Grid cells are center-cropped to 200x200 with the library's placeholder and loaded as
        // Glide's default drawable type.
        Glide
                .with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(options)
                .into(imageView);
    }

    public void loadImageWithSize(Activity activity, String url, ImageView imageView, int width, int height) {
        // A null or empty url leaves the view untouched.
        if (!TextUtils.isEmpty(url)) {
            if (!url.toLowerCase().startsWith("http")) {
                url = "file://" + url;
            }
            LogUtils.logError("ddd", "displayImage: path" + url);
            LogUtils.logError("ddd", "displayImage: width--" + width);
            LogUtils.logError("ddd", "displayImage: height--" + height);
            RequestCreator creator = Picasso.with(activity).load(url);
            // noFade drops Picasso's fade-in, and resize followed by centerCrop fills exactly
            // width by height, cutting the overflow; centerCrop needs the resize before it.
            creator.noFade();
            creator.resize(width, height);
            creator.centerCrop();

            creator.into(imageView);
        }
    }

    public void loadResourceImage(Activity activity, int resourceId, ImageView imageView, int width, int height) {
        RequestCreator creator = Picasso.with(activity).load(resourceId);
        creator.resize(width, height);
        creator.centerCrop();
        // Neither reads from nor writes to Picasso's memory cache, so every call decodes the
        // resource again.
        creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        creator.into(imageView);
    }


}
