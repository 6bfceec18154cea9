/*
 * Holds one analytics event as flat string fields plus a raw map, with a getter and setter for
 * each. Callers either set fields directly or pass the event's parameters to mapChangeEntity. That
 * method uses reflection to route each key to the String field of the same name and packs every
 * other key into additional as a JSON object. Because routing uses declared field names, a
 * parameter key must match a field's spelling and case exactly, as with OS or macAddrOrCellID, to
 * land in its own column.
 */
package com.quavanor.analysis.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * One analytics event; each field is a column of fdd_analysis_dot_table.
 */
public class DotVo implements Serializable {

    /**
     * Transient, so Java serialization and Gson's default serialization both leave it out. It is
     * not a String, so mapChangeEntity never sets it and an "id" key ends up in additional.
     */
    private transient long id;
    /**
     * A raw Map with no type arguments. mapChangeEntity never sets it, so a parameter named
     * extrajson also ends up in additional.
     */
    private Map extrajson;
    /**
     * From here down, every field except additional is a String and can be set by mapChangeEntity
     * from a parameter of the same name.
     */
    private String closeTime;
    private String openTime;
    private String bizType;
    private String pushTemplateGroupId;
    private String pushMessageId;
    private String pushBatchId;
    private String pushTemplateId;
    private String requestId;
    private String filterlist;
    private String targetUrl;
    private String houseIds;
    private String chosenCityId;
    private String flatId;
    private String houseIndex;
    private String houseprojectid;
    /**
     * Lowercase id names such as cellid, agentid and houseprojectid must be matched exactly; a key
     * "cellId" goes to additional.
     */
    private String cellid;
    private String agentid;
    private String cellname;
    private String houseId;
    /**
     * cityId and chosenCityId are separate fields, each filled only from its own key.
     */
    private String cityId;
    private String userId;
    private String openid;
    private String userAgent;
    private String cookies;
    private String browserSize;
    private String screenColor;
    private String browser;
    /**
     * The field name is uppercase, so only the key "OS" fills it, while "os" goes to additional.
     */
    private String OS;
    private String prePageName;
    private String curPageName;
    private String latitude;
    private String longitude;
    private String ip;
    private String macAddrOrCellID;
    private String networkType;
    /**
     * Stored as text; no time format is checked or applied here.
     */
    private String actionTime;
    private String event;
    private String idfa;
    private String title;
    private String position;
    private String template;
    private String type;
    private String subTitle;
    private String utmMedium;
    private String utmCampaign;
    private String utmTerm;
    private String utmSource;
    private String utmAdgroup;
    private String module;
    private String utmContent;
    private String groupid;
    private String postid;
    /**
     * Separate from pushMessageId above; each matches only its own key.
     */
    private String messageid;
    /**
     * mapChangeEntity writes this as a JSON object of all unmatched parameters, replacing any
     * earlier value. It is never filled from a parameter named additional.
     */
    private String additional;

    /**
     * 0 until setId is called; mapChangeEntity never sets it.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the stored map itself, so changes made through it show in this event.
     */
    public Map getExtrajson() {
        return extrajson;
    }

