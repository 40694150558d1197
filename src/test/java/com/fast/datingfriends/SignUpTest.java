/*
 * Checks sign-up from the login screen through the profile form (DF_ImproveInformationActivity)
 * and the head-photo step (DF_UpHeadPhotoActivity), down to the DF_User stored at the end and the
 * login state. nextStarted() pops Robolectric's record of started activities while skipping
 * permission requests, and started() pops until it meets a given class, consuming every intent it
 * passes over. Tests assert the stored fields, the profile screen's nick, and the validation
 * toasts that block each step until its fields are filled.
 */
package com.fast.datingfriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fast.datingfriends.df_activity.DF_ImproveInformationActivity;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_UpHeadPhotoActivity;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_fragment.DF_MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends AppTestBase {

    /** The next screen the app started, past the system's permission requests. */
    static Intent nextStarted() {
        // Robolectric records runtime permission requests as started activities with this action;
        // skipping them lets callers see only app screens. A null result means the queue is empty.
        Intent i;
        do i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        return i;
    }

    /** Whether the app has started the screen (used up with all started before it). */
    static boolean started(Class<?> c) {
        Intent i;
        // Intents without a component are skipped, and every intent popped before a match is lost,
        // so a later started() or follow() no longer sees it.
        while ((i = nextStarted()) != null)
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) return true;
        // Reaching here means the whole queue was drained and is left empty.
        return false;
    }

    private static DF_ImproveInformationActivity improve() {
        // On a fresh, signed-out launch the login button leads to the profile form, which follow()
        // picks up.
        launch().findViewById(R.id.loginBtn).performClick();
        return follow(DF_ImproveInformationActivity.class);
    }

    @Test
    public void signUpFromTheLoginButtonStoresTheUserAndSignsIn() {
        DF_MainActivity main = signUp();
        DF_User me = user(13000000000L);
        assertEquals("小雨", me.getNick());
        assertEquals(2, me.getSex());
        // user() reads the stored DF_User by the phone-number id; signUp() is expected to leave
        // nick 小雨, sex 2 and this media URI as head photo.
        assertEquals("content://media/external/images/media/7", me.getHeadPhoto());
        assertTrue(DF_MyApplication.getLoginState());
        assertEquals(13000000000L, (long) DF_MyApplication.getLoginUserId());
        tab(main, "我的");
        // The 我的 tab's fragment is found among the main screen's fragments by type, and its nick
        // view must show the stored nick.
        View my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DF_MyFragment).findFirst().get().getView();
        assertEquals("小雨", ((TextView) my.findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void improveTakesTheWantedTypeFromItsPickerAndUpHeadACameraPhoto() {
        DF_ImproveInformationActivity improve = improve();
        // Choosing boy is expected to store sex 1, checked at the end.
        improve.findViewById(R.id.boy).performClick();
        ((EditText) improve.findViewById(R.id.nickEdt)).setText("阿杰");
        improve.findViewById(R.id.birthLl).performClick();
        // The month is zero-based as in Android's DatePicker, so 0 is January and the field shows
        // 1990-01-20.
        pickDate(1990, 0, 20);
        assertEquals("1990-01-20", ((TextView) improve.findViewById(R.id.birth)).getText().toString());
        improve.findViewById(R.id.wantMeetLl).performClick();
        AlertDialog d = latestDialog();
        // Item 1 of the wanted-type list shows 女, and the test expects the same value, 1, in
        // wantSeeType.
        shadowOf(d).clickOnItem(1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the dialog's choice reaches the wantMeet text before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", ((TextView) improve.findViewById(R.id.wantMeet)).getText().toString());
        improve.findViewById(R.id.nextBtn).performClick();

        DF_UpHeadPhotoActivity up = follow(DF_UpHeadPhotoActivity.class);
        up.findViewById(R.id.upHeadPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // Choosing the camera starts ACTION_IMAGE_CAPTURE for a result; the EXTRA_OUTPUT Uri it
        // carries is what must end up as the head photo.
        Intent camera = shadowOf(up).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The result comes back OK with null data, so the photo can only be taken from the
        // EXTRA_OUTPUT Uri.
        shadowOf(up).receiveResult(camera, Activity.RESULT_OK, null);
        up.findViewById(R.id.finish).performClick();
        follow(DF_MainActivity.class);

        DF_User me = user(13000000000L);
        assertEquals(1, me.getSex());
        assertEquals(1, me.getWantSeeType());
        // Age is expected as whole years from the birth date to today, so on the day before each
        // 20 January it is one less than the difference of the years.
        assertEquals(Period.between(LocalDate.of(1990, 1, 20), LocalDate.now()).getYears(), me.getAge());
        assertEquals(photo.toString(), me.getHeadPhoto());
    }

    @Test
    public void improveRefusesAMissingSexNickOrBirthAndUpHeadRefusesWithoutAPhoto() {
        DF_ImproveInformationActivity improve = improve();
        // Checks run in the order sex, nick, birth date; each toast appears only once the fields
        // before it are filled.
        improve.findViewById(R.id.nextBtn).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        improve.findViewById(R.id.girl).performClick();
        improve.findViewById(R.id.nextBtn).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) improve.findViewById(R.id.nickEdt)).setText("小雨");
        improve.findViewById(R.id.nextBtn).performClick();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        // No screen may have started after the refused attempts; this also drains the
        // started-intent queue before the next step.
        assertFalse(started(DF_UpHeadPhotoActivity.class));

        improve.findViewById(R.id.birthLl).performClick();
        // Month 2 is March under the zero-based numbering.
        pickDate(1995, 2, 8);
        improve.findViewById(R.id.nextBtn).performClick();
        DF_UpHeadPhotoActivity up = follow(DF_UpHeadPhotoActivity.class);
        up.findViewById(R.id.upHeadPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        // Cancelling the file picker must give the 获取图片失败 toast and leave no photo chosen.
        shadowOf(up).receiveResult(shadowOf(up).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("获取图片失败", ShadowToast.getTextOfLatestToast());
        up.findViewById(R.id.finish).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        // Finishing without a photo must neither open the main screen nor sign the user in.
        assertFalse(started(DF_MainActivity.class));
        assertFalse(DF_MyApplication.getLoginState());
    }
}
