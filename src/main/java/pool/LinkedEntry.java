package pool;

import java.util.ArrayList;

/**
 * Entry of ConfigHolder's grouped LRU map (kind 8): the values pooled under one key, linked into a
 * circular list through prev and next. A new entry links to itself, so the head made with a null
 * key is the sentinel of an empty list.
 */
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
