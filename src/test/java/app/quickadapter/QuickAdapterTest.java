/*
 * Checks two parts of QuickAdapter: item clicks report data positions that skip header views, and
 * LoadMoreModule calls its listener once when the end is reached. Each test gets its own
 * three-item adapter of strings. attach() places the adapter in a RecyclerView inside an activity
 * and lays it out, so view holders exist before any lookup.
 */
package app.quickadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.quickadapter.listener.LoadMoreListener;
import app.quickadapter.module.LoadMoreModule;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so the header added in one test never appears in
     * the other.
     */
    private final QuickAdapter<String, BaseViewHolder> adapter = new QuickAdapter<String, BaseViewHolder>(
            android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, item);
        }
    };

    private RecyclerView attach() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(list);
        // Measuring and laying out by hand at 480x2000 binds all rows at once, so holder lookups
        // find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void clickReportsTheDataIndexBehindTheHeaders() {
        adapter.addHeaderView(new TextView(context));
        RecyclerView list = attach();
        final int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);

        // With one header, adapter position 2 is the data item "b": 2 minus 1 header gives index
        // 1.
        BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(2);
        // The click listener is invoked directly with the holder's view.
        new ItemClickListener(adapter, holder).onClick(holder.itemView);
        assertEquals(1, clicked[0]);
    }

    @Test
    public void reachingTheEndLoadsTheNextPageOnce() {
        attach();
        LoadMoreModule module = new LoadMoreModule();
        // The module is tied to the adapter by setting its field directly.
        module.adapter = adapter;
        module.setLoadMoreEnabled(true);
        module.setAutoLoadMore(true);
        final int[] loads = {0};
        module.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });

        // The second-last position comes first, then the last position twice; the listener must
        // still run only once.
        module.checkLoadMore(adapter.getItemCount() - 2);
        module.checkLoadMore(adapter.getItemCount() - 1);
        module.checkLoadMore(adapter.getItemCount() - 1);
        // Idling the main looper runs anything the module posted, so loads that were deferred are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);
    }
}
