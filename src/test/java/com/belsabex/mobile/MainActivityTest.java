/*
 * Resolves the launcher intent to MainActivity through the package manager, then builds and
 * resumes that activity from the same intent and checks its title and two theme attributes, so the
 * switch away from the splash theme is observed.
 */
package com.belsabex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderTheAppTheme() {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage("com.belsabex.mobile");
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(launch, 0);
    assertEquals(MainActivity.class.getName(), info.activityInfo.name);

    // setup() runs create, start and resume, so the setTheme call in onCreate has taken effect
    // before any check.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertTrue(activity.isResumed());
    assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());

    TypedValue value = new TypedValue();
    // With resolveRefs true the attribute is followed to its final color, so data holds a color
    // value comparable to getColor.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    // With false the reference stays unresolved and data holds a resource id, which is why it is
    // compared with the splash background's id rather than a color.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
    assertNotEquals(R.color.splashscreen_background, value.data);
  }
}
