// Stub of XMarqueeView (com.stx.xmarqueeview): not served by Maven Central; only the members this app calls.
package com.stx.xmarqueeview;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() { return mDatas.size(); }
}
