/*
 * Static factories for the user list screen: the view's activity feeds the permission helper and
 * the layout manager, and the adapter shows whatever list it is handed.
 */
package com.ralveza.app.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralveza.app.entity.User;
import com.ralveza.app.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The four providers behind the UserModule_*Factory classes already in the sources. No @Module /
 * @Provides here: dagger-compiler would generate those factories a second time and fail.
 */
public abstract class UserModule {

    static RxPermissions provideRxPermissions(UserContract.View view) {
        // The view's activity must be a FragmentActivity, or this cast throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Returns a new, empty, mutable list on every call.
     */
    static List<User> provideUserList() {
        return new ArrayList<>();
    }

    /**
     * One text row per user, showing the user name.
     */
    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        // The platform layout simple_list_item_1 holds a single TextView with id text1, which
        // convert fills.
        return new BaseQuickAdapter<User, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
            @Override
            protected void convert(BaseViewHolder holder, User user) {
                holder.setText(android.R.id.text1, user.getUsername());
            }
        };
    }
}
