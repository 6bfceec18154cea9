/*
 * Sets up one GSY player from the launch extras and ties its pause, resume and release to the
 * activity lifecycle. Glide loads the cover into a plain ImageView, which is handed to the player
 * as its thumbnail. Playback starts as soon as the views are built.
 */
package com.evrivo.project.housevideo.ui

import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.evrivo.project.R
import com.evrivo.project.play.VideoPlay
import com.quavanor.mobile.base.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * 视频播放: plays "url" full screen with "urlCover" as its cover and "title" above it.
 */
@Route(path = "/project/page/video_play")
class VideoPlayActivity : BaseActivity() {

    private lateinit var player: VideoPlay

    override fun getViewById() = R.layout.pro_activity_video_play

    override fun initViews() {
        super.initViews()
        player = findViewById(R.id.videoPlayer)
        val cover = ImageView(this)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(this).load(getExtras<String>("urlCover")).into(cover)
        GSYVideoOptionBuilder()
                .setThumbImageView(cover)
                .setUrl(getExtras<String>("url"))
                .setCacheWithPlay(true)
                .build(player)
        player.titleTextView.text = getExtras("title", "")
        player.backButton.setOnClickListener { onBackPressed() }
        player.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        // currentPlayer is used so the call reaches the full-screen player when one is shown.
        player.currentPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        player.currentPlayer.onVideoResume(false)
    }

    override fun onBackPressed() {
        // True when a full-screen window was open and has been closed. Back therefore first leaves
        // full screen, and only a second press closes the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.currentPlayer.release()
    }
}
