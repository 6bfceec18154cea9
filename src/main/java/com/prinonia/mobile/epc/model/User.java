/*
 * ORMLite mapping of a row in the users table. It holds a cached account's profile, third-party
 * binding, credentials, token, expiry and timestamps. The C_ constants supply the column names
 * used in the annotations, so other code can query by the same names. The _id key and the
 * nickname, sex, score, icon_url and third_name columns are named inline and have no constant.
 */
package com.prinonia.mobile.epc.model;

import com.prinonia.mobile.epc.manager.BaseModel;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = User.T_NAME)
public class User extends BaseModel {
    /**
     * Fixed serialization version, so a change to the fields does not by itself alter it.
     */
    protected static final long serialVersionUID = 1L;

    public static final String T_NAME = "users";

    public static final String C_USERNAME = "username";
    public static final String C_PASS = "password";
    public static final String C_TOKEN = "token";
    public static final String C_PHONE = "phone";//电话号码
    public static final String C_EXPIRE_TIME = "expire_time";
    public static final String C_CREATE_TIME = "create_time";//缓存(记录)创建时间
    public static final String C_UPDATE_TIME = "update_time";//缓存(记录)更新时间
    public static final String C_SERVER_ID = "server_id";
    public static final String C_STORE = "store_code";
    public static final String C_CITY_ID = "city_id";
    public static final String C_THIRD_TYPE = "third_type";
    public static final String C_THIRD_UID = "third_uid";

    /**
     * The database assigns this key on insert; on a new object it is null until the row is
     * created.
     */
    @DatabaseField(generatedId = true, columnName = "_id")
    public Integer id;

    @DatabaseField(columnName = "nickname", dataType = DataType.STRING)
    public String nickname;//用户昵称

    @DatabaseField(columnName = "sex", dataType = DataType.INTEGER)
    public int sex;//用户性别

    @DatabaseField(columnName = "score", dataType = DataType.INTEGER)
    public int score;//用户评分

    @DatabaseField(columnName = "icon_url", dataType = DataType.STRING)
    public String iconUrl;//用户头像

    @DatabaseField(columnName = C_CITY_ID, dataType = DataType.LONG)
    public long cityId;//城市Id

    @DatabaseField(columnName = C_THIRD_TYPE, dataType = DataType.INTEGER)
    public int thirdType;

    @DatabaseField(columnName = C_THIRD_UID, dataType = DataType.STRING)
    public String thirdUid;

    @DatabaseField(columnName = "third_name", dataType = DataType.STRING)
    public String thirdName;

    @DatabaseField(columnName = C_PASS, dataType = DataType.STRING)
    public String password;

    /**
     * The unique constraint makes an insert fail when another row already holds the same username.
     */
    @DatabaseField(columnName = C_USERNAME, dataType = DataType.STRING, unique = true)
    public String username;

    @DatabaseField(columnName = C_TOKEN, dataType = DataType.STRING)
    public String token;

    @DatabaseField(columnName = C_PHONE, dataType = DataType.STRING)
    public String phone;

    /**
     * This is a primitive long, so an unset value reads as 0 rather than null; cityId, serverId
     * and the int fields behave the same way.
     */
    @DatabaseField(columnName = C_EXPIRE_TIME, dataType = DataType.LONG)
    public long expireTime;

    /**
     * DATE_LONG stores the Date as a millisecond count in a numeric column; createTime and
     * updateTime may be null, unlike the primitive fields.
     */
    @DatabaseField(columnName = C_CREATE_TIME, dataType = DataType.DATE_LONG)
    public Date createTime;

    @DatabaseField(columnName = C_UPDATE_TIME, dataType = DataType.DATE_LONG)
    public Date updateTime;

    @DatabaseField(columnName = C_SERVER_ID, dataType = DataType.LONG)
    public long serverId;//服务端id
    @DatabaseField(columnName = C_STORE, dataType = DataType.INTEGER)
    public int storeCode;


}
