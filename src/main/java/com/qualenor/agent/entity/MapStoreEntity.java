/*
 * Public-field map record for one store, holding company, location, manager and image data plus
 * activity counters over four time windows.
 */
package com.qualenor.agent.entity;

import java.util.List;

public class MapStoreEntity extends MapBaseEntity {

    public int networkStoreId;
    public Integer companyId;
    public String companyName;
    public int districtId;
    public String districtName;
    public int cityId;
    public String cityName;
    public int regionId;
    public String regionName;
    public int blockId;
    public String blockName;
    public String name;
    public String shortName;
    public String address;
    /**
     * Defaults to 4 and is the only field here that also has a getter and setter.
     */
    public int type = 4;
    /**
     * Counters for the last one, three and six months and the last year; the guide and sign groups
     * below follow the same pattern.
     */
    public int referralsLast1m;
    public int referralsLast3m;
    public int referralsLast6m;
    public int referralsLast1y;

    public int guidesLast1m;
    public int guidesLast3m;
    public int guidesLast6m;
    public int guidesLast1y;

    public int signsLast1m;
    public int signsLast3m;
    public int signsLast6m;
    public int signsLast1y;

    public String storeManagerName;
    public String storeManagerTel;
    public List<String> images;

    public int userCount;
    /**
     * Boxed, so it can be null, unlike the primitive networkStoreId above.
     */
    public Integer storeId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
