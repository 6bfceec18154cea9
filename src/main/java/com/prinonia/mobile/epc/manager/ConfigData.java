/*
 * Holds the logged-in user's data in one process-wide instance and answers role and resource-key
 * questions from it. The user is cached in memory and also kept as Gson JSON under one
 * UserSpManager key. getUserInfo reads that JSON back lazily whenever the field is null, and fills
 * the resource tree from it at the same time. Setting, updating and clearing the user always
 * rewrite that key, so memory and storage move together. The role list, branches and projects live
 * only in memory and are dropped by clearData. Role and resource checks all go through
 * getUserInfo, so they also work right after a restart.
 */
package com.prinonia.mobile.epc.manager;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.quavanor.nh.ddxf.option.output.user.OrgModel;
import com.quavanor.nh.ddxf.option.output.user.RoleInfo;
import com.quavanor.nh.ddxf.option.output.user.UserControlResource;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.quavanor.nh.ddxf.option.output.user.UserRoleListOutput;

import java.util.List;

/**
 * The logged-in user's configuration: user info with its roles and resource tree (kept in
 * UserSpManager, so it outlives the process until logout), control resources, branches and projects.
 */
public class ConfigData {

    /**
     * Key of the user JSON in UserSpManager; an empty string stored there means no user.
     */
    private static final String SPF_CONFIG_USER_INFO = "config_user_info";
    /** 置业顾问 and 置业经理, the keys of UserInfoOutput.businessProjectMap */
    private static final long ROLE_CONSULTANT = 1L;
    private static final long ROLE_CONSULTANT_MANAGER = 2L;

    /**
     * Process-wide flag that clearData never resets.
     */
    public static boolean CHANGE_PWD_SUCCESS = false;

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ConfigData INSTANCE = new ConfigData();

    /**
     * Null until set or loaded; getUserInfo refills it from the stored JSON.
     */
    private UserInfoOutput userInfo;
    /**
     * Kept in step with userInfo.getResourceTree() by every setter and loader.
     */
    private UserResourceTreeResponse userResourceTree;
    private UserRoleListOutput userRoleInfo;
    private List<OrgModel> orgModelList;
    private List<ProjectCardDto> projectList;
    public Bitmap tmpBitmap;

    public static ConfigData getInstance() {
        return INSTANCE;
    }

    public UserInfoOutput getUserInfo() {
        if (userInfo == null) {
            String json = UserSpManager.getInstance().getStringValue(SPF_CONFIG_USER_INFO);
            if (!TextUtils.isEmpty(json)) {
                // Loading also fills the tree, so getUserResourceTree needs no second read.
                userInfo = new Gson().fromJson(json, UserInfoOutput.class);
                userResourceTree = userInfo.getResourceTree();
            }
        }
        return userInfo;
    }

    public void setUserInfo(UserInfoOutput userInfo) {
        setUserInfo(userInfo, true);
    }

    /**
     * Takes the user and the resource tree; save keeps them for the next start. The user's id, name and
     * mobile go to UserSpManager, where the push handling and the web pages read them.
     */
    public void setUserInfo(UserInfoOutput userInfo, boolean save) {
        this.userInfo = userInfo;
        // A null user clears the tree as well.
        this.userResourceTree = userInfo == null ? null : userInfo.getResourceTree();
        // With save false, or with a null user, the key is emptied, so a later start finds no user
        // even if one was stored before.
        UserSpManager.getInstance().setStringValue(SPF_CONFIG_USER_INFO,
                save && userInfo != null ? new Gson().toJson(userInfo) : "");
        // A null user leaves the id, name and mobile already in UserSpManager unchanged.
        if (userInfo != null) {
            UserSpManager.getInstance().setUserId(userInfo.getUserId());
            UserSpManager.getInstance().setUserName(userInfo.getFullName());
            UserSpManager.getInstance().setUserMobile(userInfo.getMobile());
        }
    }

    public void updateUserInfo(UserInfoOutput userInfo) {
        setUserInfo(userInfo, true);
    }

    public void updateAvatar(String avatarUrl) {
        // getUserInfo loads from storage first, so the avatar can be changed after a restart
        // before anything else has touched the user.
        if (getUserInfo() != null) {
            userInfo.setAvatarUrl(avatarUrl);
            // Written straight back so the stored JSON carries the new avatar.
            save();
        }
    }

