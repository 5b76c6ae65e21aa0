/*
 * Lists the poems that PoemsDaoManager.getPoemsData returns for the category in the "name" extra,
 * which also titles the screen. Tapping a poem opens PoemsDetailsActivity with that entity under
 * "data".
 */
package com.galtalio.module_poems.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;
import com.fenghuajueli.libbasecoreui.manager.PoemsDaoManager;
import com.fenghuajueli.libbasecoreui.mvp.BaseActivity;
import com.fenghuajueli.libbasecoreui.utils.MyStatusBarUtils;
import com.galtalio.module_poems.adapter.PoemsListAdapter;
import com.galtalio.module_poems.databinding.ActivityPoemsListBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PoemsListActivity extends BaseActivity {

    private PoemsListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#FFFFFF");
        ActivityPoemsListBinding binding=ActivityPoemsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String name=getIntent().getStringExtra("name");
        binding.myActionBar.setTitle(name);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before getPoemsDbData runs, because the onNext callback writes
        // into this field.
        adapter=new PoemsListAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PoemsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoemsDbEntity data) {
                Intent intent=new Intent(PoemsListActivity.this, PoemsDetailsActivity.class);
                // Passes the whole entity, so PoemsDetailsActivity needs no second database lookup
                // to show it.
                intent.putExtra("data",data);
                startActivity(intent);
            }
        });
        getPoemsDbData(name);
    }

    /**
     * The parameter is the category name from the intent, passed unchanged as the query key.
     */
    private void getPoemsDbData(String type){
        PoemsDaoManager.getInstance().getPoemsData(type).subscribe(new Observer<List<PoemsDbEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<PoemsDbEntity> value) {
                // Each emitted list is handed whole to the adapter.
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
