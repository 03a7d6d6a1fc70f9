package com.googlecode.mp4parser.hash;

/**
 * Maps int keys to values using separate chaining: each bucket holds a singly linked list of
 * entries. Only clear() is synchronized.
 */
public class IntHashMap {

    private static class Entry {

        /**
         * Hash of the key.
         */
        int hash;
        /**
         * The key.
         */
        int key;
        /**
         * The mapped value.
         */
        Object value;

        /**
         * Next entry.
         */
        Entry next;

        protected Entry(int hash, int key, Object value, Entry next) {
            this.hash = hash;
            this.key = key;
            this.value = value;
            this.next = next;
        }

    }

    /**
     * The table is rehashed when its size exceeds this threshold. (The value of this field is
     * (int)(capacity * loadFactor).)
     */
    private int threshold;
    /**
     * The hash table data.
     */
    private transient Entry[] table;
    /**
     * The total number of mappings in the hash table.
     */
    private transient int count;

    /**
     * The load factor for the hashtable.
     */
    private float loadFactor;

    public IntHashMap() {
        this(20, 0.75f);
    }

    public IntHashMap(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public IntHashMap(int initialCapacity, float loadFactor) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Illegal Capacity: "
                    + initialCapacity);
        }
        if (loadFactor <= 0) {
            throw new IllegalArgumentException("Illegal Load: " + loadFactor);
        }
        // A zero capacity becomes 1, so the modulo by tab.length below never divides by zero.
        if (initialCapacity == 0) {
            initialCapacity = 1;
        }
        this.loadFactor = loadFactor;
        table = new Entry[initialCapacity];
        threshold = (int) (initialCapacity * loadFactor);
    }

    public int size() {
        return count;
    }


    public boolean isEmpty() {
        return count == 0;
    }


    public boolean contains(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Start looking at the top of the table.
        // If the table length is zero, we'll never enter the loop,
        // so that's fine.
        Entry tab[] = table;
        for (int i = tab.length; i-- > 0; ) {
            for (Entry e = tab[i]; e != null; e = e.next) {
                if (e.value.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean containsValue(Object value) {
        return contains(value);
    }


    public boolean containsKey(int key) {
        Entry tab[] = table;
        // Masking the sign bit keeps the index non-negative for negative keys, e.g. -1 &
        // 0x7FFFFFFF is 2147483647.
        int index = (key & 0x7FFFFFFF) % tab.length;
        for (Entry e = tab[index]; e != null; e = e.next) {
            // Matches on the stored hash, which equals the key because every entry is built with
            // hash = key.
            if (e.hash == key) {
                return true;
            }
        }
        return false;
    }


    public Object get(int key) {
        Entry tab[] = table;
        int index = (key & 0x7FFFFFFF) % tab.length;
        for (Entry e = tab[index]; e != null; e = e.next) {
            if (e.hash == key) {
                return e.value;
            }
        }
        return null;
    }

    protected void rehash() {
        int oldCapacity = table.length;
        Entry oldMap[] = table;

        // Capacity grows to twice plus one, e.g. 20 becomes 41, with threshold (int)(41 * 0.75) =
        // 30.
        int newCapacity = oldCapacity * 2 + 1;
        Entry newMap[] = new Entry[newCapacity];

        threshold = (int) (newCapacity * loadFactor);
        table = newMap;

        for (int i = oldCapacity; i-- > 0; ) {
            for (Entry old = oldMap[i]; old != null; ) {
                Entry e = old;
                old = old.next;

                // Indexes depend on capacity, so every entry is rehomed. Each is pushed onto its
                // bucket head, which reverses chain order.
                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                e.next = newMap[index];
                newMap[index] = e;
            }
        }
    }


    public Object put(int key, Object value) {
        // Makes sure the key is not already in the hashtable.
        Entry tab[] = table;
        int hash = key & 0x7FFFFFFF;
        int index = hash % tab.length;
        for (Entry e = tab[index]; e != null; e = e.next) {
            if (e.hash == key) {
                Object old = e.value;
                e.value = value;
                return old;
            }
        }

        // The check runs before insertion, so with the defaults (threshold 15) the sixteenth new
        // key triggers the resize.
        if (count >= threshold) {
            // Rehash the table if the threshold is exceeded
            rehash();

            // After resizing, the old array and index are stale and must be reloaded before the
            // entry is linked in.
            tab = table;
            index = hash % tab.length;
        }

        // Creates the new entry.
        Entry e = new Entry(key, key, value, tab[index]);
        tab[index] = e;
        count++;
        return null;
    }


    public Object remove(int key) {
        Entry tab[] = table;
        int index = (key & 0x7FFFFFFF) % tab.length;
        // prev tracks the predecessor so a middle entry can be unlinked. A null prev means the
        // match is the bucket head.
        for (Entry e = tab[index], prev = null; e != null; prev = e, e = e.next) {
            if (e.hash == key) {
                if (prev != null) {
                    prev.next = e.next;
                } else {
                    tab[index] = e.next;
                }
                count--;
                Object oldValue = e.value;
                e.value = null;
                return oldValue;
            }
        }
        return null;
    }

    public synchronized void clear() {
        Entry tab[] = table;
        // Buckets are cleared in place, so capacity and threshold stay as they were.
        for (int index = tab.length; --index >= 0; ) {
            tab[index] = null;
        }
        count = 0;
    }
}
