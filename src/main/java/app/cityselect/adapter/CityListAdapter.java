/*
 * Backs the city picker list. Row 0 shows the located city, row 1 a grid of recently chosen
 * cities, and each later row one city from the list given to setCities. setCities must run before
 * rows are drawn: it creates the inflater, builds the pinyin-to-row index used for letter jumps,
 * and rebuilds the recent-city list from CityHistoryDao. Tapping a city row records it in the
 * history and reports it to the CityClickListener; the locate row and the recent-city grid report
 * clicks without recording them. updateLocate changes what row 0 shows and redraws the list.
 */
package app.cityselect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.City;
import com.dravovel.envmap.ui.cityselect.widget.WrapHeightGridView;

import app.cityselect.CityHistoryDao;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<City> cities; //所有城市
    public List<City> hotCities; //热门城市
    /**
     * Maps each pinyin key to the list row, not the city index, of its first city; it is filled by
     * setCities.
     */
    public HashMap<String, Integer> letterPositions;
    /**
     * Same length as the city list. It holds a key only at the index where a new pinyin run
     * starts, and null elsewhere.
     */
    public String[] sectionLetters;

    public CityClickListener listener;

    public CityHistoryDao historyDao;

    /**
     * Starts at 111, which row 0 draws as locating. getView draws 888, 666 and 999 differently,
     * and any other value leaves the texts as inflated.
     */
    public int locateState = 111;
    public String locatedCity;
    public String locatedCode;

    public CityListAdapter(Context context) {
        this.context = context;
        historyDao = new CityHistoryDao(context);
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
        this.hotCities = new ArrayList<>();

        // Only the local copy is replaced; the field keeps the null, so getCount returns 0 and
        // findCity finds nothing.
        if(cities == null) {
            cities = new ArrayList<>();
        }

        int size = cities.size();

        letterPositions = new HashMap<>();
        sectionLetters = new String[size];

        // History names are matched to City objects by name below. Names not in the new list are
        // skipped, so hotCities can be shorter than the history; they stay in history order,
        // newest first.
        String[] hots = historyDao.getCityHistory();
        List<String> list = new ArrayList(Arrays.asList(hots));
        // Records the list row of the first city of each pinyin run (after the two header rows),
        // e.g. pinyins A,A,B give A at 2 and B at 4.
        for (int i = 0; i < size; i++) {
            String key = cities.get(i).cityPinyin;
            String lastKey;
            if (i >= 1) {
                lastKey = cities.get(i - 1).cityPinyin;
            } else {
                lastKey = "";
            }
            //首字母头文视图字符
            if (!TextUtils.equals(key, lastKey)) {
                // A key that appears again in a later, separate run is overwritten, so the index
                // then points at its last run.
                letterPositions.put(key, i + 2);
                sectionLetters[i] = key;
            }
        }
        //查询历史热门城市
        for(int i=0; i<hots.length; i++) {
            City hotCity = findCity(hots[i]);
            if(hotCity!=null) hotCities.add(hotCity);
        }
        notifyDataSetChanged();
    }

    /**
     * Linear search by exact name, returning the first match or null. The null check on cities
     * lets it run before any list is set.
     */
    public final City findCity(String cityName) {
        for(int i=0; cities != null && i<cities.size(); i++) {
            if(cities.get(i).cityName.equals(cityName)) return cities.get(i);
        }
        return null;
    }

    /**
     * Stores the state and the located city for row 0, then calls notifyDataSetChanged. The row is
     * redrawn with the new values because getView inflates it afresh each time.
     */
    public void updateLocate(final int locateState, String city, String cityCode) {
        this.locateState = locateState;
        locatedCity = city;
        locatedCode = cityCode;
        Logger.logInfo("cityList", "startUpdate");
        notifyDataSetChanged();
    }

    /**
     * Returns the row for a key, or -1 when no city has it. setCities must have run first, since
     * letterPositions is null until then.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterPositions.get(letter);
        return integer == null ? -1 : integer;
    }


    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 1 get their own types and every city row shares type 2, so recycled views are
        // only offered between city rows.
        return position < 2 ? position : 2;
    }

    @Override
    public int getCount() {
        // The two header rows come before the cities.
        return cities == null ? 0 : cities.size() + 2;
    }

    @Override
    public City getItem(int i) {
        // Row i maps to city i-2 because of the two header rows; for example, row 2 is the first
        // city.
        return cities == null ? null : cities.get(i - 2);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        switch (type) {
            case 0: // 定位视图
                Logger.logInfo("cityList","refresh,"+locateState);
                // The locate row is inflated anew on every call, ignoring itemView, so each redraw
                // reflects the current locateState.
                itemView = inflater.inflate(R.layout.list_item_locate, viewGroup, false);
                final TextView located_city = itemView.findViewById(R.id.located_city);
                final TextView tv_locate = itemView.findViewById(R.id.tv_locate);
                // In 888 the row shows the located name with a label for choosing it, and in 666 a
                // failure text with a relocate label. 111 and 999 change only the city text,
                // leaving tv_locate as inflated.
                switch (locateState) {
                    case 888:
                        located_city.setText(locatedCity);
                        tv_locate.setText(context.getString(R.string.lable_locate));
                        break;
                    case 111:
                        located_city.setText(context.getString(R.string.locating));
                        break;
                    case 666:
                        located_city.setText(context.getString(R.string.located_fail));
                        tv_locate.setText(context.getString(R.string.lable_relocate));
                        break;
                    case 999:
                        located_city.setText(context.getString(R.string.unknow_area));
                        break;
                }
                //点击定位城市,不作处理
                located_city.setOnClickListener((v)->{
                    if (locateState != 111) {
                    }
                });
                //点击定位按钮
                tv_locate.setOnClickListener((v)->{
                    // Only states 888 and 666 react: 888 chooses the located city through
                    // onCityClick, and 666 asks to locate again through onLocateClick. Nothing is
                    // written to the history here.
                    if(listener != null) {
                        if (locateState == 888) {
                            listener.onCityClick(locatedCity, locatedCode);
                        }
                        if (locateState == 666) {
                            listener.onLocateClick();
                        }
                    }
                });
                break;
            case 1:
                itemView = inflater.inflate(R.layout.list_item_hotcity, viewGroup, false);
                WrapHeightGridView gridView = itemView.findViewById(R.id.gv_hot_city_list);
                // A new HotCityAdapter is built on each draw from the shared hotCities list, so
                // the list that setCities rebuilt shows on the next redraw.
                HotCityAdapter hotCityGridAdapter = new HotCityAdapter(context);
                gridView.setAdapter(hotCityGridAdapter);
                hotCityGridAdapter.setCities(hotCities);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if(listener != null) {
                            // Grid taps go straight to the listener without saveCityHistory, so
                            // choosing a recent city does not change the recent order.
                            listener.onCityClick(hotCityGridAdapter.getItem(position).cityName, hotCityGridAdapter.getItem(position).cityCode);
                        }
                    }
                });
                break;
            case 2:
                ViewHolder holder;
                // City rows reuse itemView and its ViewHolder. Every view is set again below, so a
                // recycled row keeps no stale name or header.
                if (itemView == null) {
                    itemView = inflater.inflate(R.layout.list_item_city, viewGroup, false);
                    holder = new ViewHolder();
                    holder.letterView = itemView.findViewById(R.id.tv_item_city_index);
                    holder.nameView = itemView.findViewById(R.id.tv_item_city_city_name);
                    itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) itemView.getTag();
                }
                if(i >= 1) {
                    String city = cities.get(i-2).cityName;
                    String cityCode = cities.get(i-2).cityCode;
                    holder.nameView.setText(city);
                    Logger.logInfo("cityName",""+i);
                    String key = cities.get(i - 2).cityPinyin;
                    String lastKey = "";
                    // Each city is compared with the one before it, except at row 2, the first
                    // city, which keeps the empty key and shows its letter. For example, pinyins
                    // A,A,B show headers on rows 2 and 4 only.
                    if (i > 2) {
                        lastKey = cities.get(i - 3).cityPinyin;
                    }
                    //首字母头文视图字符
                    if (!TextUtils.equals(key, lastKey)) {
                        holder.letterView.setVisibility(View.VISIBLE);
                        holder.letterView.setText(key);
                    } else {
                        holder.letterView.setVisibility(View.GONE);
                    }

                    holder.nameView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The city is recorded before the listener is told, so the history
                            // already holds it if the listener reloads the list.
                            historyDao.saveCityHistory(city, cityCode);
                            if(listener != null) listener.onCityClick(city, cityCode);
                        }
                    });
                }
                break;

        }
        return itemView;
    }


    public List<City> getCities() {
        return cities;
    }

    public void setOnCityClickListener(CityClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder {
        public TextView letterView;
        public TextView nameView;
    }

    /**
     * Receives city choices from the locate row, the recent-city grid and the city rows, plus a
     * request from the locate row to locate again.
     */
    public interface CityClickListener {
        void onCityClick(String cityName, String cityCode);

        void onLocateClick(); // 定位点击
    }
}
