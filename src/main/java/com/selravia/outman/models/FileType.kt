/*
 * Lists file kinds, each with a numeric code, a small icon and an optional large icon. findBy
 * lowercases a suffix, picks a code, then finds the constant with that code.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import java.util.Locale

enum class FileType(val type: Int, val iconRes: Int, var iconBigRes: Int?) {
    Folder(1, R.mipmap.file, null),
    Word(2, R.mipmap.word, R.mipmap.roundness_icon_word),
    Excel(3, R.mipmap.excel, R.mipmap.roundness_icon_excel),
    PPT(4, R.mipmap.ppt, R.mipmap.roundness_icon_ppt),
    PDF(5, R.mipmap.pdf, R.mipmap.roundness_icon_pdf),
    Image(6, R.mipmap.jpeg,null),
    MP3(7, R.mipmap.mp3, R.mipmap.music),
    MP4(8, R.mipmap.mp4, null);

    companion object {
        // Maps a file suffix to its type; unknown suffixes fall back to Folder.
        fun findBy(suffix: String): FileType {

            LogUtils.logError("ddd", suffix)
            // Matching ignores case, so "PDF" yields PDF, and an unlisted suffix such as "txt"
            // yields Folder's code 1.
            val code = when (suffix.lowercase(Locale.getDefault())) {
                "doc", "docx" -> Word.type
                "ppt", "pptx" -> PPT.type
                "xls", "xlsx" -> Excel.type
                "pdf" -> PDF.type
                "jpg", "jpeg", "gif", "png" -> Image.type
                "mp3" -> MP3.type
                "mp4" -> MP4.type
                else -> Folder.type
            }
            // Each branch returns an existing constant's unique code, so the lookup always
            // succeeds and the throw is unreachable.
            return values().find { it.type == code } ?: throw IllegalStateException("code not found")
        }
    }
}
