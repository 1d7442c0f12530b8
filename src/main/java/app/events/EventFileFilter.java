/*
 * Accepts a directory entry when its name begins with "event", whatever follows, including a
 * trailing "_".
 */
package app.events;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 事件文件过滤器
 * 用于识别和过滤事件文件，判断文件名是否以 "event" 开头。
 */
public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith("event");
    }
}
