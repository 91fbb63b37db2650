/*
 * Stand-in for the outside base library's AbstractActivity, which no registry serves: the screen
 * shows the binding that the subclass creates, then the subclass sets up its views and listeners.
 */
package com.blizzard.tool.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

public abstract class AbstractActivity<T extends ViewBinding> extends Activity {
    protected T binding;

    protected abstract T createBinding(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initListeners();
    }
}
