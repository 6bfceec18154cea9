/*
 * Buffers analytics events in the local database and decides when to send them. insert queues each
 * event on a single-thread executor. InsertDots builds a DotVo from the stored user, city and
 * location fields plus the caller's map, writes it through DotDb, and calls checkUpload.
 * checkUpload picks an upload by event name, elapsed-time schedule or row count. Uploads run on a
 * second single-thread executor: uploadDots reads every stored row and sends them with fixedData
 * through AnalysisUpLoad. The static isUpload flag blocks new uploads until the complete callback
 * clears it.
 */
package com.quavanor.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.quavanor.analysis.bean.DotBaseVo;
import com.quavanor.analysis.bean.DotVo;
import com.quavanor.analysis.bean.DotVoRequest;
import com.quavanor.analysis.net.AnalysisUpLoad;
import com.quavanor.analysis.net.IAnalysisResult;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

class DbManager {
    /**
     * Volatile, so the double-checked locking in getDbManager cannot hand out a partly constructed
     * instance.
     */
    private static volatile DbManager dbManager;
    /**
     * This row-count threshold makes checkUpload upload when no name or time trigger applies.
     * setScheduleNumber replaces it.
     */
    private static final int DEFAULT_EXECUTE_NUMBER = 100;//默认不少于100条执行一次
    /**
     * 5 * 60 * 1000 = 300000 ms. timeToUpload returns true after this much time since the last
     * upload when no custom gaps are set.
     */
    private static final long DEFAULT_EXECUTE_MILLI_SECONDS = 5 * 60 * 1000;
    /**
     * Custom upload gaps in milliseconds, kept free of duplicates by addUploadTimeGap.
     * timeToUpload expects them in ascending order and removes entries as they are used. Null or
     * empty means the default five-minute gap applies.
     */
    private List<Long> mExecuteMilliSeconds;
    private int mExecuteNumber = DEFAULT_EXECUTE_NUMBER;
    private List<String> mPauseList = new ArrayList();
    private boolean appPauseUploadEnable = false; //暂停时是否容许上传
    private boolean appResumeUploadEnable = false;//恢复时是否容许上传
    private AnalysisUpLoad mAnalysisUpLoad;
    /**
     * Static and read without locking by checkUpload. uploadDots sets it true when it sends a
     * batch, and only the upload's complete callback sets it back to false.
     */
    public static boolean isUpload = false;
    /**
     * Set when an upload is queued. It starts at 0, so the first elapsed time equals the current
     * epoch milliseconds and the first timed check uploads.
     */
    private long mLastUploadTime;

    public void setFixedData(DotBaseVo fixedData) {
        this.fixedData = fixedData;
    }

    /**
     * Sent once per upload request as the common block, alongside the list of events.
     */
    private DotBaseVo fixedData;
    /**
     * Both start as the text "null", so setCurPage can call equals on them without a null check.
     */
    private volatile String curPage = "null";
    private volatile String prePage = "null";
    private String userId;
    private String cityId;
    private String longitude;
    private String latitude;
    private Context mContext;
    private ExecutorService executorService;
    private ExecutorService insertExecutorService;

    private DbManager(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static DbManager getDbManager(Context context) {
        // The outer check skips locking once the instance exists. The inner check, taken under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (dbManager == null) {
            synchronized (DbManager.class) {
                if (dbManager == null) {
                    dbManager = new DbManager(context);
                }
            }
        }

        return dbManager;
    }

