/*
 * Shows a banner and a vertical list of the classifications from
 * PoemsClassifyBean.getPoemsClassifyData(). Tapping a classification opens PoemsListActivity with
 * the tapped string as "name", which that screen uses both as its title and as its database query
 * key.
 */
package com.galtalio.module_poems.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenghuajueli.libbasecoreui.mvp.OtherBaseFragment;
import com.galtalio.module_poems.R;
import com.galtalio.module_poems.activity.PoemsListActivity;
import com.galtalio.module_poems.adapter.ImageAdapter;
import com.galtalio.module_poems.adapter.PoemsItemAdapter;
import com.galtalio.module_poems.bean.BannerBean;
import com.galtalio.module_poems.bean.PoemsClassifyBean;
import com.galtalio.module_poems.databinding.FragmentPoemsItemBinding;
import com.youth.banner.indicator.CircleIndicator;

public class PoemsItemFragment extends OtherBaseFragment {
    @Override
    public int getContentViewId() {
        return R.layout.fragment_poems_item;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentPoemsItemBinding binding = FragmentPoemsItemBinding.bind(getContentView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the other adapters here, this one also takes the context.
        PoemsItemAdapter adapter = new PoemsItemAdapter(getContext(),PoemsClassifyBean.getPoemsClassifyData());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PoemsItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String data) {
                Intent intent = new Intent(getContext(), PoemsListActivity.class);
                // The string passed here must match a category the database knows, because
                // PoemsListActivity sends it unchanged to getPoemsData.
                intent.putExtra("name",data);
                startActivity(intent);
            }
        });

        // The banner is set up after the list, with the same images, indicator and gallery effect
        // as the other poem fragments.
        binding.banner.setAdapter(new ImageAdapter(BannerBean.getBannerData()));
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setBannerGalleryEffect(25,10);
    }
}
