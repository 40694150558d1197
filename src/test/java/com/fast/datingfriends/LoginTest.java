/*
 * Login path tests: the click-login screen's seeding, agreement dialogs and permission handling,
 * the rediscovery of a bad API address, and the phone and SMS login reached by logging out from
 * settings. logOut and askCode tap through the screens the way a user does, and typeCode fills the
 * code widget one character per child field. The SMS tests read the code the server issued for a
 * number, so they compare against what the server holds, not a fixed value.
 */
package com.fast.datingfriends;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;
import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_PhoneLoginActivity;
import com.fast.datingfriends.df_activity.DF_SettingActivity;
import com.fast.datingfriends.df_activity.DF_VerifyCodeActivity;
import com.fast.datingfriends.df_activity.PrivacyPolicyDialog;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_update.UpdateActivity;
import com.fast.datingfriends.geturl.UrlValueUtils;
import com.fast.datingfriends.network.BaseNetWork;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    private static AlertDialog shownDialog() {
        // Cast to the androidx AlertDialog, unlike AppTestBase.latestDialog, which uses the
        // platform dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog d) {
        // android.R.id.message is the dialog's message view; read as text for the prefix checks.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** My tab -> settings -> exit -> the logout dialog's exit: the way the app reaches phone login. */
    private static DF_PhoneLoginActivity logOut(DF_MainActivity main) {
        tab(main, "我的");
        main.findViewById(R.id.settingLl).performClick();
        DF_SettingActivity setting = follow(DF_SettingActivity.class);
        setting.findViewById(R.id.exit).performClick();
        // tv_exit is the exit button in the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        return follow(DF_PhoneLoginActivity.class);
    }

    private static DF_VerifyCodeActivity askCode(DF_PhoneLoginActivity phone, String number) {
        ((EditText) phone.findViewById(R.id.inputEdt)).setText(number);
        phone.findViewById(R.id.getVerifyCode).performClick();
        return follow(DF_VerifyCodeActivity.class);
    }

    private static void typeCode(DF_VerifyCodeActivity verify, String code) {
        VerificationCodeInput vcv = verify.findViewById(R.id.vcv);
        // Each child of the input is one EditText holding a single character; after the last one
        // the screen acts on the code, which the tests then wait for.
        for (int i = 0; i < code.length(); i++)
            ((EditText) vcv.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void loginScreenSeedsThirtyUsersAndShowsItsAgreementAndPrivacy() {
        DF_ClickLoginActivity login = launch();
        // Polled because seeding finishes after launch() returns; 30 users marks it done.
        waitFor(() -> DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().count() == 30);
        login.findViewById(R.id.agreement).performClick();
        AlertDialog d = shownDialog();
        assertTrue(message(d).startsWith("用户协议"));
        // The negative button dismisses; idle() lets the dismissal run before the check.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        login.findViewById(R.id.privacy).performClick();
        assertTrue(message(shownDialog()).startsWith("隐私协议"));
    }

    @Test
    public void deniedPermissionShowsTheDialogWhoseButtonsOpenSettingsOrClose() {
        DF_ClickLoginActivity login = launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        // Request code 100 and these five permissions, in this order, are what the screen asks
        // for.
        assertEquals(100, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        // All granted (0 is PERMISSION_GRANTED): no dialog appears.
        login.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{0, 0, 0, 0, 0});
        assertNull(ShadowDialog.getLatestDialog());

        // One denial (-1 is PERMISSION_DENIED) is enough to show the dialog.
        login.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{0, 0, -1, 0, 0});
        AlertDialog d = shownDialog();
        assertEquals("已禁用权限，请手动授予", message(d));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        Intent settings = SignUpTest.nextStarted();
        // The positive button opens the app's details page in system settings, addressed as
        // package: plus the application id.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.fast.datingfriends", settings.getDataString());

        login.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{-1, -1, -1, -1, -1});
        // The dialog captured earlier shows again, so the screen reuses one dialog across denials.
        assertTrue(d.isShowing());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        // The negative button only closes; no activity starts.
        assertNull(SignUpTest.nextStarted());
    }

    @Test
    public void staleApiAddressIsFoundAgainAndTheVersionCheckOpensTheUpdateScreen() {
        // Drops the cached Retrofit so the bad address set next is the one used.
        BaseNetWork.getInstance().destoryApi();
        UrlValueUtils.setApiUrl("http://127.0.0.1:1");
        ApiServer.setChannelStatus("2");
        launch();
        Intent update = startedIntent(UpdateActivity.class);
        // After rediscovery the stored API address is the test server's.
        assertEquals(ApiServer.url(), UrlValueUtils.getApiUrl());
        assertEquals(ApiServer.url() + "/download/datingfriends.apk", update.getStringExtra("downloadUrl"));
    }

    @Test
    public void loginButtonOpensTheMainScreenOnceSignedIn() {
        signUp();
        // A second launch after sign-up: the login button now starts main instead of sign-up.
        launch().findViewById(R.id.loginBtn).performClick();
        startedIntent(DF_MainActivity.class);
    }

    @Test
    public void logoutLeadsToPhoneLoginWhereTheSmsCodeOpensImproveInformation() {
        DF_PhoneLoginActivity phone = logOut(signUp());
        // Logging out clears the login state.
        assertFalse(DF_MyApplication.getLoginState());
        // Phone login shows its privacy dialog on opening; confirm dismisses it.
        PrivacyPolicyDialog privacy = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.confirm).performClick();
        assertFalse(privacy.isShowing());

        DF_VerifyCodeActivity verify = askCode(phone, "13812345678");
        // Waits both for the server to issue a code and for the app's toast confirming it.
        waitFor(() -> ApiServer.getIssuedCode("13812345678") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        TextView resend = verify.findViewById(R.id.tvGetVerifyCode);
        // Resend shows a countdown in seconds, such as "59s", and is disabled while counting.
        assertTrue(resend.getText().toString().matches("\\d+s"));
        assertFalse(resend.isEnabled());
        // Advancing the looper clock by 60 s ends the countdown, re-enabling resend as 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", resend.getText().toString());
        assertTrue(resend.isEnabled());

        typeCode(verify, ApiServer.getIssuedCode("13812345678"));
        Intent improve = startedIntent(DF_ImproveInformationActivity.class);
        // The verified number is passed on to the sign-up screen.
        assertEquals("13812345678", improve.getStringExtra("phoneNumber"));
        // Whichever dialog was shown last is closed once the code is accepted.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void phoneLoginRefusesAWrongNumberAndVerifyRefusesAWrongCode() {
        DF_PhoneLoginActivity phone = logOut(signUp());
        phone.findViewById(R.id.getVerifyCode).performClick();
        // An empty number is refused with the same toast as a short one.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.inputEdt)).setText("1381234567");
        phone.findViewById(R.id.getVerifyCode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither refused number started the verify screen.
        assertFalse(SignUpTest.started(DF_VerifyCodeActivity.class));
        // A 198 number is accepted; back returns to phone login for the next attempt.
        askCode(phone, "19812345678").findViewById(R.id.back).performClick();

        DF_VerifyCodeActivity verify = askCode(phone, "13812345678");
        waitFor(() -> ApiServer.getIssuedCode("13812345678") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = ApiServer.getIssuedCode("13812345678");
        // Changes only the fourth character, so the typed code differs by one digit: "1234"
        // becomes "1230", "5820" becomes "5821".
        typeCode(verify, code.substring(0, 3) + (code.charAt(3) == '0' ? '1' : '0'));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SignUpTest.started(DF_ImproveInformationActivity.class));
        // A wrong attempt leaves the issued code unchanged on the server.
        assertEquals(code, ApiServer.getIssuedCode("13812345678"));
    }
}
