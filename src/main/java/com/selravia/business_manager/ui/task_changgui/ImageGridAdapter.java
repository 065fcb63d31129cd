/*
 * Shows a grid of picked images in a RecyclerView, with an optional trailing empty ImageItem that
 * is drawn as an add tile. setImages or updateImages copies the caller's list into images, decides
 * whether to append that tile and whether delete buttons show, then refreshes the whole grid.
 * ImageViewHolder.bind reads the shared images, hasAddItem and hideDelete state to draw each cell.
 * Cells are made square from the parent's width on their first draw, and clicks are forwarded with
 * the object set by setData and the bound position.
 */
package com.selravia.business_manager.ui.task_changgui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.utils.DisplayUtils;
import com.selravia.outman.saas.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter<T> extends RecyclerView.Adapter<ImageGridAdapter<T>.ImageViewHolder> {
    /**
     * Displayed items; when hasAddItem is true the last element is the empty add tile, so
     * getItemCount and adapter positions include it.
     */
    public List<ImageItem> images = new ArrayList<>();
    private boolean hasAddItem;
    private boolean hideDelete = false;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Passed unchanged to every listener callback; null until setData is called.
     */
    private T data;
    /**
     * Upper bound on real images before the add tile is dropped; a value of exactly 4 also
     * switches the grid to four columns.
     */
    private int maxCount;

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int pos);

        void onDeleteClick(View view, T data, int pos);
    }

    public ImageGridAdapter(Context ctx, List<ImageItem> images, int maxCount) {
        this.context = ctx;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(ctx);
        setImages(images);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Strips the add tile by copying all but the last element, e.g. 3 photos plus the tile give a
     * new 3-element list; with no tile it returns the images field itself, so changes to the
     * result change the adapter's list.
     */
    public List<ImageItem> getSelectedImages() {
        if (hasAddItem) {
            return new ArrayList<ImageItem>(images.subList(0, images.size() - 1));
        } else {
            return images;
        }
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.list_item_image, parent, false);
        // The parent's width is known only after layout, so each new cell is resized on its first
        // pre-draw pass.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the resize runs once per cell rather than on every frame.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: a 1080 px wide parent gives 360 px cells when maxCount is 9 and 270 px
                // cells when maxCount is 4.
                int width = parent.getWidth() / (maxCount != 4 ? 3 : 4);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                view.setLayoutParams(layoutParams);
                view.requestLayout();
                // Returning false cancels this draw, so the cell is drawn after the relayout at
                // its new square size.
                return false;
            }
        });
        return new ImageViewHolder(view);
    }

    public void setImages(List<ImageItem> images) {
        updateImages(images, false);
    }

    /**
     * With hideDelete true the grid is read-only: no add tile and delete buttons hidden. Otherwise
     * a tile is appended only while there is room, e.g. maxCount 9 with 3 images gives 4 items,
     * while 9 images give 9 items and no tile.
     */
    public void updateImages(List<ImageItem> images, boolean hideDelete) {
        this.images.clear();
        this.images.addAll(images);
        if (hideDelete) {
            this.hideDelete = true;
            hasAddItem = false;
        } else {
            // getItemCount here counts only the copied images, because the tile has not been added
            // yet.
            if (getItemCount() < maxCount) {
                this.hideDelete = false;
                ImageItem imageItem = new ImageItem();
                this.images.add(imageItem);    //添加“➕”图标
                hasAddItem = true;
            } else {
                this.hideDelete = false;
                hasAddItem = false;
            }
        }
        notifyDataSetChanged();
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only changes the flag; cells pick it up on their next bind, as no refresh is triggered here.
     */
    public void setHideDelete(boolean hideDelete) {
        this.hideDelete = hideDelete;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Position reported to the listener: the adapter index of the bound image, or -1 for the
         * add tile.
         */
        private int position;
        /**
         * Fallback decode size used while the ImageView has not been measured yet.
         */
        private int defaultSize = DisplayUtils.dpToPx(100.0F);
        private ImageView imageView;
        private ImageView deleteButton;
        private ProgressBar progressBar;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_del);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb);
        }

        public void bind(int position) {
            // Listeners are attached on each bind; onClick tells the cell from the delete button
            // by comparing views.
            itemView.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            ImageItem imageItem = images.get(position);
            // The add tile is the last item; it shows the tianjiatu icon with no progress bar or
            // delete button and reports position -1 on click.
            if (hasAddItem && position == getItemCount() - 1) {
                progressBar.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.tianjiatu);
                this.position = -1;
                deleteButton.setVisibility(View.GONE);
                return;
            } else {
                if (hideDelete) {
                    // INVISIBLE keeps the button's space, so cells keep the same layout whether or
                    // not deletion is allowed.
                    deleteButton.setVisibility(View.INVISIBLE);
                } else {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
            // uploadStatus 2 shows the icon_upload_fail drawable instead of the image path, with
            // the progress bar hidden and reset.
            if (imageItem.uploadStatus == 2) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
                ImageLoader imageLoader = com.lzy.imagepicker.ImagePicker.getInstance().getImageLoader();
                // The cast requires the adapter's context to be an Activity; width and height fall
                // back to defaultSize while the view measures 0.
                imageLoader.displayImage((Activity) context, R.drawable.icon_upload_fail, imageView,
                        imageView.getWidth() == 0 ? defaultSize : imageView.getWidth(),
                        imageView.getHeight() == 0 ? defaultSize : imageView.getHeight());
            } else {
                // Status 3 shows the progress bar filled to imageItem.progress; any other status
                // hides it. Both then load the image from its path.
                if (imageItem.uploadStatus == 3) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(imageItem.progress);
                } else {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                }
                ImageLoader imageLoader1 = com.lzy.imagepicker.ImagePicker.getInstance().getImageLoader();
                imageLoader1.displayImage((Activity) context, imageItem.path, imageView,
                        imageView.getWidth() == 0 ? defaultSize : imageView.getWidth(),
                        imageView.getHeight() == 0 ? defaultSize : imageView.getHeight());
            }
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a listener is set.
            if (itemClickListener != null) {
                if (v == itemView) {
                    // The image takes focus before the item callback runs.
                    imageView.requestFocus();
                    itemClickListener.onItemClick(v, data, position);
                } else if (v == deleteButton) {
                    itemClickListener.onDeleteClick(v, data, position);
                }
            }
        }
    }
}
