/*
 * Shows a slogan dialog for an IndexSloganModel with links to a ranking screen and to a daily
 * enterprise screen opened for today's date, plus a like button. Tapping like posts the slogan id
 * to the server. Only on success does the dialog raise the shown count, recolor the text, swap its
 * icon and stop further likes.
 */
package com.selravia.outman.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.IndexSloganBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RankingListActivity
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.activity.EnterpriseStraightDayActivity
import com.selravia.outman.models.IndexSloganModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R

class SloganDialog(context: Context, val data: IndexSloganModel) : AlertDialog(context, R.style.custom_dialog2) {

    /**
     * Kept so the like request can give its observer a BaseActivity; the cast at subscribe time
     * requires that the dialog was created from one.
     */
    var hostContext: Context? = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)

        val binding: IndexSloganBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_note, null, false)

        setContentView(binding.root)

        binding.noteDeleteButton.setOnClickListener { dismiss() }
        binding.setModel(data)

        binding.gotoRankingText.setOnClickListener {
            val gotoIntent = Intent(context, RankingListActivity::class.java)
            context.startActivity(gotoIntent)
        }

        binding.gotoIssueText.setOnClickListener {
            val gotoIntent = Intent(context, EnterpriseStraightDayActivity::class.java)
            // Today's date is formatted from the current clock as yyyy-MM-dd and passed under the
            // date_str extra.
            gotoIntent.putExtra("date_str", DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"))
            context.startActivity(gotoIntent)
        }

        // This flag is local to this onCreate call and is set only in onNext, so it blocks taps
        // after a confirmed like but not while the request is pending.
        var isLiked = false
        binding.tvLike.setOnClickListener {
            if (isLiked) return@setOnClickListener
            val requestBody = mapOf("id" to data.id)
            RetrofitClient.getApiService().saveSloganLike(requestBody)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : RequestObserver<String>(hostContext as BaseActivity) {
                        override fun onNext(t: String) {
                            super.onNext(t)
                            // The displayed count is data.count plus one, so a count of 12 shows
                            // 13; data itself is left unchanged.
                            val count = data.count.toInt() + 1
                            binding.tvLike.text = count.toString()
                            binding.tvLike.setTextColor(Color.parseColor("#E61614"))
                            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.mipmap.red_love_star), null, null, null)
                            isLiked = true
                        }
                    })

        }

    }
}
