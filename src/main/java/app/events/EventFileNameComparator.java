package app.events;

import java.io.File;
import java.util.Comparator;

/**
 * 事件文件名比较器
 * 用于比较事件文件的文件名，按前缀长度截取后进行字符串比较。
 */
public final class EventFileNameComparator implements Comparator {
    /**
     * 比较两个事件文件的文件名
     * 
     * @param lhs 左侧文件对象
     * @param rhs 右侧文件对象
     * @return 比较结果（负数、零、正数分别表示小于、等于、大于）
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        // Only the first 15 characters are compared, so a trailing "_" is ignored. The zero-padded
        // digits make string order match counter order. A name shorter than 15 characters throws.
        int length = CrashEventStore.prefixLength;
        return ((File) lhs).getName().substring(0, length).compareTo(((File) rhs).getName().substring(0, length));
    }
}