    protected void sortUploadTimeGap() {
        try {
            if (mExecuteMilliSeconds != null && mExecuteMilliSeconds.size() > 1) {
                // timeToUpload relies on ascending order, so call this after adding gaps with
                // addUploadTimeGap.
                Collections.sort(mExecuteMilliSeconds, new Comparator<Long>() {
                    @Override
                    public int compare(Long o1, Long o2) {
                        // The long difference is reduced to its sign rather than cast to int. A
                        // cast would flip the sign for gaps more than Integer.MAX_VALUE ms apart.
                        long result = o1 - o2;
                        if (result > 0) {
                            return 1;
                        } else if (result < 0) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void addUploadTimeGap(long gap) {
        if (mExecuteMilliSeconds == null) {
            mExecuteMilliSeconds = new ArrayList<>();
        }
        // Duplicate gaps are dropped, so adding 60000 twice keeps one entry.
        if (!mExecuteMilliSeconds.contains(gap)) {
            mExecuteMilliSeconds.add(gap);
        }
    }


    /**
     * Runs on the insert executor. Any failure while building or storing the event, or while
     * checking for an upload, is swallowed, and the debug log line still runs afterwards.
     */
    public void InsertDots(final String eventUrl,
                           final Map<String, String> map,
                           final Context context,
                           final String curPageName,
                           final String prePageName) {

        try { //异常进行捕捉通过直接走下面的流程
            DotVo dotVo = new DotVo();
            dotVo.setUserId(userId);
            dotVo.setCityId(cityId);
            dotVo.setLongitude(longitude);
            dotVo.setLatitude(latitude);
            Date date = new Date();
            // The action time is the local wall-clock time to the second. getStringFromDate
            // returns an empty string if formatting fails.
            dotVo.setActionTime(getStringFromDate(date, "yyyy-MM-dd HH:mm:ss"));
            dotVo.setEvent(eventUrl);
            dotVo.mapChangeEntity(map);
            dotVo.setIp(AndroidUtils.getIp(context));
            dotVo.setMacAddrOrCellID(AndroidUtils.getMacAddrOrCellID(context));
            dotVo.setNetworkType(AndroidUtils.getNetworkState(context));
            dotVo.setPrePageName(prePageName);
            dotVo.setCurPageName(curPageName);
            DotDb dotDb = new DotDb(context);
            // A new DotDb is created per event, and checkUpload runs only if this insert did not
            // throw.
            dotDb.insertDots(dotVo);
            //根据eventUrl判断是否马上执行
            checkUpload(eventUrl);
        } catch (Exception e) {
        }
        LogUtils.debug("dbm_insert_eventUrl:" + eventUrl + "  curPageName:" + curPageName + "  prePageName:" + prePageName);
    }

    public synchronized void insert(final String eventUrl,
                                    final Map<String, String> map,
                                    final Context context,
                                    final String curPageName,
                                    final String prePageName) {
        //单线程池则点击事件一定对应当前是哪一页面
        if (null == insertExecutorService) {
            // Created on first use and then reused, so events are written one at a time in call
            // order. insert returns before the write happens.
            insertExecutorService = Executors.newSingleThreadExecutor();
        }
        insertExecutorService.execute(new InsertThread(eventUrl, map, context, curPageName, prePageName));
    }


    /**
     * Carries one insert call's arguments to the executor. The map is held by reference, so the
     * caller should leave it unchanged after calling insert.
     */
    class InsertThread implements Runnable {
        String eventUrl;
        Map<String, String> map;
        Context context;
        String curPageName;
        String prePageName;

        InsertThread(String eventUrl,
                     Map<String, String> map,
                     Context context,
                     String curPageName,
                     String prePageName) {
            this.eventUrl = eventUrl;
            this.map = map;
            this.context = context;
            this.curPageName = curPageName;
            this.prePageName = prePageName;
        }

        @Override
        public void run() {
            DbManager.this.InsertDots(this.eventUrl,
                    this.map,
                    this.context,
                    this.curPageName,
                    this.prePageName
            );
        }
    }

    /**
     * Queues at most one upload per call, and none while isUpload is true.
     */
    private void checkUpload(final String eventUrl) {
        if (isUpload) { //上传的过程中不允许多个线程同时又进行操作
            return;
        }
        // These event names upload at once; the pause and resume ones do so only when enabled
        // through their setters. The time and count checks are skipped for all four.
        if ("10_homePage_Page_display".equals(eventUrl)) {
            executorUpload();
        } else if ("open_app".equals(eventUrl)) {
            executorUpload();
        } else if ("pause_app".equals(eventUrl) && appPauseUploadEnable) {
            executorUpload();
        } else if ("resume_app".equals(eventUrl) && appResumeUploadEnable) {
            executorUpload();
        } else if (timeToUpload()) {
            LogUtils.debug("dbm_insert_if_time");
            executorUpload();
        } else {
            try {// 否则判断数据库中的数据条数是否达到设定值，达到则执行数据的上传
                DotDb dotDb = new DotDb(mContext);
                int findDotsCount = dotDb.findDotsCount();
                // With the default of 100, the 100th stored row triggers an upload when neither
                // the name nor the time check did.
                if (findDotsCount >= mExecuteNumber) {
                    LogUtils.debug("dbm_insert_total:" + findDotsCount);
                    executorUpload();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 是否到上传的时间了
     */
    private boolean timeToUpload() {
        try {
            long elapsedMillis = System.currentTimeMillis() - mLastUploadTime;
            if (mExecuteMilliSeconds == null || mExecuteMilliSeconds.size() <= 0) {
                // With no custom gaps, 240000 ms elapsed returns false and 300000 ms returns true.
                if (elapsedMillis >= DEFAULT_EXECUTE_MILLI_SECONDS) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (mExecuteMilliSeconds.size() == 1) {
                    // A single remaining gap is never removed, so it becomes the fixed interval
                    // from then on.
                    return elapsedMillis >= mExecuteMilliSeconds.get(0);
                }
                boolean isExecuteUpload = false;
                int position = 0;
                // Scans from the largest gap down and stops at the first one already passed,
                // leaving position at that index. If none has passed, the loop ends with position
                // 0 and isExecuteUpload false.
                for (int i = mExecuteMilliSeconds.size() - 1; i >= 0; i--) {
                    if (elapsedMillis >= mExecuteMilliSeconds.get(i)) {
                        isExecuteUpload = true;//可以执行上传了
                    } else {
                        isExecuteUpload = false;
                    }
                    position = i;
                    if (isExecuteUpload) {
                        break;
                    }
                }

                // Used gaps are removed up to and including the matched one, but the largest is
                // always kept. Example with 60000, 120000 and 300000: at 150000 ms elapsed, index
                // 1 matches, indexes 1 and 0 go and 300000 remains. At 400000 ms, index 2 matches,
                // position drops to 1, and the result is the same.
                if (isExecuteUpload && position >= 0 && position < mExecuteMilliSeconds.size()) {
                    if (position == mExecuteMilliSeconds.size() - 1) { //若是最后一个则下一个倒数第二个开始删除
                        position--;
                    }
                    for (; position >= 0; position--) {
                        // position is an int, so this removes by index, not by value.
                        mExecuteMilliSeconds.remove(position);
                    }
                }
                return isExecuteUpload;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so an error in the schedule check leads to an upload.
        return true;
    }


    /**
     * Runs on the upload executor. With no stored rows, isUpload stays false and nothing is sent.
     */
    private void uploadDots() {
        final DotDb dotdb = new DotDb(mContext);
        List<DotVo> list = dotdb.findAllDots();
        if (list != null) {
            LogUtils.debug("dbm_uploadDots_list.size():" + list.size());
        } else {
            LogUtils.debug("dbm_uploadDots_list==null");
        }
        if (list != null && list.size() >= 1) {
            isUpload = true;
            // The id of the last row returned by findAllDots is passed to saveAnalysisLog with the
            // request.
            final long currentUploadLastDataId = list.get(list.size() - 1).getId();//这里作为下次所需要删除的起始位置
            // Runs before the request is built, so each event's additional JSON travels as its
            // extrajson map.
            parseAdditionalIntoExtrajson(list);
            DotVoRequest dotVoRequest = new DotVoRequest();
            dotVoRequest.setCommon(fixedData);
            dotVoRequest.setList(list);
            // The callback is created once, on the first upload, and captures that call's DotDb.
            // Later uploads reuse the same AnalysisUpLoad and callback.
            if (mAnalysisUpLoad == null) {
                mAnalysisUpLoad = AnalysisUpLoad.getAnalysisUpLoad(new IAnalysisResult() {
                    @Override
                    public void onSuccess(long correctId) {
                        try {
                            // Passes correctId + 1 to clearDataBelowId. A failure there is
                            // ignored, and the rows stay stored.
                            dotdb.clearDataBelowId(correctId + 1);
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void complete() {
                        // The only place isUpload is reset. If complete is never called,
                        // checkUpload schedules no further upload.
                        isUpload = false;
                    }

                });
            }
            mAnalysisUpLoad.saveAnalysisLog(dotVoRequest, currentUploadLastDataId);

        }
    }

    public synchronized void executorUpload() {
        // The synchronized method creates the executor once, so queued uploads run one after
        // another.
        if (null == executorService) {
            executorService = Executors.newSingleThreadExecutor();
        }
        // Set when the upload is queued, not when it finishes. The time schedule counts from here
        // even if there turns out to be nothing to send.
        mLastUploadTime = System.currentTimeMillis();
        executorService.execute(new UploadDotsThread());
    }

    class UploadDotsThread implements Runnable {
        @Override
        public void run() {
            uploadDots();
        }
    }

    public void setAppResumeUploadEnable(boolean appResumeUploadEnable) {
        this.appResumeUploadEnable = appResumeUploadEnable;
    }

    public void setAppPauseUploadEnable(boolean appPauseUploadEnable) {
        this.appPauseUploadEnable = appPauseUploadEnable;
    }

    public void setScheduleNumber(int number) {
        // A value of 0 or below makes every insert that reaches the count check upload.
        mExecuteNumber = number;
    }

    public void setPauseString(String pause) {
        if (mPauseList.size() > 0 && !mPauseList.get(mPauseList.size() - 1).equals(pause)) {
            mPauseList.add(pause);
        }
    }

    //用于记录跳转时上一个页面是什么
    public void setCurPage(String curPage) {
        // A null page is ignored, and repeating the current page does not shift it into prePage.
        // Going from A to A to B leaves prePage A and curPage B.
        if (curPage != null) {
            if (!this.curPage.equals(curPage)) {
                this.prePage = this.curPage;
                this.curPage = curPage;
            }
        }
    }

    public String getPrePage() {
        return prePage == null ? "null" : prePage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * 将additional的json字符串转换成Map放入extrajson
     */
    public void parseAdditionalIntoExtrajson(List<DotVo> dotVoList) {
        // Entries with empty or unparsable additional text keep their existing extrajson. A parse
        // error for one entry does not stop the rest.
        if (dotVoList != null && dotVoList.size() >= 1) {
            for (DotVo dotVo : dotVoList) {
                if (!TextUtils.isEmpty(dotVo.getAdditional())) {
                    try {
                        Gson gson = new Gson();
                        // Gson's untyped Map parsing turns every JSON number into a Double, so 3
                        // becomes 3.0.
                        Map map = gson.fromJson(dotVo.getAdditional(), Map.class);
                        dotVo.setExtrajson(map);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Builds the JSON array text by hand. Each object is followed by a comma and the last comma is
     * deleted, so a null or empty list yields "[]".
     */
    public String getStringFromDotVoList(List<DotVo> list) {
        StringBuilder sb = new StringBuilder("[");
        if (list != null && list.size() >= 1) {
            for (int i = 0; i < list.size(); i++) {
                sb.append(getJsonFromDotVo(list.get(i)));
                sb.append(",");
            }
            sb.delete(sb.length() - 1, sb.length());
        }
        sb.append("]");
        return sb.toString();
    }

    public String getJsonFromDotVo(DotVo dotVo) {
        JSONObject json = new JSONObject(getMapFromDotVo(dotVo));
        return json.toString();
    }

    /**
     * Builds a flat map from the DotVo's public getters by reflection. Null values are left out,
     * and getClass and getId are skipped.
     */
    public Map getMapFromDotVo(DotVo dotVo) {
        Class<?> aClass;
        Map map = new HashMap<String, Object>();
        try {
            aClass = Class.forName(dotVo.getClass().getName());
            Method[] methods = aClass.getMethods();
            for (int i = 0; i < methods.length; i++) {
                String methodName = methods[i].getName();
                // The JSON in additional is merged into the top level of the map rather than kept
                // under one key. getMethods returns methods in no fixed order, so when an
                // additional key equals a getter key, which value ends up in the map can vary.
                if (methodName.startsWith("get") && methodName.equals("getAdditional")) {//对additional进行单独处理，用于拼接成多条数据
                    try {
                        Object value = methods[i].invoke(dotVo);
                        if (value == null || "".equals(value)) {

                        } else {
                            Map<String, Object> mapFromJson = getMapFromJson((String) value);
                            if (mapFromJson != null)
                                map.putAll(mapFromJson);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (methodName.startsWith("get") &&
                        !methodName.equals("getClass") &&
                        !methodName.equals("getId")) {
                    try {
                        Object value = methods[i].invoke(dotVo);
                        if (value != null) {
                            // For getUserId, substring(3) gives UserId, and lowering the first
                            // letter gives the key userId.
                            String mapKey = methodName.substring(3);
                            map.put(mapKey.substring(0, 1).toLowerCase() + mapKey.substring(1), value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * Copies a JSON object's top-level keys into a map. Invalid JSON returns null, which
     * getMapFromDotVo checks before merging.
     */
    public Map<String, Object> getMapFromJson(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            Iterator<String> keys = jsonObject.keys();
            Map<String, Object> map = new HashMap<String, Object>();
            while (keys.hasNext()) {
                String key = keys.next();
                // Nested values stay as org.json JSONObject or JSONArray objects, and a JSON null
                // becomes JSONObject.NULL rather than Java null.
                Object value = jsonObject.get(key);
                map.put(key, value);
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getStringFromDate(Date date, String pattern) {
        try {
            // A new formatter is made on each call because SimpleDateFormat keeps mutable state
            // that threads sharing one instance would interfere with. Formatting failures, such as
            // an invalid pattern, return an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
