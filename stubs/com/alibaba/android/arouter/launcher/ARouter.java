// Stand-in for ARouter 1.5.2 (com.alibaba:arouter-api): its launcher finds routes by a build plugin or dex scanning, neither exists here; only the members this app calls.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;
import java.util.HashMap;
import java.util.Map;

/** Loads the generated ARouter$$Root$$app and its groups by name; inject() runs the generated <Class>$$ARouter$$Autowired. */
public final class ARouter {
    private static final ARouter instance = new ARouter();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static Application context;

    public static void init(Application application) {
        context = application;
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app").getDeclaredConstructor().newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) group.getDeclaredConstructor().newInstance().loadInto(routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter::Init failed", e);
        }
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        // Takes the group from the text between the first two slashes, so "/a/b" gives "a" and
        // "a/b" gives "b"; the library throws when a path does not start with a slash.
        Postcard postcard = new Postcard(path, path.split("/")[1]);
        RouteMeta meta = routes.get(path);
        if (meta != null) postcard.setDestination(meta.getDestination()).setType(meta.getType());
        postcard.setContext(context);
        return postcard;
    }

    public void inject(Object thiz) {
        ISyringe syringe;
        try {
            syringe = (ISyringe) Class.forName(thiz.getClass().getName() + "$$ARouter$$Autowired").getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        syringe.inject(thiz);
    }

    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        for (RouteMeta meta : routes.values()) {
            if (meta.getType() == RouteType.PROVIDER && service.isAssignableFrom(meta.getDestination())) {
                try {
                    // Builds and initialises a new provider on every call; the library creates and
                    // initialises one instance per provider class and reuses it.
                    IProvider provider = (IProvider) meta.getDestination().getDeclaredConstructor().newInstance();
                    provider.init(context);
                    return (T) provider;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
