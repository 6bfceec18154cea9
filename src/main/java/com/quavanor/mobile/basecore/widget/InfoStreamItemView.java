/*
 * Builds one feed card: the constructor inflates view_info_stream_item into this frame, findViews
 * binds the public child references, and setUpImage attaches a six-span grid adapter to rvImages.
 * Callers then fill the card through setters and pick one content mode per bind. setImages shows
 * the image grid, setSingleView shows one picture, setVideoUrl and setPlayerCoverUrl show the
 * video area, and setQuestionLayout shows the question-answer block. Each mode hides the other
 * areas, and the single llHouseInfo row is moved between this view's rlHouseInfoContainer and the
 * one inside llQALayout. playVideo hands the stored URL, position, size and flMediaContainer to
 * the list media manager.
 */
package com.quavanor.mobile.basecore.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavanor.app.fddimageloader.FddImageLoader;
import com.quavanor.app.fddimageloader.FddImageLoaderBuilder;
import com.quavanor.mobile.base.utils.ViewUtils;
import com.quavanor.mobile.base.widgets.FolderTextView;
import com.quavanor.mobile.base.widgets.RadiusImageView;
import com.quavanor.mobile.basecore.R;
import com.quavanor.mobile.basecore.ijk.TextureVideoViewOutlineProvider;
import com.quavanor.mobile.basecore.ijk.XibaMediaPlayerListManager;
import com.quavanor.mobile.basecore.utils.convert.FConvertUtils;

import java.util.List;

/**
 * Feed item card. It inflates its content and fills the child references in the constructor, and
 * again in onFinishInflate when inflated from XML.
 */
public class InfoStreamItemView extends FrameLayout {

    /**
     * Child views below are assigned by findViews from the inflated layout; they are public, so
     * callers may also change them directly.
     */
    public LinearLayout llIcon;
    public RadiusImageView rivIcon;
    public TextView tvName;
    public TextView tvDes;
    public FolderTextView tvInfoStreamDes;
    public LinearLayout llHouseInfo;
    public TextView tvHouseName;
    public TextView tvHousePrice;
    public TextView tvHouseUnit;

    public TextView tvGood;
    public TextView tvEvaluate;
    public TextView tvShare;
    public TextView tvDislike;
    public TextView tvMore;
    public ImageView ivLvl;
    public LinearLayout llFromContainer;
    public TextView tvTag;
    public TextView tvFrom;
    public TextView tvPublishTime;
    public TextView tvViewCount;
    public LinearLayout ll_operation;
    public TextView tvIM;

    // 图片展示区域
    public RecyclerView rvImages;

    /**
     * Placeholder and failure image for setPhoto(String); it stays 0 until setPhotoDefault is
     * called, and 0 makes loadImage skip both.
     */
    private int defaultRes;

    /**
     * Created once by setUpImage and kept; each setImages call swaps its list instead of building
     * a new adapter.
     */
    public ImageAdapter imageAdapter;

    /**
     * lookup is rebuilt by each setImages call and installed on layoutManager, a grid of six spans
     * per row.
     */
    public ImageSpanSizeLookup lookup;
    public GridLayoutManager layoutManager;
    public ImageView ivTag;
    public RelativeLayout rlHouseInfoContainer;
    public TextView tvInfostreamContent;
    public FrameLayout flSingleContainer;
    public RadiusImageView ivSingle;
    public ImageView ivSinglePlay;
    public TextView tvSinglePicNUm;
    public FrameLayout flContainer;
    public FrameLayout flCompleteContainer;
    private LinearLayout llNonQuestionAndAnswer;
    /**
     * Holds its own rlHouseInfoContainer; llHouseInfo lives either there or in this view's
     * rlHouseInfoContainer, depending on the last mode chosen.
     */
    public InfoStreamQuestionLayout llQALayout;
    // 视频播放
    public FrameLayout flMediaContainer;
    // 视频封面
    public FrameLayout flCoverContainer;
    public ImageView ivPlayerCover;

    /**
     * Stored by setVideoUrl and passed to the media manager by playVideo(boolean); the cover URL
     * is stored by setPlayerCoverUrl.
     */
    private String videoUrl;
    private String playerCoverUrl;
    /**
     * Read by playVideo(): both must be above zero for list-video mode, and both are passed to the
     * media manager as given.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Set this before setImages, because setUpImage copies it into the adapter, which then marks
     * the first image with a play icon and counts one image fewer in the number label.
     */
    public boolean isVideoExist;
    private List<String> images;

    /**
     * Set through setMediaManager; while it is null, playVideo(boolean) returns without doing
     * anything.
     */
    private XibaMediaPlayerListManager mMediaManager;
    /**
     * Item position passed to the media manager when playback starts; set through setPosition.
     */
    private int position;
    /**
     * Values meant for showType; setShowType stores whatever int it gets without checking it
     * against these.
     */
    public static final int SHOW_VIDEO = 1;
    public static final int SHOW_IMAGES = 2;
    public static final int SHOW_SINGLE_VIDEO = 3;
    public static final int SHOW_SINGLE_PICTURE = 4;



