/*
 * Robolectric tests of the My tab: what it shows after sign-up, the liked count and list, the
 * screens it opens, feedback, logout, and profile editing with its effect on the completeness
 * percentage. Edited values are read back from the database through me() and from the My tab view
 * obtained before editing, so the tests also check that this view refreshes in place. Helpers find
 * views by exact text, choose items in list dialogs, build a screen from the intent the app last
 * started and tear it down again, and register a small PNG for a content URI.
 */
package com.fast.datingfriends;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.datingfriends.df_activity.DF_EditInformationActivity;
import com.fast.datingfriends.df_activity.DF_FeedBackActivity;
import com.fast.datingfriends.df_activity.DF_ForwardActivity;
import com.fast.datingfriends.df_activity.DF_ILikeActivity;
import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;
import com.fast.datingfriends.df_activity.DF_IsMeActivity;
import com.fast.datingfriends.df_activity.DF_LikeMeActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;
import com.fast.datingfriends.df_activity.DF_PurposeActivity;
import com.fast.datingfriends.df_activity.DF_RecentVisitorsActivity;
import com.fast.datingfriends.df_activity.DF_SetFriendQuestionActivity;
import com.fast.datingfriends.df_activity.DF_SettingActivity;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.fast.datingfriends.df_utils.DF_TimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTabTest extends AppTestBase {

    /**
     * User id of the signed-up account; me() reads that row.
     */
    private static final long ME = 13000000000L;

    private static DF_User me() {
        return user(ME);
    }

    /** Opens the My tab and returns its view. */
    private static View myTab(DF_MainActivity main) {
        tab(main, "我的");
        // Returns the view of the first DF_MyFragment, or fails when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DF_MyFragment) return f.getView();
        }
        throw new AssertionError("no My tab");
    }

    /** The view whose text is exactly the given one. */
    private static View find(View root, String s) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches parts of longer texts, so the loop keeps only a view
        // whose whole text equals s; each found view is cast to TextView.
        root.findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(s)) return v;
        }
        throw new AssertionError("no view " + s);
    }

    private static void tap(View root, String s) {
        find(root, s).performClick();
        // Idles so that work posted by the click has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickOption(int i) {
        // Selects item i in the latest list dialog, then confirms with the positive button; the
        // idle lets the choice be saved before the next step.
        AlertDialog d = latestDialog();
        shadowOf(d).clickOnItem(i);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> c) {
        // Builds a new instance of c from the intent startedIntent gives for c and runs it through
        // setup, so its views exist and respond.
        return Robolectric.buildActivity(c, startedIntent(c)).setup();
    }

    /** Taps back and lets the system destroy the finished screen. */
    private static void back(ActivityController<? extends Activity> c) {
        c.get().findViewById(R.id.back).performClick();
        assertTrue(c.get().isFinishing());
        // After the back button has finished the screen, pause, stop and destroy are driven by
        // hand so that teardown callbacks run before the test asserts.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void picture(String uri) {
        // An 8x8 bitmap compressed as PNG; each open of the URI gets a fresh stream over the same
        // bytes, so the image can be read more than once.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void myTabShowsTheSignedInUsersNickPhotoCompletenessAndLikes() {
        // Registered before sign-up so that the head photo at this URI can be decoded when the My
        // tab shows it.
        picture("content://media/external/images/media/7");
        View my = myTab(signUp());
        assertEquals("小雨", text(my, R.id.nick));
        // The completeness percentage after sign-up, with no likes yet.
        assertEquals("36%", text(my, R.id.percentage));
        assertEquals("0", text(my, R.id.iLikeNum));
        ImageView photo = my.findViewById(R.id.headPhoto);
        waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void aCardLikedOnTheMeetTabIsCountedOnMyTabAndListedInILike() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DF_MainActivity main = signUp();
        // The My tab view is taken before switching tabs, so the count assertion below checks that
        // this hidden view was updated.
        View my = myTab(main);
        tab(main, "遇见");
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.people)).getChildCount() > 0);
        main.findViewById(R.id.like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(my, R.id.iLikeNum));

        tab(main, "我的");
        my.findViewById(R.id.iLkeRl).performClick();
        DF_ILikeActivity iLike = follow(DF_ILikeActivity.class);
        RecyclerView grid = iLike.findViewById(R.id.iLikeRV);
        // The liked list holds the one liked user, and its cell has an image view.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertNotNull(grid.getChildAt(0).findViewById(R.id.img));
    }

    @Test
    public void likeMeOpensFromMyTabAndBackClosesIt() {
        myTab(signUp()).findViewById(R.id.likeMeRl).performClick();
        // open() rebuilds the screen from the started intent; back() checks that its back button
        // finishes it.
        back(open(DF_LikeMeActivity.class));
    }

    @Test
    public void recentVisitorsOpensFromMyTabAndBackClosesIt() {
        myTab(signUp()).findViewById(R.id.recentVisitorsLl).performClick();
        back(open(DF_RecentVisitorsActivity.class));
    }

    @Test
    public void feedbackIsSubmittedWithAThankYouAndCloses() {
        myTab(signUp()).findViewById(R.id.feedBackLl).performClick();
        DF_FeedBackActivity feedback = follow(DF_FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.edt)).setText("很好用");
        feedback.findViewById(R.id.confirm).performClick();
        assertEquals("反馈成功，我们将尽快审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void logoutFromSettingsClearsTheLoginSoTheLoginButtonSignsUpAgain() {
        myTab(signUp()).findViewById(R.id.settingLl).performClick();
        DF_SettingActivity setting = follow(DF_SettingActivity.class);
        setting.findViewById(R.id.exit).performClick();
        // Confirming in the exit dialog leads to the phone login screen, finishes settings and
        // clears the login state.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        follow(DF_PhoneLoginActivity.class);
        assertTrue(setting.isFinishing());
        assertFalse(DF_MyApplication.getLoginState());

        // After logout, the login button on a new launch goes to the improve-information screen,
        // the path a new sign-up takes.
        launch().findViewById(R.id.loginBtn).performClick();
        assertEquals(DF_ImproveInformationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editInformationSavesTheProfileAndRefreshesMyTab() {
        View my = myTab(signUp());
        my.findViewById(R.id.infoRl).performClick();
        ActivityController<DF_EditInformationActivity> edit = open(DF_EditInformationActivity.class);
        DF_EditInformationActivity e = edit.get();

        e.findViewById(R.id.nickLl).performClick();
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) ((ViewGroup) find(box, "确定").getParent()).getChildAt(0)).setText("阿明");
        tap(box, "确定");
        e.findViewById(R.id.sexLl).performClick();
        // Sex option 0 is expected to be saved as 1 and shown as "男"; height option 20 as "170cm";
        // location option 1 as "上海"; hometown option 6 as "成都".
        pickOption(0);
        choosePhoto(e, R.id.headPhotoLl);
        e.findViewById(R.id.heightLl).performClick();
        pickOption(20);
        e.findViewById(R.id.locationLl).performClick();
        pickOption(1);
        e.findViewById(R.id.homeTownLl).performClick();
        pickOption(6);
        e.findViewById(R.id.birthLl).performClick();
        pickDate(1990, 0, 1);
        // Closing the edit screen through back() runs its teardown before the values are read.
        back(edit);

        DF_User u = me();
        assertEquals("阿明", u.getNick());
        assertEquals(1, u.getSex());
        assertEquals("content://media/external/images/media/7", u.getHeadPhoto());
        assertEquals("170cm", u.getHeight());
        assertEquals("上海", u.getLocation());
        assertEquals("成都", u.getHomeTown());
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the expected value is midnight of the chosen day as
        // converted by DF_TimeUtil.dateToLong.
        c.clear();
        c.set(1990, 0, 1);
        assertEquals(DF_TimeUtil.dateToLong(c.getTime()), (long) u.getBirth());
        assertEquals("阿明", text(my, R.id.nick));
        // The tab shows the percentage with a % sign, while the stored field holds the bare
        // number.
        assertEquals("63%", text(my, R.id.percentage));
        assertEquals("63", u.getPercentage());

        my.findViewById(R.id.infoRl).performClick();
        // Reopening the edit screen shows the saved sex, height and a formatted birth date.
        View again = follow(DF_EditInformationActivity.class).getWindow().getDecorView();
        assertEquals("男", text(again, R.id.sex));
        assertEquals("170cm", text(again, R.id.height));
        assertEquals("1990年01月01日", text(again, R.id.birth));
    }

    @Test
    public void purposeIsMeLookForwardAndQuestionScreensSaveTheirChoices() {
        View my = myTab(signUp());
        my.findViewById(R.id.infoRl).performClick();
        ActivityController<DF_EditInformationActivity> edit = open(DF_EditInformationActivity.class);
        DF_EditInformationActivity e = edit.get();

        e.findViewById(R.id.purposeLl).performClick();
        DF_PurposeActivity purpose = follow(DF_PurposeActivity.class);
        // Two purpose labels set the first and second purpose flags and leave the third unset.
        tap(purpose.findViewById(R.id.labels), "想约会");
        tap(purpose.findViewById(R.id.labels), "找人聊天");
        purpose.findViewById(R.id.confirm).performClick();
        assertTrue(purpose.isFinishing());

        e.findViewById(R.id.isMeLl).performClick();
        DF_IsMeActivity isMe = follow(DF_IsMeActivity.class);
        tap(isMe.findViewById(R.id.labels), "浪漫");
        isMe.findViewById(R.id.confirm).performClick();

        e.findViewById(R.id.lookForwardLl).performClick();
        DF_ForwardActivity forward = follow(DF_ForwardActivity.class);
        tap(forward.findViewById(R.id.labels), "理性");
        forward.findViewById(R.id.confirm).performClick();

        e.findViewById(R.id.friendQuestionLl).performClick();
        DF_SetFriendQuestionActivity question = follow(DF_SetFriendQuestionActivity.class);
        ((EditText) question.findViewById(R.id.edt)).setText(" 周末去哪？ ");
        question.findViewById(R.id.confirm).performClick();
        assertEquals("设置成功~", ShadowToast.getTextOfLatestToast());
        back(edit);

        DF_User u = me();
        assertTrue(u.getDatingPurposeOne() && u.getDatingPurposeTwo() && !u.getDatingPurposeThree());
        assertEquals("浪漫", u.getIsMeOne());
        assertEquals("理性", u.getLookForwardToOne());
        assertEquals("周末去哪？", u.getFriendQuestion());
        // Purpose, labels and question raise the percentage from the value shown after sign-up.
        assertEquals("72%", text(my, R.id.percentage));

        my.findViewById(R.id.infoRl).performClick();
        open(DF_EditInformationActivity.class).get().findViewById(R.id.lookForwardLl).performClick();
        forward = follow(DF_ForwardActivity.class);
        // Tapping the same label again on a new forward screen deselects it, and confirming saves
        // the first look-forward field as empty.
        tap(forward.findViewById(R.id.labels), "理性");
        forward.findViewById(R.id.confirm).performClick();
        assertEquals("", me().getLookForwardToOne());
    }

    @Test
    public void completenessCountsAGroupOnceAndIsMeTakesAtMostThree() {
        View my = myTab(signUp());
        my.findViewById(R.id.infoRl).performClick();
        ActivityController<DF_EditInformationActivity> edit = open(DF_EditInformationActivity.class);
        edit.get().findViewById(R.id.isMeLl).performClick();
        DF_IsMeActivity isMe = follow(DF_IsMeActivity.class);
        ViewGroup labels = isMe.findViewById(R.id.labels);
        // Label 41 sits lower than label 0, so the labels wrap onto more than one row.
        assertTrue(labels.getChildAt(41).getTop() > labels.getChildAt(0).getTop());
        // The fourth tap is refused with the at-most-three toast, so the third slot keeps the
        // third tap, "吃货".
        for (String s : new String[]{"浪漫", "理性", "吃货", "宅"}) tap(labels, s);
        assertEquals("最多选择三个哦~", ShadowToast.getTextOfLatestToast());
        isMe.findViewById(R.id.confirm).performClick();
        back(edit);

        DF_User u = me();
        assertEquals("吃货", u.getIsMeThree());
        // The expected percentage after three is-me labels, with no other field edited.
        assertEquals("45%", text(my, R.id.percentage));
    }

    @Test
    public void anEmptyFriendQuestionIsRefusedAndNothingIsStored() {
        myTab(signUp()).findViewById(R.id.infoRl).performClick();
        follow(DF_EditInformationActivity.class).findViewById(R.id.friendQuestionLl).performClick();
        DF_SetFriendQuestionActivity question = follow(DF_SetFriendQuestionActivity.class);
        ((EditText) question.findViewById(R.id.edt)).setText("   ");
        question.findViewById(R.id.confirm).performClick();
        assertEquals("请输入内容~", ShadowToast.getTextOfLatestToast());
        assertFalse(question.isFinishing());
        assertEquals("", me().getFriendQuestion());
    }
}
