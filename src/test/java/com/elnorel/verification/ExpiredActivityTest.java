/*
 * Checks under Robolectric that ExpiredActivity.start launches it with exactly the clear-top and
 * new-task flags, that subscribe opens the launch_url string, and that exit finishes the activity.
 */
package com.elnorel.verification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpiredActivityTest {
    @Test
    public void startSubscribeAndExit() {
        var app = RuntimeEnvironment.getApplication();
        ExpiredActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The whole flag set is compared, so any extra flag set by start fails this.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        // The captured intent is reused, so the activity is built as start launched it.
        var activity = Robolectric.buildActivity(ExpiredActivity.class, intent).setup().get();
        activity.findViewById(R.id.subscribe).performClick();
        assertEquals(activity.getString(R.string.launch_url), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
