/*
 * Downloads a training file received through the intent, showing its name, its icon and a progress
 * bar, then opens a viewer activity chosen by the file type and closes itself. onCreate reads the
 * item, fills the views and starts the download. The completion callback writes the local path
 * into the same item before passing it on, so the viewer receives that path. Destroying the screen
 * pauses the shared downloader.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.models.FileFolderArrayItem
import com.selravia.outman.models.FileType
import com.selravia.outman.saas.R
import com.selravia.outman.utils.HtmlLinkHelper
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.android.synthetic.main.activity_train_file_download.*
import org.jetbrains.anko.startActivity

class TrainFileDownloadActivity : BaseActivity() {
    /**
     * Set once in onCreate from the intent. Every later use asserts it is non-null, so a missing
     * or wrong-typed extra throws first in initView.
     */
    private var fileItem: FileFolderArrayItem? = null

    private fun startDownload() {
        // The true argument marks downloadDir as a directory rather than a file path, and the
        // progress callbacks are limited to about 100 over the whole download.
        FileDownloader.getImpl().create(fileItem!!.fileUrl)
            .setPath(HtmlLinkHelper.downloadDir, true)
            .setCallbackProgressTimes(100)
            .setListener(object : FileDownloadListener() {
                override fun warn(task: BaseDownloadTask?) {
                }

                // store the downloaded path and open the file in a viewer for its type
                override fun completed(task: BaseDownloadTask?) {
                    task?.apply {
                        // targetFilePath is the full local path of the file. The viewer reads
                        // filePath from this item.
                        fileItem!!.filePath = targetFilePath
                        when (fileItem!!.fileType) {
                            FileType.Word, FileType.PPT, FileType.PDF, FileType.Excel -> {
                                this@TrainFileDownloadActivity.startActivity<TrainingMaterialsFileReaderActivity>(
                                    TrainingMaterialsActivity.fileItemExtra to fileItem
                                )
                            }
                            FileType.MP3 -> {
                                this@TrainFileDownloadActivity.startActivity<AudioPlayerActivity>(
                                    TrainingMaterialsActivity.fileItemExtra to fileItem
                                )
                            }
                            else -> {
                                Toast.makeText(
                                    this@TrainFileDownloadActivity,
                                    "type_error",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                        // The screen closes with no transition after every type, including the
                        // unsupported-type toast, so Back skips this screen.
                        overridePendingTransition(0, 0)
                        finish()
                    }


                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                // On failure the screen stays open with the bar where it stopped. The fallback
                // text is shown when the exception has no message.
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    Toast.makeText(
                        this@TrainFileDownloadActivity,
                        e?.message ?: "download_error",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    task?.let {
                        // The percentage is worked in floats: 512 of 2048 bytes gives 25.0, so the
                        // bar shows 25. With totalBytes 0 the division gives NaN or infinity
                        // instead of throwing.
                        val per = soFarBytes.toFloat() * 100 / totalBytes
                        rpb.progress = per.toInt()
                    }
                }

                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

            }).start()
    }

    private fun initView() {
        toolbar.setTitle(fileItem!!.name)
        tv_name.text = fileItem!!.name
        // Each nested value is asserted, so a type with no large icon throws here.
        iv_music.setImageResource(fileItem!!.fileType!!.iconBigRes!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_train_file_download)
        AvatarHelper.setStatusBarDefaultColor(this)
        fileItem =
            intent.getSerializableExtra(
                TrainingMaterialsActivity.fileItemExtra
            ) as? FileFolderArrayItem
        // The views are filled before the download starts, so the name and icon are shown while it
        // runs.
        initView()
        startDownload()
    }

    override fun onDestroy() {
        // pauseAll pauses every task of the shared FileDownloader instance, not only the one
        // started here.
        FileDownloader.getImpl().pauseAll()
        super.onDestroy()
    }
}
