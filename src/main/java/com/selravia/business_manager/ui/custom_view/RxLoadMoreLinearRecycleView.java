/*
 * A RecyclerView that pages through a Retrofit API by page number, loading the next page when the
 * last cached item is fully visible and page 1 on pull-to-refresh. setRequest finds a service
 * method by name through reflection and keeps the SelraviaPageInfo that each load fills with page
 * number and size. loadData invokes that method, subscribes on the io scheduler, observes on the
 * main thread and passes each emitted value to handleResult. If a DataMapper is set, it converts
 * the value first. handleResult updates hasMore and feeds the adapter, when it implements
 * ListDataListener, and the optional OnDataListener. The loading flag allows one call at a time.
 */
package com.selravia.business_manager.ui.custom_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.models.SelraviaPageInfo;
import com.selravia.business_manager.observers.RequestObserver;
import com.selravia.business_manager.utils.ErrorLogger;
import com.selravia.business_manager.utils.ExecuteImgMapper;
import com.selravia.business_manager.utils.LogUtils;
import com.selravia.outman.net.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class RxLoadMoreLinearRecycleView extends RecyclerView implements
                                                              SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = RxLoadMoreLinearRecycleView.class
                                      .getSimpleName();

    private LinearLayoutManager layoutManager;

    private boolean needLoadMore = true;

    /**
     * Captured in init and later cast to BaseActivity for the request observer, so the view must
     * live in a BaseActivity.
     */
    private Context context;
    /**
     * Stays null until setRequest finds a matching service method; while null, loadData does
     * nothing.
     */
    private Method method;
    private SelraviaPageInfo pageInfo;
    private DataMapper mapper;
    private OnDataListener listener;
    private SwipeRefreshLayout refreshView;

    public RxLoadMoreLinearRecycleView(Context context) {
        this(context, null);
    }

    public RxLoadMoreLinearRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxLoadMoreLinearRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        addOnScrollListener(scrollListener);
    }


    private OnScrollListener scrollListener = new OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Hides the soft keyboard as soon as the user starts dragging the list, when the
            // context is an Activity.
            if (newState == SCROLL_STATE_DRAGGING) {
                Context context = recyclerView.getContext();
                if (context instanceof Activity) {
                    ExecuteImgMapper.hideKeyboard(((Activity) context));
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!needLoadMore) {
                return;
            }
            if (recyclerView.getAdapter() instanceof LoadMoreAdapter) {
                // Only a LoadMoreAdapter can trigger load-more, compared against its cached count;
                // for example, 30 cached items fire at position 29.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == ((LoadMoreAdapter)recyclerView.getAdapter()).getCachedItemCount() - 1) {
                    LogUtils.logError(TAG, "onScrolled: bottom");
                    loadPage(true);
                }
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
     * Page numbers start at 1, and each call asks for up to 30 rows.
     */
    private int pageNumber = 1;
    private int pageSize = 30;
    private boolean loading = false;
    private boolean hasMore = true;

    /**
     * Despite its name, this returns the current page number, not an item offset.
     */
    public int getOffSet() {
        return pageNumber;
    }

    public void loadPage(boolean forLoadMore) {
        loadData(forLoadMore);
    }

    /**
     * 加载数据
     */
    public <T> void loadData(final boolean forLoadMore) {
        if (loading) {
            return;
        }
        if (method == null) {
            return;
        }
        if (forLoadMore) {
            if (!hasMore) {
                return;
            }
            // Advanced before the call; a failed load-more steps it back in onError.
            pageNumber += 1;
        } else {
            pageNumber = 1;
        }
        pageInfo.setPageNumber(pageNumber);
        pageInfo.setPageSize(pageSize);
        try {
            // Set before the reflective call, so a second scroll event cannot start another
            // request while this one runs.
            loading = true;
            // The service method is called with pageInfo as its only argument, and its return
            // value is cast without a check to Observable.
            Observable<T> observable = (Observable<T>) method.invoke(RetrofitClient.getApiService(), pageInfo);

            observable
                    // 初始化在工作线程中 处理耗时任务
                    .subscribeOn(Schedulers.io())
                    // 切换到主线程 处理UI
                    .observeOn(AndroidSchedulers.mainThread())
                    //添加 观察者
                    .subscribe(new RequestObserver<T>((BaseActivity) context, true) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            LogUtils.logError(TAG, "onError: " + e.getMessage());
                            // Only load-more rolls back the page; a failed refresh stays on page
                            // 1.
                            if (forLoadMore) {
                                pageNumber -= 1;
                            }
                            resetLoading();
                        }

                        @Override
                        public void onNext(T t) {
                            super.onNext(t);
                            // Without a mapper, the emitted value itself must be a List.
                            if (mapper != null) {
                                handleResult(mapper.map(t));
                            } else {
                                handleResult((List) t);
                            }
                        }
                    });
        } catch (IllegalAccessException e) {
            ErrorLogger.INSTANCE.logError(e.getMessage());
            e.printStackTrace();

        } catch (InvocationTargetException e) {
            ErrorLogger.INSTANCE.logError(e.getMessage());
            e.printStackTrace();
        }
    }

    public void refresh() {
        loadPage(false);
    }


    private void hideRefreshing() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.setRefreshing(false);
        }
    }

    private void resetLoading() {
        hideRefreshing();
        loading = false;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        this.layoutManager = (LinearLayoutManager) layout;
    }


    private void handleResult(List mData) {
        // The success path clears loading here rather than through resetLoading.
        loading = false;

        hideRefreshing();
        //分页查询,对是否允许加载更多进行控制
        hasMore = mData.size() == pageSize;
        Adapter adapter = getAdapter();
        if (adapter instanceof ListDataListener) {
            ListDataListener listener = (ListDataListener) adapter;
            // Page 1 means the result replaces the list, reporting onEmpty for no rows and
            // onReplace otherwise.
            if (pageNumber == 1) {
                OnDataListener listener2 = this.listener;
                if (mData.size() == 0) {
                    if (listener2 != null) {
                        listener2.onEmpty();
                    }
                } else {
                    if (listener2 != null) {
                        listener2.onReplace(mData);
                    }
                }
                listener.onDataRefreshed(mData, hasMore);
            } else {
                OnDataListener listener2 = this.listener;
                // Empty later pages skip onAppend, but the adapter is still told so it can read
                // hasMore.
                if (mData.size() > 0) {
                    if (listener2 != null) {
                        listener2.onAppend(mData);
                    }
                }
                listener.onDataAppended(mData, hasMore);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnDataListener listener) {
        this.listener = listener;
    }

    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }

    public void setOffSet(int offSet) {
        // Sets the page number; the next load-more requests this value plus one.
        this.pageNumber = offSet;
    }

    public void setPullToRefreshView(SwipeRefreshLayout pullToRefreshView) {
        if (pullToRefreshView != null) {
            this.refreshView = pullToRefreshView;
            pullToRefreshView.setOnRefreshListener(this);
        }
    }

    public void setRequest(io.reactivex.disposables.CompositeDisposable disposable, String methodName, SelraviaPageInfo pageInfo, DataMapper mapper) {
        try {
            // Matches the exact runtime class of pageInfo as the parameter type; if no method
            // matches, the exception is printed and method keeps its previous value.
            method = RetrofitClient.getApiService().getClass()
                    .getDeclaredMethod(methodName, pageInfo.getClass());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        this.pageInfo = pageInfo;
        this.mapper = mapper;
        this.hasMore = true;
        this.loading = false;
        refresh();
    }

    /**
     * Converts the raw value emitted by the service into the list of rows that handleResult
     * expects.
     */
    public interface DataMapper<F, T> {
        List<T> map(F source);
    }
}
