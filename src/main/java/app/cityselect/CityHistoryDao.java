/*
 * Stores and reads the current user's recently chosen cities in the tb_city_history table of the
 * EnvMap database. The user is read once in the constructor, so every query is scoped to that
 * user's id for the life of the object. Saving replaces any earlier row with the same city code,
 * and reading returns the names newest first, at most six.
 */
package app.cityselect;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.bean.User;

import app.database.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class CityHistoryDao {

    public DatabaseHelper dbHelper;

    public Context context;

    public User user;

    /**
     * The user is cached here, so a later change of the logged-in user is not seen by this
     * instance.
     */
    public CityHistoryDao(Context context) {
        this.context = context;
        user = EnvApplication.Companion.getContextDelegate().getUser();
        initDb();
    }

    public final void initDb() {
        dbHelper = DatabaseHelper.getInstance(context, "EnvMap");
    }

    public void saveCityHistory(String cityName, String cityCode) {
        //单引号转义
        String SQL = "where user_id="+user.getId() + " and city_code='"+ String.valueOf(cityCode).replace("'", "''") +"'";
        Cursor cursor = dbHelper.query("tb_city_history", SQL);
        if(cursor.getCount() > 0) {
            //相同城市代码只保留最新一条
            dbHelper.delete2("tb_city_history", "user_id=? and city_code=?", new String[]{String.valueOf(user.getId()), cityCode});
        }
        cursor.close();
        // Inserting after the delete gives the city a new, higher id, which moves it to the front
        // of getCityHistory's id desc order.
        ContentValues cv = new ContentValues();
        cv.put("user_id", user.getId());
        cv.put("city_code", cityCode);
        cv.put("name", cityName);
        dbHelper.insert2("tb_city_history", cv);
    }

    public String[] getCityHistory() {
        List<String> citys = new ArrayList<>();
        // id desc limit 6 yields up to the six newest entries; with no history the result is an
        // empty array, not null.
        String SQL = "where user_id="+user.getId()+" order by id desc limit 6";
        Cursor cursor = dbHelper.query("tb_city_history", SQL);
        if(cursor.getCount() > 0) {
            while(cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                citys.add(name);
            }
        }
        cursor.close();
        String [] arr = new String[citys.size()];
        return citys.toArray(arr);
    }
}
