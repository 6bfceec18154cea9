/*
 * Carries one floor-plan entry of an estate: ids, room counts, area, property type, discounted
 * unit and total price, orientation, shared-area ratio, sale status and album images. It also
 * carries a public selection flag. Apart from the constructors, each method only reads or writes
 * one field, so nothing here validates or derives values.
 */
package com.quavanor.nh.ddxf.pojo.house;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FlatResp implements Serializable{

    /**
     * Fixed, so serialized instances stay compatible while this number is left unchanged.
     */
    private static final long serialVersionUID = -8746363687559774067l;

    private Long estateId;
    private Long layoutId;
    /**
     * A public field with no getter or setter. It starts false and can only be reached directly,
     * unlike every other field here.
     */
    public boolean isSelect;
    // 组团
    private Long propertyGroupId;
    // 户型名
    private String layoutName;
    // 居室数
    private String bedRoomNum;
    // 卫室数
    private String bathRoomNum;
    // 厅室数
    private String livingRoomNum;
    // 户型面积
    private String layoutArea;
    // 物业类型
    private Byte propertyType;
    // 折扣单价
    private String layoutPrice;
    // 折扣总价
    private String totalPrice;
    // 楼栋朝向
    private String layoutFace;
    //公摊系数
    private BigDecimal livingRatio;
    private Byte saleStatus;
    private List<LayoutAlbumDto> layoutAlbum;

    public FlatResp() {
    }

    /**
     * Sets only layoutId. Every other object field stays null and isSelect stays false.
     */
    public FlatResp(Long layoutId) {
        this.layoutId = layoutId;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public Long getPropertyGroupId() {
        return propertyGroupId;
    }

    public void setPropertyGroupId(Long propertyGroupId) {
        this.propertyGroupId = propertyGroupId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    /**
     * Room counts are held as text, so nothing is parsed or range-checked; whatever string was set
     * comes back unchanged, including null.
     */
    public String getBedRoomNum() {
        return bedRoomNum;
    }

    public void setBedRoomNum(String bedRoomNum) {
        this.bedRoomNum = bedRoomNum;
    }

    public String getBathRoomNum() {
        return bathRoomNum;
    }

    public void setBathRoomNum(String bathRoomNum) {
        this.bathRoomNum = bathRoomNum;
    }

    public String getLivingRoomNum() {
        return livingRoomNum;
    }

    public void setLivingRoomNum(String livingRoomNum) {
        this.livingRoomNum = livingRoomNum;
    }

    public String getLayoutArea() {
        return layoutArea;
    }

    public void setLayoutArea(String layoutArea) {
        this.layoutArea = layoutArea;
    }

    public Byte getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(Byte propertyType) {
        this.propertyType = propertyType;
    }

    /**
     * Both prices are strings, and this class does no arithmetic linking layoutPrice to totalPrice
     * or to layoutArea.
     */
    public String getLayoutPrice() {
        return layoutPrice;
    }

    public void setLayoutPrice(String layoutPrice) {
        this.layoutPrice = layoutPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLayoutFace() {
        return layoutFace;
    }

    public void setLayoutFace(String layoutFace) {
        this.layoutFace = layoutFace;
    }

    /**
     * The only decimal-typed numeric field, so the ratio keeps its exact digits, while area and
     * prices stay text.
     */
    public BigDecimal getLivingRatio() {
        return livingRatio;
    }

    public void setLivingRatio(BigDecimal livingRatio) {
        this.livingRatio = livingRatio;
    }

    public Byte getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(Byte saleStatus) {
        this.saleStatus = saleStatus;
    }

    public List<LayoutAlbumDto> getLayoutAlbum() {
        return layoutAlbum;
    }

    /**
     * Stores the list reference as given, so this object and the caller share the same list.
     */
    public void setLayoutAlbum(List<LayoutAlbumDto> layoutAlbum) {
        this.layoutAlbum = layoutAlbum;
    }
}
