/*
 * Joins lists into comma-separated strings and percent-escapes a fixed set of URL characters.
 */
package com.selravia.outman.utils

import android.text.TextUtils
import com.lzy.imagepicker.bean.ImageItem

class ImageUrlUtils {
    companion object{
        /**
         * Appends each url followed by a comma, then cuts the final comma. For example, urls
         * "a.jpg" and "b.jpg" give "a.jpg,b.jpg", and a null or empty list gives "". A null url is
         * appended as "null".
         */
        fun joinImageUrls(list: List<ImageItem>?): String {
            val sb = StringBuilder()
            if (!list.isNullOrEmpty()) {
                for (imageItem in list) {
                    sb.append(imageItem.url)
                    sb.append(",")
                }
            }
            var url = sb.toString()
            if (!TextUtils.isEmpty(url)) {
                url = url.substring(0, url.length - 1)
            }
            return url
        }

        fun joinStrings(list: List<String>?): String {
            val sb = StringBuilder()
            if (!list.isNullOrEmpty()) {
                for (s in list) {
                    sb.append(s)
                    sb.append(",")
                }
            }
            var joined = sb.toString()
            if (!TextUtils.isEmpty(joined)) {
                joined = joined.substring(0, joined.length - 1)
            }
            return joined
        }

        /**
         * Each character is replaced at most once and the output is not rescanned, so "a b%"
         * becomes "a%20b%25". Characters outside the map pass through unchanged.
         */
        fun encodeUrl(url: String): String {
            val specialChars = mapOf(
                '+' to "%2B",
                ' ' to "%20",
                '/' to "%2F",
                '?' to "%3F",
                '%' to "%25",
                '#' to "%23",
                '&' to "%26",
                '=' to "%3D"
            )

            return buildString {
                url.forEach { char ->
                    append(specialChars[char] ?: char)
                }
            }
        }
    }


}
