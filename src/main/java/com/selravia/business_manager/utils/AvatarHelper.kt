/*
 * Shared helpers: URL host and port parsing, span building, cache-file lookup and deletion, text
 * wrapping, Chinese numerals, cache keys and phone checks. The main avatar path runs from
 * loadAvatarAsync, which, when there is no URL, calls createAvatarBitmap on an IO thread.
 * createAvatarBitmap first looks in the app's image cache directory through findCacheFile.
 * Otherwise it draws a circle, fits the name with wrapTextLines, and stores the result with
 * saveBitmapToFile, where the "png_" suffix selects PNG output. primaryColor reads a resource when
 * the object is first used, so App.getInstance() must be ready by then.
 */
package com.selravia.business_manager.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.selravia.App
import com.selravia.business_manager.utils.statusbar.StatusBarUtil
import com.selravia.core.session.UserSession
import com.selravia.outman.saas.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Locale
import java.util.Vector
import java.util.regex.Matcher
import java.util.regex.Pattern

object AvatarHelper {
/**
 * 0xff22a2e4 is too large for a signed Int literal, so it is written as a Long and toInt keeps the
 * ARGB bits, including alpha ff.
 */
val defaultColor = 0xff22a2e4L.toInt()
val primaryColor: Int = App.getInstance().resources.getColor(R.color.point_five_base_color)

fun getHostAndPort(addr: String): Pair<String, String> {
    val finalAddr = if (addr.lowercase().startsWith("http")) addr else "http://$addr"
    val url = URL(finalAddr)
    return Pair(url.host, if (url.port == -1) url.defaultPort.toString() else url.port.toString())
}

fun getBranchVersion(): String {
    return App.getInstance().resources.getString(R.string.branchVersion)
}

/**
 * 在当前文本后追加[text],并对新追加的文本设置样式[what]
 */
fun appendWithSpan(
        ssb: SpannableStringBuilder,
        text: CharSequence,
        what: Any,
        flags: Int
): SpannableStringBuilder {
    // Start is taken before the append so the span covers only the new text.
    val start = ssb.length
    ssb.append(text)
    ssb.setSpan(what, start, ssb.length, flags)
    return ssb
}

fun deleteFileCompletely(file: File) {
    if (file.exists()) {
        // If delete fails, deleteOnExit queues the file for removal when the JVM exits; a missing
        // file is ignored.
        val isDeleted = file.delete()
        if (!isDeleted) {
            file.deleteOnExit()
        }
    }
}

// 查找缓存文件
fun findCacheFile(fileName: String): File? {
    var targetFile: File? = null
    // listFiles returns null when the directory is missing or unreadable, and then the result is
    // null; otherwise the first exact name match is returned.
    val files = App.getInstance().cacheImageDir.listFiles()
    if (files != null) {
        val size = files.size
        for (i in 0 until size) {
            val file = files[i]
            if (file.name == fileName) {
                targetFile = file
                break
            }
        }
    }
    return targetFile
}

/**
 * 计算文字的高度
 */
private fun getTextHeight(paint: TextPaint): Float {
    val fm = paint.fontMetrics
    // top is negative, so this is the full line height; it sets both the line limit and the
    // vertical centring.
    return fm.bottom - fm.top
}

/**
 * 文本换行处理，不可插入`\n`换行，该换行会被消除
 */
fun wrapTextLines(paint: TextPaint, content: String, maxHeight: Float,
                  maxWidth: Float): Vector<String> {
    val lines = Vector<String>()
    // Floor of height over line height: height 100 with a 24 px line allows 4 lines.
    val maxLine = (maxHeight / getTextHeight(paint)).toInt()
    val len: Int = content.length
    var width = 0
    var count = 0

    var bodyText: String
    var subText: String
    val widths = FloatArray(1)

    var start = 0

    var subWidth = 0
    // Walks the content one character at a time and adds up each width rounded up to whole pixels.
    while (subWidth < len) {
        val c = content[subWidth]
        paint.getTextWidths(c.toString(), widths)
        // A newline ends the line and is dropped, so no line ever contains '\n'.
        if (c == '\n') {
            ++count
            bodyText = content.substring(start, subWidth)
            lines.addElement(bodyText)
            start = subWidth + 1
            width = 0
        } else {
            width += Math.ceil(widths[0].toDouble()).toInt()
            // The character that overflows starts the next line: --subWidth and the ++ below read
            // it again with width reset. At 12 px per character and maxWidth 30, the third
            // character reaches 36, so two characters are emitted.
            if (width > maxWidth) {
                ++count
                bodyText = content.substring(start, subWidth)
                lines.addElement(bodyText)
                start = subWidth
                --subWidth
                width = 0
            } else if (subWidth == len - 1) {
                ++count
                bodyText = content.substring(start, len)
                lines.addElement(bodyText)
            }
        }
        // Once the lines exceed maxLine, line maxLine-1 loses 1, 2 or then 3 characters plus
        // "...", whichever first measures under maxWidth. If none fits, the line stays as it was,
        // and the scan then stops.
        if (count > maxLine) {
            var a = 0
            while (a < 3) {
                subText = StringBuilder(lines[maxLine - 1].substring(0, lines[maxLine - 1].length - 1 - a)).append("...").toString()
                val l = subText.length
                val subWidths = FloatArray(l)
                paint.getTextWidths(subText, subWidths)
                var sumWidth = 0

                for (j in 0 until l) {
                    sumWidth = sumWidth + Math.ceil(subWidths[j].toDouble()).toInt()
                }
                if (sumWidth < maxWidth) {
                    lines[maxLine - 1] = subText
                    break
                }
                ++a
            }
            break
        }
        ++subWidth
    }
    return lines
}

fun toChineseNumeral(number: Int): String {
    val chnNumChar = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    var text = ""
    var mult = 0
    var num = number
    val chnUnitChar = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千")

    // Builds digits with their units from right to left; 0 or a negative input skips the loop and
    // returns "".
    while (num > 0) {
        val v = num % 10
        text = chnNumChar[v] + chnUnitChar[mult] + text
        num /= 10
        ++mult
    }
    // Cleanup for 1005: "一千零百零十五" becomes "一千零零五", then "一千零五". 10 gives "一十零" and then "一十".
    text = text.replace(Regex("零[千百十]"), "零")
    text = text.replace(Regex("零+万"), "万")
    text = text.replace(Regex("零+亿"), "亿")
    // A fully zero 万 group leaves "亿万" after the previous step. For 100000000 this becomes "一亿零…",
    // which collapses to "一亿".
    text = text.replace(Regex("亿万"), "亿零")
    text = text.replace(Regex("零+"), "零")
    text = text.replace(Regex("零$"), "")
    return text
}

/**
 * 基于名字创建图片
 *
 * @param name 名字
 * @param width 宽度
 * @param height 高度
 */
fun createAvatarBitmap(name: String, width: Int, height: Int, textSize: Float = 16f, color: Int = Color.WHITE): Bitmap? {
    // The cache name is made of the name and width digits with a ".png_" suffix. Slashes are
    // removed so the name cannot reach into subdirectories.
    val fileName = (name + width + width + ".png_").replace("/", "").replace("\\", "")
    val savePath = App.getInstance().cacheImageDir.absolutePath + File.separator
    val cacheFile = findCacheFile(fileName)
    if (cacheFile != null) {
        // The cache path ends in a separator, so the file name is joined inside the cache
        // directory; saveBitmapToFile builds the same path.
        return BitmapFactory.decodeFile(savePath + fileName)
    }

    // ARGB_4444 bitmap; drawColor(0) below makes it fully transparent.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
    val rect = Rect(0, 0, width, height)

    val canvas = Canvas(bitmap)
    val paint = TextPaint()
    paint.color = Color.rgb(0x20, 0x8f, 0xdd)
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    paint.strokeWidth = 1f

    canvas.drawColor(0)
    // The radius is one pixel less than half the width so the circle stays inside the bitmap.
    canvas.drawCircle((width / 2.0f).toFloat(), (height / 2.0f).toFloat(), (width / 2.0f - 1).toFloat(), paint)
    val bodyText = StringBuilder()
    var text = ""
    var size = 10f
    // Sizes in sp: wider than 40dp with at most 4 characters gives 12, narrower with more than 4
    // gives 8, and everything else gives 10.
    if (width > DisplayUtils.dpToPx(40f)) {
        if (name.length <= 4) {
            size = 12f
        }
    } else if (name.length > 4) {
        size = 8f
    }

    paint.textSize = DisplayUtils.spToPx(size).toFloat()
    paint.color = Color.WHITE
    paint.textAlign = Paint.Align.CENTER
    paint.style = Paint.Style.FILL
    // SRC_IN keeps text only where the circle already has pixels, so glyphs outside it are
    // clipped.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    val array = wrapTextLines(paint, name, rect.height().toFloat(), rect.width().toFloat())

    // Lines are joined with no separator; StaticLayout wraps them again to the bitmap width.
    for (c in array) {
        bodyText.append(c)
    }

    text = bodyText.toString()
    val staticLayout = StaticLayout(text, paint, rect.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true)
    canvas.save()
    val tx = rect.left.toFloat() + rect.width() / 2
    // Centres the block of array.size lines: height 100 with 2 lines of 24 gives ty = 26.
    val ty = rect.top.toFloat() + (rect.height() - getTextHeight(paint) * array.size) / 2.0f
    canvas.translate(tx, ty)
    staticLayout.draw(canvas)
    canvas.restore()
    // Saved after drawing so a later call with the same name and width reads the cached file.
    saveBitmapToFile(savePath, fileName, bitmap)
    return bitmap
}

fun getCacheMonthKey(): String {
    val dateParts =
            ServerDateUtil.instance.getDateParts()
    // Expects at least two parts, joined like yyyyMM; with none, the local clock is formatted as
    // yyyyMM.
    return if (dateParts.isNotEmpty()) {
        dateParts[0] + dateParts[1]
    } else {
        DateUtils2.formatTime(System.currentTimeMillis(), "yyyyMM")
    }
}

fun buildCacheKey(
    arrangeId: String, shopId: String, checkListId: String,
    parentId: String = "no_parent"
): String {
    // Fields are joined with '#'. A blank parentId becomes "default", and an omitted one stays
    // "no_parent". The MD5 of the user token, with any '/' turned into '-', ties the key to the
    // current user.
    return "$arrangeId#$shopId#$checkListId#${parentId.ifBlank { "default" }}#${
        DateUtils2.getMd5Hash(
            UserSession.getCurrentUser().userToken
        ).replace("/", "-")
    }"
}


