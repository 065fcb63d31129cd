/*
 * Finishes the share setup once the news image is downloaded. It decodes the response body into a
 * bitmap, stores a compressed copy as the message thumbnail, and binds an ImageShareClickListener
 * to the two popup entries and the toolbar share button.
 */
package com.selravia.outman.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.observers.RequestObserver;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import okhttp3.ResponseBody;

import retrofit2.Response;

class ShareImageCallback extends RequestObserver<Response<ResponseBody>> {
	final ShareDetailCallback detailCallback;
	final WXMediaMessage message;
	final com.wanglu.lib.WPopup sharePopup;
	final View sfView;
	final View sqView;

	ShareImageCallback(ShareDetailCallback detailCallback, BaseActivity activity, boolean isShowTips, WXMediaMessage message, com.wanglu.lib.WPopup sharePopup, View sfView, View sqView) {
		super(activity, isShowTips);
		this.detailCallback = detailCallback;
		this.message = message;
		this.sharePopup = sharePopup;
		this.sfView = sfView;
		this.sqView = sqView;
	}

	@Override
	public void onNext(Response<ResponseBody> response) {
		super.onNext(response);
		ResponseBody body = response.body();
		// A missing body or bytes that do not decode leave bmp null. The listeners are still
		// bound, and the message is shared without a thumbnail.
		Bitmap bmp = body == null ? null : BitmapFactory.decodeStream(body.byteStream());
		if (bmp != null) {
			// compressBitmap recycles bmp, so it must not be used after this line.
			message.thumbData = detailCallback.webActivity.compressBitmap(bmp);
		}
		ImageShareClickListener clickListener = new ImageShareClickListener(this);
		sfView.setOnClickListener(clickListener);
		sqView.setOnClickListener(clickListener);
		detailCallback.webActivity.toolbar.setRightOnClickListener(clickListener);
	}
}
