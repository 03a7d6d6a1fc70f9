package com.googlecode.mp4parser.hash;

/**
 * Maps int keys to values using separate chaining: each bucket holds a singly linked list of
 * entries. Only d() is synchronized.
 */
public class f {

    private static class a {

        /**
         * Hash of the key.
         */
        int a;
        /**
         * The key.
         */
        int b;
        /**
         * The mapped value.
         */
        Object c;

        /**
         * Next entry.
         */
        a d;

        protected a(int hash, int key, Object value, a next) {
            this.a = hash;
            this.b = key;
            this.c = value;
            this.d = next;
        }

    }

    /**
     * The table is rehashed when its size exceeds this threshold. (The value of this field is
     * (int)(capacity * loadFactor).)
     */
    private int c;
    /**
     * The hash table data.
     */
    private transient a[] a;
    /**
     * The total number of mappings in the hash table.
     */
    private transient int b;

    /**
     * The load factor for the hashtable.
     */
    private float d;

    public f() {
        this(20, 0.75f);
    }

    public f(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public f(int initialCapacity, float loadFactor) {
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
        this.d = loadFactor;
        a = new a[initialCapacity];
        c = (int) (initialCapacity * loadFactor);
    }

    public int a() {
        return b;
    }


    public boolean b() {
        return b == 0;
    }


    public boolean a(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Start looking at the top of the table.
        // If the table length is zero, we'll never enter the loop,
        // so that's fine.
        a tab[] = a;
        for (int i = tab.length; i-- > 0; ) {
            for (a e = tab[i]; e != null; e = e.d) {
                if (e.c.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean b(Object value) {
        return a(value);
    }


    public boolean a(int key) {
        a tab[] = a;
        // Masking the sign bit keeps the index non-negative for negative keys, e.g. -1 &
        // 0x7FFFFFFF is 2147483647.
        int index = (key & 0x7FFFFFFF) % tab.length;
        for (a e = tab[index]; e != null; e = e.d) {
            // Matches on the stored hash, which equals the key because every entry is built with
            // hash = key.
            if (e.a == key) {
                return true;
            }
        }
        return false;
    }


    public Object b(int key) {
        a tab[] = a;
        int index = (key & 0x7FFFFFFF) % tab.length;
        for (a e = tab[index]; e != null; e = e.d) {
            if (e.a == key) {
                return e.c;
            }
        }
        return null;
    }

    protected void c() {
        int oldCapacity = a.length;
        a oldMap[] = a;

        // Capacity grows to twice plus one, e.g. 20 becomes 41, with threshold (int)(41 * 0.75) =
        // 30.
        int newCapacity = oldCapacity * 2 + 1;
        a newMap[] = new a[newCapacity];

        c = (int) (newCapacity * d);
        a = newMap;

        for (int i = oldCapacity; i-- > 0; ) {
            for (a old = oldMap[i]; old != null; ) {
                a e = old;
                old = old.d;

                // Indexes depend on capacity, so every entry is rehomed. Each is pushed onto its
                // bucket head, which reverses chain order.
                int index = (e.a & 0x7FFFFFFF) % newCapacity;
                e.d = newMap[index];
                newMap[index] = e;
            }
        }
    }


    public Object a(int key, Object value) {
        // Makes sure the key is not already in the hashtable.
        a tab[] = a;
        int hash = key & 0x7FFFFFFF;
        int index = hash % tab.length;
        for (a e = tab[index]; e != null; e = e.d) {
            if (e.a == key) {
                Object old = e.c;
                e.c = value;
                return old;
            }
        }

        // The check runs before insertion, so with the defaults (threshold 15) the sixteenth new
        // key triggers the resize.
        if (b >= c) {
            // Rehash the table if the threshold is exceeded
            c();

            // After resizing, the old array and index are stale and must be reloaded before the
            // entry is linked in.
            tab = a;
            index = hash % tab.length;
        }

        // Creates the new entry.
        a e = new a(key, key, value, tab[index]);
        tab[index] = e;
        b++;
        return null;
    }


    public Object c(int key) {
        a tab[] = a;
        int index = (key & 0x7FFFFFFF) % tab.length;
        // prev tracks the predecessor so a middle entry can be unlinked. A null prev means the
        // match is the bucket head.
        for (a e = tab[index], prev = null; e != null; prev = e, e = e.d) {
            if (e.a == key) {
                if (prev != null) {
                    prev.d = e.d;
                } else {
                    tab[index] = e.d;
                }
                b--;
                Object oldValue = e.c;
                e.c = null;
                return oldValue;
            }
        }
        return null;
    }

    public synchronized void d() {
        a tab[] = a;
        // Buckets are cleared in place, so capacity and threshold stay as they were.
        for (int index = tab.length; --index >= 0; ) {
            tab[index] = null;
        }
        b = 0;
    }
}
