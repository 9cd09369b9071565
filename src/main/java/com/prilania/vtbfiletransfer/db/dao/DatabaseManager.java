/*
 * Holds one process-wide greenDAO entry point: the eagerly built singleton lazily opens the
 * writable database and a single DaoSession on first request, and every DAO here shares that
 * session. A Context must be supplied through setContext before the first getDaoMaster or
 * getDaoSession call, because the helper is built from it only once.
 */
package com.prilania.vtbfiletransfer.db.dao;

import org.greenrobot.greendao.query.QueryBuilder;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.prilania.vtbfiletransfer.FeatureFlags;
import com.prilania.vtbfiletransfer.greendao.gen.DaoMaster;
import com.prilania.vtbfiletransfer.greendao.gen.DaoSession;

public class DatabaseManager {
    private Context context;
    /**
     * Created when the class loads, so initFlags runs before any caller can set a context.
     */
    private static volatile DatabaseManager instance = new DatabaseManager();
    private DaoMaster daoMaster;
    private DaoSession daoSession;


    // 初始成员变量
    private DatabaseManager () {
        initFlags();
    }

    // 获取单例
    public static DatabaseManager getInstance () {
       return instance;
    }

    // 获取DaoMaster
    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // Only the context in effect at this first call is used; later setContext calls do not
            // reopen the database.
            SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, "VTB_FILE_DB", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    //获取 DaoSession
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public void initFlags() {
        if (FeatureFlags.ENABLED) {
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
