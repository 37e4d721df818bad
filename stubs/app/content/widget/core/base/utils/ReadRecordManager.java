// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the group ids read, in memory.
package app.content.widget.core.base.utils;

import java.util.HashSet;
import java.util.Set;

public class ReadRecordManager {
    private static final ReadRecordManager instance = new ReadRecordManager();
    private final Set<Long> read = new HashSet<>();

    public static ReadRecordManager getInstance() {
        return instance;
    }

    public void markRead(long groupId) {
        read.add(groupId);
    }

    public boolean isRead(long groupId) {
        return read.contains(groupId);
    }
}