    private int showType;
    /**
     * Starts at -1; setMaxTextLine replaces zero or less with Integer.MAX_VALUE before storing it.
     */
    private int maxTextLine=-1;
    private boolean mFoldText;

    public InfoStreamItemView(@NonNull Context context) {
        this(context, null);
    }

    public InfoStreamItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoStreamItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The order matters: findViews needs the children that initView inflated, and setUpImage
        // needs rvImages, which findViews assigns.
        initView(context);
        findViews();
        setUpImage();
    }

    public void initView(Context context) {
        // Inflated with a null parent, so the layout root's own layout_ attributes are dropped;
        // addView then gives it default FrameLayout params as this frame's child.
        View view = View.inflate(context, R.layout.view_info_stream_item, null);
        addView(view);
    }

    @Override
    protected void onFinishInflate() {
        // When the view comes from XML this runs after the constructor, so findViews rebinds the
        // same children, and setUpImage finds the adapter already built and only refreshes the
        // video flag, without adding a second ItemDecoration.
        super.onFinishInflate();
        findViews();
        setUpImage();
    }


    /**
     * 查找子视图
     */
    public void findViews() {
        llIcon = findViewById(R.id.ll_icon);
        rivIcon = findViewById(R.id.riv_icon);
        tvName = findViewById(R.id.tv_name);
        ivLvl = findViewById(R.id.iv_lvl);
        tvDes = findViewById(R.id.tv_des);
        tvInfoStreamDes = findViewById(R.id.tv_info_stream_des);
        llHouseInfo = findViewById(R.id.ll_house_info);
        tvHouseName = findViewById(R.id.tv_house_name);
        tvHousePrice = findViewById(R.id.tv_house_price);
        tvHouseUnit = findViewById(R.id.tv_house_unit);
        tvGood = findViewById(R.id.tv_good);
        tvEvaluate = findViewById(R.id.tv_evaluate);
        tvShare = findViewById(R.id.tv_share);
        tvDislike = findViewById(R.id.tv_dislike);
        tvMore = findViewById(R.id.tv_more);
        tvIM = findViewById(R.id.tv_im);


        flMediaContainer = findViewById(R.id.fl_media_container);
        flCoverContainer = findViewById(R.id.fl_cover_container);
        ivPlayerCover = findViewById(R.id.iv_player_cover);
        rvImages = findViewById(R.id.rv_images);

        ll_operation = findViewById(R.id.ll_operation);
        llQALayout = findViewById(R.id.ll_qa_layout);
        flContainer = findViewById(R.id.fl_tag_container);
        flCompleteContainer = findViewById(R.id.fl_complete_container);
        tvInfostreamContent = findViewById(R.id.tv_infostream_content);
        flSingleContainer = findViewById(R.id.fl_single_container);
        ivSingle = findViewById(R.id.iv_single);
        ivSinglePlay = findViewById(R.id.iv_single_play);
        tvSinglePicNUm = findViewById(R.id.tv_single_pic_num);
        llNonQuestionAndAnswer = findViewById(R.id.ll_non_question_and_answer);
        rlHouseInfoContainer = findViewById(R.id.rl_house_info_container);
        ivTag = findViewById(R.id.iv_tag);

        llFromContainer = findViewById(R.id.ll_from_container);
        tvTag = findViewById(R.id.tv_tag);
        tvFrom = findViewById(R.id.tv_from);
        tvPublishTime = findViewById(R.id.tv_publish_time);
        tvViewCount = findViewById(R.id.tv_view_count);
        // On API 21 and later the complete container gets an outline from
        // TextureVideoViewOutlineProvider built with 8dp in pixels, and setClipToOutline limits
        // its children's drawing to that outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flCompleteContainer.setOutlineProvider(new TextureVideoViewOutlineProvider(FConvertUtils.dp2px(8)));
            flCompleteContainer.setClipToOutline(true);
        }

    }

    /**
     * 设置用户姓名
     *
     * @param name
     */
    public void setName(String name) {
        tvName.setText(name);
    }

    /**
     * 设置用户头像
     *
     * @param url
     */
    public void setPhoto(String url) {
        // Uses the placeholder stored by setPhotoDefault; the two-argument overload below uses its
        // own argument and leaves the field unchanged.
        loadImage(rivIcon, url, defaultRes);
    }

    /**
     * 设置用户头像
     *
     * @param url
     */
    public void setPhoto(String url, @DrawableRes int defaultRes) {
        loadImage(rivIcon, url, defaultRes);
    }

    /**
     * 默认头像
     *
     * @param defaultRes
     */
    public void setPhotoDefault(@DrawableRes int defaultRes) {
        this.defaultRes = defaultRes;
    }


    /**
     * 二级标签
     *
     * @param iconId
     */
    public void setIcon(@DrawableRes int iconId) {
        // Resource id 0 hides the level badge instead of loading an image.
        if (iconId!=0) {
            ivLvl.setVisibility(VISIBLE);
            ivLvl.setImageResource(iconId);
        } else {
            ivLvl.setVisibility(GONE);
        }
    }

    /**
     * 设置单图显示
     * @param url
     */
    public void setSingleView(String url,int size,boolean isSingleVideo) {
        // When this container holds only one child, the house row is taken out of the question
        // layout's container and added back here; removeView must come first, since Android throws
        // if a view that still has a parent is added.
        if (rlHouseInfoContainer.getChildCount() == 1) {
            llQALayout.rlHouseInfoContainer.removeView(llHouseInfo);
            rlHouseInfoContainer.addView(llHouseInfo);
        }
        // Single-picture mode: the single container is shown, and the grid, complete container and
        // question-answer block are hidden.
        llNonQuestionAndAnswer.setVisibility(VISIBLE);
        flSingleContainer.setVisibility(VISIBLE);
        rvImages.setVisibility(GONE);
        flCompleteContainer.setVisibility(GONE);
        llQALayout.setVisibility(GONE);
        loadImage(ivSingle, url,0);
        ivSinglePlay.setVisibility(isSingleVideo?VISIBLE:GONE);
        // For a video the count shows from one item up, for pictures from two; e.g. size 1 shows
        // nothing for a picture but shows "1图" for a video, and size 3 shows "3图" either way.
        tvSinglePicNUm.setVisibility(isSingleVideo?(size>0?VISIBLE:GONE):(size>1?VISIBLE:GONE));
        tvSinglePicNUm.setText(size + "图");
    }


    /**
     * 设置显示更多
     * @param visibility
     */
    public void setMoreIconVisibility(int visibility){
        tvMore.setVisibility(visibility);
    }

    /**
     * 设置显示更多点击事件
     * @param listener
     */
    public void setOnMoreClickListener(OnClickListener listener){
        tvMore.setOnClickListener(listener);
    }

    /**
     * 设置分享按钮可见性
     * @param visibility
     */
    public void setShareButtonVisibility(int visibility){
        tvShare.setVisibility(visibility);
    }


    /**
     * 设置分享按钮名称
     * @param shareButtonStr
     */
    public void setShareButtonStr(String shareButtonStr,String color){
        tvShare.setText(shareButtonStr);
        // Color.parseColor throws IllegalArgumentException when the color string cannot be parsed,
        // e.g. a missing leading '#'.
        tvShare.setTextColor(Color.parseColor(color));
    }

    /**
     * 给分享按钮添加点击事件
     * @param listener
     */
    public void setOnShareClickListener(OnClickListener listener){
        tvShare.setOnClickListener(listener);
    }

    public void setOnDislikeClickListener(OnClickListener listener){
        tvDislike.setOnClickListener(listener);
    }

    /**
     * 设置IM按钮名称和字体颜色
     * @param imButtonStr
     * @param color
     */
    public void setIMButtonStr(String imButtonStr,String color){
        tvIM.setText(imButtonStr);
        // Same parsing rule as the share button: the color string must be a form Color.parseColor
        // accepts.
        tvIM.setTextColor(Color.parseColor(color));
    }

    /**
     * 设置IM按钮是否可点击
     * @param enable
     */
    public void setIMButtonEnabled(boolean enable){
        tvIM.setEnabled(enable);
    }

    /**
     * 设置IM按钮可见性
     * @param visibility
     */
    public void setIMButtonVisibility(int visibility){
        tvIM.setVisibility(visibility);
    }

    /**
     * 设置IM按钮背景
     * @param resId
     */
    public void setIMButtonBg(@DrawableRes int resId){
        tvIM.setBackgroundResource(resId);
    }


    /**
     * 给IM按钮设置点击事件
     * @param listener
     */
    public void setOnIMClickListener(OnClickListener listener){
        tvIM.setOnClickListener(listener);
    }

    /**
     * 设置用户描述
     *
     * @param text
     */
    public void setDes(String text) {
        tvDes.setText(text);
    }


    /**
     * 是否显示操作区域
     * @param visiable
     */
    public void setOperationVisiable(boolean visiable) {
        // false uses GONE, so the operation row also gives up its space in the layout.
        ll_operation.setVisibility(visiable ? VISIBLE : GONE);
    }

    public void setImages(List<String> images) {
        // setUpImage runs first so the adapter picks up the current isVideoExist before the new
        // list is bound.
        this.images = images;
        setUpImage();
        if (images != null) {
            // An empty list hides the grid; a null list is handled below and hides it too.
            rvImages.setVisibility(images.isEmpty() ? GONE : VISIBLE);
            // The lookup gets at most 3, matching the adapter's item cap; e.g. 5 images give
            // lookup(3), so each cell spans 2 of 6 and three equal cells fill one row.
            lookup = new ImageSpanSizeLookup(images.size() <= 3 ? images.size() : 3);
        } else {
            rvImages.setVisibility(GONE);
            // With no list the lookup falls through to span 2, and the adapter reports 0 items, so
            // no cells are laid out.
            lookup = new ImageSpanSizeLookup(0);
        }
        // The lookup must be installed before setData triggers the relayout, or the new items
        // would be sized by the previous lookup.
        layoutManager.setSpanSizeLookup(lookup);
        imageAdapter.setData(images);
        // Clears any views added to the media container earlier, e.g. by the media manager in
        // playVideo, so no old player stays in image mode.
        flMediaContainer.removeAllViews();
        // Same move as in setSingleView: brings llHouseInfo back from the question layout when
        // this container holds a single child.
        if (rlHouseInfoContainer.getChildCount() == 1) {
            llQALayout.rlHouseInfoContainer.removeView(llHouseInfo);
            rlHouseInfoContainer.addView(llHouseInfo);
        }
        // Grid mode: the single picture, complete container and question-answer block are hidden.
        llNonQuestionAndAnswer.setVisibility(VISIBLE);
        flCompleteContainer.setVisibility(GONE);
        flSingleContainer.setVisibility(GONE);
        llQALayout.setVisibility(GONE);
    }

    private void setUpImage() {
        // Each part is built only once; later calls, such as from setImages or onFinishInflate,
        // only refresh the adapter's video flag.
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 6);
        }
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter(isVideoExist);
            rvImages.setLayoutManager(layoutManager);
            rvImages.setHasFixedSize(true);
            rvImages.setAdapter(imageAdapter);
            // The decoration is added only in this first-time branch, since adding it on every
            // call would stack the gaps.
            rvImages.addItemDecoration(new ImageDecoration());
        } else {
            imageAdapter.setVideoExist(isVideoExist);
        }
    }


    /**
     * 设置默认的展示图片
     * @param defaultImage
     */
    public void setDefaultImage(@DrawableRes int defaultImage){
        // Needs imageAdapter, which setUpImage creates in the constructor.
        imageAdapter.setDefaultImage(defaultImage);
    }

    /**
     * 设置视频地址
     * @param videoUrl
     */
    public void setVideoUrl(String videoUrl) {
        // The URL is only stored here; nothing plays until playVideo is called.
        this.videoUrl = videoUrl;
        // Same move of llHouseInfo back into this view's container as in the other non-question
        // modes.
        if (rlHouseInfoContainer.getChildCount() == 1) {
            llQALayout.rlHouseInfoContainer.removeView(llHouseInfo);
            rlHouseInfoContainer.addView(llHouseInfo);
        }
        llNonQuestionAndAnswer.setVisibility(VISIBLE);
        rvImages.setVisibility(GONE);
        flSingleContainer.setVisibility(GONE);
        llQALayout.setVisibility(GONE);
        // The media container is shown but emptied, so the media manager can attach a fresh player
        // when playVideo runs.
        flMediaContainer.setVisibility(VISIBLE);
        flMediaContainer.removeAllViews();
        flCompleteContainer.setVisibility(VISIBLE);
    }

    public void setPlayerCoverUrl(String playerCoverUrl) {
        // The cover is loaded with resource 0, so there is no placeholder or failure image.
        this.playerCoverUrl=playerCoverUrl;
        rvImages.setVisibility(GONE);
        flCoverContainer.setVisibility(VISIBLE);
        loadImage(ivPlayerCover, playerCoverUrl,0);
        flCompleteContainer.setVisibility(VISIBLE);
    }

    public void setPlayerVisibility(int visibility) {
        flMediaContainer.setVisibility(visibility);
    }

    public void setShowType(int showType){
        // Stored and returned as given; the setters in this class never read it to choose a mode.
        this.showType=showType;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * 图片多时，显示的数字底图
     * @param imageNumBg
     */
    public void setImageNumBg(@DrawableRes int imageNumBg){
        // Needs imageAdapter, which setUpImage creates in the constructor.
        imageAdapter.setImageNumBg(imageNumBg);
    }

    public void setContent(String infoStreamDes) {
        // Null or empty text hides the description row; setText still runs, so old text is
        // replaced either way.
        tvInfoStreamDes.setVisibility(TextUtils.isEmpty(infoStreamDes) ? GONE : VISIBLE);
        tvInfoStreamDes.setText(infoStreamDes);
    }

    public void setHouseName(String houseName) {
        // House mode shows price and unit; setQuestion reuses tvHouseName for a question and hides
        // those two.
        llHouseInfo.setVisibility(VISIBLE);
        tvHouseName.setText(houseName);
        tvHousePrice.setVisibility(VISIBLE);
        tvHouseUnit.setVisibility(VISIBLE);
    }

    public void setHouseIcon(@DrawableRes int iconRes) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the drawable is resolved with the current theme; older versions
            // use the call without a theme.
            drawable = getResources().getDrawable(iconRes, getContext().getTheme());
        } else {
            drawable = getResources().getDrawable(iconRes);
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; with empty bounds the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvHouseName.setCompoundDrawables(drawable, null, null, null);
    }

    public void setHouseBg(@DrawableRes int bgRes) {
        llHouseInfo.setBackgroundResource(bgRes);
    }

    public void setHousePrice(String housePrice) {
        tvHousePrice.setText(housePrice);
    }

    public void setHousePirceTypeface(Typeface typeface) {
        tvHousePrice.setTypeface(typeface);
    }

    public void setHousePriceUnit(String HousePriceUnit) {
        tvHouseUnit.setText(HousePriceUnit);
    }

    public void setQuestion(String question) {
        // Question text reuses the house-name view, so a later setHouseName must show price and
        // unit again, which it does.
        tvHouseName.setText(question);
        tvHousePrice.setVisibility(GONE);
        tvHouseUnit.setVisibility(GONE);
    }

    public void setQuestionIcon(@DrawableRes int iconRes) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(iconRes, getContext().getTheme());
        } else {
            drawable = getResources().getDrawable(iconRes);
        }
        // The question icon gets a fixed 15 by 16 dp size instead of the drawable's minimum size;
        // e.g. at density 2.0 that is 30 by 32 pixels.
        drawable.setBounds(0, 0, ViewUtils.dip2px(getContext(), 15), ViewUtils.dip2px(getContext(), 16));
        tvHouseName.setCompoundDrawables(drawable, null, null, null);
    }

    public void setGoodNum(String goodNum) {
        tvGood.setText(goodNum);
    }

    public void setGoodIcon(@DrawableRes int goodIcon) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(goodIcon, getContext().getTheme());
        } else {
            drawable = getResources().getDrawable(goodIcon);
        }
        // Same bounds rule as setHouseIcon: the drawable's minimum size, needed for
        // setCompoundDrawables to draw it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvGood.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 给点赞设置是否点赞过
     * @param isGoodOrNot
     */
    public void setGoodOrNot(boolean isGoodOrNot){
        // The selected state can drive a state-list icon, and the text color is switched to match:
        // orange when liked, dark grey otherwise.
        tvGood.setSelected(isGoodOrNot);
        tvGood.setTextColor(Color.parseColor(isGoodOrNot ? "#ff611b" : "#333333"));

    }

    public void setEvaluateIcon(@DrawableRes int evaluateRes){
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = getResources().getDrawable(evaluateRes, getContext().getTheme());
        } else {
            drawable = getResources().getDrawable(evaluateRes);
        }
        // Bounds set to the drawable's minimum size for the same reason as the other compound
        // icons.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvEvaluate.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置评论
     * @param count
     */
    public void setEvaluatesCount(int count) {
        // A count of 0 shows only the label; any other count is appended in brackets, e.g. 12
        // gives "评论(12)", and a negative count is shown as given.
        if (count==0) {
            tvEvaluate.setText("评论");
        } else {
            tvEvaluate.setText("评论" + "(" + count + ")");
        }

    }


    /**
     * 设置问答item
     *
     * @param QALayoutEntity
     */
    public void setQuestionLayout(InfoStreamQuestionLayout.QALayoutEntity QALayoutEntity) {
        // The reverse of the other modes: when the question layout's container holds a single
        // child, llHouseInfo is moved from this view into it, removed first since a view can have
        // only one parent.
        if (llQALayout.rlHouseInfoContainer.getChildCount() == 1) {
            rlHouseInfoContainer.removeView(llHouseInfo);
            llQALayout.rlHouseInfoContainer.addView(llHouseInfo);
        }
        // The non-question block is hidden even when the entity turns out empty below, so the card
        // then shows neither block.
        llNonQuestionAndAnswer.setVisibility(GONE);
        // A null entity or an empty question hides the question-answer block instead of binding
        // it.
        if (QALayoutEntity!=null && !TextUtils.isEmpty(QALayoutEntity.getQuestion())) {
            llQALayout.setVisibility(VISIBLE);
            llQALayout.setQALayoutEntity(QALayoutEntity);
        } else {
            llQALayout.setVisibility(GONE);
        }
    }

    /**
     * 设置问答按钮的点击事件
     *
     * @param listener
     */
    public void setOnQuestionLayoutClickListener(OnClickListener listener) {
        // A null listener is ignored, so a listener set before stays in place.
        if (listener != null) {
            llQALayout.setOnClickListener(listener);
        }
    }

    public void setMediaManager(XibaMediaPlayerListManager manager) {
        mMediaManager = manager;
    }

    public void playVideo(){
        // List-video mode only when both sizes are known; e.g. 720 by 0 plays with isListVideo
        // false.
        if (videoWidth>0&&videoHeight>0) {
            playVideo(true);
        } else {
            playVideo(false);
        }
    }

    /**
     * 用列表播放管理器播放视频
     *
     * @param isListVideo
     */
    public void playVideo(boolean isListVideo) {
        if (mMediaManager==null)return;
        // The manager gets the container and its current layout params, so it can place its player
        // view inside flMediaContainer.
        mMediaManager.start(videoUrl, position, flMediaContainer, flMediaContainer.getLayoutParams(), videoWidth, videoHeight, isListVideo);
    }


    private FrameLayout.LayoutParams getVideoLayoutParam() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(getContext(), 194));
    }

    public ViewGroup getMediaContainer() {
        return flMediaContainer;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 给头像点击事件
     *
     * @param listener
     */
    public void setOnIconClickListener(OnClickListener listener) {
        llIcon.setOnClickListener(listener);
    }

    /**
     * 给信息流描述点击事件
     * @param listener
     */
    public void setOnInfoStreamContentListener(OnClickListener listener) {
        tvInfoStreamDes.setCanExpand(false);
        tvInfoStreamDes.setOnClickListener(listener);
    }

    /**
     * 给楼盘点击事件
     *
     * @param listener
     */
    public void setOnHouseClickListener(OnClickListener listener) {
        llHouseInfo.setOnClickListener(listener);
    }


    /**
     * 给图片点击事件
     * @param onImageClickListener
     */
    public void setOnImageClickListener(ImageAdapter.OnImageClickListener onImageClickListener) {
        // The adapter reads the listener when it creates view holders, so holders built before
        // this call have no click handler.
        if (imageAdapter != null) {
            imageAdapter.setOnImageClickListener(onImageClickListener);
        }
    }


    /**
     * 给点赞点击事件
     * @param listener
     */
    public void setOnGoodClickListener(OnClickListener listener) {
        tvGood.setOnClickListener(listener);
    }

    /**
     * 给评论点击事件
     * @param listener
     */
    public void setOnEvaluateClickListener(OnClickListener listener){
        tvEvaluate.setOnClickListener(listener);
    }


    public void setOnVideoClickListener(OnClickListener listener) {

    }

    /**
     * 给封面点击事件
     * @param listener
     */
    public void setOnPlayerCoverClickListener(OnClickListener listener) {
        ivPlayerCover.setOnClickListener(listener);
    }

    /**
     * @deprecated
     * 设置文本是否折叠
     * @param foldText
     */
    @Deprecated
    public void setNotFoldText(boolean foldText) {
    }

    public void setMaxTextLine(int maxTextLine) {
        // Zero or a negative value means no limit, stored as Integer.MAX_VALUE; e.g. 0 becomes
        // Integer.MAX_VALUE and 3 stays 3.
        if (maxTextLine<=0)
        {
            this.maxTextLine=Integer.MAX_VALUE;
        }
        else
        {
            this.maxTextLine=maxTextLine;
        }
        // Uses the stored, normalised value, not the argument.
        tvInfoStreamDes.setMaxLines(this.maxTextLine);
    }

    public void setDislikeAvailable(boolean available){
        // false uses GONE, so the dislike button also frees its space.
        tvDislike.setVisibility(available?VISIBLE:GONE);

    }

    public static void loadImage(ImageView imageView, String url, @DrawableRes int defaultRes) {
        FddImageLoaderBuilder builder = FddImageLoader.loadeImage(imageView, url);
        // 0 means no placeholder and no failure image; any other resource id is used for both.
        if (defaultRes != 0) {
            builder.placeHolder(defaultRes);
            builder.failImage(defaultRes);
        }
        // Nothing is requested until execute, so the builder options must be set before it.
        builder.execute();
    }


    public static class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        /**
         * Number of cells in the grid; setImages passes at most 3.
         */
        int size;

        public ImageSpanSizeLookup(int size) {
            this.size = size;
        }

        @Override
        public int getSpanSize(int position) {
            // Spans are out of the six per row set in setUpImage: 1 item fills the row, 2 share it
            // 3 and 3, 3 share it 2, 2 and 2.
            if (size == 1) {
                return 6;
            } else if (size == 2) {
                return 3;
            } else if (size == 3) {
                return 2;
            } else if (size == 4) {
                // Four items: the first fills a whole row, the other three share the next row at 2
                // spans each.
                return position == 0 ? 6 : 2;
            } else if (size == 5) {
                // Five items: the first two share one row at 3 spans each, the next three share
                // the next row at 2 spans each.
                switch (position) {
                    case 0:
                    case 1:
                        return 3;
                    case 2:
                    case 3:
                    case 4:
                        return 2;
                    default:
                        return 3;
                }
            } else if (size == 6) {
                return 2;
            }
            // Six items, and any count not listed, including 0, use 2 spans, three cells per row.
            return 2;
        }
    }

    public static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.SimpleViewHolder> {

        List<String> images;
        private boolean isVideoExist;
        /**
         * Cap on shown items: getItemCount never returns more than this, and the count label sits
         * on the last shown cell.
         */
        private int showImageNumber =3;
        /**
         * Background resource for the count label, applied on every bind; it stays 0 until
         * setImageNumBg is called.
         */
        int imageNumBg;
        int defaultImage;
        OnImageClickListener onImageClickListener;

        public void setVideoExist(boolean isVideoExist) {
            this.isVideoExist = isVideoExist;
        }

        public interface OnImageClickListener {
            void onImageClick(View v, int position);
        }

        public ImageAdapter(boolean isVideoExist) {
            this.isVideoExist = isVideoExist;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleViewHolder holder = new SimpleViewHolder(View.inflate(parent.getContext(), R.layout.item_info_stream_image, null));
            // The click listener is attached only if one is already set when the holder is
            // created.
            if (onImageClickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onImageClickListener!=null) {
                            // The position is read from the tag that onBindViewHolder writes, so
                            // it follows the item the holder shows right now.
                            onImageClickListener.onImageClick(v,(Integer)v.getTag());
                        }
                    }
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            // Stored for the click handler; it is refreshed on each bind because holders are
            // reused for other positions.
            holder.itemView.setTag(position);
            // This is the capped count, 3 at most, not the full list size.
            int imageSize=getItemCount();
           InfoStreamItemView.loadImage(holder.ivImage, images.get(position),defaultImage);
            // The play mark shows only on the first cell and only when a video exists.
            holder.ivPlay.setVisibility(position==0&&isVideoExist ? VISIBLE : GONE);
            holder.tvNum.setBackgroundResource(imageNumBg);
            // The label shows only when the list is longer than the cap, and only on the last
            // shown cell; e.g. 7 images give "7图" on the third cell, or "6图" when a video exists,
            // since the video counts as the first item.
            if (images.size()> showImageNumber){
                holder.tvNum.setVisibility(position== showImageNumber -1 ? VISIBLE : GONE);
                holder.tvNum.setText(isVideoExist ? ((images.size() - 1)+"图") : (images.size()+"图"));
            }else {
                holder.tvNum.setVisibility(GONE);
            }

            // Corner radii and heights depend on how many cells are shown; each branch sets every
            // corner it uses, since a reused holder would otherwise keep the previous item's
            // corners.
            switch (imageSize){
                case 2:
                    if (position==0){
                        // Two cells: the first gets 8dp corners on the left, the second on the
                        // right, so the pair looks like one rounded block.
                        holder.ivImage.setLeftBottomRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setLeftTopRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setRightTopRadius(0);
                        holder.ivImage.setRightBottomRadius(0);
                    }else {
                        holder.ivImage.setRightBottomRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setRightTopRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setLeftTopRadius(0);
                        holder.ivImage.setLeftBottomRadius(0);
                    }
                    if (position<=1){//第前两张
                        // Both cells in a two-cell row are 136dp high.
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 136));
                        holder.itemView.setLayoutParams(layoutParams);
                    }else{//其他
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 90));
                        holder.itemView.setLayoutParams(layoutParams);
                    }
                    break;
                case 3:
                    // Three cells: left corners round the first, the middle is square, right
                    // corners round the last.
                    if (position==0){
                        holder.ivImage.setLeftBottomRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setLeftTopRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setRightBottomRadius(0);
                        holder.ivImage.setRightTopRadius(0);
                    }else if (position==1){
                        holder.ivImage.setRoundRadius(0);
                    }else {
                        holder.ivImage.setRightBottomRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setRightTopRadius(dip2px(holder.ivImage.getContext(),8));
                        holder.ivImage.setLeftTopRadius(0);
                        holder.ivImage.setLeftBottomRadius(0);
                    }
                    // All three cells get 90dp height.
                    StaggeredGridLayoutManager.LayoutParams threeLayoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 90));
                    holder.itemView.setLayoutParams(threeLayoutParams);
                break;
                case 1:
                    // One cell gets all four corners at 8dp and a height of 136dp.
                    holder.ivImage.setRoundRadius(dip2px(holder.ivImage.getContext(),8));
                    if (position==0){//第一张
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 136));
                        holder.itemView.setLayoutParams(layoutParams);
                    }else{//其他
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 90));
                        holder.itemView.setLayoutParams(layoutParams);
                    }
                    break;
                case 4:
                    if (position==0){//第一张
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 136));
                        holder.itemView.setLayoutParams(layoutParams);
                    }else{//其他
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 90));
                        holder.itemView.setLayoutParams(layoutParams);
                    }
                    break;
                case 5:
                    if (position<=1){//第前两张
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 136));
                        holder.itemView.setLayoutParams(layoutParams);
                    }else{//其他
                        StaggeredGridLayoutManager.LayoutParams layoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 90));
                        holder.itemView.setLayoutParams(layoutParams);
                    }
                    break;
                case 6:
                default:
                    StaggeredGridLayoutManager.LayoutParams defaultLayoutParams=new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(holder.itemView.getContext(), 90));
                    holder.itemView.setLayoutParams(defaultLayoutParams);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Null gives 0; otherwise the list size capped at showImageNumber, e.g. 2 gives 2 and
            // 9 gives 3.
            return images != null ? (images.size()> showImageNumber ? showImageNumber : images.size()) : 0;
        }

        public void setData(List<String> images) {
            this.images = images;
            // Rebinds every cell, since the count, corners and labels all depend on the whole
            // list.
            notifyDataSetChanged();
        }

        public static class SimpleViewHolder extends RecyclerView.ViewHolder {

            public RadiusImageView ivImage;
            public TextView tvNum;
            public ImageView ivPlay;

            public SimpleViewHolder(View itemView) {
                super(itemView);
                // Views from item_info_stream_image: the image, the count label and the play mark.
                ivImage = itemView.findViewById(R.id.iv_image);
                tvNum = itemView.findViewById(R.id.tv_num);
                ivPlay = itemView.findViewById(R.id.iv_play);
            }
        }

        /**
         * 给多图时显示个数的背景
         *
         * @param res
         */
        public void setImageNumBg(@DrawableRes int res) {
            imageNumBg = res;
        }

        public void setDefaultImage(@DrawableRes int defaultImage) {
            this.defaultImage = defaultImage;
        }

        public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
            this.onImageClickListener = onImageClickListener;
        }

    }

    /**
     * 这个是 RecyclerView 的间距
     */
    public static class ImageDecoration extends RecyclerView.ItemDecoration {

        public ImageDecoration() {
            super();
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Gaps are derived from the adapter position and the adapter's current item count.
            int pos = parent.getChildAdapterPosition(view);
            int size = parent.getAdapter().getItemCount();
            switch (size){
                // One item gets no right gap.
                case 1:
                    outRect.right = 0;
                    break;
                case 2:
                case 3:
                    // Two or three items: an 8dp gap to the right of each cell but the last; e.g.
                    // with 3 items, positions 0 and 1 get 8dp and position 2 gets 0.
                    if (pos<(size-1)){//不是最后一张
                        outRect.right = dip2px(view.getContext(), 8);
                    }else {//最后一张
                        outRect.right = 0;
                    }
                    break;
                case 4:{
                    // Four items: the full-width first cell has no gap, the middle two get right
                    // and top gaps, and the last gets only a top gap.
                    if (pos==0){//第一张
                        outRect.right = 0;
                        outRect.top = 0;
                    }else if (pos>0&&pos<(size-1)){//中间
                        outRect.right = dip2px(view.getContext(), 8);
                        outRect.top = dip2px(view.getContext(), 8);
                    }else {//最后一张
                        outRect.right = 0;
                        outRect.top = dip2px(view.getContext(), 8);
                    }
                    break;
                }
                case 5:
                    // Five items: the first row has a gap after cell 0 only; in the second row
                    // every cell gets a top gap and all but the last a right gap.
                    if (pos==0){
                        outRect.right = dip2px(view.getContext(), 8);
                        outRect.top = 0;
                    }else if (pos==1){
                        outRect.right = 0;
                        outRect.top = 0;
                    }else if (pos>1&&pos<(size-1)){//中间
                        outRect.right = dip2px(view.getContext(), 8);
                        outRect.top = dip2px(view.getContext(), 8);
                    }else {//最后一张
                        outRect.right = 0;
                        outRect.top = dip2px(view.getContext(), 8);
                    }
                    break;
                case 6:
                    // Six items in two rows of three: (pos + 1) % 3 is 0 for the last cell of each
                    // row, which gets no right gap, and positions 3 to 5 also get an 8dp top gap;
                    // e.g. pos 4 gets right 8dp and top 8dp.
                    if ((pos + 1) % 3 != 0) {
                        if (pos < 3) {
                            outRect.right = dip2px(view.getContext(), 8);
                            outRect.top = 0;
                        } else {
                            outRect.right = dip2px(view.getContext(), 8);
                            outRect.top = dip2px(view.getContext(), 8);
                        }
                    } else {
                        if (pos < 3) {
                            outRect.right = 0;
                            outRect.top = 0;
                        } else {
                            outRect.right = 0;
                            outRect.top = dip2px(view.getContext(), 8);
                        }
                    }
                    break;
                default:
                    // Any other count gets no right gap.
                    outRect.right = 0;
                    break;
            }


        }
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
        // pixel for positive values; e.g. 15dp at density 2.75 is 41.25, plus 0.5 is 41.75, so 41.
        return (int) (dipValue * scale + 0.5f);
    }
}
