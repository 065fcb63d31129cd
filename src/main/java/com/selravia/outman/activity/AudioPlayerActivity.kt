/*
 * Plays one audio file passed in the intent and mirrors the playback state on screen. onCreate
 * reads the FileFolderArrayItem extra, wires up the seek bar and play button, and then creates a
 * PlaybackController whose listener writes the play state, position, duration and their texts into
 * the views. Playback starts right away. The seek bar seeks only when released, the button pauses
 * or resumes based on its activated state, and onDestroy stops the controller.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.core.player.PlaybackController
import com.selravia.outman.models.FileFolderArrayItem
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_audio_play.*

class AudioPlayerActivity:BaseActivity(){

    private var fileItem: FileFolderArrayItem? = null

    // Created in setupAudioPlayer. The listeners set in initView use it only after onCreate has
    // finished both steps.
    private lateinit var autioControl: PlaybackController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_play)
        AvatarHelper.setStatusBarDefaultColor(this)
        fileItem = intent.getSerializableExtra(TrainingMaterialsActivity.fileItemExtra) as? FileFolderArrayItem
        // The extra is required: if it is missing or of another type, fileItem is null and the !!
        // throws here.
        LogUtils.logError("ddd",fileItem!!.filePath)
        initView()
        setupAudioPlayer()
    }

    private fun setupAudioPlayer() {
        autioControl = PlaybackController(this)
        autioControl.setListener(object : PlaybackController.PlaybackListener {
            override fun onPlayingChanged(playerId: Int, playing: Boolean) {
                iv_play.isActivated = playing
            }

            override fun onPositionChanged(playerId: Int, position: Long) {
                // Position and duration share one unit, so the seek bar's progress can be passed
                // straight back to seekTo.
                skb_progress.progress = position.toInt()
            }

            override fun onDurationChanged(playerId: Int, duration: Long) {
                skb_progress.max = duration.toInt()
            }

            override fun onDurationTextChanged(playerId: Int, durationText: String?) {
                tv_total_time.text = durationText
            }

            override fun onPositionTextChanged(playerId: Int, positionText: String?) {
                tv_current_time.text = positionText
            }

            override fun onBufferedPositionChanged(playerId: Int, position: Long) {
            }
        })
        autioControl.setMediaUrl(fileItem!!.filePath)
        autioControl.resume(0)
        // Marks the button as playing straight away, rather than waiting for onPlayingChanged.
        iv_play.isActivated = true
    }

    private fun initView() {
        toolbar.setTitle(fileItem!!.name)
        tv_name.text = fileItem!!.name
        skb_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Seeks once on release, not on every progress change while the user drags.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                autioControl.seekTo(seekBar!!.progress.toLong())
            }

        })
        iv_play.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The activated state, kept in step by onPlayingChanged, decides between pause and
                // resume.
                if (iv_play.isActivated){
                    autioControl.pause()
                }else{
                    autioControl.resume(0)
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        autioControl.stop()
    }
}
