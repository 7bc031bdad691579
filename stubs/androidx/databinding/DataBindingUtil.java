// Stand-in for the androidx data-binding runtime (DataBindingUtil), not the real library.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Inflates a layout and makes its binding through the app's DataBinderMapperImpl. */
public class DataBindingUtil {
  private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();

  static {
    DataBinderMapper app = new com.elteto.leheyonghu.DataBinderMapperImpl();
    MAPPERS.add(app);
    MAPPERS.addAll(app.collectDependencies());
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    boolean attached = parent != null && attachToParent;
    int start = attached ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    return bind(null, attached ? parent.getChildAt(start) : view, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
      int layoutId) {
    for (DataBinderMapper mapper : MAPPERS) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }
}
