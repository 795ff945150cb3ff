package com.google.android.gms.common.util;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Set whose elements are stored as keys of an ArrayMap, each mapped to itself; add, contains and
 * remove all go through indexOfKey.
 */
@Deprecated
public final class ArraySet<E> extends AbstractSet<E> {
    private final ArrayMap<E, E> map;

    /**
     * Returns false and leaves the map untouched when obj is already a key.
     */
    public final boolean add(E obj) {
        boolean added = true;
        if (map.indexOfKey(obj) >= 0) {
            added = false;
        }
        if (added) {
            map.put(obj, obj);
        }
        return added;
    }

    public final boolean contains(Object obj) {
        return map.indexOfKey(obj) >= 0;
    }

    public final boolean remove(Object obj) {
        boolean present = true;
        if (map.indexOfKey(obj) < 0) {
            present = false;
        }
        if (present) {
            map.remove(obj);
        }
        return present;
    }

    public final int size() {
        return map.size();
    }

    public ArraySet() {
        map = new ArrayMap<>();
    }

    public ArraySet(int i) {
        map = new ArrayMap<>(i);
    }

    public final boolean addAll(Collection<? extends E> collection) {
        if (!(collection instanceof ArraySet)) {
            return super.addAll(collection);
        }
        int size = size();
        ArraySet other = (ArraySet) collection;
        // Bulk copy between two ArraySets. Returns true only if the entry count grew, so an
        // argument of all duplicates gives false.
        this.map.putAll((SimpleArrayMap<E, E>) other.map);
        if (size() > size) {
            return true;
        }
        return false;
    }

    public final void clear() {
        map.clear();
    }

    public final Iterator<E> iterator() {
        return map.keySet().iterator();
    }
}
