/*
 * Handles share clicks when the news has no image URL, so the message carries no thumbnail. tv_sf
 * sends the message to a WeChat chat and tv_sq to the timeline. Any other view, such as the
 * toolbar share button, shows the popup anchored to the page's main layout.
 */
package com.selravia.outman.webview;

import android.view.View;

import com.selravia.outman.saas.R;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

class ShareClickListener implements View.OnClickListener {
    final ShareDetailCallback detailCallback;
	final WXMediaMessage message;
	final com.wanglu.lib.WPopup sharePopup;

	ShareClickListener(ShareDetailCallback detailCallback, WXMediaMessage message, com.wanglu.lib.WPopup sharePopup) {

		this.detailCallback = detailCallback;
		this.message = message;
		this.sharePopup = sharePopup;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_sf:
				detailCallback.webActivity.shareToWeChat(false, message);
				break;
			case R.id.tv_sq:
				detailCallback.webActivity.shareToWeChat(true, message);
				break;
			default:
				sharePopup.showAtDirection(detailCallback.webActivity.findViewById(R.id.rl_web_main), -3);
				break;
		}
	}
}
