package app.events;

import java.io.File;
import java.util.Comparator;

/**
 * 文件名比较器（降序）
 * 按文件名降序排列
 */
public final class FileNameDescComparator implements Comparator {
    /**
     * 比较两个文件的文件名
     * 
     * @param lhs 左侧文件
     * @param rhs 右侧文件
     * @return 比较结果（降序排列）
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        // The arguments are swapped to give descending name order. Both arguments must be File, or
        // a ClassCastException is thrown.
        return ((File) rhs).getName().compareTo(((File) lhs).getName());
    }
}
