package com.norvanor.cn;

import android.app.Activity;
import android.content.Context;

import com.dasc.base_self_innovate.base_.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Application subclass that keeps a static context and a list of activities. Both are set only in
 * onCreate.
 */
public class DF_MyApplication extends BaseApplication {

        public static Context appContext;
        public List<Activity> activities;

        public static Context getAppContext() {
            return appContext;
        }

        /**
         * Reads "id" from the private "userId" preferences, or 0 when nothing is stored. Needs
         * onCreate to have run.
         */
        public static Long getUserId() {
            return appContext.getSharedPreferences("userId", MODE_PRIVATE).getLong("id", 0);
        }

        public void addActivity(Activity activity) {
            // Duplicates are ignored. The list is null before onCreate.
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }

        @Override
        public void onCreate() {
            super.onCreate();
            appContext = this;
            activities = new ArrayList<>();
        }
}
