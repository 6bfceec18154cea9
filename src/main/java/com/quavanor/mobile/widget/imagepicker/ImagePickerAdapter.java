/*
 * Lays out the cells of the picker grid or strip. Cells are ordered as all media first, then the
 * add-image cell, then the add-video cell; getItemCount, getItemViewType and the click handler all
 * derive a cell's kind from that order and the current flags. The view holders are built in code
 * without layout files, and clicks are routed to two listeners according to the cell kind.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavanor.media.model.ImageMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of ImagePickerLayout: the picked media, then in edit mode an add-image cell while fewer
 * than the max count are picked, and an add-video cell when videos are allowed (imgAndMedia 2;
 * with resetImageAndVideo only while nothing is picked).
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives taps on media cells, with their position, and on the add-image cell.
     */
    public interface OnImageItemClickListener {
        void onClickImageAdd();

        void onClickImage(int pos);
    }

    /**
     * Receives taps on the add-video cell.
     */
    public interface OnMediaItemClickListener {
        void onClickMediaAdd();
    }

    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_ADD_IMAGE = 1;
    private static final int TYPE_ADD_VIDEO = 2;

    protected final Context mContext;
    private int mMode;
    private int mStyle;
    private int mMaxCount;
    /**
     * 2 allows the add-video cell; other values hide it.
     */
    private int imgAndMedia = 1;
    /**
     * When true, the add-video cell shows only while no media is picked.
     */
    private boolean resetImageAndVideo = false;
    private final List<ImageMedia> medias = new ArrayList<>();
    private OnImageItemClickListener onImageItemClickListener;
    private OnMediaItemClickListener onMediaItemClickListener;

    public ImagePickerAdapter(Context context, int mode, int style, int maxCount) {
        this.mContext = context;
        reset(mode, style, maxCount);
    }

    public void reset(int mode, int style, int maxCount) {
        mMode = mode;
        mStyle = style;
        mMaxCount = maxCount;
        notifyDataSetChanged();
    }

    public void setImgAndMedia(int imgAndMedia) {
        // Does not refresh the list by itself; the change shows on the next notify from another
        // setter or data change.
        this.imgAndMedia = imgAndMedia;
    }

    public void setResetImageAndVideo(boolean reset) {
        this.resetImageAndVideo = reset;
        notifyDataSetChanged();
    }

    public void setmMaxCount(int maxCount) {
        mMaxCount = maxCount;
        notifyDataSetChanged();
    }

    public List<ImageMedia> getMedias() {
        // Returns the adapter's own list; changing it directly is not shown until a notify call.
        return medias;
    }

    public void setDataList(List<ImageMedia> list) {
        medias.clear();
        if (list != null) {
            medias.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addToList(List<ImageMedia> list) {
        medias.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        medias.clear();
        notifyDataSetChanged();
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        onImageItemClickListener = listener;
    }

    public void setOnMediaItemClickListener(OnMediaItemClickListener listener) {
        onMediaItemClickListener = listener;
    }

    private boolean showAddImage() {
        // The add-image cell disappears once the count reaches the maximum, for example at 9 of 9.
        return mMode == ImagePickerLayout.MODE_EDIT && medias.size() < mMaxCount;
    }

    private boolean showAddVideo() {
        return mMode == ImagePickerLayout.MODE_EDIT && imgAndMedia == 2 && (!resetImageAndVideo || medias.isEmpty());
    }

    @Override
    public int getItemCount() {
        // With 3 media, max 9, edit mode and imgAndMedia 2, the count is 3 + 1 + 1 = 5.
        return medias.size() + (showAddImage() ? 1 : 0) + (showAddVideo() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < medias.size()) {
            return TYPE_MEDIA;
        }
        // Any cell after the media that is not the add-image cell must be the add-video cell; with
        // 9 of 9 picked, position 9 is the add-video cell.
        return position == medias.size() && showAddImage() ? TYPE_ADD_IMAGE : TYPE_ADD_VIDEO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SquareLayout cell = new SquareLayout(parent.getContext());
        int size = ImagePickerLayout.dp2px(parent.getContext(), 80);
        // Cells are 80 dp high; in grid style they fill the column width, otherwise they are also
        // 80 dp wide.
        cell.setLayoutParams(new RecyclerView.LayoutParams(mStyle == ImagePickerLayout.STYLE_GRID
                ? ViewGroup.LayoutParams.MATCH_PARENT : size, size));
        if (viewType == TYPE_MEDIA) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is the cell's only child, which onBindViewHolder relies on when it reads
            // child 0.
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            TextView add = new TextView(parent.getContext());
            add.setGravity(Gravity.CENTER);
            add.setTextColor(0xFF999999);
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            add.setBackgroundColor(0xFFF5F5F5);
            add.setText(viewType == TYPE_ADD_IMAGE ? "+\n添加图片" : "+\n添加视频");
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        cell.setBackgroundColor(Color.WHITE);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_MEDIA) {
            ImageMedia media = medias.get(position);
            ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
            // A thumbnail is loaded when present, otherwise the full media path.
            String path = media.thumbnailPath != null ? media.thumbnailPath : media.path;
            Glide.with(mContext).load(path).into(image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not from binding, so a cell moved by later
                // changes reports where it is now; a cell being removed has NO_POSITION and is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int type = getItemViewType(pos);
                if (type == TYPE_MEDIA) {
                    if (onImageItemClickListener != null) {
                        onImageItemClickListener.onClickImage(pos);
                    }
                } else if (type == TYPE_ADD_IMAGE) {
                    if (onImageItemClickListener != null) {
                        onImageItemClickListener.onClickImageAdd();
                    }
                } else if (onMediaItemClickListener != null) {
                    onMediaItemClickListener.onClickMediaAdd();
                }
            }
        });
    }
}
