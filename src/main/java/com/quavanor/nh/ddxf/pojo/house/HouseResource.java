/*
 * Describes one unit of housing stock and builds display strings from it. The unit's data covers
 * building, unit, household and layout ids and numbers, contract area and amount, floor and notes.
 * getBuildingStr joins the building, unit and household numbers and skips any that are null, empty
 * or "0". It adds a Chinese unit word after each one made only of ASCII letters and digits.
 * getBuildingFlatStr puts the layout name after that text, and getFlatStrBySelf returns the layout
 * name alone.
 */
package com.quavanor.nh.ddxf.pojo.house;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HouseResource implements Serializable {

    /**
     * Fixed, so serialized instances stay compatible while this number is left unchanged.
     */
    private static final long serialVersionUID = -3178152110346411915l;


    // 楼栋id
    private Long buildingId;
    // 楼栋号
    private String buildingNo;
    // 房源id
    private Long householdId;
    // 房源编号
    private String householdNo;
    // 户型id
    private Long layoutId;
    // 户型名
    private String layoutName;
    // 签约面积
    private BigDecimal contractArea;
    // 签约价
    private Long contractAmount;
    // 单元号
    private String unitNo;
    // 楼层号
    private String floorNo;
    // 楼盘备注
    private String estateNote;
    // 楼盘签约价展现形式
    private String contractAmountFormat;
    // 房源编号
    private Integer houseResourceId;

    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public Long getHouseholdId() {
        return householdId;
    }

    public void setHouseholdId(Long householdId) {
        this.householdId = householdId;
    }

    public String getHouseholdNo() {
        return householdNo;
    }

    public void setHouseholdNo(String householdNo) {
        this.householdNo = householdNo;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public BigDecimal getContractArea() {
        return contractArea;
    }

    public void setContractArea(BigDecimal contractArea) {
        this.contractArea = contractArea;
    }

    public Long getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Long contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getEstateNote() {
        return estateNote;
    }

    public void setEstateNote(String estateNote) {
        this.estateNote = estateNote;
    }

    public String getContractAmountFormat() {
        return contractAmountFormat;
    }

    public void setContractAmountFormat(String contractAmountFormat) {
        this.contractAmountFormat = contractAmountFormat;
    }

    public Integer getHouseResourceId() {
        return houseResourceId;
    }

    public void setHouseResourceId(Integer houseResourceId) {
        this.houseResourceId = houseResourceId;
    }

    @Override
    public String toString() {
        // Prints the eleven fields from buildingId to estateNote under the OrderEstateResp label.
        // String fields are wrapped in single quotes, and null values print as null.
        return "OrderEstateResp{" +
                "buildingId=" + buildingId +
                ", buildingNo='" + buildingNo + '\'' +
                ", householdId=" + householdId +
                ", householdNo='" + householdNo + '\'' +
                ", layoutId=" + layoutId +
                ", layoutName='" + layoutName + '\'' +
                ", contractArea=" + contractArea +
                ", contractAmount=" + contractAmount +
                ", unitNo='" + unitNo + '\'' +
                ", floorNo='" + floorNo + '\'' +
                ", estateNote='" + estateNote + '\'' +
                '}';
    }

    /**
     * 房源户型字段拼
     */
    public String getFlatStrBySelf() {
        // Yields layoutName when it is non-empty and "" when it is null or empty.
        StringBuilder flatString = new StringBuilder();


        if (!TextUtils.isEmpty(layoutName)) {
            flatString.append(layoutName);
        }

        return flatString.toString();
    }

    public String getBuildingFlatStr() {
        StringBuilder flatString = new StringBuilder();

        // The building text comes first and is appended even when empty. For example, buildingNo
        // "3", unitNo "2", householdNo "101" and layoutName "A2" give "3栋2单元101号 A2".
        flatString.append(getBuildingStr());

        // The space is added only together with a layout name, so no trailing space appears
        // without one. If the building text is empty, the result starts with the space, as in "
        // A2".
        if (!TextUtils.isEmpty(layoutName)) {
            flatString.append(" ");
            flatString.append(layoutName);
        }

        return flatString.toString();
    }

    /**
     * 最终显示楼盘信息
     */
    public String getBuildingStr() {
        // 楼栋名
        StringBuilder buildName = new StringBuilder();
        // 楼栋名
        if (!TextUtils.isEmpty(buildingNo) && !buildingNo.equals("0")) {
            // Reached only when buildingNo is non-null, non-empty and not exactly "0"; a value
            // such as "00" still passes.
            buildName.append(buildingNo);
            // The suffix goes only after plain letters and digits. "3" becomes "3栋", while "3号楼"
            // is appended as is, because its Chinese characters fail the pattern.
            if (isNuberOrLeter(buildingNo)) {
                buildName.append("栋");
            }
        }
        // 单元号
        if (!TextUtils.isEmpty(unitNo) && !unitNo.equals("0")) {
            // Unit and household numbers follow the same rules, and the parts are joined with no
            // separator. For example, "B", "1" and "1201" give "B栋1单元1201号".
            buildName.append(unitNo);
            if (isNuberOrLeter(unitNo)) {
                buildName.append("单元");
            }
        }
        // 房源号
        if (!TextUtils.isEmpty(householdNo) && !householdNo.equals("0")) {
            buildName.append(householdNo);
            if (isNuberOrLeter(householdNo)) {
                buildName.append("号");
            }
        }
        // Returns "" when all three parts are skipped, for example when all are null or all are
        // "0".
        return buildName.toString();
    }

    /**
     * The pattern is anchored at both ends and uses +, so it needs at least one character and
     * every character must be an ASCII letter or digit. "12a" matches, while "12-a" and "" do not.
     */
    private boolean isNuberOrLeter(String number) {
        Pattern pattern = Pattern.compile("^[a-z0-9A-Z]+$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }
}
