package app.events;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 前缀文件过滤器
 * 用于根据前缀过滤文件，判断文件名是否以指定前缀开头
 */
public final class PrefixFileFilter implements FilenameFilter {
    /**
     * 前缀字符串
     */
    public final String prefix;

    /**
     * 构造函数
     * 
     * @param prefixIn 前缀字符串
     */
    public PrefixFileFilter(String prefixIn) {
        // The prefix is fixed at construction.
        prefix = prefixIn;
    }

    /**
     * 判断文件是否以指定前缀开头
     * 
     * @param file 文件对象
     * @param name 文件名
     * @return true 如果文件名以指定前缀开头
     */
    @Override
    public final boolean accept(File file, String name) {
        // Matching is case-sensitive and ignores the directory. A null prefix makes every call
        // throw.
        return name.startsWith(prefix);
    }
}
