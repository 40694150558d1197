/*
 * Robolectric tests that drive the main screen: switching the five tabs, exiting on a double back
 * press, the version check, the no-ad path and the meet tab's card deck, plus the screens reached
 * from the message and friend tabs. Each test starts from the sign-up helpers of AppTestBase and
 * reads results from the app database through DF_BaseDBManager. Some tests stop the stub ApiServer
 * and restart it on the same port in a finally block, so later tests can still reach it. The
 * helpers at the end wait for the deck to fill, pick the card in sight and tap buttons while the
 * slide animation runs to its end.
 */
package com.fast.datingfriends;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.datingfriends.df_activity.DF_FriendRequestsActivity;
import com.fast.datingfriends.df_activity.DF_FriendUpdatesActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity;
import com.fast.datingfriends.df_activity.DF_SetFriendQuestionActivity;
import com.fast.datingfriends.df_activity.DF_SysMessageActivity;
import com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_dialog.DF_AddFriendDialog;
import com.fast.datingfriends.df_dialog.DF_CheckInDialog;
import com.fast.datingfriends.df_dialog.DF_NearByFriendDialog;
import com.fast.datingfriends.df_dialog.DF_ProgressDialog;
import com.fast.datingfriends.df_dialog.DF_ReportDialog;
import com.fast.datingfriends.df_fragment.DF_DynamicFragment;
import com.fast.datingfriends.df_fragment.DF_FriendFragment;
import com.fast.datingfriends.df_fragment.DF_MeetFragment;
import com.fast.datingfriends.df_fragment.DF_MessageFragment;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.fast.datingfriends.df_update.UpdateActivity;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.fast.datingfriends.view.DF_PeopleView;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestBase {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    // ---- DF_MainActivity

    @Test
    public void theFiveTabsSwitchTheirFragments() {
        DF_MainActivity main = signUp();
        String[] titles = {"动态", "消息", "好友", "我的", "遇见"};
        Class<?>[] shown = {DF_DynamicFragment.class, DF_MessageFragment.class, DF_FriendFragment.class, DF_MyFragment.class, DF_MeetFragment.class};
        // For each title in turn, only the fragment whose class sits at the same index may be
        // visible after the tap, and every other fragment must be hidden.
        for (int i = 0; i < titles.length; i++) {
            tab(main, titles[i]);
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                assertEquals(f.getClass() == shown[i], f.isVisible());
        }
        // After all five tabs have been visited, exactly five fragments exist in total.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void oneBackPressOnlyHintsAndASecondWithinTwoSecondsClosesAllScreensAndOtherKeysPassOn() {
        DF_MainActivity main = signUp();
        // A key other than back is not consumed, so dispatchKeyEvent returns false and the key
        // passes on.
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        pressBack(main);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // idle() runs pending tasks without moving the clock forward, so this second press falls
        // well inside the interval the first press opened.
        pressBack(main);
        // More than one screen is open at this point, so the loop also checks that screens behind
        // the main one are finishing, not only the main screen itself.
        List<Activity> all = ((DF_MyApplication) RuntimeEnvironment.getApplication()).activities;
        assertTrue(all.size() > 1);
        for (Activity a : all)
            assertTrue(a.isFinishing());
    }

    @Test
    public void theMainScreenChecksTheVersionAndOpensTheUpdateScreen() {
        DF_UpHeadPhotoActivity up = signUpToPhoto();
        // The stub's channel status is set before the main screen starts, because the main screen
        // makes its version check when it opens.
        ApiServer.setChannelStatus("2");
        up.findViewById(R.id.finish).performClick();
        follow(DF_MainActivity.class);
        // The update screen must receive the stub server's APK path as its download URL.
        assertEquals(ApiServer.url() + "/download/datingfriends.apk", startedIntent(UpdateActivity.class).getStringExtra("downloadUrl"));
    }

    @Test
    public void bannerAndInterstitialReportNoAdAndTheScreenCarriesOn() {
        DF_MainActivity main = signUp();
        // The loop waits until at least two log entries carry the main screen's tag, one per ad
        // kind as the test name states; every entry must then be an "onNoAD: " report.
        waitFor(() -> ShadowLog.getLogsForTag("DF_MainActivity").size() >= 2);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DF_MainActivity"))
            assertTrue(item.msg.startsWith("onNoAD: "));
        FrameLayout banner = main.findViewById(R.id.bannerContainer);
        // Even with no ad served, the banner view stays attached as the container's first child.
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
        assertFalse(main.isFinishing());
    }

    // ---- DF_MeetFragment

    @Test
    public void meetShowsCardsOfTheStoredUsersOtherThanMe() {
        View meet = meet(signUpWithLocation());
        assertEquals(View.VISIBLE, meet.findViewById(R.id.people).getVisibility());
        assertEquals(View.GONE, meet.findViewById(R.id.noLocationLl).getVisibility());
        View card = front(meet);
        // stored() ends in unique(), so a nick shared by two stored users other than me would fail
        // the test here.
        DF_User u = stored(text(card, R.id.nick));
        assertEquals(u.getAge() + "", text(card, R.id.age));
        assertEquals(u.getFriendQuestion(), text(card, R.id.friendQuestion));
        assertEquals(u.getHeight(), text(card, R.id.height));
        // Reporting from the card opens the report dialog; confirming it shows a toast and closes
        // the dialog.
        card.findViewById(R.id.report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof DF_ReportDialog);
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
    }

    @Test
    public void likeAndUnlikeStoreTheChoiceTellTheOtherScreensAndBringTheNextCard() {
        View meet = meet(signUpWithLocation());
        String first = text(front(meet), R.id.nick);
        // A like saves isILike on the card's user, broadcasts the refresh and brings a different
        // card to the front.
        tap(meet, R.id.like);
        assertTrue(stored(first).getIsILike());
        assertRefresh();
        String second = text(front(meet), R.id.nick);
        assertNotEquals(first, second);
        // An unlike saves isILike as false and also broadcasts the refresh before the next card
        // comes up.
        tap(meet, R.id.unlike);
        assertFalse(stored(second).getIsILike());
        assertRefresh();
        assertNotEquals(second, text(front(meet), R.id.nick));
    }

    @Test
    public void addFriendShowsTheCardUsersQuestionAndSends() {
        View meet = meet(signUpWithLocation());
        String question = text(front(meet), R.id.friendQuestion);
        meet.findViewById(R.id.addFriend).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DF_AddFriendDialog);
        // The dialog must show the friend question that the front card showed just before.
        assertEquals(question, text(d.getWindow().getDecorView(), R.id.question));
        d.findViewById(R.id.sendBtn).performClick();
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
    }

    @Test
    public void checkInFromTheTopAndFromTheCardShowsTheCheckInDialog() {
        View meet = meet(signUpWithLocation());
        meet.findViewById(R.id.checkIn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DF_CheckInDialog);
        d.findViewById(R.id.confirm).performClick();
        assertFalse(d.isShowing());
        // The card's own check-in button must open a new dialog; d2 != d rules out the first one
        // being reused.
        front(meet).findViewById(R.id.checkIn).performClick();
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertTrue(d2 instanceof DF_CheckInDialog && d2 != d);
        d2.findViewById(R.id.cancelBtn).performClick();
        assertFalse(d2.isShowing());
    }

    @Test
    public void withoutLocationTheNoticeAsksAndADenialPointsToTheSettings() {
        // With no location permission granted, the notice shows and the deck and its three buttons
        // stay gone.
        DF_MainActivity main = signUp();
        View meet = meet(main);
        assertEquals(View.VISIBLE, meet.findViewById(R.id.noLocationLl).getVisibility());
        for (int id : new int[]{R.id.people, R.id.like, R.id.unlike, R.id.addFriend})
            assertEquals(View.GONE, meet.findViewById(id).getVisibility());
        meet.findViewById(R.id.openBtn).performClick();
        ShadowActivity.PermissionsRequest r = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(LOCATION, r.requestedPermissions);
        // Both permissions are denied; the idle that follows lets the dialog posted by the result
        // handler appear.
        main.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已禁用权限，请手动授予", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the system detail settings for this app's package, and the
        // notice stays visible afterwards.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.fast.datingfriends", settings.getDataString());
        assertEquals(View.VISIBLE, meet.findViewById(R.id.noLocationLl).getVisibility());
    }

    @Test
    public void grantingLocationShowsTheCardsAtOnce() {
        DF_MainActivity main = signUp();
        View meet = meet(main);
        meet.findViewById(R.id.openBtn).performClick();
        ShadowActivity.PermissionsRequest r = shadowOf(main).getLastRequestedPermission();
        // The shadow grant is set before the result arrives, so any permission check made while
        // handling the result agrees with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        main.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, meet.findViewById(R.id.noLocationLl).getVisibility());
        for (int id : new int[]{R.id.people, R.id.like, R.id.unlike, R.id.addFriend})
            assertEquals(View.VISIBLE, meet.findViewById(id).getVisibility());
        // The result is not asserted; the call fails only if the query throws, as it does when two
        // stored users share the nick.
        stored(text(front(meet), R.id.nick));
    }

    @Test
    public void anEmptyDeckFetchesUsersFromTheServerAndStoresThem() throws Exception {
        // Location is granted first, so the meet tab can show cards as soon as the main screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        int port = ApiServer.port();
        // The server is down during sign-up, so no users are stored before the main screen; the
        // finally block restarts it on the old port even if sign-up fails.
        ApiServer.stop();
        DF_UpHeadPhotoActivity up;
        try {
            up = signUpToPhoto();
        } finally {
            ApiServer.start(port);
        }
        assertEquals(0, users().size());
        up.findViewById(R.id.finish).performClick();
        View meet = meet(follow(DF_MainActivity.class));
        // Opening the main screen against an empty table fetches users from the restarted server;
        // 31 rows are expected afterwards.
        assertEquals(31, users().size());
        DF_User u = stored(text(front(meet), R.id.nick));
        // Head photos point at the stub server's /img/ path.
        assertTrue(u.getHeadPhoto().startsWith(ApiServer.url() + "/img/"));
        assertFalse(u.getFriendQuestion().isEmpty());
    }

    @Test
    public void oneOtherStoredUserGivesOneCardThatStays() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        DF_UpHeadPhotoActivity up = signUpToPhoto();
        // Sign-up stores 30 users; every user after the first in the list is then deleted, which
        // leaves a single other user.
        waitFor(() -> users().size() == 30);
        List<DF_User> others = users();
        DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().deleteInTx(others.subList(1, others.size()));
        up.findViewById(R.id.finish).performClick();
        // fragment() is used instead of meet(), because meet() waits for two cards and only one
        // can appear here.
        View meet = fragment(follow(DF_MainActivity.class), DF_MeetFragment.class).getView();
        assertEquals(1, ((ViewGroup) meet.findViewById(R.id.people)).getChildCount());
        String only = text(front(meet), R.id.nick);
        assertEquals(others.get(0).getNick(), only);
        tap(meet, R.id.like);
        // Liking the only card shows the last-card toast but still saves the like.
        assertEquals("已经是最后一个了哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(stored(only).getIsILike());
    }

    @Test
    public void withNoUserStoredAndNoServerTheDeckStaysEmptyAndItsButtonsDoNothing() throws Exception {
        // Server down with location granted: nothing is stored or fetched, the three buttons are
        // tapped on an empty deck without throwing, and no card is added.
        int port = ApiServer.port();
        ApiServer.stop();
        try {
            View meet = fragment(signUpWithLocation(), DF_MeetFragment.class).getView();
            for (int id : new int[]{R.id.like, R.id.unlike, R.id.addFriend})
                tap(meet, id);
            assertEquals(0, ((ViewGroup) meet.findViewById(R.id.people)).getChildCount());
        } finally {
            ApiServer.start(port);
        }
    }

    // ---- DF_MessageFragment, DF_FriendFragment

    @Test
    public void systemMessageOpensFromTheMessageTabAndLeadsToTheFriendQuestion() {
        DF_MainActivity main = signUp();
        tab(main, "消息");
        // The system message row opens its screen; tapping its content starts the friend question
        // screen, and back closes it.
        fragment(main, DF_MessageFragment.class).getView().findViewById(R.id.sys_message).performClick();
        DF_SysMessageActivity sys = follow(DF_SysMessageActivity.class);
        sys.findViewById(R.id.content).performClick();
        startedIntent(DF_SetFriendQuestionActivity.class);
        sys.findViewById(R.id.back).performClick();
        assertTrue(sys.isFinishing());
    }

    @Test
    public void friendRequestsAndFriendUpdatesOpenAndGoBack() {
        DF_MainActivity main = signUp();
        tab(main, "好友");
        View friend = fragment(main, DF_FriendFragment.class).getView();
        // Each entry opens its screen, and that screen's back button finishes it.
        friend.findViewById(R.id.friendRequests).performClick();
        Activity requests = follow(DF_FriendRequestsActivity.class);
        requests.findViewById(R.id.back).performClick();
        assertTrue(requests.isFinishing());
        friend.findViewById(R.id.friendUpdates).performClick();
        Activity updates = follow(DF_FriendUpdatesActivity.class);
        updates.findViewById(R.id.back).performClick();
        assertTrue(updates.isFinishing());
    }

    @Test
    public void peopleNearbyShowsServerUsersWhileLoadingShowsProgressAndATapOpensTheFriendDialog() {
        DF_MainActivity main = signUp();
        tab(main, "好友");
        fragment(main, DF_FriendFragment.class).getView().findViewById(R.id.peopleNearby).performClick();
        DF_PeopleNearbyActivity nearby = follow(DF_PeopleNearbyActivity.class);
        RecyclerView grid = nearby.findViewById(R.id.nearbyRCV);
        // Waits until the server's users are bound and at least one grid cell is laid out, so
        // getChildAt(0) exists.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        assertEquals(20, grid.getAdapter().getItemCount());
        Dialog progress = null;
        // The latest dialog may be another one, so the last progress dialog among all shown
        // dialogs is the one checked; it must be closed once loading ends.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof DF_ProgressDialog) progress = d;
        assertFalse(progress.isShowing());
        // Tapping a cell opens the friend dialog with a non-empty question, and sending shows the
        // sent toast.
        grid.getChildAt(0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DF_NearByFriendDialog);
        assertFalse(text(d.getWindow().getDecorView(), R.id.question).isEmpty());
        d.findViewById(R.id.sendBtn).performClick();
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
        nearby.findViewById(R.id.back).performClick();
        assertTrue(nearby.isFinishing());
    }

    @Test
    public void peopleNearbyClosesItsProgressWhenTheServerCannotBeReached() throws Exception {
        DF_MainActivity main = signUp();
        tab(main, "好友");
        int port = ApiServer.port();
        // With the server stopped, the progress dialog opens as the screen starts and must close
        // once the request fails; the server is restarted on the same port even if the wait fails.
        ApiServer.stop();
        try {
            fragment(main, DF_FriendFragment.class).getView().findViewById(R.id.peopleNearby).performClick();
            follow(DF_PeopleNearbyActivity.class);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof DF_ProgressDialog);
            waitFor(() -> !progress.isShowing());
        } finally {
            ApiServer.start(port);
        }
    }

    // ---- rules

    @Test
    public void theDeckHoldsEveryStoredUserButMeOnceAndTheLastCardStaysAndSaysSo() {
        View meet = meet(signUpWithLocation());
        List<String> seen = new ArrayList<>();
        // 29 unlikes walk the deck; together with the card left at the end, 30 nicks are
        // collected.
        for (int i = 0; i < 29; i++) {
            seen.add(text(front(meet), R.id.nick));
            tap(meet, R.id.unlike);
        }
        String last = text(front(meet), R.id.nick);
        seen.add(last);
        List<String> others = new ArrayList<>();
        // Every stored user except id 13000000000 must appear exactly once in the deck, checked by
        // comparing the two sorted lists.
        for (DF_User u : users())
            if (u.getUserId() != 13000000000L) others.add(u.getNick());
        Collections.sort(seen);
        Collections.sort(others);
        assertEquals(others, seen);
        // On the last card a like shows the last-card toast, keeps the same card and saves the
        // like; an unlike then clears it and the card still stays.
        tap(meet, R.id.like);
        assertEquals("已经是最后一个了哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(last, text(front(meet), R.id.nick));
        assertTrue(stored(last).getIsILike());
        tap(meet, R.id.unlike);
        assertFalse(stored(last).getIsILike());
        assertEquals(last, text(front(meet), R.id.nick));
    }

    @Test
    public void aLikeReachesTheUserOnTheCardAndTheMyTabCountsLikes() {
        DF_MainActivity main = signUpWithLocation();
        View meet = meet(main);
        String a = text(front(meet), R.id.nick);
        tap(meet, R.id.like);
        tab(main, "我的");
        TextView count = fragment(main, DF_MyFragment.class).getView().findViewById(R.id.iLikeNum);
        // The My tab counter reads "1" after one like.
        assertEquals("1", count.getText().toString());
        tab(main, "遇见");
        String b = text(front(meet), R.id.nick);
        // Two clicks with no idle between them on the same card b, then the slide delay, then an
        // unlike on the card after b.
        meet.findViewById(R.id.like).performClick();
        meet.findViewById(R.id.like).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tap(meet, R.id.unlike);
        // The counter reads "2", and exactly two stored users are liked, namely a and b, so the
        // double click on b counts once.
        assertEquals("2", count.getText().toString());
        int liked = 0;
        for (DF_User u : users())
            if (u.getIsILike()) {
                liked++;
                assertTrue(u.getNick().equals(a) || u.getNick().equals(b));
            }
        assertEquals(2, liked);
    }

    // ---- helpers

    private static DF_MainActivity signUpWithLocation() {
        // Granting before sign-up means the meet tab starts with location already available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        return signUp();
    }

    /**
     * Returns the first fragment of class c among the main screen's fragments, or fails with the
     * class's simple name.
     */
    private static <T extends Fragment> T fragment(DF_MainActivity main, Class<T> c) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getSimpleName());
    }

    /** The meet tab's view once its two cards are there. */
    private static View meet(DF_MainActivity main) {
        View meet = fragment(main, DF_MeetFragment.class).getView();
        ViewGroup people = meet.findViewById(R.id.people);
        // Polls until the deck holds two child views.
        waitFor(() -> people.getChildCount() == 2);
        return meet;
    }

    /** The card in sight; the other one waits off the right edge. */
    private static View front(View meet) {
        ViewGroup people = meet.findViewById(R.id.people);
        // A card counts as in sight when its x is less than the screen width; the first
        // DF_PeopleView child that passes is returned, and children of other types are skipped.
        int width = meet.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < people.getChildCount(); i++)
            if (people.getChildAt(i) instanceof DF_PeopleView && people.getChildAt(i).getX() < width)
                return people.getChildAt(i);
        throw new AssertionError("no card in sight");
    }

    /** Taps a button and lets the card slide end. */
    private static void tap(View meet, int id) {
        meet.findViewById(id).performClick();
        // Moves the main looper clock on by 300 ms, enough for the slide to finish and the next
        // card to come to the front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static List<DF_User> users() {
        // Returns all stored users, the signed-in one included.
        return DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder().list();
    }

    /** The stored user (not me) with this nick. */
    private static DF_User stored(String nick) {
        return DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.Nick.eq(nick), DF_UserDao.Properties.UserId.notEq(13000000000L)).unique();
    }

    private static void pressBack(Activity a) {
        // A full back press is a down event followed by an up event; the idle then runs whatever
        // the handler posted, such as the toast or the finishing of screens.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertRefresh() {
        // Only the most recent broadcast is checked: its action must be refresh_user with type 2;
        // the default 0 makes a missing extra fail.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("refresh_user", last.getAction());
        assertEquals(2, last.getIntExtra("type", 0));
    }
}