/** "1.卫生" gives the name and the index: ("卫生", "1"). */
fun splitWithDefaultDelimiter(str: String, delimiter: String = "."): Pair<String, String> {
    // A blank input gives ("", "").
    if (str.isBlank()) return Pair("", "")
    val splits = str.split(delimiter, limit = 2)
    return when (splits.size) {
        0 -> Pair("", "")
        // Without the delimiter the whole string is returned as both halves; limit 2 keeps later
        // delimiters in the name.
        1 -> Pair(splits[0], splits[0])
        2 -> Pair(splits[1], splits[0])
        else -> Pair(splits[1], splits[0])
    }
}

/**
 * 验证手机格式
 */
fun isValidPhone(phone: String): Boolean {
    if (phone.isBlank()) return false
    val p1 =
            Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$")
    val p3 = Pattern.compile("^0\\d{2,3}[1-9]\\d{4,7}$") // 验证带区号的
    val m1: Matcher = p1.matcher(phone)
    val m3: Matcher = p3.matcher(phone)
    return m1.matches() || m3.matches()
}

@JvmStatic
fun isBranchVersion(branch: BRANCH): Boolean {
    // The branch value is lowercased in the default locale, so the resource must be lowercase to
    // match.
    return App.getInstance().resources.getString(R.string.branchVersion) == branch.value.lowercase(Locale.getDefault())
}
/**
 * 保存位图到本地文件
 * @param path  图片保存的地址
 * @param photoName 图片保存的名称
 * @param bitmap    图片
 */
