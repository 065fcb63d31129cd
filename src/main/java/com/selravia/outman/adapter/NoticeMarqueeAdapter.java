/*
 * Feeds notice items into a scrolling marquee: each row shows the item's title, and tapping the
 * row opens that notice as a web page through the enterprise fragment's companion helper.
 */
package com.selravia.outman.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selravia.outman.fragment.EnterpriseFragment;
import com.selravia.outman.models.enterprise.NoticeItem;
import com.selravia.outman.saas.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class NoticeMarqueeAdapter extends XMarqueeViewAdapter<NoticeItem> {

    public NoticeMarqueeAdapter(List<NoticeItem> mDatas, Context context) {
        super(mDatas);
    }


    @Override
    public View onCreateView(XMarqueeView parent) {
        // With a null root, the inflater does not apply layout params from the item layout's root
        // element.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.marquee_text_item, null);
        return inflate;
    }

    @Override
    public void onBindView(View parent, View itemView, int position) {
        // Final so the click listener captures this row's own notice instead of looking up
        // position again when tapped.
        final NoticeItem item = this.mDatas.get(position);
        TextView tvTop = itemView.findViewById(R.id.tv_top);
        tvTop.setText(item.getTitle());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the notice type and the "notice" label along with the tapped item.
                EnterpriseFragment.Companion.openWebPage(item, EnterpriseFragment.Companion.getNoticeType(), "notice");

            }
        });
    }
}
