/*
 * Checks the generated data-binding classes of the app's layouts and of the UI kit's layouts
 * against real inflation under Robolectric. checkLayouts walks every layout resource id and keeps
 * those the mapper recognises by the tag form "layout/<name>_0". It inflates each one, then
 * compares every public view field, or nested-binding field, with the view found under the root by
 * the same id. The other tests cover binding an activity's content view, a UI kit layout that the
 * app mapper hands to its dependencies, and rejection of a root tagged for another layout.
 */
package obtarel.vidhalay.dpwsajmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.uikit.databinding.CallListRowBindingImpl;

import java.lang.reflect.Field;

import obtarel.vidhalay.dpwsajmer.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The app theme is applied so that layouts inflated through this context resolve theme
     * attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyDataBoundLayoutInflatesToItsBindingWithEachFieldOnTheViewOfItsId() throws Exception {
        DataBinderMapper app = new DataBinderMapperImpl();
        // These are the numbers of data-bound layouts each mapper knows, so adding or removing one
        // changes them.
        assertEquals(65, checkLayouts(R.layout.class, app));
        assertEquals(4, checkLayouts(com.beldetro.pro.uikit.R.layout.class, new com.beldetro.pro.uikit.DataBinderMapperImpl()));
    }

    @Test
    public void setContentViewBindsTheActivityLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertSame(activity.findViewById(R.id.toolbarLay), binding.toolbarLay);
        assertTrue(binding.toolbarLay instanceof Toolbar);
        assertSame(activity.findViewById(R.id.viewPager), binding.viewPager);
    }

    @Test
    public void uikitLayoutResolvesThroughTheAppMappersDependencies() {
        int layout = com.beldetro.pro.uikit.R.layout.call_list_row;
        View row = LayoutInflater.from(context).inflate(layout, null);
        // The app's own mapper answers null for a layout of the UI kit, yet DataBindingUtil.bind
        // still finds its binding through the mappers gathered as dependencies.
        assertNull(new DataBinderMapperImpl().getDataBinder(null, row, layout));
        assertTrue(DataBindingUtil.bind(row) instanceof CallListRowBindingImpl);
    }

    @Test
    public void rootWithAnotherLayoutsTagIsRejected() {
        View root = new LinearLayout(context);
        root.setTag("layout/activity_main_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_account));
        // The mapper reports the expected layout name and the tag it actually found.
        assertEquals("The tag for activity_account is invalid. Received: layout/activity_main_0", e.getMessage());
    }

    /** Inflates each layout that the mapper knows by its tag; returns how many there were. */
    private int checkLayouts(Class<?> layouts, DataBinderMapper mapper) throws Exception {
        // an activity's inflater, since activity_video_player holds a <fragment>
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int count = 0;
        for (Field f : layouts.getFields()) {
            int layoutId = f.getInt(null);
            // Only layouts with a binding pass. The generated mapper gives 0 for a tag it does not
            // know, and no layout id equals 0.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != layoutId) {
                continue;
            }
            count++;
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
            // the binding class is named after its layout (the UI kit writes "BeldeTro" in one of them)
            assertTrue(f.getName(), (camel("_" + f.getName()) + "BindingImpl")
                    .equalsIgnoreCase(binding.getClass().getSimpleName()));
            View root = binding.getRoot();
            for (Field field : binding.getClass().getFields()) {
                Object value = field.get(binding);
                // Fields holding anything other than a view or an included layout's binding are
                // skipped. An included binding is checked through its root.
                if (!(value instanceof View) && !(value instanceof ViewDataBinding)) {
                    continue;
                }
                View view = value instanceof View ? (View) value : ((ViewDataBinding) value).getRoot();
                String where = f.getName() + "." + field.getName();
                // The field name must be the camel-case form of the view's id name, for example
                // toolbar_lay gives toolbarLay.
                assertEquals(where, field.getName(), camel(context.getResources().getResourceEntryName(view.getId())));
                // assertSame proves the field points into this inflated tree and not at some other
                // view with the same id.
                assertSame(where, root.findViewById(view.getId()), view);
            }
        }
        return count;
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // The -1 limit keeps empty parts, so doubled or trailing underscores add nothing. The
        // empty first part from a leading "_" makes the first real word start upper case too.
        String[] parts = name.split("_", -1);
        out.append(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            out.append(parts[i].isEmpty() ? "" : Character.toUpperCase(parts[i].charAt(0)) + parts[i].substring(1));
        }
        return out.toString();
    }
}
