/*
 * Shows a list of image media as a horizontal row or a grid inside a RecyclerView, and handles
 * picking new images and previewing existing ones. The constructor reads mode, style, span count,
 * max count and imgAndMedia from XML attributes. It then calls updateRecyclerView, which builds
 * the layout manager, item decoration and adapter for the current style; every mode or style
 * setter calls it again. Tapping the add cell asks for storage permissions and opens the picker
 * for the remaining slots. Tapping an image opens a preview, or a deletable preview in edit mode.
 * The host activity must pass its results to onMedialComplete, which matches the request code and
 * replaces the adapter's list.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.media.FddMedia;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.R;
import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;
import com.quavanor.mobile.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import picker.Picker;
import picker.utils.PicturePickerUtils;

public class ImagePickerLayout extends FrameLayout {
    public static final int STYLE_GRID = 1;
    public static final int STYLE_LINEAR = 0;
    public static final int MODE_EDIT = 0;
    public static final int MODE_VIEW = 1;
    public static final int REQUEST_CODE_SELECT_PICTURE = 0x1011;
    /**
     * Static, so each constructed layout overwrites the value seen by every instance;
     * updateRecyclerView pushes it into the adapter.
     */
    public static int imgAndMedia = 1;
    private static final int DEFAULT_SPAN_COUNT = 5;
    private ImagePickerAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private int mStyle;
    private int mMode;
    private int mMaxCount;
    private int mSpanCount;
    /**
     * Kept so the previous decoration can be removed before a new one is added; without that, each
     * updateRecyclerView call would stack another spacing on the items.
     */
    private RecyclerView.ItemDecoration mItemDecoration;


    // 对应图片预览删除界面
    public static final int REQ_PREVIEW_DELETE = 0x1003;
    /**
     * Per-instance request codes; onMedialComplete compares the incoming request code against
     * these current values, so a host that changes them must use the same codes when it forwards
     * results.
     */
    private int mSelectCode = REQUEST_CODE_SELECT_PICTURE;
    private int mPreviewDeleteCode = REQ_PREVIEW_DELETE;
    private OnMediaCompleteListener mediaCompleteListener = null;


    public ImagePickerLayout(@NonNull Context context) {
        this(context, null);
    }

    public ImagePickerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePickerLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImagePickerLayout);
        // Defaults when the attribute is absent: view mode, linear style, 5 grid columns and at
        // most 12 items.
        mMode = ta.getInt(R.styleable.ImagePickerLayout_ipl_mode, MODE_VIEW);
        mStyle = ta.getInt(R.styleable.ImagePickerLayout_ipl_style, STYLE_LINEAR);
        mSpanCount = ta.getInt(R.styleable.ImagePickerLayout_ipl_span_count, DEFAULT_SPAN_COUNT);
        mMaxCount = ta.getInt(R.styleable.ImagePickerLayout_ipl_max_count, 12);
        imgAndMedia = ta.getInt(R.styleable.ImagePickerLayout_ipl_img_and_media, 1);
        // Forces a value of at least 1; for example, an attribute of 0 or -3 becomes 1.
        imgAndMedia = imgAndMedia <= 0 ? 1 : imgAndMedia;
        ta.recycle();
        // Must run after the attributes are read, because updateRecyclerView uses mStyle, mMode,
        // mMaxCount and mSpanCount.
        initView();
    }

    /**
     * Changes only the adapter's copy; the static field keeps its value, so the next
     * updateRecyclerView call applies the static value to the adapter again.
     */
    public void setImgAndMedia(int imgAndMedia) {
        mAdapter.setImgAndMedia(imgAndMedia);
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        inflate(getContext(), R.layout.common_image_picker, this);
        mRecyclerView = findViewById(R.id.rv);
        updateRecyclerView();
    }

    protected void previewMedia(@NonNull List<ImageMedia> medios, int pos) {
        if (medios == null) {
            return;
        }
        // The context must be an Activity and the list an ArrayList, or these casts throw
        // ClassCastException.
        FddMedia.get().preview((Activity) getContext(), ImageDataPreviewActivity.class, (ArrayList<ImageMedia>) medios, pos);
    }

    protected void previewMediaDelete(@NonNull List<ImageMedia> medios, int pos) {
        if (medios == null) {
            return;
        }
        // Clamps pos to the last index; for example, with 3 items and pos 5 the preview opens at
        // index 2.
        if (medios.size() - 1 < pos) {
            pos = medios.size() - 1;
        }
        // Started for a result with mPreviewDeleteCode; the edited list comes back through
        // onMedialComplete.
        FddMedia.get().previewDelete((Activity) getContext(), ImageDataPreviewDeleteActivity.class, (ArrayList<ImageMedia>) medios, pos, mPreviewDeleteCode);
    }

    public void startMultiChoiceImage(int maxNum) {
        // The picker opens only after both storage permissions are granted; on denial the user
        // just sees a short message.
        Acp.getInstance(getContext().getApplicationContext()).request(new AcpOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").build(), new AcpListener() {
            @Override
            public void onGranted() {
                // The selection is limited to maxNum items; the result returns to the activity
                // under mSelectCode.
                Picker.from((Activity) getContext())
                        .enableCamera(true)
                        .count(maxNum)
                        .setComeFrom(1)
                        .setGuideEngine()
                        .forResult(mSelectCode);
            }

            @Override
            public void onDenied(List<String> permissions) {
                AndroidUtils.showMsg(getContext().getApplicationContext(), "获取选择图片权限失败");
            }
        });
    }

    public int getSelectCode() {
        return mSelectCode;
    }

    public void setSelectCode(int mSelectCode) {
        this.mSelectCode = mSelectCode;
    }

    public int getPreviewDeleteCode() {
        return mPreviewDeleteCode;
    }

    public void setPreviewDeleteCode(int previewDeleteCode) {
        this.mPreviewDeleteCode = previewDeleteCode;
    }

    /**
     * Rebuilds the layout manager and decoration for the current style and reattaches the adapter.
     * Linear style gets 15 dp of horizontal padding and grid style gets none.
     */
    private void updateRecyclerView() {
        if (mStyle == STYLE_LINEAR) {
            int padding = dp2px(getContext(), 15);
            mRecyclerView.setPadding(padding, 0, padding, 0);
        } else {
            mRecyclerView.setPadding(0, 0, 0, 0);
        }
        // A style other than STYLE_LINEAR or STYLE_GRID yields a null layout manager and a null
        // decoration.
        mRecyclerView.setLayoutManager(getLayoutManagerByStyle());

        if (mItemDecoration != null) {
            mRecyclerView.removeItemDecoration(mItemDecoration);
        }
        // An existing adapter, including one passed to setAdapter, is kept and reset to the
        // current mode, style and max count instead of being replaced.
        if (mAdapter != null) {
            mAdapter.reset(mMode, mStyle, mMaxCount);
            mAdapter.setImgAndMedia(imgAndMedia);
        } else {
            mAdapter = new ImagePickerAdapter(getContext(), mMode, mStyle, mMaxCount);
            mAdapter.setImgAndMedia(imgAndMedia);
        }

        mItemDecoration = getItemDecorationByStyle();
        mRecyclerView.addItemDecoration(mItemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        // This default listener replaces any listener set through setOnImageItemClickListener each
        // time this method runs.
        mAdapter.setOnImageItemClickListener(new ImagePickerAdapter.OnImageItemClickListener() {
            @Override
            public void onClickImageAdd() {
                // Asks only for the free slots; for example, a max of 12 with 4 images already
                // shown lets the picker select 8.
                startMultiChoiceImage(mMaxCount - getMediaCount());
            }

            @Override
            public void onClickImage(int pos) {
                if (mMode == MODE_EDIT) {
                    previewMediaDelete(getMedias(), pos);
                } else {
                    previewMedia(getMedias(), pos);
                }
            }
        });
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public void setMaxCount(int count) {
        // Both the adapter's limit and mMaxCount, used for the picker count and by the next
        // updateRecyclerView reset, change.
        mMaxCount = count;
        mAdapter.setmMaxCount(count);
    }

    /**
     * The given adapter is reset to this layout's mode, style and max count, and it receives the
     * default click listener.
     */
    public void setAdapter(ImagePickerAdapter adapter) {
        mAdapter = adapter;
        updateRecyclerView();
    }

    /**
     * 设置当前模式
     *
     * @param mode {@link #MODE_VIEW},{@link #MODE_EDIT}
     */
    public void setMode(int mode) {
        mMode = mode;
        updateRecyclerView();
    }

    public int getMode() {
        return this.mMode;
    }


    public void setStyle(int style) {
        mStyle = style;
        updateRecyclerView();
    }

    public int getStyle() {
        return this.mStyle;
    }

    public void setModeAndStyle(int mode, int style) {
        mMode = mode;
        mStyle = style;
        updateRecyclerView();
    }

    public int getMediaCount() {
        return mAdapter.getMedias().size();
    }

    public void setResetAdapterImageAndVideo(boolean reset) {
        mAdapter.setResetImageAndVideo(reset);
    }

    public void setMedias(List<ImageMedia> medias) {
        mAdapter.setDataList(medias);
    }

    public void addMedias(List<ImageMedia> medias) {
        if (medias == null) {
            return;
        }
        mAdapter.addToList(medias);
    }

    public void clearMedias() {
        mAdapter.clear();
    }

    public List<ImageMedia> getMedias() {
        return mAdapter.getMedias();
    }

    public void setOnImageItemClickListener(ImagePickerAdapter.OnImageItemClickListener listener) {
        mAdapter.setOnImageItemClickListener(listener);
    }

    public void setOnMediaItemClickListener(ImagePickerAdapter.OnMediaItemClickListener listener) {
        mAdapter.setOnMediaItemClickListener(listener);
    }

    /**
     * 获取布局管理器
     */
    private RecyclerView.LayoutManager getLayoutManagerByStyle() {
        if (mStyle == STYLE_LINEAR) {
            return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else if (mStyle == STYLE_GRID) {
            // The column count comes only from the XML attribute, since no setter changes
            // mSpanCount.
            return new GridLayoutManager(getContext(), mSpanCount);
        } else {
            return null;
        }
    }

    /**
     * 获取item间隔对象
     */
    private RecyclerView.ItemDecoration getItemDecorationByStyle() {
        if (mStyle == STYLE_LINEAR) {
            return new LinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.common_image_item_divider));
        } else if (mStyle == STYLE_GRID) {
            return new GridItemDecoration(getResources().getDimensionPixelOffset(R.dimen.common_image_item_divider), mSpanCount);
        } else {
            return null;
        }
    }

    /**
     * 将dp值转换为px值，保证尺寸大小不变
     */
    public static int dp2px(Context context, float dpValue) {
        // Scales by the display density and truncates; for example, 15 dp at density 2.0 gives 30
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Expects the activity's onActivityResult data. Null data, such as from a cancelled screen,
     * leaves the list unchanged, and request codes that match neither code are ignored.
     */
    public void onMedialComplete(int requestCode, Intent data) {
        if (data == null) {
            return;
        }
        List<ImageMedia> values = null;

        if (requestCode == getPreviewDeleteCode()) {
            // The preview's returned list replaces the whole current list; a missing extra becomes
            // an empty list and clears all items.
            values = data.getParcelableArrayListExtra("fddmedia.selected_medias");
            values = (values == null ? new ArrayList<ImageMedia>() : values);
            List<ImageMedia> medias = new ArrayList<>();
            List<ImageMedia> media = values;
            medias.addAll(media);
            setMedias(medias);

            if (mediaCompleteListener != null) {
                mediaCompleteListener.onMediaPreviewDeleteComplete();
            }
        } else if (requestCode == getSelectCode()) {

            // The returned paths become new ImageMedia entries. An empty selection returns early,
            // so no listener is called.
            List<String> imagePaths = PicturePickerUtils.obtainResult(getContext().getContentResolver(), data);
            PicturePickerUtils.obtainResult(data);

            List<ImageMedia> datas = new ArrayList<>();
            for (String path : imagePaths) {
                datas.add(new ImageMedia(path));
            }
            if (datas.isEmpty()) {
                return;
            }
            // New items are appended after the existing ones in a fresh list, and that list is
            // handed to setMedias.
            List<ImageMedia> ms = new ArrayList<>();
            ms.addAll(getMedias());
            ms.addAll(datas);

            setMedias(ms);

            if (mediaCompleteListener != null) {
                mediaCompleteListener.onMediaPickComplete();
            }
        }
    }

    public OnMediaCompleteListener getMediaCompleteListener() {
        return mediaCompleteListener;
    }

    public void setMediaCompleteListener(OnMediaCompleteListener mediaCompleteListener) {
        this.mediaCompleteListener = mediaCompleteListener;
    }

    public interface OnMediaCompleteListener {
        void onMediaPickComplete();

        void onMediaPreviewDeleteComplete();
    }
}
