package com.fast.datingfriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;
import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_StartupPageActivity;
import com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.fast.datingfriends.network.BaseNetWork;
import com.fast.datingfriends.network.HttpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in and drives the app's screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
        System.setProperty(UrlValueUtils.SETTING, ApiServer.url());
        System.setProperty(HttpUtil.SETTING, ApiServer.url());
    }

    @Before
    public void freshState() throws Exception {
        // Each test has a fresh application and database; the app keeps its DB session in a static.
        Field f = DF_BaseDBManager.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
        UrlValueUtils.setApiUrl(null);
        BaseNetWork.getInstance().destoryApi();
        ApiServer.reset();
        for (String stored : new String[]{"loginResponse", "config"}) {
            Field record = AppConfigManager.class.getDeclaredField(stored);
            record.setAccessible(true);
            record.set(null, null);
        }
    }

    /** Runs the main looper (where background work posts its results) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the app to start an activity of the given class, skipping others, and returns its intent. */
    public static Intent startedIntent(Class<? extends Activity> c) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens the screen the app has just started, as the system would. */
    public static <T extends Activity> T follow(Class<T> c) {
        return Robolectric.buildActivity(c, startedIntent(c)).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the main screen's tab with this title. */
    public static void tab(DF_MainActivity main, String title) {
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(R.id.mNavigationBar).findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static DF_User user(long id) {
        return DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(id)).list().get(0);
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks a date in the date picker dialog that is showing. */
    public static void pickDate(int year, int month, int day) {
        AlertDialog d = latestDialog();
        ((DatePicker) shadowOf(d).getView()).updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app from its launcher activity and returns the login screen it opens after its delay. */
    public static DF_ClickLoginActivity launch() {
        Robolectric.buildActivity(DF_StartupPageActivity.class).setup();
        return follow(DF_ClickLoginActivity.class);
    }

    /** From the launch, signs up as a new user: sex, nick, birthday, a gallery photo, then the main screen. */
    public static DF_MainActivity signUp() {
        signUpToPhoto().findViewById(R.id.finish).performClick();
        return follow(DF_MainActivity.class);
    }

    /** signUp() up to the photo screen, before its finish button. */
    public static DF_UpHeadPhotoActivity signUpToPhoto() {
        DF_ClickLoginActivity login = launch();
        login.findViewById(R.id.loginBtn).performClick();
        return fillInToPhoto(follow(DF_ImproveInformationActivity.class));
    }

    /** On the sign-up screen chooses girl, nick 小雨 and a birthday, then a gallery photo on the photo screen. */
    public static DF_UpHeadPhotoActivity fillInToPhoto(DF_ImproveInformationActivity improve) {
        improve.findViewById(R.id.girl).performClick();
        ((EditText) improve.findViewById(R.id.nickEdt)).setText("小雨");
        improve.findViewById(R.id.birthLl).performClick();
        pickDate(1995, 2, 8);
        improve.findViewById(R.id.nextBtn).performClick();
        DF_UpHeadPhotoActivity up = follow(DF_UpHeadPhotoActivity.class);
        choosePhoto(up, R.id.upHeadPhoto);
        return up;
    }

    /** Taps the view that opens the photo dialog, picks the gallery and returns a picture. */
    public static void choosePhoto(Activity a, int viewId) {
        a.findViewById(viewId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_OPEN_DOCUMENT.equals(pick.getAction()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
