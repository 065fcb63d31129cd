package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.danikula.videocache.g
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.models.FileFolderArrayItem
import com.selravia.outman.saas.R
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlayerActivity : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {
    private var currentItem: FileFolderArrayItem? = null
    private var proxyCacheServer: g? = null

    override fun V(): com.shuyu.gsyvideoplayer.d.a {
        //视频封面
        val imageView = ImageView(this)
        // The cover image loads from the same proxyUrl as playback, so it also goes through the
        // proxy when fileSize is not positive.
        com.bumptech.glide.e.t(applicationContext)
            .t(com.bumptech.glide.request.f().i(1000*1000L).c())
            .q(currentItem!!.proxyUrl) .w0(imageView)
        return com.shuyu.gsyvideoplayer.d.a()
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

    override fun U(): Boolean {
        return true
    }

    override fun W(): StandardGSYVideoPlayer {
        val titleTextView: TextView = detail_player.getTitleTextView()
        titleTextView.visibility = View.GONE
        val backButton: ImageView = detail_player.getBackButton()
        backButton.visibility = View.GONE
        detail_player.setEnlargeImageRes(R.mipmap.video_enlarge)
        // Passing 0 leaves no custom shrink image set.
        detail_player.setShrinkImageRes(0)
        return detail_player
    }

    override fun onBackPressed() {
        //先返回正常状态
        c?.backToProtVideo()
        // When this call returns true, the press is consumed and the activity stays open.
        if (com.shuyu.gsyvideoplayer.c.p(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        AvatarHelper.setStatusBarDefaultColor(this)
        currentItem = intent.getSerializableExtra(TrainingMaterialsActivity.catalogExtra) as? FileFolderArrayItem
        // A missing or wrong-typed extra makes currentItem null, and this !! then throws before
        // the screen is set up.
        LogUtils.logError("ddd", currentItem!!.filePath)
        toolbar.title = currentItem!!.name

        // proxyUrl has to be set before the builder reads it with !!, so this block stays ahead of
        // b0().
        proxyCacheServer = com.shuyu.gsyvideoplayer.e.c.d().e(applicationContext)
        //没有文件大小时走缓存代理地址，否则直接使用文件路径
        if (currentItem!!.fileSize <= 0) {
            currentItem!!.proxyUrl = proxyCacheServer!!.j(currentItem!!.fileUrl)
        } else {
            currentItem!!.proxyUrl = currentItem!!.filePath
        }

        toolbar.setLeftOnClickListener(View.OnClickListener { onBackPressed() })
        b0()
    }

    override fun onDestroy() {
        // The proxy is released before super.onDestroy(). It is null only if onCreate never got
        // this far.
        proxyCacheServer?.r()
        super.onDestroy()
        if (a) {
            detail_player.currentPlayer.release()
        }
        if (c != null)
            c!!.releaseListener()
    }

    override fun onPause() {
        // The video pauses before super.onPause() and b is set afterwards. onResume mirrors this
        // order.
        detail_player.currentPlayer.onVideoPause()
        super.onPause()
        b = true
    }

    override fun onResume() {
        detail_player.currentPlayer.onVideoResume(false)
        super.onResume()
        b = false
    }

    override fun T() {

    }
}