fun saveBitmapToFile(path: String, photoName: String?, bitmap: Bitmap) {

    var stream: FileOutputStream? = null
    val saveFile = File(path)
    if (!saveFile.exists()) {
        saveFile.mkdirs()
    }
    // The name is appended directly, so path must end in a separator, as createAvatarBitmap's
    // does.
    val photoPath = path + photoName!!
    val file = File(photoPath)
    // 删除原来已存在的图片
    if (file.exists()) {
        file.delete()
    }

    try {
        stream = FileOutputStream(file)
        // The format comes from the text after the first '.', lowercased: "png_" writes PNG, and
        // "jpg_" or "jpeg_" writes JPEG, both at quality 100.
        if (!"" .equals(photoName)) {
            val splitIndex = photoName.indexOf(".")
            if (splitIndex != -1 && splitIndex + 1 < photoName.length) {
                val endWithName = photoName.substring(splitIndex + 1).lowercase()
                if ("png_" == endWithName) {
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                } else if ("jpg_" == endWithName || "jpeg_" == endWithName) {
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
            }
        }


    } catch (e: FileNotFoundException) {
        e.printStackTrace()

    } finally {
        // The stream is closed whether or not compression threw.
        try {
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun loadAvatarOrName(view: ImageView, url: String?, userName: String, size: Int = 12) {
    // Passes the arguments through in a different order.
    return loadAvatarAsync(url, userName, view)
}

fun loadAvatarAsync(url: String?, userName: String, imageView: ImageView, size: Int = 12) {
    // A null or empty URL gives a generated 35dp avatar, built on an IO thread and set on the main
    // thread. Otherwise DateUtils2.loadImage handles the URL.
    if (url.isNullOrEmpty()) {
        io.reactivex.Observable.create<Bitmap> {
            val bitmap = createAvatarBitmap(userName, DisplayUtils.dpToPx(35f), DisplayUtils.dpToPx(35f), 12f)!!
            it.onNext(bitmap)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Observer<Bitmap> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onComplete() {

                    }

                    // Errors from generation end here, leaving the view's current image in place.
                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(t: Bitmap) {
                        imageView.setImageBitmap(t)
                    }
                })
    } else {
        DateUtils2.loadImage(url, imageView)
    }
}

fun createColoredText(str: String, color: Int = 0xff6f707cL.toInt(), start: Int = 0) : SpannableString {
    val sp = SpannableString(str)
    val styledText = ForegroundColorSpan(color)
    // The span covers start to the end of the string with flags 0; start must lie within
    // 0..str.length.
    sp.setSpan(styledText, start, str.length, 0)
    return  sp
}

@JvmStatic
fun setStatusBarDefaultColor(activity: Activity) {
    StatusBarUtil.setStatusBarColor2(activity, activity.resources.getColor(R.color.white))
}
}
