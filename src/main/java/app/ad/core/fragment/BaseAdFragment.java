package app.ad.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * The base of the pages that the flows show (charge screen, force-show page, charge/lock page): inflates the page's
 * binding, keeps it while the view lives and calls the page's hooks.
 */
public abstract class BaseAdFragment extends Fragment {
    private ViewDataBinding binding;

    protected abstract ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        onEnterHook();
        onReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) onHidden();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** After the view is made. */
    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    /** Each time the page comes to the front. */
    protected void onEnterHook() {
    }

    protected void onReady() {
    }

    /** When the page is hidden. */
    protected void onHidden() {
    }
}
