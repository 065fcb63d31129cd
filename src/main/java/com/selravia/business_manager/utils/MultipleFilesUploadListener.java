/*
 * Callbacks reported during an upload of several files: upload start, start of token fetching,
 * byte progress tagged with an index, and a final list of response beans on success, or a bare
 * failure.
 */
package com.selravia.business_manager.utils;

import androidx.annotation.Keep;

import com.selravia.business_manager.models.QiNiuResponseBean;

import java.util.List;

@Keep
public interface MultipleFilesUploadListener {
    void onStartUpload();
    void onStartGetToken();
    void onUploadProgress(int index, long uploadBytes, long totalBytes);
    void onUploadSucceed(List<QiNiuResponseBean> qiNiuResponseBeans);
    void onUploadFailed();
}
