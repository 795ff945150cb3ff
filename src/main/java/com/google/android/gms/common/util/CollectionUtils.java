/*
 * Builds unmodifiable small maps and sets, choosing the backing store through two private
 * factories: ArraySet or ArrayMap for up to 256 entries, hashed collections above that. Results
 * are wrapped read-only, so callers cannot add to them.
 */
package com.google.android.gms.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.collection.ArrayMap;

public final class CollectionUtils {
    public static <K, V> Map<K, V> mapOf(K k, V v, K k2, V v2) {
        // Duplicate keys follow put: a k2 equal to k leaves one entry holding v2. The six-pair
        // version behaves the same way.
        Map newMapWithCapacity = newMapWithCapacity(2, false);
        newMapWithCapacity.put(k, v);
        newMapWithCapacity.put(k2, v2);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }

    public static <K, V> Map<K, V> mapOf(K k, V v, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        Map newMapWithCapacity = newMapWithCapacity(6, false);
        newMapWithCapacity.put(k, v);
        newMapWithCapacity.put(k2, v2);
        newMapWithCapacity.put(k3, v3);
        newMapWithCapacity.put(k4, v4);
        newMapWithCapacity.put(k5, v5);
        newMapWithCapacity.put(k6, v6);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }

    public static <T> Set<T> setOf(T... elements) {
        Set newSetWithCapacity;
        // Lengths 0 and 1 return the library's read-only empty and singleton sets without building
        // a backing set. Duplicates in larger inputs collapse, so setOf(a, a) has size 1.
        switch (elements.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(elements[0]);
            case 2:
                Object first = elements[0];
                Object second = elements[1];
                newSetWithCapacity = newSetWithCapacity(2, false);
                newSetWithCapacity.add(first);
                newSetWithCapacity.add(second);
                return Collections.unmodifiableSet(newSetWithCapacity);
            case 3:
                // With three arguments Java picks the fixed three-argument overload over this
                // varargs one, so this call does not recurse.
                return setOf(elements[0], elements[1], elements[2]);
            case 4:
                Object element0 = elements[0];
                Object element1 = elements[1];
                Object element2 = elements[2];
                Object element3 = elements[3];
                newSetWithCapacity = newSetWithCapacity(4, false);
                newSetWithCapacity.add(element0);
                newSetWithCapacity.add(element1);
                newSetWithCapacity.add(element2);
                newSetWithCapacity.add(element3);
                return Collections.unmodifiableSet(newSetWithCapacity);
            default:
                // From five elements on, the length picks the backing store: 10 elements give an
                // ArraySet, 300 a HashSet.
                Set newSetWithCapacity2 = newSetWithCapacity(elements.length, false);
                Collections.addAll(newSetWithCapacity2, elements);
                return Collections.unmodifiableSet(newSetWithCapacity2);
        }
    }

    public static <T> Set<T> setOf(T t, T t2, T t3) {
        Set newSetWithCapacity = newSetWithCapacity(3, false);
        newSetWithCapacity.add(t);
        newSetWithCapacity.add(t2);
        newSetWithCapacity.add(t3);
        return Collections.unmodifiableSet(newSetWithCapacity);
    }

    /**
     * Up to 256 elements use the compact ArraySet. Above that a HashSet with load factor 1.0 holds
     * all i elements without resizing. Example: 300 gives capacity 512 and threshold 512.
     */
    private static <T> Set<T> newSetWithCapacity(int i, boolean flag) {
        return i <= 256 ? new ArraySet(i) : new HashSet(i, 1.0f);
    }

    /**
     * Same 256 cutoff as newSetWithCapacity: ArrayMap, or a HashMap with load factor 1.0.
     */
    private static <K, V> Map<K, V> newMapWithCapacity(int i, boolean flag) {
        return i <= 256 ? new ArrayMap(i) : new HashMap(i, 1.0f);
    }
}
