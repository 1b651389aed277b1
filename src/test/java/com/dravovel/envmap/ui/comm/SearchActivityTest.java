/*
 * Opens the search screen the way the headline tab's search button does, with a source and a flag
 * extra. It types a keyword and runs the search, then checks that every listed result carries the
 * keyword in its title. Last, it checks that tapping a row starts a detail screen.
 */
package com.dravovel.envmap.ui.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravovel.envmap.model.SearchData;
import com.dravovel.envmap.ui.MapScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends MapScreenTest {

    @Test
    public void anArticleSearchListsTheMatchingPostsAndARowOpensItsDetail() throws Exception {
        // as the headline tab's search button starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("source", "ArticleListFragment").putExtra("flag", 6);
        // setup() carries the activity through create, start and resume, so its binding and views
        // exist before the test types into them.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search.binding.edtKeyWord.setText("垃圾");
        search.binding.ivSearch.performClick();

        // Results fill in asynchronously, so rows are checked only once idleUntil reports a
        // laid-out child; results then holds the four seeded matches.
        assertTrue(idleUntil(() -> search.binding.rvResult.getChildCount() > 0));
        assertEquals(4, search.results.size());
        for (SearchData row : search.results) assertTrue(row.title, row.title.contains("垃圾"));
        search.binding.rvResult.getChildAt(0).performClick();
        assertTrue(shadowOf(search).getNextStartedActivity().getComponent().getClassName().contains("envHeadlineDetail"));
    }
}
