/*
 * Records analytics events ("dots") in a SQLite table and reads them back in batches. The table
 * has one column per DotVo field, plus a TEXT column named by ADDITIONAL. insertDots writes one
 * event. findAllDots returns up to 100 of the oldest rows together with their _id values, and
 * clearDataBelowId deletes by an id cutoff. Every method calls the inherited checkDb before using
 * the inherited db handle. The read methods hand their cursor to closeDbAndCursor in a finally
 * block.
 */
package com.quavanor.analysis;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.quavanor.analysis.bean.DotVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseDb, which supplies the db field and the checkDb and closeDbAndCursor helpers; none
 * of them is declared in this class.
 */
public class DotDb extends BaseDb {
    
    private static final String TAG = "DotDb";

    public DotDb(Context context){
        super(context);
    }

    /**
     * Every statement below addresses this name: CREATE_TABLE, both queries and both deletes.
     */
    public static final String TABLE_NAME = "fdd_analysis_dot_table";

    @Override
    protected String getTableName() {
        return null;
    }

    /** 附加字段 */
    public static final String ADDITIONAL = "additional";

    /**
     * Each event column is declared varchar(48), but SQLite does not enforce that length, so
     * longer strings are stored whole. The _id column autoincrements, so ids rise with insertion
     * order. findAllDots relies on that order and clearDataBelowId cuts on it.
     */
    public static final String CREATE_TABLE = "create table " + TABLE_NAME
            + "(_id INTEGER primary key autoincrement,"

            +"closeTime varchar(48),"
            +"openTime varchar(48),"
            +"bizType varchar(48),"
            +"pushTemplateGroupId varchar(48),"
            +"pushMessageId varchar(48),"
            +"pushBatchId varchar(48),"
            +"pushTemplateId varchar(48),"
            +"requestId varchar(48),"
            +"filterlist varchar(48),"
            +"targetUrl varchar(48),"
            +"houseIds varchar(48),"
            +"chosenCityId varchar(48),"
            +"flatId varchar(48),"
            +"houseIndex varchar(48),"
            +"houseprojectid varchar(48),"
            +"cellid varchar(48),"
            +"agentid varchar(48),"
            +"cellname varchar(48),"
            +"houseId varchar(48),"
            +"cityId varchar(48),"
            +"userId varchar(48),"
            +"openid varchar(48),"
            +"userAgent varchar(48),"
            +"cookies varchar(48),"
            +"browserSize varchar(48),"
            +"screenColor varchar(48),"
            +"browser varchar(48),"
            +"OS varchar(48),"
            +"prePageName varchar(48),"
            +"curPageName varchar(48),"
            +"latitude varchar(48),"
            +"longitude varchar(48),"
            +"ip varchar(48),"
            +"macAddrOrCellID varchar(48),"
            +"networkType varchar(48),"
            +"actionTime varchar(48),"
            +"event varchar(48),"
            +"idfa varchar(48),"
            +"title varchar(48),"
            +"position varchar(48),"
            +"template varchar(48),"
            +"type varchar(48),"
            +"subTitle varchar(48),"
            +"utmMedium varchar(48),"
            +"utmCampaign varchar(48),"
            +"utmTerm varchar(48),"
            +"utmSource varchar(48),"
            +"utmAdgroup varchar(48),"
            +"module varchar(48),"
            +"utmContent varchar(48),"
            +"groupid varchar(48),"
            +"postid varchar(48),"
            +"messageid varchar(48),"
            + ADDITIONAL + " TEXT);";

