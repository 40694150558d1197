package com.fast.datingfriends.df_base;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;

import java.util.Map;

/**
 * The ARouter paths of the app, leading to its own screens. No route class is generated for the
 * app, so its groups are added by hand, with ARouter's own group (its interceptor service). ARouter
 * looks that service up only while it starts, hence the second start.
 */
public class AppRoutes {

    public static void register(Application application) {
        ARouter.init(application);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(group(
                route("/login_register/login", DF_PhoneLoginActivity.class),
                route("/login_register/sex", DF_ImproveInformationActivity.class)));
        ARouter.getInstance().addRouteGroup(group(route("/app/main", DF_MainActivity.class)));
        ARouter.getInstance().destroy();
        ARouter.init(application);
    }

    private static RouteMeta route(String path, Class<?> activity) {
        return RouteMeta.build(RouteType.ACTIVITY, activity, path, path.split("/")[1], null, -1, Integer.MIN_VALUE);
    }

    private static IRouteGroup group(final RouteMeta... routes) {
        return new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                for (RouteMeta meta : routes) {
                    atlas.put(meta.getPath(), meta);
                }
            }
        };
    }
}
