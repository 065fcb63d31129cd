/*
 * Receives the news sharing detail that WebActivity requested. When the news may be shared, it
 * shows a share button on the toolbar and prepares a WeChat webpage message with the news URL,
 * title and description. With no image URL the click listeners are bound at once. Otherwise the
 * image is downloaded first, and ShareImageCallback adds a thumbnail and binds the listeners. When
 * sharing is not allowed, nothing is shown.
 */
package com.selravia.outman.webview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.observers.RequestObserver;
import com.selravia.outman.models.NewsSharingDetail;
import com.selravia.outman.net.RetrofitClient;
import com.selravia.outman.net.RxSchedulers;
import com.selravia.outman.saas.R;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

class ShareDetailCallback extends RequestObserver<NewsSharingDetail> {
	/**
	 * The listeners reach the toolbar, the popup anchor and shareToWeChat through this field.
	 */
	final WebActivity webActivity;

	ShareDetailCallback(WebActivity webActivity, BaseActivity activity, boolean isShowTips) {
		super(activity, isShowTips);
		this.webActivity = webActivity;
	}

	/**
	 * Errors are only printed, and the superclass handling is not called, so no share button
	 * appears.
	 */
	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
	}

	@Override
	public void onNext(NewsSharingDetail newsSharingDetail) {
		super.onNext(newsSharingDetail);
		if (newsSharingDetail.getCanShare()) {
			webActivity.toolbar.setRightVisible();
			webActivity.toolbar.setRightText("分享");
			// The popup is inflated from share_popup with full width and wrapped height; its tv_sf
			// and tv_sq views are the two share targets.
			com.wanglu.lib.WPopup sharePopup = new com.wanglu.lib.WPopup(new com.wanglu.lib.WPopParams(R.layout.share_popup, webActivity, true, 0.4f, true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			View sfView = sharePopup.getView(R.id.tv_sf);
			View sqView = sharePopup.getView(R.id.tv_sq);


			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = newsSharingDetail.getUrl();
			WXMediaMessage message = new WXMediaMessage(webpage);
			message.title = newsSharingDetail.getTitle();
			message.description = newsSharingDetail.getDescription();
			if (TextUtils.isEmpty(newsSharingDetail.getImgUrl())){
				ShareClickListener clickListener = new ShareClickListener(this, message, sharePopup);
				sfView.setOnClickListener(clickListener);
				sqView.setOnClickListener(clickListener);
				webActivity.toolbar.setRightOnClickListener(clickListener);
			}else{
				// Until this download delivers, the share button is visible, but this code has
				// bound no listener to it.
				RetrofitClient.getApiService()
						.getPicBitmap(newsSharingDetail.getImgUrl())
						.compose(RxSchedulers.applySchedulers())
						.subscribe(new ShareImageCallback(this, webActivity,false, message, sharePopup, sfView, sqView));
			}

		}
	}
}
