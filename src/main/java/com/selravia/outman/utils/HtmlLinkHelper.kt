/*
 * Turns the links in HTML-derived text into clickable spans that open the linked file in a
 * matching screen. createLinkSpannable copies the text, drops all of its spans and puts a
 * ClickableSpan over each former URLSpan range. setLinkText installs the result on a TextView
 * together with the movement method that makes the spans respond to taps. On a tap, the type found
 * from the URL's extension picks the route. Videos and images open viewers directly. Other types
 * open a reader or an audio player when a copy named after the URL's last path segment exists in
 * downloadDir, and otherwise open the download page.
 */
package com.selravia.outman.utils

import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.selravia.App
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.activity.AudioPlayerActivity
import com.selravia.outman.activity.TrainFileDownloadActivity
import com.selravia.outman.activity.TrainingMaterialsActivity
import com.selravia.outman.activity.TrainingMaterialsFileReaderActivity
import com.selravia.outman.activity.VideoPlayerActivity
import com.selravia.outman.models.DownloadType
import com.selravia.outman.models.FileFolderArrayItem
import com.selravia.outman.models.FileType
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDeletActivity

import org.jetbrains.anko.startActivity

import java.io.File

object HtmlLinkHelper {
    @JvmStatic
    fun setLinkText(fromHtml: Spanned, tv: TextView){
        val builder = createLinkSpannable(fromHtml)
        // Without LinkMovementMethod, taps on the TextView are not delivered to
        // ClickableSpan.onClick.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = builder
    }

    @JvmStatic
    fun createLinkSpannable(fromHtml: Spanned): SpannableStringBuilder {
        val builder = SpannableStringBuilder(fromHtml)
        // Span positions are read from fromHtml because the builder is cleared next. clearSpans
        // also removes bold, italic and other non-link styling, so only the link ranges keep a
        // span.
        val spans = fromHtml.getSpans(0, fromHtml.length, URLSpan::class.java)
        //清除默认的点击 Span
        builder.clearSpans()
        spans.forEach { urlSpan ->
            LogUtils.logError("ddd", urlSpan.url)
            // The suffix after the last dot of the URL's path is passed to FileType.findBy.
            val filename = Uri.parse(urlSpan.url).path.orEmpty().substringAfterLast(".")
            // With no dot in the path, substringAfterLast returns the whole path, for example
            // "/files/abc", and that is what findBy receives.
            val fileType = FileType.findBy(filename)
            val flags = builder.getSpanFlags(urlSpan)
            val clickableSpan = object :ClickableSpan(){
                override fun onClick(widget: View) {
                   when(fileType){
                       FileType.MP4 -> {
                           // The link's visible text becomes the item name passed to the video
                           // player.
                           widget.context.startActivity<VideoPlayerActivity>(TrainingMaterialsActivity.fileItemExtra to FileFolderArrayItem(name = fromHtml.subSequence(fromHtml.getSpanStart(urlSpan),fromHtml.getSpanEnd(urlSpan)).toString(), fileUrl = urlSpan.url))
                       }
                      FileType.Image -> {
                          // Both url and path hold the remote URL. The preview opens this single
                          // image at index 0 with PARAM_CAN_DEL set to false.
                          val imageItem = ImageItem()
                          imageItem.url = urlSpan.url
                          imageItem.path = urlSpan.url
                          widget.context.startActivity<ImagePreviewDeletActivity>(
                              "extra_from_items" to true,
                              "PARAM_CAN_DEL" to false,
                              "extra_image_items" to arrayListOf(imageItem),
                              "selected_image_position" to 0
                          )
                      }
                      else -> {
                          //本地已下载则直接打开，否则进入下载页
                          val fileFolderArrayItem = FileFolderArrayItem(fileUrl = urlSpan.url, name = fromHtml.subSequence(fromHtml.getSpanStart(urlSpan),fromHtml.getSpanEnd(urlSpan)).toString().removeSuffix(".$filename"), fileType = fileType)
                          // lastPathSegment is null for a link URL with no path segment; such a
                          // link goes to the download page.
                          val destinationPath = Uri.parse(urlSpan.url).lastPathSegment?.let { File(downloadDir, it) }
                          // Example: a URL whose path is /docs/plan.pdf, with link text
                          // "plan.pdf", gives filename "pdf", item name "plan" and destinationPath
                          // downloadDir/plan.pdf. If that file exists and findBy gave PDF, it
                          // opens in the reader.
                          if (destinationPath != null && destinationPath.exists()) {
                              fileFolderArrayItem.downloadType = DownloadType.Downloaded.type
                              fileFolderArrayItem.filePath = destinationPath.absolutePath
                              // A downloaded file of any type other than these five opens nothing.
                              when(fileType){
                                  FileType.Word,FileType.PPT,FileType.PDF,FileType.Excel ->{
                                      widget.context.startActivity<TrainingMaterialsFileReaderActivity>(TrainingMaterialsActivity.fileItemExtra to fileFolderArrayItem)
                                  }
                                  FileType.MP3 ->{
                                      widget.context.startActivity<AudioPlayerActivity>(TrainingMaterialsActivity.fileItemExtra to fileFolderArrayItem)
                                  }
                                  else -> {}
                              }
                          }else{
                              widget.context.startActivity<TrainFileDownloadActivity>(TrainingMaterialsActivity.fileItemExtra to fileFolderArrayItem)
                          }
                      }
                   }

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super applies the link color and underline first, so links keep the
                    // underline but take this color.
                    ds.color = Color.parseColor("#3C8FF1")
                }

            }
            builder.setSpan(clickableSpan, fromHtml.getSpanStart(urlSpan), fromHtml.getSpanEnd(urlSpan), flags)
        }
        return builder
    }

    /**
     * This is read once, when HtmlLinkHelper is first accessed, so App.getInstance() must already
     * be set. If getExternalFilesDir returns null, the !! throws at that first access.
     */
    @JvmStatic
    val downloadDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath!!
}
