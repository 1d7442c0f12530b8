/*
 * Runs SQL queries against one building's POI SQLite database and turns each row into a PoiEntity.
 * Both constructors derive the database path from the building ID: the first four characters give
 * a project ID, TYMapEnvironment supplies the directory, and the file is the building ID plus
 * "_POI.db". Every public query builds its SQL text and passes it to querySql. querySql opens the
 * shared handle, reads all rows, closes the cursor and the database, and drops near-duplicate
 * entries when a non-negative tolerance was given. Keyword searches also report the filter through
 * TYStatistic.
 */
package com.ty.mapsdk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.esri.core.geometry.Point;
import com.ty.statistic.TYStatistic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TYSearchAdapter {
    private String buildingID;
    private String dbPath;
    Context context;

    private SQLiteDatabase db;

    /**
     * A negative value turns de-duplication off, and only the two-argument constructor changes it,
     * so a tolerance of 0 still merges entries with identical coordinates.
     */
    private double distinctTolerance = -1;

    public TYSearchAdapter(String buildingID)
    {
        this.buildingID = buildingID;
        // buildingID needs at least four characters, or substring throws
        // StringIndexOutOfBoundsException.
        String projectId = buildingID.substring(0, 4);
        String mapPath = TYMapEnvironment.getDirectoryForBuilding(projectId, buildingID) + File.separator + buildingID + "_POI.db";
        dbPath = mapPath;
    }

    public TYSearchAdapter(String buildingID, double tolerance)
    {
        this.buildingID = buildingID;
        distinctTolerance = tolerance;
        String projectId = buildingID.substring(0, 4);
        String mapPath = TYMapEnvironment.getDirectoryForBuilding(projectId, buildingID) + File.separator + buildingID + "_POI.db";
        dbPath = mapPath;
    }

    private void openDatabase()
    {
        // The handle is reopened whenever it is closed, because querySql closes it after each
        // query.
        if (db == null || !db.isOpen()) {
            db = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
        }
    }

    private void closeDatabase()
    {
        // Runs only after openDatabase in querySql, so db is non-null here.
        if (db.isOpen()) {
            db.close();
        }
    }

    public List<PoiEntity> querySql(String sql)
    {
        return querySql(sql, null);
    }

    /**
     * selectionArgs binds the '?' placeholders in order and is null when the SQL has none.
     */
    private List<PoiEntity> querySql(String sql, String[] selectionArgs)
    {
        List<PoiEntity> entities = new ArrayList<PoiEntity>();
        openDatabase();
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        // moveToFirst returns false on an empty result, so the loop is skipped and an empty list
        // is returned.
        if (cursor != null && cursor.moveToFirst())
            do {
                PoiEntity entity = new PoiEntity();
                entity.setBuildingId(cursor.getString(cursor.getColumnIndex("BUILDING_ID")));
                entity.setCategoryId(cursor.getInt(cursor.getColumnIndex("CATEGORY_ID")));
                entity.setFloorId(cursor.getString(cursor.getColumnIndex("FLOOR_ID")));
                entity.setFloorName(cursor.getString(cursor.getColumnIndex("FLOOR_NAME")));
                entity.setFloorNumber(cursor.getInt(cursor.getColumnIndex("FLOOR_NUMBER")));
                entity.setGeoId(cursor.getString(cursor.getColumnIndex("GEO_ID")));
                entity.setLabelX(cursor.getDouble(cursor.getColumnIndex("LABEL_X")));
                entity.setLabelY(cursor.getDouble(cursor.getColumnIndex("LABEL_Y")));
                entity.setLayer(cursor.getInt(cursor.getColumnIndex("POI_LAYER")));
                entity.setName(cursor.getString(cursor.getColumnIndex("NAME")));
                entity.setPoiId(cursor.getString(cursor.getColumnIndex("POI_ID")));
                entity.setSymbolID(cursor.getInt(cursor.getColumnIndex("SYMBOL_ID")));
                // The five extended columns are read only when an EXTRUSION column exists, and the
                // entity keeps its default values for them otherwise.
                if(cursor.getColumnIndex("EXTRUSION") != -1) {
                    entity.setExtrusion(cursor.getInt(cursor.getColumnIndex("EXTRUSION")));
                    entity.setExtrusionBase(cursor.getDouble(cursor.getColumnIndex("EXTRUSION_BASE")));
                    entity.setExtrusionHeight(cursor.getDouble(cursor.getColumnIndex("EXTRUSION_HEIGHT")));
                    entity.setNameEn(cursor.getString(cursor.getColumnIndex("NAME_EN")));
                    entity.setRetrieval(cursor.getString(cursor.getColumnIndex("RETRIEVAL")));
                }

                entities.add(entity);
            }
            while (cursor.moveToNext());

        if (cursor != null)
            cursor.close();
        // The database is closed after every query, so each later call opens it again.
        closeDatabase();

        if(distinctTolerance < 0)
            return entities;
        else
            return removeDuplicates(entities);
    }

    public List<PoiEntity> queryPoi(String filter)
    {
        // Single quotes are removed because the filter is placed inside a quoted LIKE literal; for
        // example "O'Neil" becomes "ONeil".
        filter = filter.replace("'", "");
        String sql = "select * from POI ";
        // An empty filter returns every POI in database order and is not reported to statistics.
        if(0 < filter.length()) {
            TYStatistic.stastisticKeySearch(buildingID, filter);
            sql = "select * from POI where name like '%" + filter+ "%' order by name,floor_number";
        }

        return querySql(sql);
    }

    public List<PoiEntity> queryPoi(String filter, Integer floorNumber)
    {
        String sql = "";
        filter = filter.replace("'", "");
        if(0 < filter.length()) {
            TYStatistic.stastisticKeySearch(buildingID, filter);
            sql = "select * from POI where floor_number =" + floorNumber + " and name like '%" + filter + "%' order by name";
        } else
            sql = "select * from POI where floor_number =" + floorNumber;

        return querySql(sql);
    }

    public List<PoiEntity> queryPoiByCategoryID(String categoryId) {
        List<String> args = new ArrayList<String>();
        String sql = "select * FROM POI where CATEGORY_ID in (" + buildInPlaceholders(categoryId, args) + ")";
        return querySql(sql, args.toArray(new String[args.size()]));
    }

    public List<PoiEntity> queryPoiByCategoryID(String categoryId, Integer floorNumber) {
        List<String> args = new ArrayList<String>();
        String sql = "select * FROM POI where " +"floor_number=" + floorNumber + " and CATEGORY_ID in (" + buildInPlaceholders(categoryId, args) + ")";
        return querySql(sql, args.toArray(new String[args.size()]));
    }

    /**
     * Splits values on commas, skips blank pieces, and for each remaining piece appends one '?'
     * and adds the trimmed value to args at the same position; for example "1, 2,,3" gives "?,?,?"
     * with args 1, 2, 3, and null gives "".
     */
    private static String buildInPlaceholders(String values, List<String> args) {
        StringBuilder placeholders = new StringBuilder();
        if (values == null)
            return placeholders.toString();
        for (String value : values.split(",")) {
            String trimmed = value.trim();
            if (trimmed.length() == 0)
                continue;
            if (placeholders.length() > 0)
                placeholders.append(",");
            placeholders.append("?");
            args.add(trimmed);
        }
        return placeholders.toString();
    }

    public List<PoiEntity> queryPoiByRadius(Point centerPoint, double radius, Integer floor) {
        String sql = "";
        // Compares squared distance with radius squared so no square root is needed, then sorts
        // nearest first; with radius 5 the bound is 25.0, so a label at (3,4) from a center at
        // (0,0) gives 9+16=25 and is included.
        if(centerPoint != null)
            sql = "select * from POI where floor_number =" + floor + " and " +
                "(LABEL_X- " + centerPoint.getX() + ")*(LABEL_X- " + centerPoint.getX() + ")" + "+" + "(LABEL_Y- " + centerPoint.getY() + ")*(LABEL_Y- " + centerPoint.getY() + ")" +
                "<= " + radius * radius +
                " order by (LABEL_X- " + centerPoint.getX() + ")*(LABEL_X- " + centerPoint.getX() + ")" + "+" + "(LABEL_Y- " + centerPoint.getY() + ")*(LABEL_Y- " + centerPoint.getY() + ")";
        else
            sql = "select * from POI where floor_number =" + floor;
        return querySql(sql);
    }

    /**
     * Keeps the first of each group of matches: a later POI is dropped if an already kept one has
     * the same floor number and name, and both its X and its Y differ by at most the tolerance;
     * with tolerance 1, (10,10) keeps and (10.5,9.2) is dropped.
     */
    private List<PoiEntity> removeDuplicates(List<PoiEntity> poiList) {
        List<PoiEntity> distinctPoiList = new ArrayList<PoiEntity>();

        for(PoiEntity poi : poiList)
        {
            boolean has = false;
            for(PoiEntity distinctPoi : distinctPoiList) {
                if(distinctPoi.getFloorNumber() == poi.getFloorNumber() && distinctPoi.getName().equals(poi.getName())) {
                    double diffX = Math.abs(distinctPoi.getLabelX() - poi.getLabelX());
                    double diffY = Math.abs(distinctPoi.getLabelY() - poi.getLabelY());
                    if(diffX <= distinctTolerance && diffY <= distinctTolerance) {
                        has = true;
                        break;
                    }
                }
            }
            if(!has)
                distinctPoiList.add(poi);
        }

        return distinctPoiList;
    }
}
