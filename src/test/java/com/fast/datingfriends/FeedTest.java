/*
 * Robolectric tests of the feed tab, its likes and comments, reporting, and the release (post)
 * screen, most starting from a fresh sign-up through AppTestBase. Assertions read the GreenDAO
 * session directly, and rows() rereads the table so values the app wrote through other entity
 * objects are seen. Helpers tap views in the first list row, follow started activities and hand
 * canned results to photo requests. Two tests stop the server and restart it on the same port in
 * finally, so the addresses set as system properties stay valid.
 */
package com.fast.datingfriends;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_ReleaseActivity;
import com.fast.datingfriends.df_activity.SplashActivity;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_Comment;
import com.fast.datingfriends.df_db.DF_Dynamic;
import com.fast.datingfriends.df_dialog.DF_ReportDialog;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_floating_input_box.FloatEditorActivity;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.gddb.DaoSession;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedTest extends AppTestBase {

    /**
     * Looked up on every call because AppTestBase resets the static DB holder before each test.
     */
    private static DaoSession db() {
        return DF_BaseDBManager.getINSTANCE().getDaoSession();
    }

    /** The stored posts as read from the table, not from the session's cache of loaded rows. */
    private static List<DF_Dynamic> rows() {
        db().clear();
        return db().getDF_DynamicDao().queryBuilder().list();
    }

    /** Taps the Dynamic tab and waits for its list to show rows. */
    private static RecyclerView openFeed(DF_MainActivity main) {
        tab(main, "动态");
        // The list view may not exist until the tab's fragment is attached, hence the null check;
        // a positive child count means at least one row is bound.
        waitFor(() -> main.findViewById(R.id.dynamicRCV) != null && ((RecyclerView) main.findViewById(R.id.dynamicRCV)).getChildCount() > 0);
        return main.findViewById(R.id.dynamicRCV);
    }

    private static <T extends View> T row(RecyclerView rcv, int id) {
        // Position 0 must already be bound, or findViewHolderForAdapterPosition returns null.
        return rcv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /**
     * RecyclerView overload of the inherited text(): reads the view from the first row instead of
     * a root.
     */
    private static String text(RecyclerView rcv, int id) {
        return ((TextView) row(rcv, id)).getText().toString();
    }

    /** Taps comment on the first row, types the text in the floating editor and sends it. */
    private static void comment(RecyclerView rcv, String text) {
        row(rcv, R.id.comment).performClick();
        // follow() builds the editor with the intent the comment tap started, so it gets whatever
        // extras the feed passed.
        FloatEditorActivity editor = follow(FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        editor.findViewById(R.id.tv_submit).performClick();
        // The last test shows this also holds for blank text, so the editor closes whether or not
        // the comment is accepted.
        assertTrue(editor.isFinishing());
    }

    private static DF_ReleaseActivity openRelease(RecyclerView rcv, String text) {
        ((View) rcv.getParent()).findViewById(R.id.release).performClick();
        DF_ReleaseActivity release = follow(DF_ReleaseActivity.class);
        ((EditText) release.findViewById(R.id.edt)).setText(text);
        return release;
    }

    /** Taps a photo source and returns its picture request to the screen with the given result. */
    private static Intent photo(Activity a, int viewId, int result, Intent data) {
        a.findViewById(viewId).performClick();
        // The tap must start an activity for result, or this is null.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // Delivers the result to the screen as if the picker or camera returned; data may be null,
        // as for a camera capture.
        shadowOf(a).receiveResult(request, result, data);
        // Idles so anything the result handler posts runs before the caller checks views or
        // toasts.
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    private static String toastAfterRelease(Activity release) {
        release.findViewById(R.id.release).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the latest toast overall, so it may be left from an earlier step if the tap
        // shows none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedStoresTheServerPostsForTheWantedSexAndListsTheLastStoredFirst() {
        RecyclerView rcv = openFeed(signUp());
        List<DF_Dynamic> rows = rows();
        // Signed up wanting men (picker position 0): the five posts by men in the server's data.
        assertEquals(5, rows.size());
        // Index 4 is the last stored of the five rows, and the list shows it at position 0, so
        // display order is the reverse of storage order.
        DF_Dynamic last = rows.get(4);
        assertEquals(10028L, (long) last.getUserId());
        assertEquals(20010L, last.getCircleId());
        // Stored photo addresses begin with the server's base URL.
        assertEquals(ApiServer.url() + "/img/p10.png", last.getPhoto());
        assertEquals(ApiServer.url() + "/img/u28.png", last.getHeadPhoto());
        assertEquals(last.getNick(), text(rcv, R.id.nick));
        assertEquals(last.getContent(), text(rcv, R.id.content));
        assertEquals(last.getTime(), text(rcv, R.id.time));
        // The ad stand-in reported no ad; the list keeps just the posts.
        waitFor(() -> ShadowLog.getLogsForTag("DF_DynamicFragment").stream().anyMatch(l -> l.msg.startsWith("onNoAD")));
        // Five adapter items after the no-ad callback means no ad item was added.
        assertEquals(5, rcv.getAdapter().getItemCount());
    }

    @Test
    public void likeMarksThePostAndStoresIt() {
        RecyclerView rcv = openFeed(signUp());
        // Row 0 is the last stored post, index 4 in rows().
        ImageView like = row(rcv, R.id.like);
        like.performClick();
        // getCreatedFromResId shows the icon was swapped to the like drawable.
        assertEquals(R.drawable.like, shadowOf(like.getDrawable()).getCreatedFromResId());
        List<DF_Dynamic> rows = rows();
        assertTrue(rows.get(4).getIsLike());
        // Only the tapped post changes; the one stored before it stays unliked.
        assertFalse(rows.get(3).getIsLike());
    }

    @Test
    public void commentFromTheFloatingEditorIsStoredAndShownInTheRow() {
        RecyclerView rcv = openFeed(signUp());
        comment(rcv, "真不错");
        List<DF_Comment> comments = db().getDF_CommentDao().queryBuilder().list();
        assertEquals(1, comments.size());
        // The nick is the signed-up profile's, set in fillInToPhoto.
        assertEquals("小雨", comments.get(0).getNick());
        assertEquals("真不错", comments.get(0).getComment());
        assertEquals(View.VISIBLE, row(rcv, R.id.comment_ll).getVisibility());
        assertEquals("小雨：", text(rcv, R.id.comment_nick));
        assertEquals("真不错", text(rcv, R.id.comment_content));
        // Opened again, only the commented post shows the comment.
        RecyclerView again = openFeed(Robolectric.buildActivity(DF_MainActivity.class).setup().get());
        assertEquals("真不错", text(again, R.id.comment_content));
        // Scrolling makes RecyclerView bind position 1, which may not be laid out yet in the small
        // window.
        again.scrollToPosition(1);
        waitFor(() -> again.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, again.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment_ll).getVisibility());
    }

    @Test
    public void reportOnAPersonCardConfirmsAndCloses() {
        DF_MainActivity main = signUp();
        // The report view shows only once the first tab has laid out its card.
        waitFor(() -> main.findViewById(R.id.report) != null);
        main.findViewById(R.id.report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The dialog must be the report dialog and showing before its button is tapped.
        assertTrue(report instanceof DF_ReportDialog && report.isShowing());
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
    }

    @Test
    public void releaseWithTextAndAGalleryPhotoStoresThePostAndTheFeedShowsItFirst() {
        RecyclerView rcv = openFeed(signUp());
        // Typed with spaces at both ends; the stored content is asserted trimmed below.
        DF_ReleaseActivity release = openRelease(rcv, " 第一次发动态 ");
        Uri picked = Uri.parse("content://media/external/images/media/9");
        Intent request = photo(release, R.id.iv_photo, Activity.RESULT_OK, new Intent().setData(picked));
        // A gallery pick uses ACTION_OPEN_DOCUMENT; the returned URI becomes the post photo.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        assertEquals(View.VISIBLE, release.findViewById(R.id.photo).getVisibility());
        assertEquals("发布成功，等待审核~", toastAfterRelease(release));
        assertTrue(release.isFinishing());
        List<DF_Dynamic> rows = rows();
        DF_Dynamic mine = rows.get(rows.size() - 1);
        // Five fetched posts plus the new one, stored last.
        assertEquals(6, rows.size());
        assertEquals(13000000000L, (long) mine.getUserId());
        assertEquals("第一次发动态", mine.getContent());
        assertEquals(picked.toString(), mine.getPhoto());
        // The head photo is the avatar URI chosen during sign-up by choosePhoto.
        assertEquals("content://media/external/images/media/7", mine.getHeadPhoto());
        // The refresh_dynamic broadcast reloads the feed, newest first.
        waitFor(() -> rcv.getAdapter().getItemCount() == 6 && rcv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("第一次发动态", text(rcv, R.id.content));
        assertEquals("小雨", text(rcv, R.id.nick));
        // A post created a moment ago shows the relative time 刚刚.
        assertEquals("刚刚", text(rcv, R.id.time));
    }

    @Test
    public void whenTheFeedCouldNotLoadAPostBuildsItsList() throws Exception {
        // The port is kept so the restart reuses the address already given to the app.
        int port = ApiServer.port();
        // With the server down the feed gets no posts, so the list has no rows until the local
        // post.
        ApiServer.stop();
        try {
            DF_MainActivity main = signUp();
            tab(main, "动态");
            RecyclerView rcv = main.findViewById(R.id.dynamicRCV);
            DF_ReleaseActivity release = openRelease(rcv, "晚霞");
            photo(release, R.id.iv_photo, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
            assertEquals("发布成功，等待审核~", toastAfterRelease(release));
            // The adapter may be null until the list is first built, hence the check before
            // reading it.
            waitFor(() -> rcv.getAdapter() != null && rcv.findViewHolderForAdapterPosition(0) != null);
            // Only the local post, so the list is built from storage alone when nothing was
            // fetched.
            assertEquals(1, rcv.getAdapter().getItemCount());
            assertEquals("晚霞", text(rcv, R.id.content));
        } finally {
            ApiServer.start(port);
        }
    }

    @Test
    public void signedInWithoutAStoredProfileTheTabsOpenAndTheFeedSaysSo() throws Exception {
        // A stored login with a user id but no profile row makes the splash screen go straight to
        // main.
        AppConfigManager.saveLoginResponse(new Gson().fromJson("{userVo:{userId:10002}}", LoginResponse.class));
        // The splash screen is built once; its started intent is kept to build main after the
        // server stops.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent open = startedIntent(DF_MainActivity.class);
        // Offline from here, so no fetched row of this user arrives meanwhile.
        int port = ApiServer.port();
        ApiServer.stop();
        try {
            DF_MainActivity main = Robolectric.buildActivity(DF_MainActivity.class, open).setup().get();
            tab(main, "动态");
            // With this user's data missing and nothing fetched, the feed tab shows 获取用户数据失败
            // instead of failing.
            assertEquals("获取用户数据失败", ShadowToast.getTextOfLatestToast());
            tab(main, "我的");
            // Opening the My tab without the activity finishing is the check for a missing
            // profile.
            assertFalse(main.isFinishing());
        } finally {
            ApiServer.start(port);
        }
    }

    @Test
    public void emptyPostOrCommentIsRefusedAndAPhotoIsNeededAndCanBeRetaken() {
        RecyclerView rcv = openFeed(signUp());
        // Whitespace-only comment: toast, nothing stored, and the row's comment area stays hidden.
        comment(rcv, "   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getDF_CommentDao().count());
        assertEquals(View.GONE, row(rcv, R.id.comment_ll).getVisibility());

        DF_ReleaseActivity release = openRelease(rcv, "   ");
        // Blank post text is refused first, before any photo check.
        assertEquals("请输入内容", toastAfterRelease(release));
        ((EditText) release.findViewById(R.id.edt)).setText("晚霞");
        // With text but no photo the refusal moves on to the photo.
        assertEquals("请上传照片", toastAfterRelease(release));
        // A cancelled camera capture returns null data and shows 获取图片失败.
        Intent camera = photo(release, R.id.iv_camera, Activity.RESULT_CANCELED, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        // A gallery result without a data URI sets no photo, so the post is still refused.
        photo(release, R.id.iv_photo, Activity.RESULT_OK, new Intent());
        assertEquals("请上传照片", toastAfterRelease(release));
        // Camera OK with null data still sets a photo, since the camera writes to the output URI
        // it was given; delete then clears it.
        photo(release, R.id.iv_camera, Activity.RESULT_OK, null);
        release.findViewById(R.id.delete).performClick();
        assertEquals(View.GONE, release.findViewById(R.id.photo).getVisibility());
        assertEquals("请上传照片", toastAfterRelease(release));
        // No refused attempt stored anything, so only the five fetched posts remain.
        assertEquals(5, db().getDF_DynamicDao().count());

        camera = photo(release, R.id.iv_camera, Activity.RESULT_OK, null);
        assertEquals("发布成功，等待审核~", toastAfterRelease(release));
        List<DF_Dynamic> rows = rows();
        // The stored photo is the output URI the app put into the camera intent; index 5 is the
        // new post.
        assertEquals(String.valueOf(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), rows.get(5).getPhoto());
    }
}
