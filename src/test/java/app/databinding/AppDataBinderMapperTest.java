/*
 * Checks the generated data-binding mapper against real layouts. Every layout id it maps must
 * inflate to a binding attached to its root, the city panel binding must format its map data, and
 * a view tagged for another layout must be refused.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AirDetailBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {

    /**
     * The app theme is wrapped around the application so that theme attributes in the layouts
     * resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    // Bindings whose executeBindings needs its item (Color.parseColor of the item's colour, or
    // getDrawable of its icon resource): with no data set they are inflated but not executed.
    private static final List<String> NEED_DATA = Arrays.asList("activity_more_app", "env_report",
            "adapter_air_rank", "adapter_env_index_rank", "adapter_home_air_index", "adapter_home_env_index",
            "adapter_icon_text", "adapter_icon_text_h", "adapter_icon_two_line_text", "adapter_water_rank",
            "dialog_city_water_around_report");

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        List<String> failures = new ArrayList<>();
        // keyAt walks every layout id the mapper knows.
        for (int i = 0; i < AppDataBinderMapper.layoutIdToIndex.size(); i++) {
            int layout = AppDataBinderMapper.layoutIdToIndex.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            try {
                // Inflating with no parent and no attach still builds the binding through the
                // mapper.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                } else if (DataBindingUtil.getBinding(binding.getRoot()) != binding) {
                    failures.add(name + ": root not bound");
                } else if (!NEED_DATA.contains(name)) {
                    // executePendingBindings runs the binding expressions with no data set, which
                    // catches expressions that fail on null.
                    binding.executePendingBindings();
                }
            } catch (RuntimeException e) {
                // Failures are collected instead of thrown, so one run reports every broken
                // layout.
                failures.add(name + ": " + e);
            }
        }
        // Comparing against an empty list makes the failure message show every name and reason.
        assertEquals(new ArrayList<String>(), failures);
    }

    @Test
    public void cityDataFillsTheCityPanel() {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_city_air_index, null, false);
        AirDetailBindingImpl binding = (AirDetailBindingImpl) inflated;
        HashMap<String, String> city = new HashMap<>();
        city.put("name", "北京市");
        city.put("levelName", "良");
        city.put("indexName", "AQI");
        city.put("indexVal", "72");

        // The map is keyed by the names that the layout's expressions read.
        binding.setCityData(city);
        binding.executePendingBindings();

        assertEquals("北京市", binding.tvName.getText().toString());
        // The second line joins levelName, then " | ", then indexName, ":" and indexVal.
        assertEquals("良 | AQI:72", binding.tvLevelIndex.getText().toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void viewTaggedForAnotherLayoutIsRefused() {
        android.view.View view = new android.widget.LinearLayout(context);
        // The tag names activity_about while the requested id is dialog_city_air_index, a mismatch
        // the mapper must reject with IllegalArgumentException.
        view.setTag("layout/activity_about_0");
        new AppDataBinderMapper().getDataBinder(null, view, R.layout.dialog_city_air_index);
    }
}
