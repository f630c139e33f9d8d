/*
 * Checks by reflection that the R.styleable table is self-consistent: each int field is matched by
 * name prefix to one int[] array and must be an index inside it, no two constants may claim the
 * same slot, every slot must be claimed, and each name without the android_ prefix must exist in
 * R.attr.
 */
package com.sq.common_module;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** A caller of a styleable reads array X at its index constants X_name; each name is an attr or a framework one. */
public class RTest {

    @Test
    public void everyStyleableIndexCoversItsArrayAndNamesAnAttr() throws Exception {
        Map<String, String[]> indexed = new TreeMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                // Each array gets one empty slot per entry, and a filled slot records which
                // constant claimed it.
                indexed.put(field.getName(), new String[((int[]) field.get(null)).length]);
            }
        }
        assertTrue("R.styleable holds no arrays", !indexed.isEmpty());

        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String owner = null;
            // Keeps the longest matching prefix, so Foo_Bar_x goes to Foo_Bar rather than Foo when
            // both arrays exist.
            for (String array : indexed.keySet()) {
                if (field.getName().startsWith(array + "_")
                        && (owner == null || array.length() > owner.length())) {
                    owner = array;
                }
            }
            if (owner == null) {
                fail(field.getName() + " belongs to no array of R.styleable");
            }
            String name = field.getName().substring(owner.length() + 1);
            String[] slots = indexed.get(owner);
            int index = field.getInt(null);
            if (index < 0 || index >= slots.length) {
                fail(field.getName() + "=" + index + " is outside " + owner + "[0.." + (slots.length - 1) + "]");
            }
            // A non-null slot means an earlier constant already took this index.
            assertNull(field.getName() + " repeats index " + index + " of " + owner + "_" + slots[index],
                    slots[index]);
            slots[index] = name;
            // Names starting android_ are framework attributes, so only the rest are looked up in
            // R.attr.
            if (!name.startsWith("android_")) {
                try {
                    R.attr.class.getField(name);
                } catch (NoSuchFieldException e) {
                    fail(field.getName() + " names " + name + ", which is not in R.attr");
                }
            }
        }

        // Any slot still null after the pass had no constant pointing at it.
        for (Map.Entry<String, String[]> array : indexed.entrySet()) {
            String[] slots = array.getValue();
            for (int index = 0; index < slots.length; index++) {
                assertNotNull(array.getKey() + "[" + index + "] has no index constant", slots[index]);
            }
        }
    }
}
