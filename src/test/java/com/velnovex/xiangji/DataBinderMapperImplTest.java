/*
 * Checks the data binding mapper against real inflated layouts. Every registered key must map to a
 * binding class named after it, rooted at the inflated view, and map back to its own id. Wrong or
 * missing tags must throw, and unknown ids or keys must give null or 0.
 */
package com.velnovex.xiangji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.huoyubai.paizhao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayoutBindsToItsOwnBinding() {
        // 43 is the number of registered layout keys; adding or removing a bound layout changes
        // it.
        assertEquals(43, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
        for (Map.Entry<String, Integer> layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            View root = LayoutInflater.from(context).inflate(layout.getValue(), null);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layout.getValue());
            StringBuilder name = new StringBuilder();
            // Turns a key into a class name by stripping layout/ and the trailing _0, then
            // capitalising each underscore part: layout/activity_main_0 becomes ActivityMain, so
            // the expected class is ActivityMainBindingImpl.
            for (String part : layout.getKey().replaceAll("layout/|_0$", "").split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(root, binding.getRoot());
            // The reverse lookup, from key to id, must give back the id this entry came from.
            assertEquals(layout.getValue().intValue(), mapper.getLayoutId(layout.getKey()));
        }
    }

    @Test
    public void wrongOrMissingTagThrowsAndUnknownIdsGiveNothing() {
        View view = new View(context);
        // An untagged view cannot be bound and throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        view.setTag("layout/activity_mine_0");
        // A tag for a layout other than the requested id throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // activity_splash has no binding, so its id gives null rather than throwing, whatever the
        // tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_splash));
        // The overload that takes several roots gives null for this layout.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_mine));
        // Unknown keys and null both give 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_splash_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
