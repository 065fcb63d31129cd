// Stub of youth Banner 1.x (com.youth.banner): not served by Maven Central; only the members this app calls.
// Shows one image at a time, made by the image loader; moves to the next every two seconds while attached.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) show((current + 1) % getChildCount());
            postDelayed(this, 2000);
        }
    };

    public Banner(Context context, AttributeSet attrs) { super(context, attrs); }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(next);
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            View v = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), v);
            final int position = i;
            v.setOnClickListener(x -> { if (listener != null) listener.OnBannerClick(position); });
            addView(v, new LayoutParams(-1, -1));
        }
        show(0);
        postDelayed(next, 2000);
        return this;
    }

    private void show(int position) {
        current = position;
        // Pages change only by switching which child is visible, with no swiping or slide
        // animation, unlike Banner 1.x, which shows the images in a ViewPager that the user can
        // swipe between.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, 2000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
