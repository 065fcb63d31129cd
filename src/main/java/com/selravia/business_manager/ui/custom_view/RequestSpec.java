/*
 * Subclasses supply one request's parameters, response type, URL and integer code, and build its
 * URL from a given base.
 */
package com.selravia.business_manager.ui.custom_view;

import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;

public abstract class RequestSpec {
   public abstract RequestParams getParams();

   public abstract Type getResponseType();

   public abstract String getUrl();

   public abstract int getCode();

   public abstract String resolveUrl(String baseUrl);
}
