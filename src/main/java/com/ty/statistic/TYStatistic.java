/*
 * Static entry point for usage statistics. A global enable flag gates event recording and the
 * manual upload, while version settings and the person ID go to the StatisticManager singleton
 * whatever the flag says. Each event method builds a StatisticRecord holding the building ID, an
 * operation type, the current time, the current person ID and event data, and inserts it through a
 * new StatisticStore.
 */
package com.ty.statistic;

import java.util.Date;

/*
 * 统计配置入口类
 */
public class TYStatistic {

    /**
     * Being a boxed Boolean, it can be set to null through setStatisticEnable, and then
     * getStatisticEnable and every gated method throw NullPointerException when unboxing it.
     */
    public static Boolean enableStatistic = true;

    /*
     * 设置是否开启统计功能
     * 
     * @param enable 设置为true开启，否则关闭
     */
    public static void setStatisticEnable(Boolean enable) {
        TYStatistic.enableStatistic = enable;
    }

    /*
     * 获取统计功能开启状态
     * 
     * @return 当前的开启状态
     */
    public static boolean getStatisticEnable() {
        return TYStatistic.enableStatistic;
    }

    /*
     * 设置统计地图版本号
     * 
     * @param mapVersion 用户自定义地图版本号
     */
    public static void setStastisticMapVersion(String mapVersion) {
        // Not gated by the enable flag, like the other version and person-ID calls.
        StatisticManager.getInstance().setMapVersion(mapVersion);
    }

    /*
     * 设置统计定位版本号
     * 
     * @param locVersion 用户自定义定位版本号
     */
    public static void setStastisticLocVersion(String locVersion) {
        StatisticManager.getInstance().setLocVersion(locVersion);
    }

    /**
     * 主动设置新的用户标识
     */
    public static void resetPersonID() {
        StatisticManager.getInstance().resetPersonID();
    }

    public static String getPersonID() {
        return StatisticManager.getInstance().getPersonID();
    }

    /*
     * 手动提交用户统计信息，并重置用户标识
     */
    public static void uploadTodayStatistic() {
        if (!enableStatistic) {
            return;
        }

        // Upload runs before the reset, so records already stored keep the old person ID and later
        // records carry the new one.
        StatisticManager.getInstance().uploadTodayStatistic();
        StatisticManager.getInstance().resetPersonID();
    }

    /**
     * 地图加载事件
     */
    public static void stastisticMapLoadTimes(String buildID) {
        if (!enableStatistic) {
            return;
        }

        // A fresh store is created for each event; nothing is kept between calls.
        StatisticStore store = new StatisticStore(null);
        StatisticRecord record = new StatisticRecord();
        record.setBuildingID(buildID);
        record.setOperationType(StatisticRecord.OperationType.OTMapLoad);
        // Event time in milliseconds since the epoch.
        record.setOperationTime(new Date().getTime());
        record.setPersonID(StatisticManager.getInstance().getPersonID());
        record.setData("");

        store.insertStatistic(record);
    }

    /**
     * 关键字搜索事件
     */
    public static void stastisticKeySearch(String buildID, String keyword) {
        if (!enableStatistic) {
            return;
        }

        StatisticStore store = new StatisticStore(null);
        StatisticRecord record = new StatisticRecord();
        record.setBuildingID(buildID);
        record.setOperationType(StatisticRecord.OperationType.OTKeySearch);
        record.setOperationTime(new Date().getTime());
        record.setPersonID(StatisticManager.getInstance().getPersonID());
        // The search keyword itself is stored as the record's data.
        record.setData(keyword);

        store.insertStatistic(record);
    }

    /**
     * POI事件，记录为OTMapRoute类型
     */
    public static void stastisticPoi(String buildID, String data) {
        if (!enableStatistic) {
            return;
        }

        StatisticStore store = new StatisticStore(null);
        StatisticRecord record = new StatisticRecord();
        record.setBuildingID(buildID);
        record.setOperationType(StatisticRecord.OperationType.OTMapRoute);
        record.setOperationTime(new Date().getTime());
        record.setPersonID(StatisticManager.getInstance().getPersonID());
        record.setData(data);

        store.insertStatistic(record);
    }

}
