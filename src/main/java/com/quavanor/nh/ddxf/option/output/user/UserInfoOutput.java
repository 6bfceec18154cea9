/*
 * Gathers a user's profile strings, company and carrier responses, role list, a map of Long keys
 * to Long lists and a resource tree into one serializable response. Nested values are held by
 * reference, so changes made to a returned list or map after setting show through this object.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserInfoOutput implements Serializable {
    /**
     * Primitive long, so it reads 0 rather than null when never assigned.
     */
    private long userId;
    private String userName;
    private String fullName;
    private String mobile;
    private String avatarUrl;
    private String position;
    /**
     * Held as a ready-made display string rather than a timestamp; nothing here parses or formats
     * it.
     */
    private String entryDateLabel;
    private String callingCardUrl;
    /**
     * Resolved from this package without an import, as are CarrierResponse and
     * UserResourceTreeResponse below.
     */
    private CompanyResponse company;
    private CarrierResponse carrier;
    /**
     * Entries are RoleInfo objects whose fields are public, so callers can edit a role in place
     * through this list.
     */
    private List<RoleInfo> roles;
    /**
     * The getter returns the map itself, so a caller's put or remove changes this response; e.g. a
     * key 7 mapped to [3, 5] is found with get(7L), while get(7) boxes to Integer and returns
     * null.
     */
    private Map<Long, List<Long>> businessProjectMap;
    private UserResourceTreeResponse resourceTree;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEntryDateLabel() {
        return entryDateLabel;
    }

    public void setEntryDateLabel(String entryDateLabel) {
        this.entryDateLabel = entryDateLabel;
    }

    public String getCallingCardUrl() {
        return callingCardUrl;
    }

    public void setCallingCardUrl(String callingCardUrl) {
        this.callingCardUrl = callingCardUrl;
    }

    public CompanyResponse getCompany() {
        return company;
    }

    public void setCompany(CompanyResponse company) {
        this.company = company;
    }

    public CarrierResponse getCarrier() {
        return carrier;
    }

    public void setCarrier(CarrierResponse carrier) {
        this.carrier = carrier;
    }

    public List<RoleInfo> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleInfo> roles) {
        this.roles = roles;
    }

    public Map<Long, List<Long>> getBusinessProjectMap() {
        return businessProjectMap;
    }

    public void setBusinessProjectMap(Map<Long, List<Long>> businessProjectMap) {
        this.businessProjectMap = businessProjectMap;
    }

    public UserResourceTreeResponse getResourceTree() {
        return resourceTree;
    }

    public void setResourceTree(UserResourceTreeResponse resourceTree) {
        this.resourceTree = resourceTree;
    }
}
