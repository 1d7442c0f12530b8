/*
 * Persists serialized crash event records as numbered files inside per-session directories, using
 * fileStore for paths, and caps how many deletable files each session keeps. persistEvent names
 * each file from a shared atomic counter, writes it with writeFile, then prunes the
 * lowest-numbered files beyond the settings' maxCustomFiles. readFile and writeFile are the UTF-8
 * read and write pair. listEventFiles and listSessionIds read the store's directories back in
 * descending name order. The filters and comparators it uses rely on the fixed 15-character prefix
 * of "event" plus ten digits that persistEvent produces.
 */
package app.events;

import crashcore.CrashlyticsLogger;

import crashmodel.CrashlyticsEvents;

import crashserial.EventSerializer;

import crashsettings.SessionSettings;
import crashsettings.Settings;

import text.Strings;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 崩溃事件存储
 * 用于管理崩溃事件的持久化存储
 * 负责事件持久化和文件管理
 */
public final class CrashEventStore {
    /**
     * 文件名前缀长度
     * 用于比较和排序事件文件
     * 固定长度为 15（"event" 前缀和 10 位数字）
     */
    public static final int prefixLength = 15;
    
    /**
     * 文件系统管理器
     * 负责管理事件文件存储
     */
    public final FileStore fileStore;
    
    /**
     * 日志记录器
     */
    public final CrashlyticsLogger crashlyticsLogger;
    
    /**
     * 事件计数器
     * 用于生成事件文件的唯一标识
     * 线程安全，每次持久化事件时递增
     */
    public final AtomicInteger eventCounter;
    
    /**
     * 会话设置
     * 包含事件文件数量限制等配置
     */
    public final SessionSettings settings;
    
    /**
     * UTF-8 字符编码
     * 用于文件读写操作
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    
    /**
     * 事件序列化器
     */
    public static final EventSerializer serializer = new EventSerializer();
    
    /**
     * 降序文件名比较器
     * 用于按文件名降序排列事件文件
     */
    public static final FileNameDescComparator reverseNameComparator = new FileNameDescComparator();

    /**
     * 事件文件过滤器
     * 用于过滤以 "event" 开头的文件
     */
    public static final EventFileFilter eventFileFilter = new EventFileFilter();

    /**
     * 构造函数
     * 初始化崩溃事件存储
     * 
     * @param fileStore 文件系统管理器，用于文件操作
     * @param settings 会话设置，包含文件数量限制等配置
     * @param crashlyticsLogger 日志记录器
     */
    public CrashEventStore(FileStore fileStore, SessionSettings settings, CrashlyticsLogger crashlyticsLogger) {
        // Each store instance numbers its event files from 0 upward.
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.settings = settings;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * 删除文件列表
     * 
     * @param files 要删除的文件列表
     */
    public static void deleteFiles(List files) {
        // 遍历文件列表，逐个删除
        for (File file : (List<File>) files) {
            file.delete();
        }
    }

    /**
     * 持久化事件到文件
     * 将崩溃事件序列化后写入文件
     * 超过数量限制时按文件名从小到大删除多余文件
     * 
     * @param record 事件记录
     * @param sessionId 会话 ID
     * @param includeLogs 为 true 时文件名以 "_" 结尾
     */
    public final void persistEvent(CrashlyticsEvents.Session.EventRecord record, String sessionId, boolean includeLogs) {
        FileStore fileStore = this.fileStore;
        Settings.Data settingsData = this.settings.getSettings().data;
        // 使用序列化器将事件记录序列化为字符串
        String serialized = EventSerializer.encoder.encode(record);
        // getAndIncrement gives each call a distinct number even when events are persisted from
        // several threads at once.
        int counter = this.eventCounter.getAndIncrement();
        // Ten-digit zero padding with Locale.US keeps names the same length with ASCII digits, so
        // string order matches numeric order: counter 42 gives "event0000000042", or
        // "event0000000042_" when includeLogs is true.
        String fileName = Strings.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(counter)), includeLogs ? "_" : "");

