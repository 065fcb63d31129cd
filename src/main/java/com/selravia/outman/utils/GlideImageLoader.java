/*
 * Banner image loader that draws only BannerItem entries, stretching each to fill its ImageView
 * and loading its image URL with Glide; any other path object leaves the view untouched.
 */
package com.selravia.outman.utils;

import android.content.Context;
import android.widget.ImageView;

import com.selravia.outman.models.enterprise.BannerItem;
import com.youth.banner.loader.ImageLoader;

/**
 * Glide图片加载类
 * 继承ImageLoader，重写displayImage这个方法，在这个方法中用Glide
 * 去加载需要的图片。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof BannerItem) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            String url=((BannerItem) path).getImgUrl();
            com.bumptech.glide.Glide.with(context.getApplicationContext()).load(url).into(imageView);
        }
    }

}