    private void save() {
        UserSpManager.getInstance().setStringValue(SPF_CONFIG_USER_INFO,
                userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    public void clearUserInfo() {
        userInfo = null;
        userResourceTree = null;
        // The empty string is how getUserInfo tells that nothing is stored.
        UserSpManager.getInstance().setStringValue(SPF_CONFIG_USER_INFO, "");
    }

    public void clearBranchData() {
        orgModelList = null;
    }

    public void clearData() {
        // Only the user is removed from storage; the other fields are memory-only.
        clearUserInfo();
        clearBranchData();
        userRoleInfo = null;
        projectList = null;
    }

    public UserResourceTreeResponse getUserResourceTree() {
        // Falls back to the user's own tree, loading the user from storage if needed.
        if (userResourceTree == null && getUserInfo() != null) {
            userResourceTree = userInfo.getResourceTree();
        }
        return userResourceTree;
    }

    public UserRoleListOutput getUserRoleInfo() {
        return userRoleInfo;
    }

    /**
     * Stored as JSON where Common and ControlUtils read the controls.
     */
    public void setUserControlResource(List<UserControlResource> resources) {
        // The whole list is serialised at once; Gson writes a null list as the text null.
        UserSpManager.getInstance().setUserControl(new Gson().toJson(resources));
    }

    public boolean containRole(long roleId) {
        if (getUserInfo() == null || userInfo.getRoles() == null) {
            return false;
        }
        for (RoleInfo role : userInfo.getRoles()) {
            // roleId is a boxed Long; the null check stops a null from being unboxed, and == then
            // compares the unboxed value with the long argument.
            if (role != null && role.roleId != null && role.roleId == roleId) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the user is 置业顾问 or 置业经理 of some project.
     */
    public boolean isZQBRole(UserInfoOutput info) {
        if (info == null || info.getBusinessProjectMap() == null) {
            return false;
        }
        // Example: a map {1: [12], 2: []} gives true through the consultant list, while {2: []}
        // alone gives false.
        List<Long> consultant = info.getBusinessProjectMap().get(ROLE_CONSULTANT);
        List<Long> manager = info.getBusinessProjectMap().get(ROLE_CONSULTANT_MANAGER);
        return (consultant != null && !consultant.isEmpty()) || (manager != null && !manager.isEmpty());
    }

    public boolean isZY() {
        return isZQBRole(getUserInfo());
    }

    /**
     * The children of the resource-tree node with this key (searched level by level), or null.
     */
    public List<UserResourceTreeResponse> getResourceTreeByKey(String key) {
        // Only the root's children and below are searched; the root's own key never matches.
        UserResourceTreeResponse root = getUserResourceTree();
        if (root == null) {
            return null;
        }
        // Example: for root → [A → [B → [C]]] and key B, the first level holds only A, so the
        // search goes into A's children, finds B and returns [C].
        UserResourceTreeResponse node = findNode(root.subUserResourceTree, key);
        return node == null ? null : node.subUserResourceTree;
    }

    public UserResourceTreeResponse getResourceTreeByKey(List<UserResourceTreeResponse> list, String key) {
        if (list == null) {
            return null;
        }
        for (UserResourceTreeResponse item : list) {
            // The first match in list order wins; a null key matches nothing.
            if (item != null && key != null && key.equals(item.resourceKey)) {
                return item;
            }
        }
        return null;
    }

    public boolean containResourceKey(List<UserResourceTreeResponse> list, String key) {
        return getResourceTreeByKey(list, key) != null;
    }

    private UserResourceTreeResponse findNode(List<UserResourceTreeResponse> list, String key) {
        // The whole level is checked before going down, so a match at this level beats a deeper
        // one in an earlier branch.
        UserResourceTreeResponse node = getResourceTreeByKey(list, key);
        if (node != null || list == null) {
            return node;
        }
        for (UserResourceTreeResponse item : list) {
            // Goes depth-first through the siblings in order, skipping null items.
            node = item == null ? null : findNode(item.subUserResourceTree, key);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    public List<OrgModel> getOrgModelList() {
        return orgModelList;
    }

    public void setOrgModelList(List<OrgModel> orgModelList) {
        this.orgModelList = orgModelList;
    }

    public List<ProjectCardDto> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectCardDto> projectList) {
        this.projectList = projectList;
    }
}