        try {
            // A failed write is only logged, and the pruning below still runs.
            writeFile(fileStore.sessionFile(sessionId, fileName), serialized);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }

        // Names ending in "_" are excluded, so files written with includeLogs true are neither
        // counted nor deleted by this pruning.
        UnlockedEventFileFilter filter = new UnlockedEventFileFilter();
        File sessionDirectory = new File(fileStore.sessionsDirectory, sessionId);
        sessionDirectory.mkdirs();
        List filesList = FileStore.filesOf(sessionDirectory.listFiles(filter));
        // Compares only the 15-character prefix in ascending order, so the lowest counters come
        // first.
        Collections.sort(filesList, new EventFileNameComparator());
        int remaining = filesList.size();

        // Deletes from the front until at most maxCustomFiles remain: with 10 matching files and a
        // limit of 8, the two lowest-numbered files are removed and the loop stops when remaining
        // reaches 8.
        for (File file : (List<File>) filesList) {
            if (remaining <= settingsData.maxCustomFiles) {
                break;
            }

            FileStore.deleteFile(file);
            --remaining;
        }

    }

    /**
     * 列出所有事件文件
     * 前两个目录的文件合并后按文件名降序排列，
     * 第三个目录的文件单独降序排列后追加到末尾
     * 
     * @return 事件文件列表
     */
    public final ArrayList listEventFiles() {
        ArrayList eventFiles = new ArrayList();
        FileStore fileStore = this.fileStore;
        // Open and closed session entries are merged before sorting, so their names interleave in
        // one descending order.
        eventFiles.addAll(FileStore.filesOf(fileStore.openSessions.listFiles()));
        eventFiles.addAll(FileStore.filesOf(fileStore.closedSessions.listFiles()));
        // 按文件名降序排列
        Collections.sort(eventFiles, reverseNameComparator);

        // Native session entries are sorted on their own and always follow the other two groups,
        // whatever their names.
        List nativeFiles = FileStore.filesOf(fileStore.nativeSessions.listFiles());
        Collections.sort(nativeFiles, reverseNameComparator);
        // 追加到列表末尾
        eventFiles.addAll(nativeFiles);
        return eventFiles;
    }

    /**
     * 列出所有会话 ID
     * 
     * @return 按降序排列的会话 ID 集合
     */
    public final NavigableSet listSessionIds() {
        List filesOf = FileStore.filesOf(this.fileStore.sessionsDirectory.list());
        // The TreeSet drops duplicate names and orders them lexicographically; descendingSet
        // returns a reversed view of that set, so "b" precedes "a".
        TreeSet sessionSet = new TreeSet(filesOf);
        return sessionSet.descendingSet();
    }

    /**
     * 从文件读取内容
     * 读取指定文件的全部内容，返回字符串
     * 
     * @param file 要读取的文件
     * @return 文件内容字符串
     * @throws IOException 读取失败时抛出异常
     */
    public static String readFile(File file) throws IOException {
        // Reads in 8192-byte chunks and decodes only once at the end, so a multi-byte UTF-8
        // character split across two chunks still decodes correctly; an empty file yields an empty
        // string.
        byte[] bytes = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try (FileInputStream inputStream = new FileInputStream(file)) {
            while (true) {
                int length = inputStream.read(bytes);
                // read returns -1 at end of file, and at that point the loop returns everything
                // buffered so far.
                if (length <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF_8);
                }

                byteArrayOutputStream.write(bytes, 0, length);
            }
        }
    }

    /**
     * 写入内容到文件
     * 将字符串内容写入指定文件，使用 UTF-8 编码
     * 
     * @param file 要写入的文件
     * @param content 要写入的内容
     * @throws IOException 写入失败时抛出异常
     */
    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream without append truncates an existing file, and closing the writer
        // flushes its buffered characters before the method returns.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(content);
        }
    }
}
