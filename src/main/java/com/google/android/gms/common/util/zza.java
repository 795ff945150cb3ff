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
public final class zza<E> extends AbstractSet<E> {
    private final ArrayMap<E, E> zzaJC;

    /**
     * Returns false and leaves the map untouched when obj is already a key.
     */
    public final boolean add(E obj) {
        boolean added = true;
        if (zzaJC.indexOfKey(obj) >= 0) {
            added = false;
        }
        if (added) {
            zzaJC.put(obj, obj);
        }
        return added;
    }

    public final boolean contains(Object obj) {
        return zzaJC.indexOfKey(obj) >= 0;
    }

    public final boolean remove(Object obj) {
        boolean present = true;
        if (zzaJC.indexOfKey(obj) < 0) {
            present = false;
        }
        if (present) {
            zzaJC.remove(obj);
        }
        return present;
    }

    public final int size() {
        return zzaJC.size();
    }

    public zza() {
        zzaJC = new ArrayMap<>();
    }

    public zza(int i) {
        zzaJC = new ArrayMap<>(i);
    }

    public final boolean addAll(Collection<? extends E> collection) {
        if (!(collection instanceof zza)) {
            return super.addAll(collection);
        }
        int size = size();
        zza other = (zza) collection;
        // Bulk copy between two zza sets. Returns true only if the entry count grew, so an
        // argument of all duplicates gives false.
        this.zzaJC.putAll((SimpleArrayMap<E, E>) other.zzaJC);
        if (size() > size) {
            return true;
        }
        return false;
    }

    public final void clear() {
        zzaJC.clear();
    }

    public final Iterator<E> iterator() {
        return zzaJC.keySet().iterator();
    }
}
