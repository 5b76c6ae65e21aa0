/*
 * Shows a banner and a three-column grid of dynasties taken from DynastyBean.getDynastyData().
 * Tapping a cell opens DynastyActivity at its first level, where it lists the authors of the
 * tapped dynasty.
 */
package com.galtalio.module_poems.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenghuajueli.libbasecoreui.mvp.OtherBaseFragment;
import com.galtalio.module_poems.R;
import com.galtalio.module_poems.activity.DynastyActivity;
import com.galtalio.module_poems.adapter.DynastyAdapter;
import com.galtalio.module_poems.adapter.ImageAdapter;
import com.galtalio.module_poems.bean.BannerBean;
import com.galtalio.module_poems.bean.DynastyBean;
import com.galtalio.module_poems.databinding.FragmentDynastyBinding;
import com.youth.banner.indicator.CircleIndicator;

public class DynastyFragment extends OtherBaseFragment {
    @Override
    public int getContentViewId() {
        return R.layout.fragment_dynasty;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentDynastyBinding binding = FragmentDynastyBinding.bind(getContentView());
        // Same banner setup as the other poem fragments: the shared banner images with a circle
        // indicator.
        binding.banner.setAdapter(new ImageAdapter(BannerBean.getBannerData()));
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setBannerGalleryEffect(25,10);
        // Three columns per row, so the dynasty cells wrap every third item.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        DynastyAdapter dynastyAdapter = new DynastyAdapter(DynastyBean.getDynastyData());
        binding.recyclerView.setAdapter(dynastyAdapter);
        dynastyAdapter.setOnItemClickListener(new DynastyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String type) {
                Intent intent = new Intent(getContext(), DynastyActivity.class);
                intent.putExtra("name",type);
                // Type 0 makes DynastyActivity reduce the dynasty's poems to a list of distinct
                // authors, not the poems themselves.
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
    }
}
