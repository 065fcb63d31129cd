// Stub of the androidx.databinding runtime (databinding-runtime): not served by Maven Central; only the members this app calls.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    // View tag key outside any package's resource ids (0x02 is never assigned)
    private static final int BINDING_KEY = 0x02ffffff;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final Observable[] mFields;
    private final Observable.OnPropertyChangedCallback[] mFieldCallbacks;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind, mIsExecutingPendingBindings;
    /**
     * Runs the bindings even while the root view is detached from its window; the library skips
     * them and waits until the view is attached again.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFields = new Observable[localFieldCount];
        mFieldCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    static ViewDataBinding getBinding(View v) {
        return v == null ? null : (ViewDataBinding) v.getTag(BINDING_KEY);
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Holds the observable's callback strongly, unlike the library, which listens through a weak
     * reference so that an observable does not keep the binding reachable.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = mFields[localFieldId];
        if (old == observable) return false;
        if (mFieldCallbacks[localFieldId] == null) {
            mFieldCallbacks[localFieldId] = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int fieldId) {
                    if (onFieldChange(localFieldId, sender, fieldId)) requestRebind();
                }
            };
        }
        if (old != null) old.removeOnPropertyChangedCallback(mFieldCallbacks[localFieldId]);
        mFields[localFieldId] = observable;
        if (observable != null) observable.addOnPropertyChangedCallback(mFieldCallbacks[localFieldId]);
        return true;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Posts the rebind to the main looper's queue; from API 16 the library waits for the next
        // Choreographer frame instead.
        HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    /**
     * Always calls Context.getColor, which exists only from API 23; the library falls back to the
     * resources' getColor on older versions.
     */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int i = viewsWithIds.get(view.getId(), -1);
            if (i >= 0 && bindings[i] == null) bindings[i] = view;
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes == null || index < 0 ? null : includes.layouts[index];
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            boolean isInclude = false;
            for (int k = 0; layouts != null && k < layouts.length && !isInclude; k++) {
                int slot = includes.indexes[index][k];
                // Binds an include only when its root view is tagged "layout/<name>_0", and binds
                // that one view; the library also binds a merge include that spreads over several
                // sibling views.
                if (bindings[slot] == null && ("layout/" + layouts[k] + "_0").equals(child.getTag())) {
                    bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                    isInclude = true;
                }
            }
            if (!isInclude) mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
