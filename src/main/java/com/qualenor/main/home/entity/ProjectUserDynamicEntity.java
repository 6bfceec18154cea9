/*
 * Merchant counters plus a list of dynamic entries, their url and a long total count.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.util.List;

public class ProjectUserDynamicEntity implements Serializable {

    public MerchantInfoDto merchantInfoDto;
    public String dynamicUrl;
    public List<ProjectUserDynamicDto> dynamics;
    public long dynamicCount;
}
