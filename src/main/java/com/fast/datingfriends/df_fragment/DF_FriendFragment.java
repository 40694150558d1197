/*
 * Shows the friends screen from the df_fragment_friend layout through data binding and routes its
 * clicks to other screens. The binding receives a FriendHandler, whose onClick picks one of three
 * activities by the clicked view's id and starts it with this fragment's context; any other id
 * does nothing.
 */
package com.fast.datingfriends.df_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfFragmentFriendBinding;
import com.fast.datingfriends.df_activity.DF_FriendRequestsActivity;
import com.fast.datingfriends.df_activity.DF_FriendUpdatesActivity;
import com.fast.datingfriends.df_activity.DF_PeopleNearbyActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;

public class DF_FriendFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DfFragmentFriendBinding friendBinding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_friend, container, false);
        // A new handler is made for each inflated view; the fragment keeps no reference to it or
        // to the binding.
        friendBinding.setFriendHandler(new FriendHandler());
        return friendBinding.getRoot();
    }

    public class FriendHandler extends DF_BaseBindingHandler {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.friendRequests:
                    // The intent variable is declared in this case and reused by the later ones,
                    // since all cases share one switch scope.
                    Intent intent = new Intent(getContext(), DF_FriendRequestsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.friendUpdates:
                    intent = new Intent(getContext(), DF_FriendUpdatesActivity.class);
                    startActivity(intent);
                    break;
                case R.id.peopleNearby:
                    intent = new Intent(getContext(), DF_PeopleNearbyActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }
}
