/*
 * Startup screen tests: after reset it opens login no sooner than two seconds and starts nothing
 * else, and when the server reports channel status "2" it starts the update screen in a new task
 * with a download URL on the server.
 */
package com.fast.datingfriends;

import android.content.Intent;

import com.fast.datingfriends.df_activity.DF_ClickLoginActivity;
import com.fast.datingfriends.df_activity.DF_StartupPageActivity;
import com.fast.datingfriends.df_update.UpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {

    @Test
    public void launchOpensLoginAfterItsDelayAndNoUpdateScreenWhileTheChannelIsCurrent() {
        long t0 = System.currentTimeMillis();
        Robolectric.buildActivity(DF_StartupPageActivity.class).setup();
        startedIntent(DF_ClickLoginActivity.class);
        // Measured on the wall clock, so the startup delay must have really passed before login
        // starts.
        assertTrue(System.currentTimeMillis() - t0 >= 2000);
        // startedIntent consumed intents up to login; none remains, so no update screen was
        // started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void versionCheckOpensTheUpdateScreenWhenTheServerAsksForIt() {
        ApiServer.setChannelStatus("2");
        Robolectric.buildActivity(DF_StartupPageActivity.class).setup();
        Intent update = startedIntent(UpdateActivity.class);
        assertTrue((update.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(ApiServer.url() + "/download/datingfriends.apk", update.getStringExtra("downloadUrl"));
    }
}
