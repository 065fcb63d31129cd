// Stub of lzy ImagePicker (com.lzy.imagepicker, the app's fork): not served by Maven Central; only the members this app calls.
// Pages through "extra_image_items" from "selected_image_position"; with "PARAM_CAN_DEL" a delete button removes
// the shown image. Leaving returns RESULT_CODE_BACK with the remaining items.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import java.util.ArrayList;

public class ImagePreviewDeletActivity extends Activity {
    private ArrayList<ImageItem> items;
    private ViewPager pager;
    private TextView title;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items == null) items = new ArrayList<>();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = new TextView(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        if (getIntent().getBooleanExtra("PARAM_CAN_DEL", false)) {
            Button del = new Button(this);
            del.setText("删除");
            del.setOnClickListener(v -> delete());
            bar.addView(del);
        }
        root.addView(bar);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return items.size(); }
            @Override public boolean isViewFromObject(View v, Object o) { return v == o; }
            @Override public int getItemPosition(Object o) { return POSITION_NONE; }
            @Override public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }
            @Override public Object instantiateItem(ViewGroup c, int p) {
                ImageView iv = new ImageView(ImagePreviewDeletActivity.this);
                c.addView(iv, -1, -1);
                ImageItem item = items.get(p);
                String path = item.path != null ? item.path : item.url;
                ImageLoader loader = ImagePicker.getInstance().getImageLoader();
                if (loader != null) loader.displayImage(ImagePreviewDeletActivity.this, path, iv, c.getWidth(), c.getHeight());
                else if (path != null) iv.setImageURI(Uri.parse(path));
                return iv;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { showTitle(); }
        });
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        pager.setCurrentItem(getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0), false);
        showTitle();
    }

    private void showTitle() {
        title.setText(items.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + items.size());
    }

    private void delete() {
        if (items.isEmpty()) return;
        items.remove(pager.getCurrentItem());
        pager.getAdapter().notifyDataSetChanged();
        if (items.isEmpty()) finish(); else showTitle();
    }

    @Override
    public void finish() {
        setResult(ImagePicker.RESULT_CODE_BACK, new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items));
        super.finish();
    }
}
