/*
 * Shows a banner and a vertical list of poems for one of two fixed categories, chosen by an int
 * stored in the fragment arguments. getInstance writes that int, and initView reads it back, hands
 * it to the adapter and uses it to pick the category string for the database query. Tapping a row
 * opens PoemsDetailsActivity with the tapped entity.
 */
package com.galtalio.module_poems.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;
import com.fenghuajueli.libbasecoreui.manager.PoemsDaoManager;
import com.fenghuajueli.libbasecoreui.mvp.OtherBaseFragment;
import com.galtalio.module_poems.R;
import com.galtalio.module_poems.activity.PoemsDetailsActivity;
import com.galtalio.module_poems.adapter.AncientProseAdapter;
import com.galtalio.module_poems.adapter.ImageAdapter;
import com.galtalio.module_poems.bean.BannerBean;
import com.galtalio.module_poems.databinding.FragmentAncientProseBinding;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AncientProseFragment extends OtherBaseFragment {
    private int type;
    private AncientProseAdapter adapter;
    /**
     * initView calls getArguments() with no null check, so the fragment has to be created through
     * this factory, which always sets the "type" argument.
     */
    public static AncientProseFragment getInstance(int type){
        AncientProseFragment fragment = new AncientProseFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_ancient_prose;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentAncientProseBinding binding=FragmentAncientProseBinding.bind(getContentView());
        // A missing "type" key falls back to 0.
        type=getArguments().getInt("type",0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter also receives the type, so the same adapter class can serve both categories.
        adapter=new AncientProseAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AncientProseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoemsDbEntity data) {
                Intent intent=new Intent(getContext(), PoemsDetailsActivity.class);
                intent.putExtra("data",data);
                startActivity(intent);
            }
        });
        binding.banner.setAdapter(new ImageAdapter(BannerBean.getBannerData()));
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setBannerGalleryEffect(25,10);
        // A type of 0 selects the first category string, and any other value selects the second.
        // For example, getInstance(1) and getInstance(5) load the same data.
        getDbData(type==0?"高中文言文":"20世纪60年代");
    }

    private void getDbData(String type){
        PoemsDaoManager.getInstance().getPoemsData(type).subscribe(new Observer<List<PoemsDbEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<PoemsDbEntity> value) {
                // Each list the query emits goes whole to the adapter.
                adapter.setData(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
