/*
 * Feeds the recent-city grid in CityListAdapter's second row, one cell per City, showing its name.
 * setCities keeps the caller's list reference and redraws; a null list gives an empty grid.
 */
package app.cityselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.City;

import java.util.List;

public class HotCityAdapter extends BaseAdapter {

    public Context context;

    public List<City> cities;

    public HotCityAdapter(Context context){
        this.context = context;
    }

    public void setCities(List<City> cities){
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public City getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        HotCityViewHolder holder;
        // Cells reuse itemView through HotCityViewHolder, so the layout is inflated only when no
        // view is offered for recycling.
        if(itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_city,parent, false);
            holder = new HotCityViewHolder();
            holder.nameView = itemView.findViewById(R.id.hot_city_name);
            itemView.setTag(holder);
        } else {
            holder = (HotCityViewHolder)itemView.getTag();
        }
        // getView is reached only for positions below getCount, which stays 0 while cities is
        // null, so the list is set whenever this line runs.
        holder.nameView.setText(cities.get(position).cityName);
        return itemView;
    }

    public static class HotCityViewHolder {
        public TextView nameView;
    }
}
