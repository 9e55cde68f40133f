/*
 * Adds the java.util.Map interface to SimpleArrayMap, whose entries live in one flat array plus a
 * size count. Collection views and bulk set operations go through a single MapCollections adapter.
 * That adapter reads and writes the array and calls back into this map's own lookup, put and
 * remove methods, so every view reflects the map's current contents.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Built lazily by getCollection and then reused, so the entry, key and value views all go
     * through the same adapter.
     */
    public MapCollections<K, V> mCollections;

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(SimpleArrayMap simpleArrayMap) {
        super(simpleArrayMap);
    }

    public final MapCollections<K, V> getCollection() {
        if (this.mCollections == null) {
            this.mCollections = new MapCollections<K, V>() {
                @Override
                public int colGetSize() {
                    return ArrayMap.this.size;
                }

                @Override
                public Object colGet(int index, int offset) {
                    // Entries are stored as pairs, so entry index i occupies slots 2i and 2i+1;
                    // index 3 with offset 1 reads array[7].
                    return ArrayMap.this.array[(index << 1) + offset];
                }

                @Override
                public int colIndexOfKey(Object key) {
                    return ArrayMap.this.indexOfKey(key);
                }

                @Override
                public int colIndexOfValue(Object value) {
                    return ArrayMap.this.indexOfValue(value);
                }

                @Override
                public Map<K, V> colGetMap() {
                    return ArrayMap.this;
                }

                @Override
                public void colPut(K key, V value) {
                    ArrayMap.this.put(key, value);
                }

                @Override
                public V colSetValue(int index, V value) {
                    return ArrayMap.this.setValueAt(index, value);
                }

                @Override
                public void colRemoveAt(int index) {
                    ArrayMap.this.removeAt(index);
                }

                @Override
                public void colClear() {
                    ArrayMap.this.clear();
                }
            };
        }
        return this.mCollections;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return getCollection().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return getCollection().getKeySet();
    }

    @Override
    public Collection<V> values() {
        return getCollection().getValues();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows once up front for the combined size. Keys already present just overwrite through
        // put, so the reserved capacity can exceed the final size.
        ensureCapacity(this.size + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean containsAll(Collection<?> collection) {
        // The bulk checks are handed to shared MapCollections helpers that operate on this map.
        return MapCollections.containsAllHelper(this, collection);
    }

    public boolean removeAll(Collection<?> collection) {
        return MapCollections.removeAllHelper(this, collection);
    }

    public boolean retainAll(Collection<?> collection) {
        return MapCollections.retainAllHelper(this, collection);
    }
}
