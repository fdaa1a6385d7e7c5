/*
 * Checks the offsets SpacesItemDecoration gives grid items, with outer edges spaced and without,
 * for 3 columns and 30 px spacing. Each mode builds a real RecyclerView with a three-column
 * GridLayoutManager and six items 50 px tall, lays it out at 600 by 1000, and then reads the
 * decoration sizes that the layout manager recorded for each position.
 */
package am.guide.gaming.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpacesItemDecorationTest {

    /**
     * With edges, each column's left plus right is 40, and neighbours meet at 30: column 0's right
     * of 10 plus column 1's left of 20. The outer sides get 30, and only the first row has a top.
     */
    @Test
    public void offsetsMatchTheDocumentedSpacingForBothEdgeModes() {
        // {left, top, right, bottom} of the three columns of the first row, then of the second row
        assertOffsets(true, new int[][]{{30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30},
                {30, 0, 10, 30}, {20, 0, 20, 30}, {10, 0, 30, 30}});
        // Without edges, the outer sides are 0 and each column's left plus right is 20, so
        // neighbours still meet at 30 (20 + 10). Only rows after the first get a top of 30, and no
        // item gets a bottom.
        assertOffsets(false, new int[][]{{0, 0, 20, 0}, {10, 0, 10, 0}, {20, 0, 0, 0},
                {0, 30, 20, 0}, {10, 30, 10, 0}, {20, 30, 0, 0}});
    }

    private static void assertOffsets(boolean includeEdge, int[][] expected) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, 30, includeEdge));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(context);
                // Two rows of 50 plus their offsets fit well within 1000, so all six items are
                // laid out as children.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return expected.length;
            }
        });
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 600, 1000);

        // Fails here if a position was not laid out, before findViewByPosition could return null
        // for it.
        assertEquals(expected.length, recyclerView.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            View child = layoutManager.findViewByPosition(i);
            assertArrayEquals("position " + i, expected[i], new int[]{
                    layoutManager.getLeftDecorationWidth(child), layoutManager.getTopDecorationHeight(child),
                    layoutManager.getRightDecorationWidth(child), layoutManager.getBottomDecorationHeight(child)});
        }
    }
}
