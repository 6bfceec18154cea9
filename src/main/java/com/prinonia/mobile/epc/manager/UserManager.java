/*
 * Tracks the current user. User rows live in the ORMLite table reached through getUserDao, the
 * current id and token live in UserSpManager, and a static field caches the loaded User for every
 * instance. saveAndSetCurrentUser writes the row, stores the id and sets the cache.
 * findCurrentUser loads the user from the stored id when the cache is empty, and clearCurrentUser
 * resets the cache, the stored ids and the token.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.util.Log;

import com.prinonia.mobile.epc.model.User;
import com.prinonia.mobile.epc.utils.LogUtils;

public class UserManager extends BaseManager {
    private static final String TAG = "UserManager";
    private static UserManager instance_;
    /**
     * Because this field is static, a new instance built for another context still sees the cached
     * user.
     */
    private static User user;

    protected UserManager(Context context) {
        super(context);
    }

    public static UserManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance_ == null || instance_.context != appContext) {
            instance_ = new UserManager(appContext);
        }
        return instance_;
    }

    public void anonymityLogin() {
        User user = new User();
        // The id is fixed at 1, so every anonymous login overwrites the same row.
        user.id = 1;
        user.username = "fdd_anonymity";
        saveAndSetCurrentUser(user);
    }

    public void clearCurrentUser() {
        // Only the cache and the stored values are reset; the User row stays in the database.
        user = null;
        UserSpManager.getInstance(context).setUserId(-1L);
        UserSpManager.getInstance().setToken(null);
        UserSpManager.getInstance().setProjectId(-1L);
        UserSpManager.getInstance().setCarrierId(-1L);
    }

    public User findCurrentUser() {
        synchronized (this) {
            if (user == null) {
                long userId = UserSpManager.getInstance(context).getUserId();
                // The long id is narrowed to int for the query. If no row matches, the cache stays
                // null and the return below runs the same query again.
                user = getUserDao().queryForId((int) userId);
            }
            return user != null ? user : getUserDao().queryForId((int) UserSpManager.getInstance(context).getUserId());
        }
    }

    public String findCurrentUserToken() {
        User user = findCurrentUser();
        return user == null ? null : user.token;
    }

    /**
     * 通过id查找User
     *
     * @param id
     * @return
     */
    public User findUserById(int id) {
        return getUserDao().queryForId(id);
    }

    /**
     * 通过手机号查找User
     *
     * @param phoneNumber
     * @return
     */
    public User findUserByPhone(String phoneNumber) {
        try {
            // An empty result makes get(0) throw, which is caught and logged, so no match returns
            // null. With several matches, the first in list order is returned.
            return getUserDao().queryForEq("phone", phoneNumber).get(0);
        } catch (Exception e) {
            LogUtils.e(TAG, Log.getStackTraceString(e), e);
            return null;
        }
    }

    public User findUserByUsername(String username) {
        try {
            return getUserDao().queryForEq("username", username).get(0);
        } catch (Exception e) {
            LogUtils.e(TAG, Log.getStackTraceString(e), e);
            return null;
        }
    }

    public User findUserByUsernameOrPhone(String username, String phoneNumber) {
        try {
            // Matches a row on either field. If the two fields match different rows, queryForFirst
            // returns whichever comes first.
            return getUserDao().queryBuilder().where().eq("username", username).or().eq("phone", phoneNumber).queryForFirst();
        } catch (Exception e) {
            LogUtils.e(TAG, Log.getStackTraceString(e), e);
            return null;
        }
    }

    public void saveAndSetCurrentUser(User user) {
        saveUser(user);
        UserSpManager.getInstance(context).setUserId(user.id.intValue());
        UserManager.user = user;
    }

    /**
     * 保存user到数据库里
     *
     * @param user
     */
    public void saveUser(User user) {
        if (user == null) {
            return;
        }
        if (user.id != null) {
            getUserDao().createOrUpdate(user);
        } else {
            // When there is no id, an existing row with the same username supplies its id, so
            // createOrUpdate updates that row instead of adding a second one for the name.
            User dbUser = findUserByUsername(user.username);
            if (dbUser != null)
                user.id = dbUser.id;
            getUserDao().createOrUpdate(user);
        }
    }
}
