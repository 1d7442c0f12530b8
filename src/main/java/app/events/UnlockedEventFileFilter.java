package app.events;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 事件文件过滤器
 * 判断文件名是否以 "event" 开头且不以 "_" 结尾
 */
public final class UnlockedEventFileFilter implements FilenameFilter {
    /**
     * 判断文件是否为不以 "_" 结尾的事件文件
     * 
     * @param file 文件对象
     * @param name 文件名
     * @return true 如果文件名以 "event" 开头且不以 "_" 结尾
     */
    @Override
    public final boolean accept(File file, String name) {
        // Names ending in "_" are the files persistEvent writes when includeLogs is true. They are
        // never counted or pruned there.
        return name.startsWith("event") && !name.endsWith("_");
    }
}
