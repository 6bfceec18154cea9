/*
 * Shared string keys for Intent extras and bundles, plus a request code and a result code. Some
 * constants share one key: EXTRA_HOUSE_ID and HOUSE_ID are both houseId, so either one reads the
 * same extra.
 */
package com.quavanor.mobile;

public class CommonParam {

    public static final String FROM = "from";
    public static final String TYPE = "type";

    public static final String EXTRA_BUNDlE = "extra_bundle";

    public static final String SALT = "{SALT-PLACEHOLDER}";
    public static final int REQUEST_REVIEW = 0x1;

    public static final String EXTRA_GUIDE_ID = "guideId";
    public static final String EXTRA_STAUS = "status";
    public static final String EXTRA_CAN_REVIEW = "canReview";
    public static final String EXTRA_CAN_EDIT = "canEdit";
    public static final String EXTRA_BUSINESS_ID = "businessId";
    public static final String EXTRA_PERMISSION_URL = "permissionUrl";

    public static final String EXTRA_PROJECT_ID = "projectId";
    public static final String EXTRA_PROJECT_NAME = "projectName";

    public static final String EXTRA_ID = "id";

    public static final String EXTRA_DETAIL = "detail";
    public static final String EXTRA_HOUSE_ID = "houseId";
    public static final String EXTRA_BRANCH_ID = "branchId";
    public static final String EXTRA_BRANCH_NAME = "branchName";
    public static final String EXTRA_HOUSE = "house";
    public static final String EXTRA_BRANCH = "branch";
    public static final String EXTRA_BRANCH_LIST = "branchList";
    public static final String EXTRA_APPLY_ID = "applyId";
    public static final String EXTRA_CHANGE_ID = "changeId";
    public static final String EXTRA_TOKEN = "token";
    /**
     * The key string differs from the constant's name, so senders and readers must use the
     * constant rather than retype the key.
     */
    public static final String EXTRA_FROM_PUSH = "isPress";
    public static final String EXTRA_JUMP_DATA = "payload";
    public static final String EXTRA_SOUND_RES = "extra_sound_res";
    public static final String EXTRA_MESSAGE_ID = "msgId";
    public static final String EXTRA_REDIRECT_URL = "redirect_url";
    public static final String EXTRA_SECONDARY_REDIRECT_URL = "2nd_url";
    public static final String EXTRA_TYPE = "orderType";

    public static final String DDXF_PUSH_RECEIVE =
            "com.evrivo.push.reviver";

    public static final String HOUSE_ID = "houseId";
    public static final String HOUSE_NAME = "houseName";
    /**
     * 0x200 is 512, not the platform's Activity.RESULT_OK of -1. A result set with one of them
     * must be checked against that same one.
     */
    public static final int RESULT_OK = 0x200;

}
