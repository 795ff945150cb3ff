/*
 * Checks that the small maps and sets from CollectionUtils compare equal to Map.of and Set.of by
 * content and refuse writes, and that ArraySet reports changes through its boolean results for
 * add, addAll and remove.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The small read-only maps and sets of CollectionUtils and the array-backed ArraySet.
 */
public class ReadOnlyCollectionsTest {

    @Test
    public void collectionUtilsMakesReadOnlyMapsAndSets() {
        Map<String, Integer> two = CollectionUtils.mapOf("a", 1, "b", 2);
        assertEquals(Map.of("a", 1, "b", 2), two);
        assertThrows(UnsupportedOperationException.class, () -> two.put("c", 3));
        // Six key-value pairs check that a larger argument list still yields every entry.
        assertEquals(6, CollectionUtils.mapOf("a", 1, "b", 2, "c", 3, "d", 4, "e", 5, "f", 6).size());

        assertEquals(Set.of(), CollectionUtils.setOf());
        assertEquals(Set.of("x"), CollectionUtils.setOf("x"));
        // Two repeats collapse to three elements, so setOf must drop duplicates, where Set.of
        // would throw.
        Set<String> collapsed = CollectionUtils.setOf("a", "b", "c", "a", "b");
        assertEquals(Set.of("a", "b", "c"), collapsed);
        assertThrows(UnsupportedOperationException.class, () -> collapsed.add("d"));
        // Values 0 to 299 are distinct, so a size of 300 shows that no element of a long array is
        // lost.
        Integer[] many = new Integer[300];
        for (int i = 0; i < many.length; i++) {
            many[i] = i;
        }
        assertEquals(300, CollectionUtils.setOf(many).size());
    }

    @Test
    public void arraySetIsASetOverAnArrayMap() {
        ArraySet<String> set = new ArraySet<>();
        assertTrue(set.add("a"));
        assertFalse(set.add("a"));
        assertTrue(set.contains("a"));
        assertFalse(set.remove("b"));

        ArraySet<String> other = new ArraySet<>(2);
        other.add("a");
        other.add("b");
        assertTrue(set.addAll(other));
        // The second addAll returns false because "a" and "b" are already present.
        assertFalse(set.addAll(other));
        List<String> elements = new ArrayList<>();
        set.iterator().forEachRemaining(elements::add);
        // "a" was added before "b", and this order is expected from the iterator.
        assertEquals(List.of("a", "b"), elements);

        assertTrue(set.remove("a"));
        assertEquals(1, set.size());
        set.clear();
        assertTrue(set.isEmpty());
    }
}
