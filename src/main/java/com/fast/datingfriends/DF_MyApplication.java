/*
 * An Application subclass that stores itself in a static context on creation, creates the activity
 * list, calls AppRoutes.register with itself and adds an Android log adapter to Logger. The static
 * helpers read private shared preferences through that context, so they work only after onCreate
 * has run. Activities are added to and removed from the shared list through addActivity and
 * removeActivity, and the two finishing methods walk that list.
 */
package com.fast.datingfriends;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.fast.datingfriends.df_base.AppRoutes;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DF_MyApplication extends Application {

        public static Context appContext;
        public List<Activity> activities;

        public static Context getAppContext() {
            return appContext;
        }

        public static boolean getLoginState() {
            // Reads key "isLogin" from the preferences file "loginState" and gives false when
            // nothing was stored; a call before onCreate sets appContext throws a
            // NullPointerException.
            return appContext.getSharedPreferences("loginState", MODE_PRIVATE).getBoolean("isLogin", false);
        }

        public static Long getLoginUserId() {
            // Gives 0 when no id is stored under key "id" in the file "userId", so callers cannot
            // tell a missing id from a stored 0.
            return appContext.getSharedPreferences("userId", MODE_PRIVATE).getLong("id", 0);
        }

        public void addActivity(Activity activity) {
            // The contains check stops an activity from being listed twice when it registers more
            // than once.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

        public void removeActivity(Activity activity) {
            activities.remove(activity);
        }

        public void removeALLActivity() {
            // finish() only asks the activity to close, and the list is not changed here, so
            // entries stay until removeActivity is called for them.
            for (Activity activity : activities) {
                activity.finish();
            }
        }

        /**
         * Finishes every listed activity that is not of one of the given classes.
         */
        public void finishAllExcept(Class<?>... kept) {
            for (Activity activity : activities) {
                // This compares exact runtime classes, so a subclass of a kept class is still
                // finished; with no arguments, every listed activity is finished.
                if (!Arrays.asList(kept).contains(activity.getClass())) {
                    activity.finish();
                }
            }
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The context is set first so the static preference getters, and anything
            // AppRoutes.register reaches, can use it.
            appContext = this;
            activities = new ArrayList<>();
            AppRoutes.register(this);
            Logger.addLogAdapter(new AndroidLogAdapter());
        }
}
