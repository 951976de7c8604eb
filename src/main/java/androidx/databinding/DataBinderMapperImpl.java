package androidx.databinding;

import android.view.View;

import com.seltavik.cc.chinese.R;

import java.util.Collections;
import java.util.List;

import app.databinding.AppExitBindingImpl;
import app.databinding.RecipeEditBinding;

/**
 * What the data-binding compiler would generate: maps each layout that a screen binds to its
 * binding class. The layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.dialog_app_exit && "layout/dialog_app_exit_0".equals(tag)) {
            return new AppExitBindingImpl(component, view);
        }
        if (layoutId == R.layout.contribute_recipe && "layout/contribute_recipe_0".equals(tag)) {
            return new RecipeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialog_app_exit_0".equals(tag)) {
            return R.layout.dialog_app_exit;
        }
        if ("layout/contribute_recipe_0".equals(tag)) {
            return R.layout.contribute_recipe;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
