/*
 * Loads a list of users from the network and shows them in a two-column grid, with a progress
 * dialog covering the wait. The binding, progress dialog and handler are set up in onCreate, and
 * then the request starts at once. The first result dismisses the dialog and builds the adapter;
 * an error only dismisses it. Tapping a cell opens a dialog for that user. The subscription is
 * kept so that onDestroy can cancel a request that is still pending.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityPeopleNearbyBinding;
import com.fast.datingfriends.df_adapter.DF_NearbyAdapter;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_dialog.DF_NearByFriendDialog;
import com.fast.datingfriends.df_dialog.DF_ProgressDialog;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DF_PeopleNearbyActivity extends DF_BaseActivity {

    private DfActivityPeopleNearbyBinding peopleNearbyBinding;
    private NearbyHandler nearbyHandler;
    private DF_ProgressDialog progressDialog;
    private DF_NearbyAdapter adapter;
    /**
     * Set in onSubscribe; it stays null if onDestroy runs before the subscription starts.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView gives it the handler.
        peopleNearbyBinding = DataBindingUtil.setContentView(this,R.layout.df_activity_people_nearby);
        nearbyHandler = new NearbyHandler();
        initView();
    }
    private void initView(){
        peopleNearbyBinding.setNearbyHandler(nearbyHandler);
        // The dialog stays up until the answer or an error arrives.
        progressDialog = new DF_ProgressDialog(getActivity(),R.style.NoTitleDialogTheme,true);
        progressDialog.show();
        setUserData();
    }
    private void setUserData(){
        DF_BaseNetWork
                .getInstance()
                .createService(DF_NetWorkApi.class)
                .getUserData(20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DF_BaseEntity<DF_UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(final DF_BaseEntity<DF_UserEntity> entity) {
                        if (progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // A null or empty list leaves the grid with no adapter, so the screen
                        // stays blank once the dialog is gone.
                        if (entity.getData()!=null&&entity.getData().size()>0){
                        // A second onNext would build a new adapter and replace the first one.
                        adapter = new DF_NearbyAdapter(R.layout.df_recyclerview_nearby_iitem,entity.getData());
                        GridLayoutManager manager = new GridLayoutManager(getBaseContext(),2);
                        peopleNearbyBinding.nearbyRCV.setAdapter(adapter);
                        peopleNearbyBinding.nearbyRCV.setLayoutManager(manager);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The position indexes the same list the adapter was built from,
                                // so tapping position 3 shows the fourth user in entity's data.
                                new DF_NearByFriendDialog(getActivity(),entity.getData().get(position)).show();
                            }
                        });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is shown and nothing is retried; the grid stays empty.
                        if (progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onSubscribe.
        if (disposable!=null){
            disposable.dispose();
        }
    }
    /**
     * Only the view whose id is back reacts; clicks from any other view do nothing.
     */
    public class NearbyHandler extends DF_BaseBindingHandler{
        @Override
        public void onClick(View view) {
            if (view.getId()==R.id.back){
                finish();
            }
        }
    }
}
