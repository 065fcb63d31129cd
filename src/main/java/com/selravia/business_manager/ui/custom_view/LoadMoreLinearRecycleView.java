/*
 * A RecyclerView that pages through an HTTP endpoint by offset and limit. It loads the next page
 * when the adapter's last item becomes fully visible, and reloads from offset 0 on pull-to-refresh
 * or setRequest. loadData writes offset and limit into the RequestSpec params and sends a GET when
 * its code is 0, otherwise a POST. The shared responseHandler parses the reply with Gson and
 * passes the list to the adapter, when it implements ListDataListener, and to the optional
 * OnDataListener. The loading flag keeps one request in flight, and hasMore gates load-more.
 * setLayoutManager must be given a LinearLayoutManager before scrolling, since the scroll listener
 * reads it.
 */
package com.selravia.business_manager.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selravia.business_manager.base_classes.ApiClient;
import com.selravia.business_manager.base_classes.ApiResponseHandler;
import com.selravia.business_manager.utils.LogUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class LoadMoreLinearRecycleView extends RecyclerView implements
                                                            SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = LoadMoreLinearRecycleView.class
                                      .getSimpleName();

    private LinearLayoutManager layoutManager;

    /**
     * When false, scrolling never triggers a load-more; refresh and setRequest still load data.
     */
    private boolean needLoadMore = true;

    private OnDataListener listener;
    private SwipeRefreshLayout pullToRefreshView;
    /**
     * 请求规格
     */
    public RequestSpec request;

    public LoadMoreLinearRecycleView(Context context) {
        this(context, null);
    }

    public LoadMoreLinearRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreLinearRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Field initializers run after super() returns and before init is called, so
        // scrollListener is already assigned here.
        addOnScrollListener(scrollListener);
    }


    private OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!needLoadMore) {
                return;
            }
            // Fires on every scroll callback while the adapter's last position is fully visible;
            // repeat calls during a request are dropped by the loading check in loadData.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                LogUtils.logError(TAG, "onScrolled: bottom");
                loadData(true);
            }
        }
    };

    @Override
    public void onRefresh() {
        refresh();
    }

    public interface OnDataListener {
        void onReplace(List data);

        void onAppend(List data);

        void onEmpty();
    }

    /**
     * offSet is the start index of the most recently requested page, pageSize is the row count
     * asked for per page, and hasMore turns false once a short page arrives.
     */
    private int offSet = 0;
    private int pageSize = 15;
    private boolean loading = false;
    private boolean hasMore = true;

    public int getOffSet() {
        return offSet;
    }

    /**
     * 加载数据
     */
    public void loadData(boolean forLoadMore) {
        if (loading) {
            return;
        }
        // hasMore blocks only load-more; a refresh always reloads from offset 0.
        if (forLoadMore && !hasMore) {
            return;
        }
        // Without a RequestSpec, no load is made and neither offSet nor loading changes.
        if (request == null) {
            return;
        }
        if (forLoadMore) {
            // Offset grows by pageSize per page: 0, 15, 30. It is advanced before the request and
            // rolled back if that request fails.
            offSet += pageSize;
            request.getParams().put("offset", offSet);
        } else {
            offSet = 0;
            request.getParams().put("offset", 0);
        }
        // limit is stored as a string while offset is stored as an int.
        request.getParams().put("limit", pageSize + "");
        if (request.getCode() == 0) {
            ApiClient.sendGet(request.getUrl(), request.getParams(), responseHandler);
        } else {
            ApiClient.sendPost(request.getUrl(), request.getParams(), responseHandler);
        }

        // Cleared again only by the response handler, on success or failure.
        loading = true;
    }

    public void refresh() {
        loadData(false);
    }


    private void hideRefreshing() {
        if (pullToRefreshView != null && pullToRefreshView.isRefreshing()) {
            pullToRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        this.layoutManager = (LinearLayoutManager) layout;
    }

    private ApiResponseHandler responseHandler = new ApiResponseHandler(null, false) {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
                throwable) {
            super.onFailure(statusCode, headers, responseBody, throwable);
            hideRefreshing();
            // Undoes the advance made by a load-more, for example 30 back to 15; a failed refresh
            // leaves it at 0.
            if (offSet > 0) {
                offSet -= pageSize;
            }
            loading = false;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String response) {
            super.onSuccess(statusCode, headers, response);
            loading = false;
            hideRefreshing();
            if (pullToRefreshView != null) {
                pullToRefreshView.setRefreshing(false);
            }
            // The body goes through request.resolveUrl before parsing, and getResponseType must
            // describe a List for the assignment to work.
            String resolvedResponse = request.resolveUrl(response);
            List mData = ApiResponseHandler.gson.fromJson(resolvedResponse,
                    request.getResponseType());
            //分页查询,对是否允许加载更多进行控制
            hasMore = mData.size() == pageSize;
            Adapter adapter = getAdapter();
            if (adapter instanceof ListDataListener) {
                ListDataListener listener = (ListDataListener) adapter;
                // Offset 0 means the reply belongs to a refresh, so the data replaces the list; an
                // empty first page reports onEmpty instead of onReplace.
                if (offSet == 0) {
                    if (mData.size() == 0) {
                        if (LoadMoreLinearRecycleView.this.listener != null) {
                            LoadMoreLinearRecycleView.this.listener.onEmpty();
                        }
                    } else {
                        if (LoadMoreLinearRecycleView.this.listener != null) {
                            LoadMoreLinearRecycleView.this.listener.onReplace(mData);
                        }
                    }
                    listener.onDataRefreshed(mData, hasMore);
                } else {
                    // An empty later page skips onAppend, but the adapter still gets
                    // onDataAppended so it can see hasMore.
                    if (mData.size() > 0 && LoadMoreLinearRecycleView.this.listener != null) {
                        LoadMoreLinearRecycleView.this.listener.onAppend(mData);
                    }
                    listener.onDataAppended(mData, hasMore);
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    public void setListener(OnDataListener listener) {
        this.listener = listener;
    }

    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }

    /**
     * The next load-more adds pageSize to this value before sending it.
     */
    public void setOffSet(int offSet) {
        this.offSet = offSet;
    }

    public void setPullToRefreshView(SwipeRefreshLayout pullToRefreshView) {
        // A null argument is ignored and any earlier refresh view stays attached.
        if (pullToRefreshView != null) {
            this.pullToRefreshView = pullToRefreshView;
            pullToRefreshView.setOnRefreshListener(this);
        }
    }

    /**
     * Clears hasMore and loading so the refresh below runs even if an earlier request has not
     * answered.
     */
    public void setRequest(RequestSpec request) {
        this.request = request;
        this.hasMore = true;
        this.loading = false;
        refresh();
    }
}
