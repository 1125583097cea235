/*
 * Reflects over every nested class of R, treats each field as a resource id, and checks that the
 * packaged resources report the same type and entry name for it and can load it; a second test
 * checks that an id R does not hold is refused.
 */
package com.belsabex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Checks that the packaged app holds each resource of R under R's id. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields of R are static, so null is passed as the instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(field.getName(), res.getResourceEntryName(id));
        // Any resource type without a case here fails the test, so a new kind of resource needs
        // its own case.
        switch (type.getSimpleName()) {
          case "color" -> res.getColor(id, null);
          case "drawable", "mipmap" -> assertNotNull(res.getDrawable(id, null));
          case "integer" -> res.getInteger(id);
          case "raw" -> res.openRawResource(id).close();
          case "string" -> res.getString(id);
          case "style" -> res.newTheme().applyStyle(id, true);
          default -> throw new AssertionError(type);
        }
      }
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void anIdThatRDoesNotNameIsRefused() {
    // The id just below colorPrimary is expected to be unassigned, so the lookup must throw
    // NotFoundException.
    assertThrows(Resources.NotFoundException.class,
        () -> res.getResourceName(R.color.colorPrimary - 1));
  }
}