    /**
     * Copies each DotVo getter into the column of the same name. The key strings must match
     * CREATE_TABLE exactly, while their order does not matter (cellname and agentid are put in a
     * different order from the schema). _id is not put, so SQLite assigns it.
     */
    public boolean insertDots(DotVo dot) {
        ContentValues cv = new ContentValues();

        cv.put("closeTime", dot.getCloseTime());
        cv.put("openTime", dot.getOpenTime());
        cv.put("bizType", dot.getBizType());
        cv.put("pushTemplateGroupId", dot.getPushTemplateGroupId());
        cv.put("pushMessageId", dot.getPushMessageId());
        cv.put("pushBatchId", dot.getPushBatchId());
        cv.put("pushTemplateId", dot.getPushTemplateId());
        cv.put("requestId", dot.getRequestId());
        cv.put("filterlist", dot.getFilterlist());
        cv.put("targetUrl", dot.getTargetUrl());
        cv.put("houseIds", dot.getHouseIds());
        cv.put("chosenCityId", dot.getChosenCityId());
        cv.put("flatId", dot.getFlatId());
        cv.put("houseIndex", dot.getHouseIndex());
        cv.put("houseprojectid", dot.getHouseprojectid());
        cv.put("cellid", dot.getCellid());
        cv.put("cellname", dot.getCellname());
        cv.put("agentid", dot.getAgentid());
        cv.put("houseId", dot.getHouseId());
        cv.put("cityId", dot.getCityId());
        cv.put("userId", dot.getUserId());
        cv.put("openid", dot.getOpenid());
        cv.put("userAgent", dot.getUserAgent());
        cv.put("cookies", dot.getCookies());
        cv.put("browserSize", dot.getBrowserSize());
        cv.put("screenColor", dot.getScreenColor());
        cv.put("browser", dot.getBrowser());
        cv.put("OS", dot.getOS());
        cv.put("prePageName", dot.getPrePageName());
        cv.put("curPageName", dot.getCurPageName());
        cv.put("latitude", dot.getLatitude());
        cv.put("longitude", dot.getLongitude());
        cv.put("ip", dot.getIp());
        cv.put("macAddrOrCellID", dot.getMacAddrOrCellID());
        cv.put("networkType", dot.getNetworkType());
        cv.put("actionTime", dot.getActionTime());
        cv.put("event", dot.getEvent());
        cv.put("idfa", dot.getIdfa());
        cv.put("title", dot.getTitle());
        cv.put("position", dot.getPosition());
        cv.put("template", dot.getTemplate());
        cv.put("type", dot.getType());
        cv.put("subTitle", dot.getSubTitle());
        cv.put("utmMedium", dot.getUtmMedium());
        cv.put("utmCampaign", dot.getUtmCampaign());
        cv.put("utmTerm", dot.getUtmTerm());
        cv.put("utmSource", dot.getUtmSource());
        cv.put("utmAdgroup", dot.getUtmAdgroup());
        cv.put("module", dot.getModule());
        cv.put("utmContent", dot.getUtmContent());
        cv.put("groupid", dot.getGroupid());
        cv.put("postid", dot.getPostid());
        cv.put("messageid", dot.getMessageid());
        cv.put(ADDITIONAL, dot.getAdditional());

        try {
            // checkDb runs inside the try, so a failure there also ends in the false return rather
            // than an exception to the caller.
            checkDb();
            // SQLiteDatabase.insert returns -1 on failure and the new row id otherwise, so true
            // means exactly one row was stored.
            return db.insert(TABLE_NAME, null, cv) != -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Counts every row by running an unfiltered select and reading the cursor's getCount, with no
     * paging or filter.
     */
    public int findDotsCount() {
        Cursor cursor = null;
        int count = 0;
        try {
            checkDb();
            cursor = db.rawQuery("select * from " + TABLE_NAME, null);
            count = cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDbAndCursor(cursor);
            // any failure, errors included, yields 0
            return count;
        }
    }
    
    /**
     * Returns at most 100 rows, lowest _id first, each mapped to a DotVo. It returns null, not an
     * empty list, both when the table is empty and when any step throws, so callers must check for
     * null.
     */
    public List<DotVo> findAllDots() {
        Cursor cursor = null;
        List<DotVo> list = null;
        try {
            checkDb();
            // The order by _id is needed so the last row of the batch has the highest id, and that
            // id can serve as the delete cutoff. For example, a batch with ids 1..100 is removed
            // with clearDataBelowId(101).
            cursor = db.rawQuery("select * from " + TABLE_NAME + " order by _id limit 100 offset 0", null);
            // With zero rows, list is never created and the method returns null.
            if (cursor != null && cursor.getCount() > 0) {
                list = new ArrayList<DotVo>();
                while (cursor.moveToNext()) {
                    DotVo dot = new DotVo();
                    
                    // Columns are looked up by name on every row, so the order of columns from
                    // select * does not matter. A name missing from the table makes getColumnIndex
                    // return -1.
                    dot.setCloseTime(cursor.getString(cursor.getColumnIndex("closeTime")));
                    dot.setOpenTime(cursor.getString(cursor.getColumnIndex("openTime")));
                    dot.setBizType(cursor.getString(cursor.getColumnIndex("bizType")));
                    dot.setPushTemplateGroupId(cursor.getString(cursor.getColumnIndex("pushTemplateGroupId")));
                    dot.setPushMessageId(cursor.getString(cursor.getColumnIndex("pushMessageId")));
                    dot.setPushBatchId(cursor.getString(cursor.getColumnIndex("pushBatchId")));
                    dot.setPushTemplateId(cursor.getString(cursor.getColumnIndex("pushTemplateId")));
                    dot.setRequestId(cursor.getString(cursor.getColumnIndex("requestId")));
                    dot.setFilterlist(cursor.getString(cursor.getColumnIndex("filterlist")));
                    dot.setTargetUrl(cursor.getString(cursor.getColumnIndex("targetUrl")));
                    dot.setHouseIds(cursor.getString(cursor.getColumnIndex("houseIds")));
                    dot.setChosenCityId(cursor.getString(cursor.getColumnIndex("chosenCityId")));
                    dot.setFlatId(cursor.getString(cursor.getColumnIndex("flatId")));
                    dot.setHouseIndex(cursor.getString(cursor.getColumnIndex("houseIndex")));
                    dot.setHouseprojectid(cursor.getString(cursor.getColumnIndex("houseprojectid")));
                    dot.setCellid(cursor.getString(cursor.getColumnIndex("cellid")));
                    dot.setAgentid(cursor.getString(cursor.getColumnIndex("agentid")));
                    dot.setCellname(cursor.getString(cursor.getColumnIndex("cellname")));
                    dot.setHouseId(cursor.getString(cursor.getColumnIndex("houseId")));
                    dot.setCityId(cursor.getString(cursor.getColumnIndex("cityId")));
                    dot.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
                    dot.setOpenid(cursor.getString(cursor.getColumnIndex("openid")));
                    dot.setUserAgent(cursor.getString(cursor.getColumnIndex("userAgent")));
                    dot.setCookies(cursor.getString(cursor.getColumnIndex("cookies")));
                    dot.setBrowserSize(cursor.getString(cursor.getColumnIndex("browserSize")));
                    dot.setScreenColor(cursor.getString(cursor.getColumnIndex("screenColor")));
                    dot.setBrowser(cursor.getString(cursor.getColumnIndex("browser")));
                    dot.setOS(cursor.getString(cursor.getColumnIndex("OS")));
                    dot.setPrePageName(cursor.getString(cursor.getColumnIndex("prePageName")));
                    dot.setCurPageName(cursor.getString(cursor.getColumnIndex("curPageName")));
                    dot.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                    dot.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                    dot.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                    dot.setMacAddrOrCellID(cursor.getString(cursor.getColumnIndex("macAddrOrCellID")));
                    dot.setNetworkType(cursor.getString(cursor.getColumnIndex("networkType")));
                    dot.setActionTime(cursor.getString(cursor.getColumnIndex("actionTime")));
                    dot.setEvent(cursor.getString(cursor.getColumnIndex("event")));
                    dot.setIdfa(cursor.getString(cursor.getColumnIndex("idfa")));
                    dot.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    dot.setPosition(cursor.getString(cursor.getColumnIndex("position")));
                    dot.setTemplate(cursor.getString(cursor.getColumnIndex("template")));
                    dot.setType(cursor.getString(cursor.getColumnIndex("type")));
                    dot.setSubTitle(cursor.getString(cursor.getColumnIndex("subTitle")));
                    dot.setUtmMedium(cursor.getString(cursor.getColumnIndex("utmMedium")));
                    dot.setUtmCampaign(cursor.getString(cursor.getColumnIndex("utmCampaign")));
                    dot.setUtmTerm(cursor.getString(cursor.getColumnIndex("utmTerm")));
                    dot.setUtmSource(cursor.getString(cursor.getColumnIndex("utmSource")));
                    dot.setUtmAdgroup(cursor.getString(cursor.getColumnIndex("utmAdgroup")));
                    dot.setModule(cursor.getString(cursor.getColumnIndex("module")));
                    dot.setUtmContent(cursor.getString(cursor.getColumnIndex("utmContent")));
                    dot.setGroupid(cursor.getString(cursor.getColumnIndex("groupid")));
                    dot.setPostid(cursor.getString(cursor.getColumnIndex("postid")));
                    dot.setMessageid(cursor.getString(cursor.getColumnIndex("messageid")));
                    dot.setAdditional(cursor.getString(cursor.getColumnIndex(ADDITIONAL)));
                    // The row id is kept on each DotVo. Because of the ascending order, the last
                    // element of the list carries the batch's highest id.
                    dot.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                    list.add(dot);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure partway through discards the rows already read, so a partial batch is
            // never returned.
            list = null;
        } finally {
            closeDbAndCursor(cursor);
        }
        return list;
    }

    /**
     * Deletes every row. Only SQLException is caught here, unlike insertDots, which catches
     * Exception, so any other runtime exception from checkDb reaches the caller.
     */
    @Override
    public void clearAllData() {
        try {
            checkDb();
            db.execSQL("delete from " + TABLE_NAME + ";");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Deletes rows whose _id is strictly less than id. For example, id 101 removes rows 1 to 100
     * and keeps row 101. Rows inserted after a batch was read have higher ids and survive.
     */
    public void clearDataBelowId(long id) {
        try {
            checkDb();
            String sql = "delete from " + TABLE_NAME 
                    + " where " + " _id< " + id + ";";
            db.execSQL(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
