/*
 * Extends the GSY standard player with its own play_video layout and two working buttons. One
 * button rotates the texture view in 90° steps; the other cycles the picture through none,
 * left-right and top-bottom mirroring. The mirror mode lives in mTransformSize and is applied by
 * resolveTransform, which runs again whenever the surface appears or resizes because its pivot
 * depends on the view's size. On entering fullscreen the display state is copied to the new player
 * instance, and on leaving fullscreen it is copied back. Without these copies the mirror and scale
 * choices would reset.
 */
package com.evrivo.project.play;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.project.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;

import moe.codeest.enviews.ENPlayView;

/**
     * 实现自定义UI按钮的作用
     */
    public class VideoPlay extends StandardGSYVideoPlayer {

        //切换按钮的TextView
        private TextView mMoreScale, mSwitchSize, mChangeRotate, mChangeTransform;

        /**
         * Kept from setUp so that resolveNormalVideoShow can call setUp again with the same source
         * after fullscreen ends.
         */
        private String url;

        /**
         * Only resolveTypeUI reads this; it turns each value into a label and a GSYVideoType show
         * type.
         */
        private int mType = 0;//0默认、1：16:9， 2：4:3， 3：全屏， 4：拉伸全屏

        /**
         * Mirror mode: 0 means none, 1 means left-right, 2 means top-bottom. The transform button
         * advances it in that cycle.
         */
        private int mTransformSize = 0;

        /**
         * Never used for display here; it is only carried to the fullscreen copy and back.
         */
        private int mSourcePosition = 0;

        private String mTypeText = "标准";//默认标准


    public VideoPlay(Context context, Boolean fullFlag) {
            super(context, fullFlag);
        }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout, so initView must come after it or the findViewById
        // lookups would find nothing.
        super.init(context);
        initView();

    }

    @Override
    protected void initInflate(Context context) {
        // These static defaults are set before super inflates the layout so that the play button
        // built during inflation uses them. Because they are static, they also apply to every
        // other ENPlayView.
        ENPlayView.DEFAULT_LINE_COLOR = 0xffffffff;
        ENPlayView.DEFAULT_BG_LINE_COLOR = 0xfffafafa;
        ENPlayView.DEFAULT_LINE_WIDTH = 2;
        ENPlayView.DEFAULT_BG_LINE_WIDTH = 2;

        super.initInflate(context);
    }

    public VideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public VideoPlay(Context context) {
        super(context);
    }



        private void initView() {
            mMoreScale = (TextView) findViewById(R.id.moreScale);
            mSwitchSize = (TextView) findViewById(R.id.switchSize);
            mChangeRotate = (TextView) findViewById(R.id.change_rotate);
            mChangeTransform = (TextView) findViewById(R.id.change_transform);

            // The size button stays hidden, although resolveTypeUI still writes mTypeText into it.
            mSwitchSize.setVisibility(View.GONE);


            mChangeRotate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until playback has started.
                    if (!mHadPlay) {
                        return;
                    }
                    //旋转
                    if (mTextureView.getRotation() - mRotate == 270) {
                        // Rotation cycles in 90° steps relative to mRotate and wraps after three
                        // steps. With mRotate 0 the sequence is 90, 180, 270, then back to 0.
                        mTextureView.setRotation(mRotate);
                        mTextureView.requestLayout();
                    } else {
                        mTextureView.setRotation(mTextureView.getRotation() + 90);
                        mTextureView.requestLayout();
                    }
                }
            });


            mChangeTransform.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mHadPlay) {
                        return;
                    }
                    //镜像旋转
                    if (mTransformSize == 0) {
                        mTransformSize = 1;
                    } else if (mTransformSize == 1) {
                        mTransformSize = 2;
                    } else if (mTransformSize == 2) {
                        mTransformSize = 0;
                    }
                    resolveTransform();
                }
            });
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            super.onSurfaceSizeChanged(surface, width, height);
            resolveTransform();
        }

        @Override
        public void onSurfaceAvailable(Surface surface) {
            super.onSurfaceAvailable(surface);
            resolveRotateUI();
            resolveTransform();
        }

        protected void resolveTransform() {
            switch (mTransformSize) {
                case 0:
                    Matrix transformNone = new Matrix();
                    // The pivot uses integer division: a width of 1081 gives a pivot x of 540.
                    // Mode 0 scales by 1 and so clears any earlier mirror.
                    transformNone.setScale(1, 1,  mTextureView.getWidth() / 2, 0);
                    mTextureView.setTransform(transformNone);
                    mChangeTransform.setText("旋转镜像");
                    mTextureView.invalidate();
                    break;
                case 1:
                    Matrix transformLR = new Matrix();
                    // Scaling x by -1 around the horizontal centre flips the picture left to right
                    // within the same bounds.
                    transformLR.setScale(-1, 1,  mTextureView.getWidth() / 2, 0);
                    mTextureView.setTransform(transformLR);
                    mChangeTransform.setText("左右镜像");
                    mTextureView.invalidate();
                    break;
                case 2:
                    Matrix transformTB = new Matrix();
                    // Scaling y by -1 around the vertical centre flips the picture top to bottom.
                    transformTB.setScale(1, -1, 0, mTextureView.getHeight()/ 2);
                    mTextureView.setTransform(transformTB);
                    mChangeTransform.setText("上下镜像");
                    mTextureView.invalidate();
                    break;
            }
        }

        @Override
        public boolean setUp(String url, boolean cacheWithPlay, String title) {
            this.url = url;
            return super.setUp(url, cacheWithPlay, title);
        }

        @Override
        public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
            this.url = url;
            return super.setUp(url, cacheWithPlay, cachePath, title);
        }

        @Override
        public int getLayoutId() {
            return R.layout.play_video;
        }

        @Override
        public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
            // The cast assumes the base class creates the fullscreen player as this same subclass.
            // State is copied before the resolve calls so the new instance shows the same mirror,
            // scale and rotation.
            VideoPlay gsyVideoPlayer = (VideoPlay) super.startWindowFullscreen(context, actionBar, statusBar);
            gsyVideoPlayer.mSourcePosition = mSourcePosition;
            gsyVideoPlayer.mType = mType;
            gsyVideoPlayer.mTransformSize = mTransformSize;
            gsyVideoPlayer.url = url;
            gsyVideoPlayer.mTypeText = mTypeText;
            gsyVideoPlayer.resolveTransform();
            gsyVideoPlayer.resolveTypeUI();
            gsyVideoPlayer.resolveRotateUI();
            return gsyVideoPlayer;
        }

        @Override
        protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
            // On returning from fullscreen, the state chosen there is copied back. setUp is then
            // called with the stored url and the base class's cache settings and title.
            super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
            if (gsyVideoPlayer != null) {
                VideoPlay gsy = (VideoPlay) gsyVideoPlayer;
                mSourcePosition = gsy.mSourcePosition;
                mType = gsy.mType;
                mTransformSize = gsy.mTransformSize;
                mTypeText = gsy.mTypeText;
                setUp(url, mCache, mCachePath, mTitle);
                resolveTypeUI();
            }
        }

        private void resolveRotateUI() {
            if (!mHadPlay) {
                return;
            }
            mTextureView.setRotation(mRotate);
            mTextureView.requestLayout();
        }

        /**
         * Sets both the label and GSYVideoType's show type, which is stored library-wide rather
         * than per player. changeTextureViewShowType then applies that type to this view. Any
         * mType outside 0 to 4 leaves the previous label and type in place.
         */
        private void resolveTypeUI() {
            if (!mHadPlay) {
                return;
            }
            if (mType == 1) {
                mMoreScale.setText("16:9");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
            } else if (mType == 2) {
                mMoreScale.setText("4:3");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
            } else if(mType == 3){
                mMoreScale.setText("全屏");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
            } else if (mType == 4) {
                mMoreScale.setText("拉伸全屏");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
            } else if (mType == 0) {
                mMoreScale.setText("默认比例");
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }
            changeTextureViewShowType();
            if (mTextureView != null)
                mTextureView.requestLayout();
            mSwitchSize.setText(mTypeText);
        }

    }
