/*
 * Orders Map entries by their String keys via StringUtils.compareKeys; a non-entry argument or
 * non-String key makes the casts throw ClassCastException.
 */
package app.net;

import app.util.StringUtils;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        Map.Entry entry1 = (Map.Entry) t1;
        Map.Entry entry2 = (Map.Entry) t2;
        String k1 = (String) entry1.getKey();
        String k2 = (String) entry2.getKey();
        return StringUtils.compareKeys(k1, k2);
    }
}
