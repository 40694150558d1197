/*
 * Drives SettingActivity and FeedBackActivity under Robolectric and checks where each tap leads:
 * the two text dialogs and the back row, logout and account cancellation against the stub
 * ApiServer, the feedback and complaint rows, and the feedback form's checks, its success path and
 * a network failure. Each test builds its activity fresh with setup(), so create, start and resume
 * have run before the first tap. Taps on the settings screen go through tap(), which drains the
 * main looper after each click, so a following tap on the same screen registers and posted work
 * has finished before dialogs, toasts or started intents are read.
 */
package com.fast.datingfriends;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;
import com.fast.datingfriends.df_activity.FeedBackActivity;
import com.fast.datingfriends.df_activity.SettingActivity;
import com.fast.datingfriends.df_dialog.TextDialog;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.fast.datingfriends.network.BaseNetWork;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings and feedback screens of the other version, started by intent. */
public class SettingsTest extends AppTestBase {

    /**
     * Each call builds a separate SettingActivity through the whole create-start-resume cycle, so
     * a test that taps several rows keeps the returned reference and reuses it.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Taps a view bound through ButterKnife, whose listener takes one tap per looper turn. */
    private static void tap(SettingActivity s, int id) {
        s.findViewById(id).performClick();
        idle();
    }

    /**
     * The title is compared as a literal while the content is resolved from the string resource,
     * so a changed resource text still passes. Tapping the agree button must close the dialog,
     * which is why the next latestDialog() in a test gets the next dialog and not this one.
     */
    private static void assertTextDialog(String title, int text) {
        AlertDialog d = latestDialog();
        TextDialog view = (TextDialog) shadowOf(d).getView();
        assertEquals(title, text(view, R.id.text_dialog_title));
        assertEquals(RuntimeEnvironment.getApplication().getString(text), text(view, R.id.text_dialog_content));
        view.agreeTv.performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void agreementAndPrivacyShowTheirTextsUntilClosedAndBackCloses() {
        SettingActivity s = settings();
        tap(s, R.id.userAgreementRl);
        assertTextDialog("用户协议", R.string.user_agreement);
        // The agreement dialog was closed inside assertTextDialog, so the dialog checked next is
        // the privacy one.
        tap(s, R.id.privacyPolicyRl);
        assertTextDialog("隐私政策", R.string.privacy_policy);
        // isFinishing() turns true as soon as the back row's handler calls finish(), without the
        // activity being destroyed.
        tap(s, R.id.backTv);
        assertTrue(s.isFinishing());
    }

    @Test
    public void logoutOpensTheLoginScreenAndSignsOutSoTheLoginButtonSignsUpAgain() {
        // The signed-in main screen must exist before logout so the test can check that logout
        // finishes it as well as the settings screen.
        DF_MainActivity main = signUp();
        SettingActivity s = settings();
        tap(s, R.id.logoutTv);
        follow(DF_PhoneLoginActivity.class);
        assertFalse(DF_MyApplication.getLoginState());
        assertTrue(main.isFinishing() && s.isFinishing());

        // After logout, the login button of a fresh launch leads to the profile form again,
        // showing the stored sign-in is gone.
        launch().findViewById(R.id.loginBtn).performClick();
        startedIntent(DF_ImproveInformationActivity.class);
    }

    @Test
    public void cancellationAsksFirstThenTheServerDropsTheUserAndTheAppIsSignedOut() {
        SettingActivity s = settings();
        // Marks user 10001 as signed in so that cancellation has an account on ApiServer to drop.
        s.saveLoginState(10001L);
        tap(s, R.id.logoffTv);
        // Declining the confirmation must send nothing: the server still has the user and the app
        // stays signed in.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(ApiServer.hasUser(10001) && DF_MyApplication.getLoginState());

        tap(s, R.id.logoffTv);
        // Confirming sends the cancel request; afterwards the server must have removed 10001, the
        // login state must be cleared and the success toast shown.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        startedIntent(DF_PhoneLoginActivity.class);
        assertFalse(ApiServer.hasUser(10001));
        assertFalse(DF_MyApplication.getLoginState());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRowOpensFeedbackAndComplaintShowsTheStoredTitleAndText() {
        // The complaint dialog takes its title and text from the stored LoginResponse's configVo,
        // so it is saved before the activity is built. Gson's fromJson reads leniently, which
        // accepts the unquoted keys and single quotes here.
        AppConfigManager.saveLoginResponse(new Gson().fromJson(
                "{configVo:{complaintTitle:'投诉',complaintContent:'请写下投诉的原因'}}", LoginResponse.class));
        SettingActivity s = settings();
        tap(s, R.id.feedbackRL);
        startedIntent(FeedBackActivity.class);
        // The certification row opens the complaint dialog as a plain Dialog, so it is fetched
        // through ShadowDialog and its fields are read from the window's decor view.
        tap(s, R.id.certification);
        View complaint = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("投诉", text(complaint, R.id.complaint_title));
        assertEquals("请写下投诉的原因", text(complaint, R.id.complaint_content));
        complaint.findViewById(R.id.complaint_submit).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackRefusesAnEmptyContentThenAnEmptyContactAndSendsAGoodOne() {
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Both fields are still empty; the content check runs first, so its toast is the one
        // shown.
        f.findViewById(R.id.ok).performClick();
        idle();
        assertEquals("反馈内容不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.content)).setText(" 希望多一些活动 ");
        // The content was set with spaces around it; the server is later expected to receive it
        // trimmed.
        f.findViewById(R.id.ok).performClick();
        idle();
        assertEquals("联系方式不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.account)).setText("13800000000");
        f.findViewById(R.id.ok).performClick();
        // The feedback goes over the network to ApiServer, so the test polls until the screen
        // finishes instead of idling once.
        waitFor(f::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        assertEquals("希望多一些活动", ApiServer.getFeedback().get(0).get("content").getAsString());
        assertEquals("13800000000", ApiServer.getFeedback().get(0).get("account").getAsString());
    }

    @Test
    public void aFailedFeedbackRequestIsShownAndTheScreenStays() {
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) f.findViewById(R.id.content)).setText("闪退");
        ((EditText) f.findViewById(R.id.account)).setText("a@b.c");
        // The API is torn down before the base URL changes, so the next request targets port 1 on
        // the local host, where the connection is expected to fail.
        BaseNetWork.getInstance().destoryApi();
        UrlValueUtils.setApiUrl("http://127.0.0.1:1");
        f.findViewById(R.id.ok).performClick();
        // The error toast arrives asynchronously; after it, the screen must not have finished.
        waitFor(() -> "网络错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.isFinishing());
    }
}
