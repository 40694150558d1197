/*
 * Tests the splash screen, which loads the app config from ApiServer, may show a startup ad, and
 * then opens the login or main screen, along with the WeChat sign-in and pay entry activities fed
 * with answers built by WeChatStandIn. splash() polls until AppConfigManager holds a config, so
 * later WeChat steps run with the config loaded. signedInAs() stores a LoginResponse carrying only
 * a userId, which the splash screen then signs in through the server. ApiServer switches and
 * issued codes choose the branch each test reaches.
 */
package com.fast.datingfriends;

import android.content.Intent;
import android.view.View;

import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;
import com.fast.datingfriends.df_activity.SplashActivity;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.df_utils.AppUtils;
import com.fast.datingfriends.wxapi.WXEntryActivity;
import com.fast.datingfriends.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash screen and the WeChat entry activities of the other version, started by intent. */
public class SplashAndWeChatTest extends AppTestBase {

    private static SplashActivity splash() {
        // The config arrives over the network, so the helper polls instead of idling once.
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> AppConfigManager.getConfig() != null);
        return s;
    }

    private static void signedInAs(long userId) {
        // Only userVo.userId is set; the later assertions show the rest, such as the IM id, is
        // filled from the server's answer.
        AppConfigManager.saveLoginResponse(new Gson().fromJson("{userVo:{userId:" + userId + "}}", LoginResponse.class));
    }

    @Test
    public void splashWithoutAdStoresTheConfigAndOpensTheLoginScreenWhenSignedOut() {
        splash();
        startedIntent(DF_PhoneLoginActivity.class);
        // wx_stub_app_id is the value ApiServer serves, so reading it back shows the config was
        // stored.
        assertEquals("wx_stub_app_id", AppConfigManager.getConfig().getConfigVo().getWechatAppId());
    }

    @Test
    public void splashSignsAStoredUserInThroughTheServerAndOpensTheMainScreen() {
        signedInAs(10002);
        SplashActivity s = splash();
        startedIntent(DF_MainActivity.class);
        assertTrue(s.isFinishing());
        // The IM id im10002 is expected from the server's sign-in answer, not from the stored
        // response, which had only the user id.
        assertEquals("im10002", AppConfigManager.getLoginResponse().getUserTokenVo().getImId());
        assertEquals(10002L, (long) DF_MyApplication.getLoginUserId());

        // User 99999 is not on the server: sign-in is expected to fail with 用户不存在 and the splash
        // to stay open.
        signedInAs(99999);
        s = splash();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(s.isFinishing());
    }

    @Test
    public void splashAdCountsDownAndSkipOpensTheLoginScreen() {
        ApiServer.setStartUpAd(true);
        SplashActivity s = splash();
        // The skip label shows only after the ad has loaded, so the test waits for it to become
        // visible.
        waitFor(() -> s.start_ad_skip.getVisibility() == View.VISIBLE);
        assertEquals("3s", s.start_ad_skip.getText().toString());
        // Advancing the main looper's clock by one second takes the label from 3s to 2s, so the
        // countdown ticks once per second on that looper.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s", s.start_ad_skip.getText().toString());
        s.start_ad_skip.performClick();
        startedIntent(DF_PhoneLoginActivity.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void tappingTheAdDownloadsItsFileIntoTheCacheFolderWhichTheNextStartEmpties() {
        ApiServer.setStartUpAd(true);
        SplashActivity s = splash();
        waitFor(() -> s.start_ad_skip.getVisibility() == View.VISIBLE);
        s.start_ad_iv.performClick();
        assertEquals("已跳转到后台下载", ShadowToast.getTextOfLatestToast());
        startedIntent(DF_PhoneLoginActivity.class);
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // The downloaded file is expected in cache/myCache, named by the file key from the
        // config's init data.
        File saved = new File(cache, "myCache/" + AppConfigManager.getConfig().getInitDataVo().getFileKey());
        // Done once the saved file has content and no name in the cache folder starts with up.
        waitFor(() -> saved.length() > 0 && cache.list((d, n) -> n.startsWith("up")).length == 0);

        // A new splash start empties myCache, so the file saved by the earlier run no longer
        // exists.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(saved.exists());
    }

    @Test
    public void weChatSignInOfABoundUserStoresTheLoginAndOpensTheMainScreen() {
        splash();
        SendAuth.Resp resp = new SendAuth.Resp();
        // The test expects this openid to resolve on the server to the bound user 10001.
        resp.code = ApiServer.issueWechatCode("oU_bound_10001");
        // WeChatStandIn builds the intent the WeChat SDK would deliver to the entry activity
        // carrying this response.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChatStandIn.answer(WXEntryActivity.class, resp)).setup().get();
        startedIntent(DF_MainActivity.class);
        assertTrue(entry.isFinishing());
        assertTrue(DF_MyApplication.getLoginState());
        assertEquals(10001L, (long) DF_MyApplication.getLoginUserId());
        assertEquals(10001L, AppConfigManager.getLoginResponse().getUserVo().getUserId());
    }

    @Test
    public void weChatSignUpOfAnUnboundUserSignsInAsANewUserWhomTheNextWeChatSignInFinds() {
        splash();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = ApiServer.issueWechatCode("oU_unbound_1");
        Robolectric.buildActivity(WXEntryActivity.class, WeChatStandIn.answer(WXEntryActivity.class, resp)).setup();
        // An unbound openid leads to the profile form with extras source 3 and sex 1, and the app
        // is not signed in yet.
        Intent sex = startedIntent(DF_ImproveInformationActivity.class);
        assertEquals(3, sex.getIntExtra("source", 0));
        assertEquals(1, sex.getIntExtra("sex", 0));
        assertFalse(DF_MyApplication.getLoginState());

        // The form is built from that same intent so its extras apply; the stored sex ends up 2,
        // not the extra's 1, from what fillInToPhoto picks.
        fillInToPhoto(Robolectric.buildActivity(DF_ImproveInformationActivity.class, sex).setup().get()).findViewById(R.id.finish).performClick();
        DF_MainActivity main = follow(DF_MainActivity.class);
        long id = DF_MyApplication.getLoginUserId();
        assertTrue(DF_MyApplication.getLoginState() && ApiServer.hasUser(id));
        assertEquals(id, AppConfigManager.getLoginResponse().getUserVo().getUserId());
        assertEquals(2, user(id).getSex());
        tab(main, "我的");
        View my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DF_MyFragment).findFirst().get().getView();
        assertEquals("小雨", text(my, R.id.nick));

        // After AppUtils.reset(), a fresh code for the same openid must go straight to the main
        // screen as the same user id, showing the new user was bound to that openid.
        AppUtils.reset();
        resp.code = ApiServer.issueWechatCode("oU_unbound_1");
        Robolectric.buildActivity(WXEntryActivity.class, WeChatStandIn.answer(WXEntryActivity.class, resp)).setup();
        startedIntent(DF_MainActivity.class);
        assertEquals(id, (long) DF_MyApplication.getLoginUserId());
    }

    @Test
    public void aPayAnswerSendsTheFailureOrSuccessBroadcastAndCloses() {
        splash();
        // Cancel is answered first and success second; each pay entry must finish after handling
        // its answer.
        for (int errCode : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_OK}) {
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, WeChatStandIn.answer(WXPayEntryActivity.class, resp)).setup().get();
            assertTrue(pay.isFinishing());
        }
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last two broadcasts must be the failure then the recharge-success action, in the
        // order the answers were sent.
        assertEquals("com.tongda.tcrl.WEPAY_PAY_FAIL", sent.get(sent.size() - 2).getAction());
        assertEquals("com.tongda.tcrl.RECHARGE_SUCCESS", sent.get(sent.size() - 1).getAction());
    }
}