    /**
     * Keeps the caller's map object itself, so later changes to that map show through
     * getExtrajson.
     */
    public void setExtrajson(Map extrajson) {
        this.extrajson = extrajson;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getPushTemplateGroupId() {
        return pushTemplateGroupId;
    }

    public void setPushTemplateGroupId(String pushTemplateGroupId) {
        this.pushTemplateGroupId = pushTemplateGroupId;
    }

    public String getPushMessageId() {
        return pushMessageId;
    }

    public void setPushMessageId(String pushMessageId) {
        this.pushMessageId = pushMessageId;
    }

    public String getPushBatchId() {
        return pushBatchId;
    }

    public void setPushBatchId(String pushBatchId) {
        this.pushBatchId = pushBatchId;
    }

    public String getPushTemplateId() {
        return pushTemplateId;
    }

    public void setPushTemplateId(String pushTemplateId) {
        this.pushTemplateId = pushTemplateId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getFilterlist() {
        return filterlist;
    }

    public void setFilterlist(String filterlist) {
        this.filterlist = filterlist;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(String houseIds) {
        this.houseIds = houseIds;
    }

    public String getChosenCityId() {
        return chosenCityId;
    }

    public void setChosenCityId(String chosenCityId) {
        this.chosenCityId = chosenCityId;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public String getHouseIndex() {
        return houseIndex;
    }

    public void setHouseIndex(String houseIndex) {
        this.houseIndex = houseIndex;
    }

    public String getHouseprojectid() {
        return houseprojectid;
    }

    public void setHouseprojectid(String houseprojectid) {
        this.houseprojectid = houseprojectid;
    }

    public String getCellid() {
        return cellid;
    }

    public void setCellid(String cellid) {
        this.cellid = cellid;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getCellname() {
        return cellname;
    }

    public void setCellname(String cellname) {
        this.cellname = cellname;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public String getBrowserSize() {
        return browserSize;
    }

    public void setBrowserSize(String browserSize) {
        this.browserSize = browserSize;
    }

    public String getScreenColor() {
        return screenColor;
    }

    public void setScreenColor(String screenColor) {
        this.screenColor = screenColor;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getPrePageName() {
        return prePageName;
    }

    public void setPrePageName(String prePageName) {
        this.prePageName = prePageName;
    }

    public String getCurPageName() {
        return curPageName;
    }

    public void setCurPageName(String curPageName) {
        this.curPageName = curPageName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMacAddrOrCellID() {
        return macAddrOrCellID;
    }

    public void setMacAddrOrCellID(String macAddrOrCellID) {
        this.macAddrOrCellID = macAddrOrCellID;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmTerm() {
        return utmTerm;
    }

    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmAdgroup() {
        return utmAdgroup;
    }

    public void setUtmAdgroup(String utmAdgroup) {
        this.utmAdgroup = utmAdgroup;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }

    public String getAdditional() {
        return additional;
    }

    /**
     * A value set here is replaced whenever a later mapChangeEntity call finds at least one
     * unmatched key.
     */
    public void setAdditional(String additional) {
        this.additional = additional;
    }

    /**
     * Event parameters whose key names a column go into that column; the others are kept as JSON in
     * additional.
     */
    public void mapChangeEntity(Map<String, String> map) {
        // Null or empty input returns at once and leaves every field, including additional,
        // unchanged.
        if (map == null || map.isEmpty()) {
            return;
        }
        // Collects the unmatched keys. Because it is a HashMap, the keys in the resulting JSON
        // come out in no fixed order.
        Map<String, String> rest = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                // getDeclaredField looks only at fields declared in DotVo, by exact name and case;
                // an unknown key throws NoSuchFieldException and drops into the catch.
                Field field = DotVo.class.getDeclaredField(entry.getKey());
                // Non-String fields (id, extrajson) and additional itself are sent to the same
                // catch by throwing, so one path handles every unmatched key. Without the
                // additional check, a parameter named additional would be set here and then either
                // be overwritten by the JSON step below or kept, depending on whether other keys
                // were unmatched.
                if (field.getType() != String.class || "additional".equals(entry.getKey())) {
                    throw new NoSuchFieldException(entry.getKey());
                }
                // Reflection called from inside DotVo may write its own private field without
                // setAccessible. A null value sets the field to null, overwriting anything a
                // setter stored before.
                field.set(this, entry.getValue());
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // IllegalAccessException is handled like an unknown key, so the value is kept in
                // additional rather than lost.
                rest.put(entry.getKey(), entry.getValue());
            }
        }
        // When every key matched, additional is left alone, so a value set before this call
        // survives.
        if (!rest.isEmpty()) {
            // For example, {"title":"Home","foo":"1","id":"7"} sets title to "Home" and additional
            // to a JSON object holding foo "1" and id "7", in either order.
            additional = new Gson().toJson(rest);
        }
    }
}
