/*
 * Inflates the message tab and opens the system-message screen when its sys_message row is tapped.
 */
package com.fast.datingfriends.df_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.fast.datingfriends.R;
import com.fast.datingfriends.df_activity.DF_SysMessageActivity;

public class DF_MessageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.df_fragment_message, container, false);

        RelativeLayout sysMessage = view.findViewById(R.id.sys_message);

        sysMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new system-message screen from this fragment's context, with
                // no extras passed along.
                Intent intent = new Intent(getContext(), DF_SysMessageActivity.class);
                startActivity(intent);
            }
        });

        return view;
    }
}
