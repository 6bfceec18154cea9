/*
 * Shows one ImageMedia in a zoomable PhotoView as a page of an image preview. newInstance stores
 * the media and its position in the arguments, which onCreate reads back. onAttach takes tap,
 * update and long-press-save callbacks from the host context when the host implements them. The
 * image loads from its path with a rotation transform. doRotate turns the view 90 degrees and
 * reports the media and position to the host.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.R;
import com.quavanor.mobile.iface.ILongTap2Save;
import com.prinonia.mobile.epc.utils.FddImageUtils;

import java.util.HashSet;
import java.util.Set;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览界面
 */
public class MediaPreviewFragment extends Fragment implements RotateCallback {

    public final static String EXTRA_MEDIAS = "extra_media";
    private static Set<ImageView> sImageViews = new HashSet<>();
    private ImageMedia mMedia;
    private PhotoView mPhotoView;
    private PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener;
    private IUpdateImageMedia updateListener;
    /**
     * Rotation in degrees: 0, 90, 180 or 270. It is applied through RotateTransformation when the
     * image is loaded.
     */
    private int degree = 0;
    private int pos = 0;
    ILongTap2Save iLongTap2Save;


    public static MediaPreviewFragment newInstance(ImageMedia media, int pos) {
        MediaPreviewFragment fragment = new MediaPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MEDIAS, media);
        // The "pos" key must match the one read in onCreate.
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each callback is optional and stays null when the host does not implement its interface.
        if (context instanceof PhotoViewAttacher.OnPhotoTapListener) {
            onPhotoTapListener = (PhotoViewAttacher.OnPhotoTapListener) context;
        }
        if (context instanceof IUpdateImageMedia) {
            updateListener = (IUpdateImageMedia) context;
        }

        if (context instanceof ILongTap2Save) {
            iLongTap2Save = (ILongTap2Save) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        onPhotoTapListener = null;
        iLongTap2Save = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the Bundle set by newInstance; a fragment created without arguments has a null
        // getArguments().
        mMedia = getArguments().getParcelable(EXTRA_MEDIAS);
        pos = getArguments().getInt("pos");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cm_fragmant_fdd_media_preview, container, false);
        mPhotoView = rootView.findViewById(R.id.photo_view);
        // onAttach runs before onCreateView, so the tap listener from the host is already set
        // here.
        mPhotoView.setOnPhotoTapListener(onPhotoTapListener);
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iLongTap2Save != null) {
                    try {
                        // The drawing cache is enabled only long enough to copy the current
                        // rendering into a new Bitmap, and the copy is made before the cache is
                        // turned off. Any exception is swallowed, so a failed save has no effect
                        // on the view.
                        mPhotoView.setDrawingCacheEnabled(true);
                        Bitmap bitmap  = Bitmap.createBitmap(mPhotoView.getDrawingCache());
                        mPhotoView.setDrawingCacheEnabled(false);
                        iLongTap2Save.onLongTap2Save(pos, bitmap);
                    } catch (Exception e) {

                    }

                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // An empty path leaves the view blank. A path containing "/private/" loads through
        // FddImageUtils without the rotation transform. A path containing "private" with a cache
        // path loads the cached file. Any other path loads directly with Glide.
        if (!TextUtils.isEmpty(mMedia.path)) {
            if (mMedia.path.contains("/private/")){
                FddImageUtils.loadImage(this,mMedia.path,mPhotoView);
            }else if(mMedia.path.contains("private") && mMedia.cachePath != null){
                Glide.with(getActivity()).load(mMedia.cachePath)
                        .apply(new RequestOptions()
                                .transform(new RotateTransformation(getActivity(), degree))
                                .placeholder(R.drawable.ic_fddmedia_default_image)
                                .error(R.drawable.default_img))
                        .into(mPhotoView);
            } else {
                Glide.with(getActivity()).load(mMedia.path)
                        .apply(new RequestOptions()
                                .transform(new RotateTransformation(getActivity(), degree))
                                .placeholder(R.drawable.ic_fddmedia_default_image)
                                .error(R.drawable.default_img))
                        .into(mPhotoView);
            }
        }
    }

    @Override
    public void doRotate() {
        // Wraps at a full turn; for example, 270 becomes 0. The view itself is rotated by another
        // 90 degrees from its current rotation.
        degree = (degree + 90) % 360;
        if (mPhotoView != null) {
            mPhotoView.setRotationBy(90f);
        }
        if (updateListener != null) {
            updateListener.updateImageMedia(pos, mMedia);
        }
    }


}
