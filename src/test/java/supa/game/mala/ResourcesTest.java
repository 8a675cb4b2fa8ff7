/*
 * Uses reflection over the generated R class to check that resources resolve: every drawable
 * loads, every raw file has at least one byte, and every id maps back to its R type and field
 * name. It also pins both dev server ports to 8081.
 */
package supa.game.mala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyDrawableLoadsAndEverySoundHoldsBytes() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      // getInt(null) reads the static id, and the field name becomes the failure message.
      assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
    }
    for (Field field : R.raw.class.getFields()) {
      try (InputStream in = resources.openRawResource(field.getInt(null))) {
        // read() returns -1 at end of stream, so an empty raw file fails here.
        assertTrue(field.getName(), in.read() >= 0);
      }
    }
  }

  @Test
  public void everyIdIsTheResourceOfItsTypeAndName() throws Exception {
    // getClasses yields each public nested type, such as drawable or raw.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // A field R.drawable.x must report the type name "drawable", which equals the nested
        // class's simple name.
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void devServerPortsAre8081() {
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(8081, resources.getInteger(R.integer.react_native_inspector_proxy_port));
  }
}
