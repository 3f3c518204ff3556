/*
 * Checks the generated data-binding mapper for one layout under Robolectric. Inflating item_file
 * through DataBindingUtil must give ItemFileBindingImpl. Calling the mapper directly must throw
 * for a root view tagged with another layout and for an untagged view. It must return null for a
 * layout id it has no case for.
 */
package com.seldelix.new_movies_190;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ItemFileBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void namedLayoutInflatesToItsImplAndAWrongTagThrows() {
        Context context = RuntimeEnvironment.getApplication();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_file, null, false);
        assertTrue(binding instanceof ItemFileBindingImpl);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View wrong = new View(context);
        wrong.setTag("layout/item_file_simple_0");
        // The tag names a layout other than item_file, so the lookup for item_file is expected to
        // refuse it with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.item_file));
        View untagged = new View(context);
        // With no tag at all, only the broader RuntimeException is asserted.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.item_file));
        // The same untagged view gives null rather than throwing once the layout id is one the
        // mapper does not handle.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.vbst_item_image_adm));
    }
}
