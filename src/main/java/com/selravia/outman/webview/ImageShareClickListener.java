/*
 * Dispatches clicks after the news image has been fetched. tv_sf sends the prepared message to a
 * WeChat chat and tv_sq to the timeline. Any other view, such as the toolbar share button, opens
 * the popup.
 */
package com.selravia.outman.webview;

import android.view.View;

import com.selravia.outman.saas.R;

class ImageShareClickListener implements View.OnClickListener {
	ImageShareClickListener(ShareImageCallback imageCallback) {
		this.imageCallback = imageCallback;
	}

	/**
	 * The message, popup and activity are read through this callback at click time.
	 */
	final ShareImageCallback imageCallback;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_sf:
				imageCallback.detailCallback.webActivity.shareToWeChat(false, imageCallback.message);
				break;
			case R.id.tv_sq:
				imageCallback.detailCallback.webActivity.shareToWeChat(true, imageCallback.message);
				break;
			default:
				imageCallback.sharePopup.showAtDirection(imageCallback.detailCallback.webActivity.findViewById(R.id.rl_web_main), -3);
				break;
		}
	}

}
