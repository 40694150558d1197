/*
 * Shows the friend screen and opens an activity for each of its three entries. onCreateView
 * inflates the layout through data binding and sets a FriendClickListener on the binding. The
 * listener maps the clicked view id to DF_FriendRequestsActivity, DF_FriendUpdatesActivity or
 * DF_PeopleNearbyActivity and starts it from the fragment's context.
 */
package com.norvanor.cn.df_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfFragmentFriendBinding;
import com.norvanor.cn.df_activity.DF_FriendRequestsActivity;
import com.norvanor.cn.df_activity.DF_FriendUpdatesActivity;
import com.norvanor.cn.df_activity.DF_PeopleNearbyActivity;

import shared.modules.core.base.ClickTextWatcher;

public class DF_FriendFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DfFragmentFriendBinding binding = DataBindingUtil.inflate(inflater,R.layout.df_fragment_friend,container,false);
        binding.setClickListener(new FriendClickListener());
        return binding.getRoot();
    }

    public class FriendClickListener extends ClickTextWatcher {
        @Override
        public void onClick(View v) {
            // Any id other than these three falls through the switch, so clicks from other bound
            // views do nothing.
            switch (v.getId()){
                case R.id.friend_request:
                    Intent requestIntent = new Intent(getContext(), DF_FriendRequestsActivity.class);
                    startActivity(requestIntent);
                    break;
                case R.id.about_friend:
                    Intent updateIntent = new Intent(getContext(), DF_FriendUpdatesActivity.class);
                    startActivity(updateIntent);
                    break;
                case R.id.people_nearby:
                    Intent nearbyIntent = new Intent(getContext(), DF_PeopleNearbyActivity.class);
                    startActivity(nearbyIntent);
                    break;
            }
        }
    }

}
