/*
 * Checks that AlbumActivity, reached through MineActivity's works entry, shows the empty label
 * when the works directory is empty and otherwise lists its files newest first. The same intent
 * launches two activities, one before the files are created and one after.
 */
package com.velnovex.xiangji.activities.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velnovex.xiangji.activities.mine.MineActivity;
import com.velnovex.xiangji.databinding.ActivityAlbumBinding;
import com.velnovex.xiangji.utlis.BaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    @Test
    public void listsTheWorksNewestFirst() throws IOException {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.binding.llWorks.performClick();
        Intent album = shadowOf(mine).getNextStartedActivity();
        // This first launch relies on the works directory starting empty.
        ActivityAlbumBinding empty = Robolectric.buildActivity(AlbumActivity.class, album).setup().get().binding;
        assertEquals(View.VISIBLE, empty.tvEmpty.getVisibility());

        String[] names = {"1.jpg", "2.mp4", "3.jpg"};
        // The modification times order the files differently from their names: 2.mp4 (3000000)
        // comes first, then 1.jpg (2000000), then 3.jpg (1000000). A sort by name would give 1, 2,
        // 3 and fail. The list also mixes a video with photos.
        long[] times = {2000000L, 3000000L, 1000000L};
        for (int i = 0; i < 3; i++) {
            File work = new File(BaseUtils.getWorksDir(), names[i]);
            work.createNewFile();
            work.setLastModified(times[i]);
        }
        // A fresh activity is built so the listing is made with the three files present.
        ActivityAlbumBinding listed = Robolectric.buildActivity(AlbumActivity.class, album).setup().get().binding;
        assertEquals(View.GONE, listed.tvEmpty.getVisibility());
        String[] newestFirst = {"2.mp4", "1.jpg", "3.jpg"};
        for (int i = 0; i < 3; i++) {
            // Each child's content description is the file name, which is how the order is read
            // back.
            assertEquals(newestFirst[i], listed.llWorks.getChildAt(i).getContentDescription());
        }
    }
}
