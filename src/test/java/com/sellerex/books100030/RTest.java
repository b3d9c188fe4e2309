/*
 * Checks R's resource id constants: per-type prefixes, uniqueness across all types, and one fixed
 * layout id.
 */
package com.sellerex.books100030;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeKeepsPackageAndTypeBytesAndIdsAreUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field's upper 16 bits serve as the whole type's prefix; for example
            // 0x7f0b001c gives 0x7f0b, whose high byte must be 0x7f.
            int prefix = fields[0].getInt(null) >> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >> 8);
            assertTrue(type.getSimpleName(), types.add(prefix));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), prefix, id >> 16);
                // HashSet.add returns false on a repeat, so a duplicate id anywhere across all
                // types fails here.
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }

    @Test
    public void looksUpLayoutByName() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
