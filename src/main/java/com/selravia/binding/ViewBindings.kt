/*
 * Static adapters push values into views: a progress ring, the right-hand text of a SuperTextView,
 * and images loaded through AvatarHelper or Picasso. The text and image methods return early on
 * null or empty input, so the view keeps what it showed before.
 */
package com.selravia.binding

import android.text.TextUtils
import android.widget.ImageView
import com.allen.library.SuperTextView
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.view.RingCWProgress
import com.squareup.picasso.Picasso

class ViewBindings {
    companion object {

        @JvmStatic
        fun setProgress(view: RingCWProgress, progress: Int) {
            view.setProgress(progress)
        }

        @JvmStatic
        fun setText(view: SuperTextView?, s: CharSequence?) {
            // A null view, null text or empty text is ignored, so the old right string stays.
            s?.run {
                if (s.isNotEmpty()) {
                    view?.run {
                        setRightString(s)
                    }
                }
            }
        }

        @JvmStatic
        fun loadImage(imgview: ImageView, path: Pair<String,String>?) {
            if (TextUtils.isEmpty(path?.first)) {
                return
            }

            // first is the image path; a null second is sent as an empty string.
            AvatarHelper.loadAvatarAsync(path?.first,path?.second?:"",imgview)
        }

        @JvmStatic
        fun loadUrl(imageView: ImageView, s: String?) {
            if (TextUtils.isEmpty(s)) {
                return
            }
            Picasso.with(imageView.context).load(s).into(imageView)
        }

        @JvmStatic
        fun setImageSource(imageView: ImageView, s: String?) = loadUrl(imageView, s)

    }
}
