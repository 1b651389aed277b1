/*
 * Opens a SQLite database that holds the ad tables and a city history table, with one shared
 * helper per database name. getInstance builds the create statements and caches the helper in a
 * static map. insert2, update, delete and query look that cached helper up by dbName and lock on
 * it, so all calls for one name run one at a time. onCreate runs every create statement on a new
 * file, and onUpgrade runs them again before calling an optional upgrade listener.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseHelper extends SQLiteOpenHelper {
    public String dbName;
    public List<String> tableSqls;
    public OnSqliteUpdateListener updateListener;

	/**
	 * Registry shared by getInstance and the data methods; a helper whose name is missing here
	 * cannot run insert2, update, delete or query.
	 */
	public static Map<String, DatabaseHelper> databases = new HashMap<String, DatabaseHelper>();
    /**
     * Passed to SQLiteOpenHelper; when the stored file has a lower version, onUpgrade runs on the
     * next open.
     */
    public static int DB_VERSION = 2;

    public static DatabaseHelper getInstance(Context context, String dbName) {

        // Example: a second getInstance(ctx, "EnvMap") finds the cached helper and returns it
        // without rebuilding the statements or using the new context.
        DatabaseHelper dataBaseOpenHelper = databases.get(dbName);
        if (dataBaseOpenHelper == null) {
            List<String> tableSqls = new ArrayList<>();
            //广告表
            String sql = "create table if not exists tb_ad ("
                                         +"id integer PRIMARY KEY AUTOINCREMENT NOT NULL,"      //id
                                         +"img_url varchar(255),"      //图片地址
                                         +"link_url varchar(255),"      //图片链接
                                         +"local_path varchar(255),"      //本地地址
                                         +"is_show tinyint,"      //0:未显示,1:已显示
                                         +"update_time date)";    //记录更新时间
            tableSqls.add(sql);
            //广告表
            sql = "create table if not exists tb_ad2 ("
                    +"id integer PRIMARY KEY AUTOINCREMENT NOT NULL,"      //id
                    +"img_url varchar(255),"      //图片地址
                    +"link_url varchar(255),"      //图片链接
                    +"local_path varchar(255),"      //本地地址
                    +"start_time long,"      //起始时间
                    +"end_time long,"      //截止时间
                    +"delay_time tinyint,"      //显示时长
                    +"status tinyint,"
                    +"update_time date)";    //记录更新时间
            tableSqls.add(sql);
            //城市历史记录
            sql = "create table if not exists tb_city_history ("
                    +"id integer PRIMARY KEY AUTOINCREMENT NOT NULL,"      //id
                    +"user_id int,"      //用户id
                    +"city_code varchar(6),"      //城市码
                    +"name varchar(255),"
                    +"update_time date)";    //记录更新时间
            tableSqls.add(sql);

            dataBaseOpenHelper = new DatabaseHelper(context, dbName, tableSqls);
        }
        // Runs on both paths; for a cached helper it stores the same object again.
        databases.put(dbName, dataBaseOpenHelper);

        return dataBaseOpenHelper;
    }
    public DatabaseHelper(Context context, String name, List<String> tableSqls) {
        super(context, name, null, DB_VERSION);
        dbName = name;
        // Copies the list so later changes to the caller's list do not alter the statements that
        // onCreate and onUpgrade run.
        this.tableSqls = new ArrayList<>();
        this.tableSqls.addAll(tableSqls);
        Logger.e("SQLLite1", this.tableSqls.size()+"");
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.e("SQLLite2", this.tableSqls.size()+"");
        for (String sql : tableSqls) {
            Logger.e("SQLLite", sql);
            db.execSQL(sql);
        }
    }

    /**
     * 插入
     *
     * @param tb_name 插入的表名
     * @param values 插入的值
     *
     */
    public void insert2(String tb_name, ContentValues values) {
        // Looks the helper up by name rather than using this. An instance built directly with the
        // constructor and never registered gets null here, and the synchronized block throws
        // NullPointerException.
        DatabaseHelper dataBaseOpenHelper = databases.get(dbName);
        synchronized (dataBaseOpenHelper) {
            dataBaseOpenHelper.getWritableDatabase().insert(tb_name, null, values);
        }
    }
    /**
     * 修改
     *
     * @param tb_name 修改的表
     * @param values   修改多列
     * @param whereClause 条件字符串
     * @param whereArgs   个数必须和条件字符串相同
     *
     */
    public void update(String tb_name, ContentValues values, String whereClause,
                           String[] whereArgs) {
        DatabaseHelper dataBaseOpenHelper = databases.get(dbName);
        synchronized (dataBaseOpenHelper) {
            SQLiteDatabase db = dataBaseOpenHelper.getWritableDatabase();
            db.update(tb_name, values, whereClause, whereArgs);
        }
    }

    /**
     * 删除
     *
     * @param tb_name 表名
     * @param whereClause 条件
     * @param whereArgs 个数必须和条件相同
     */
    public void delete(String tb_name, String whereClause, String[] whereArgs) {
        DatabaseHelper dataBaseOpenHelper = databases.get(dbName);
        synchronized (dataBaseOpenHelper) {
            SQLiteDatabase db = dataBaseOpenHelper.getWritableDatabase();
            db.delete(tb_name, whereClause, whereArgs);
        }
    }





    /**
     * 自定义查询
     * @param table  表名称
     * @param sql 拼接在表名之后的条件语句
     */
    public Cursor query(String table, String sql) {
        // sql is appended after "select * from " and the table name, so it must start with a
        // clause such as where. For example, tb_ad with "where is_show=0" gives "select * from
        // tb_ad where is_show=0". The lock covers only opening the cursor, not reading it.
        DatabaseHelper dataBaseOpenHelper = databases.get(dbName);
        synchronized (dataBaseOpenHelper) {
            SQLiteDatabase db = dataBaseOpenHelper.getReadableDatabase();
            return db.rawQuery("select * from " + table + " " + sql, null);
        }
    }





    public interface OnSqliteUpdateListener
    {
        /** Called when the database needs to be upgraded. The implementation
          * should use this method to drop tables, add tables, or do anything else it
          * needs to upgrade to the new schema version.
          */
        void onDatabaseUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every statement uses create table if not exists, so existing tables and their rows are
        // kept and only missing tables are added; these statements change no columns of existing
        // tables.
        for (String sql : tableSqls) {
            Logger.e("SQLLite", sql);
            db.execSQL(sql);
        }
        if (updateListener != null) {
            updateListener.onDatabaseUpgrade(db, oldVersion, newVersion);
        }
    }

    public void setOnSqliteUpdateListener(OnSqliteUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * Deletes the rows of tb_name matching whereClause (same as delete).
     */
    public void delete2(String tb_name, String whereClause, String[] whereArgs) {
        delete(tb_name, whereClause, whereArgs);
    }

}
