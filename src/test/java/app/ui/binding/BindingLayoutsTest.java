package app.ui.binding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.monkeysphone.R;

/**
 * Every binding in the build inflates its layout and finds each view it looks up, at the id and of
 * the type it casts to: a wrong id or view class in a layout shows here rather than when a screen
 * opens. A plain Application: inflating a layout needs none of the app's start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[] {"app.ui.binding", "binding", "databinding", "app.core.monkeysphone.databinding",
                "sjw.core.monkeysphone.databinding"}) {
            for (Class<?> type : classesOf(pkg)) {
                Method inflate;
                try {
                    inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException bindOnly) {
                    continue;
                }
                try {
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                    View root = binding.getRoot();
                    // Measured and laid out as a phone-wide screen would do it, so a view that can't sit
                    // where the layout puts it fails here too.
                    // (A DrawerLayout root takes only exact sizes, as an activity's content gives it.)
                    int heightMode = root instanceof DrawerLayout ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
                    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, heightMode));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                } catch (RuntimeException e) {
                    failures.add(type.getSimpleName() + ": " + e);
                }
            }
        }
        assertTrue("inflated only " + inflated, inflated > 100);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static List<Class<?>> classesOf(String pkg) throws Exception {
        List<Class<?>> out = new ArrayList<>();
        Enumeration<URL> urls = BindingLayoutsTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (!"file".equals(url.getProtocol())) continue;
            for (File f : new File(url.toURI()).listFiles()) {
                String name = f.getName();
                if (name.endsWith(".class") && !name.contains("$")) {
                    Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                    if (ViewBinding.class.isAssignableFrom(c) && !out.contains(c)) out.add(c);
                }
            }
        }
        return out;
    }
}
