/*
 * Uses reflection to check every field of every nested class of R: each id's top byte must be
 * 0x7f, its next byte must be shared within one class and unique across classes, and no id may
 * appear twice.
 */
package cn.zalrivio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypeBytePerClassAndAreUnique() throws Exception {
        Map<Integer, String> classOfTypeByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Takes the second-highest byte, e.g. 0x7f030001 >>> 16 is 0x7f03, and masking
                // leaves 0x03.
                int idTypeByte = (id >>> 16) & 0xff;
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idTypeByte;
                    // The first field fixes the class's type byte; put returns the earlier owner,
                    // so non-null means another class already claimed it.
                    assertNull(name + " type byte taken", classOfTypeByte.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " type byte", (int) typeByte, idTypeByte);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Ensures the test cannot pass vacuously when R declares no fields.
        assertFalse(ids.isEmpty());
    }
}
