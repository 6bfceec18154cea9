/*
 * Converts region data from the server into a three-level Menu tree for the region filter: a root
 * named 区域, one child per district and, under a district, one child per section. Depth counts down
 * from 2 at the root to 0 for sections. Ids are built from list positions as "0", "0-i" and
 * "0-i-j", and every item carries key region, type 0 and its server id as value. createRegionMenu,
 * fed by CityDistrictDataResp, puts a 不限 entry with value "0" at the head of each child list and
 * falls back from section to district to city for coordinates. createMapRegionMenu, fed by
 * DistrictInfo lists, adds no such entries.
 */
package com.qualenor.agent.util;

import com.qualenor.agent.entity.CityDistrictDataResp;
import com.qualenor.agent.entity.DistrictData;
import com.qualenor.agent.entity.DistrictInfo;
import com.qualenor.agent.entity.SectionInfo;
import com.qualenor.agent.event.Menu;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuUtils {

    public static final String TEXT_REGION = "区域";
    public static final String KEY_REGION = "region";

    /**
     * cityDistrictDataResp itself must be non-null. A null or empty district list yields the bare
     * root with no submenus set.
     */
    public static Menu createRegionMenu(CityDistrictDataResp cityDistrictDataResp) {
        List<DistrictData> districtDatas = cityDistrictDataResp.getDistrictDatas();
        if (CollectionUtils.isEmpty(districtDatas)) {
            districtDatas = new ArrayList<>();
        }

        Menu regionMenu = new Menu();
        regionMenu.setDepth(2);
        regionMenu.setId(0 + "");
        regionMenu.setName(TEXT_REGION);

        if (districtDatas.isEmpty()) {
            return regionMenu;
        }

        List<Menu> submenus = new ArrayList<>();
        Menu allDistrictMenu = new Menu();
        // The id "0-" shares the prefix of the district ids "0-0", "0-1" and so on but cannot
        // clash with them, since no index is empty.
        allDistrictMenu.setId(0 + "-");
        allDistrictMenu.setPId(0 + "");
        allDistrictMenu.setType(0);
        allDistrictMenu.setDepth(1);
        allDistrictMenu.setName("不限");
        allDistrictMenu.setValue("0");

        //“不限”采用当前城市的经纬度
        if (cityDistrictDataResp.getLocation() != null) {
            // Coordinates are stored as strings made by concatenation, so a latitude of 31.2
            // becomes "31.2". With no city location, the 不限 item has no coordinates.
            allDistrictMenu.setLat(cityDistrictDataResp.getLocation().getLat()+"");
            allDistrictMenu.setLng(cityDistrictDataResp.getLocation().getLng()+"");
        }

        allDistrictMenu.setKey(KEY_REGION);
        // The 不限 item stays first in submenus, ahead of the districts in server order.
        submenus.add(allDistrictMenu);

        for (int i = 0; i < districtDatas.size(); i++) {
            DistrictData districtData = districtDatas.get(i);
            Menu districtMenu = new Menu();
            // Ids use the list index i, not the district id, so the third district is "0-2" and
            // its fourth section "0-2-3".
            districtMenu.setId(0 + "-" + i);
            districtMenu.setPId(0 + "");
            districtMenu.setType(0);
            districtMenu.setDepth(1);
            districtMenu.setName(districtData.getDistrictName());
            districtMenu.setValue(districtData.getDistrictId() + "");
            //区县有经纬度时采用区县的，否则采用城市的
            if (districtData.getLocation() != null) {
                districtMenu.setLat(districtData.getLocation().getLat()+"");
                districtMenu.setLng(districtData.getLocation().getLng()+"");
            }else if (cityDistrictDataResp.getLocation() != null){
                districtMenu.setLat(cityDistrictDataResp.getLocation().getLat()+"");
                districtMenu.setLng(cityDistrictDataResp.getLocation().getLng()+"");
            }

            districtMenu.setKey(KEY_REGION);

            // Districts without sections get no submenus, so that branch of the tree ends at depth
            // 1.
            if (CollectionUtils.isNotEmpty(districtData.getDistrictDataList())) {
                List<Menu> sectionMenus = new ArrayList<>();

                Menu allSectionMenu = new Menu();
                allSectionMenu.setId(0 + "-" + i + "-");
                // Section pIds hold the parent's district id value, not its menu id "0-i", whereas
                // district pIds hold the root id "0".
                allSectionMenu.setPId(districtData.getDistrictId() + "");
                allSectionMenu.setType(0);
                allSectionMenu.setDepth(0);
                allSectionMenu.setName("不限");
                allSectionMenu.setValue("0");
                allSectionMenu.setKey(KEY_REGION);
                // The section-level 不限 takes only the district's coordinates, with no city
                // fallback, so it has none when the district lacks a location.
                if (districtData.getLocation() != null) {
                    allSectionMenu.setLat(districtData.getLocation().getLat() + "");
                    allSectionMenu.setLng(districtData.getLocation().getLng() + "");
                }
                allSectionMenu.setParentName(districtData.getDistrictName());

                sectionMenus.add(allSectionMenu);

                int sublength = districtData.getDistrictDataList().size();

                for (int j = 0; j < sublength; j++) {
                    DistrictData sectionData = districtData.getDistrictDataList().get(j);
                    Menu sectionMenu = new Menu();
                    sectionMenu.setId(0 + "-" + i + "-" + j);
                    sectionMenu.setPId(districtData.getDistrictId() + "");
                    sectionMenu.setType(0);
                    sectionMenu.setDepth(0);
                    sectionMenu.setName(sectionData.getDistrictName());
                    sectionMenu.setValue(sectionData.getDistrictId() + "");
                    sectionMenu.setKey(KEY_REGION);
                    if (sectionData.getLocation() != null) {
                        sectionMenu.setLat(sectionData.getLocation().getLat() + "");
                        sectionMenu.setLng(sectionData.getLocation().getLng() + "");
                    } else if (districtData.getLocation() != null) {
                        sectionMenu.setLat(districtData.getLocation().getLat() + "");
                        sectionMenu.setLng(districtData.getLocation().getLng() + "");
                    }
                    sectionMenu.setParentName(districtData.getDistrictName());
                    sectionMenus.add(sectionMenu);
                }

                districtMenu.setSubmenus(sectionMenus);
            }

            submenus.add(districtMenu);
        }

        regionMenu.setSubmenus(submenus);

        return regionMenu;
    }

    /**
     * 根据区县商圈的数据，添加构造地图上方筛选按钮的区域数据数据格式
     * @param data 区县商圈的数据
     * @return 返回筛选数据对应的格式
     */
    public static Menu createMapRegionMenu(List<DistrictInfo> data)
    {
        // A null list is treated like an empty one. Coordinates here already arrive as strings
        // from DistrictInfo and SectionInfo.
        List<DistrictInfo> districtDatas = data;
        if (CollectionUtils.isEmpty(districtDatas)) {
            districtDatas = new ArrayList<>();
        }

        Menu regionMenu = new Menu();
        regionMenu.setDepth(2);
        regionMenu.setId(0 + "");
        regionMenu.setName(TEXT_REGION);

        if (districtDatas.isEmpty()) {
            return regionMenu;
        }

        List<Menu> submenus = new ArrayList<>();

        for (int i = 0; i < districtDatas.size(); i++) {
            DistrictInfo districtData = districtDatas.get(i);
            Menu districtMenu = new Menu();
            districtMenu.setId(0 + "-" + i);
            districtMenu.setPId(0 + "");
            districtMenu.setType(0);
            districtMenu.setDepth(1);
            districtMenu.setName(districtData.getDistrictName());
            districtMenu.setValue(districtData.getDistrictId() + "");
            // District coordinates are copied as they are, with no fallback.
            districtMenu.setLat(districtData.getMapLat());
            districtMenu.setLng(districtData.getMapLng());
            districtMenu.setKey(KEY_REGION);

            if (CollectionUtils.isNotEmpty(districtData.getSectionList())) {
                List<Menu> sectionMenus = new ArrayList<>();

                int sublength = districtData.getSectionList().size();

                for (int j = 0; j < sublength; j++) {
                    SectionInfo sectionData = districtData.getSectionList().get(j);
                    Menu sectionMenu = new Menu();
                    sectionMenu.setId(0 + "-" + i + "-" + j);
                    sectionMenu.setPId(districtData.getDistrictId() + "");
                    sectionMenu.setType(0);
                    sectionMenu.setDepth(0);
                    sectionMenu.setName(sectionData.getSectionName());
                    sectionMenu.setValue(sectionData.getSectionId() + "");
                    sectionMenu.setKey(KEY_REGION);
                    // Only the latitude is checked. A section whose latitude passes
                    // StringUtils.isNull keeps its own longitude whatever it holds; otherwise both
                    // values come from its district.
                    if (!StringUtils.isNull(sectionData.getMapLat()))
                    {
                        sectionMenu.setLat(sectionData.getMapLat());
                        sectionMenu.setLng(sectionData.getMapLng());
                    }
                    else
                    {
                        sectionMenu.setLat(districtData.getMapLat());
                        sectionMenu.setLng(districtData.getMapLng());
                    }
                    sectionMenu.setParentName(districtData.getDistrictName());
                    sectionMenus.add(sectionMenu);
                }

                districtMenu.setSubmenus(sectionMenus);
            }

            submenus.add(districtMenu);
        }

        regionMenu.setSubmenus(submenus);

        return regionMenu;
    }


}
