/*
 * Plays one file item passed in through the intent, using the GSY detail-page base activity with
 * the layout's detail_player view. onCreate reads the item, picks a playback address and stores it
 * in the item's proxyUrl, then calls initVideoBuilderMode, which leads to getGSYVideoOptionBuilder
 * reading that address for both the cover image and the stream. The lifecycle overrides pause,
 * resume and release the player, and the back press first leaves full screen before closing.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.danikula.videocache.HttpProxyCacheServer
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.models.FileFolderArrayItem
import com.selravia.outman.saas.R
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlayerActivity : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {
    // Set once in onCreate from the intent extra; every later use dereferences it with !!, so a
    // missing or wrong-typed extra fails in onCreate.
    private var currentItem: FileFolderArrayItem? = null
    // Created in onCreate and shut down in onDestroy.
    private var proxyCacheServer: HttpProxyCacheServer? = null

    override fun getGSYVideoOptionBuilder(): com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder {
        //视频封面
        val imageView = ImageView(this)
        // Glide takes the still frame at 1000*1000 microseconds, one second into the video, and
        // scales it with centerCrop to serve as the cover.
        com.bumptech.glide.Glide.with(applicationContext)
            .setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().frame(1000*1000L).centerCrop())
            .load(currentItem!!.proxyUrl) .into(imageView)
        return com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
            .setUrl(currentItem!!.proxyUrl)
            .setThumbImageView(imageView)
            .setCacheWithPlay(true)
            .setVideoTitle(currentItem!!.name)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        // The activity's own toolbar already shows the item name and handles back, so the player's
        // title and back button are hidden.
        val titleTextView: TextView = detail_player.getTitleTextView()
        titleTextView.visibility = View.GONE
        val backButton: ImageView = detail_player.getBackButton()
        backButton.visibility = View.GONE
        detail_player.setEnlargeImageRes(R.mipmap.video_enlarge)
        detail_player.setShrinkImageRes(0)
        return detail_player
    }

    override fun onBackPressed() {
        //先返回正常状态
        orientationUtils?.backToProtVideo()
        // When the player was in window full screen, this call leaves it and returns true, so the
        // activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        AvatarHelper.setStatusBarDefaultColor(this)
        currentItem = intent.getSerializableExtra(TrainingMaterialsActivity.fileItemExtra) as? FileFolderArrayItem
        LogUtils.logError("ddd", currentItem!!.filePath)
        toolbar.setTitle(currentItem!!.name)

        // proxyUrl has to be set before the builder reads it with !!, so this block stays ahead of
        // initVideoBuilderMode().
        proxyCacheServer = com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.instance().newProxy(applicationContext)
        //没有文件大小时走缓存代理地址，否则直接使用文件路径
        if (currentItem!!.fileSize <= 0) {
            // A size of zero or less plays through the caching proxy for fileUrl, while a positive
            // size, such as 2048, plays filePath directly.
            currentItem!!.proxyUrl = proxyCacheServer!!.getProxyUrl(currentItem!!.fileUrl)
        } else {
            currentItem!!.proxyUrl = currentItem!!.filePath
        }

        toolbar.setLeftOnClickListener(View.OnClickListener { onBackPressed() })
        initVideoBuilderMode()
    }

    override fun onDestroy() {
        // Stops the caching proxy before the base class tears down the player.
        proxyCacheServer?.shutdown()
        super.onDestroy()
        // The player is only released once playback has started.
        if (isPlay) {
            detail_player.currentPlayer.release()
        }
        if (orientationUtils != null)
            orientationUtils!!.releaseListener()
    }

    override fun onPause() {
        // Pauses the video before the base class handles the pause and records the paused state in
        // isPause.
        detail_player.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        detail_player.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun clickForFullScreen() {

    }
}
