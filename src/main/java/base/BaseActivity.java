package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A screen built from a data binding layout and a view model: onPreInit runs before the layout is
 * set, onInit after the binding has the activity (variable 1) and the view model (variable 5).
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    private final int layoutId;
    private final KClass<VM> viewModelClass;
    private B binding;
    private VM viewModel;

    public BaseActivity(int layoutId, KClass<VM> viewModelClass) {
        this.layoutId = layoutId;
        this.viewModelClass = viewModelClass;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreInit(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        viewModel = new ViewModelProvider(this).get(JvmClassMappingKt.getJavaClass(viewModelClass));
        binding.setLifecycleOwner(this);
        binding.setVariable(1, this);
        binding.setVariable(5, viewModel);
        binding.executePendingBindings();
        onInit(savedInstanceState);
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public abstract void onPreInit(Bundle savedInstanceState);

    public abstract void onInit(Bundle savedInstanceState);
}
