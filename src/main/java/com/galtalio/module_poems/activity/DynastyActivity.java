/*
 * Shows one level of a two-level browse over the poem database, chosen by the "type" extra. With
 * type 0 it lists the distinct authors found for the name in the "name" extra. With type 1 it
 * lists the poems returned for that name as an author. Tapping a row on a type 0 screen reopens
 * this same activity with the author's name and type 1. Tapping a row on any other type opens
 * PoemsDetailsActivity with the entity. The adapter field is set in onCreate before getDbData
 * runs, so the query callbacks always have an adapter to fill.
 */
package com.galtalio.module_poems.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenghuajueli.lib_data.entity.db.PoemsDbEntity;
import com.fenghuajueli.libbasecoreui.manager.PoemsDaoManager;
import com.fenghuajueli.libbasecoreui.mvp.BaseActivity;
import com.fenghuajueli.libbasecoreui.utils.MyStatusBarUtils;
import com.galtalio.module_poems.adapter.DynastyListAdapter;
import com.galtalio.module_poems.databinding.ActivityDynastyBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DynastyActivity extends BaseActivity {
    private DynastyListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#FFFFFF");
        ActivityDynastyBinding binding=ActivityDynastyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Used both as the screen title and as the query key. It is null if the starter sent no
        // "name" extra.
        String name=getIntent().getStringExtra("name");
        // A missing extra falls back to 0, which gives the author list.
        int type=getIntent().getIntExtra("type",0);
        binding.myActionBar.setTitle(name);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the type too, so it can show a row differently for author placeholders
        // and full poems.
        adapter=new DynastyListAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DynastyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoemsDbEntity data) {
                if(type==0){
                    Intent intent=new Intent(DynastyActivity.this,DynastyActivity.class);
                    intent.putExtra("name",data.getAuthor());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(DynastyActivity.this, PoemsDetailsActivity.class);
                    intent.putExtra("data",data);
                    startActivity(intent);
                }
            }
        });
        // Runs the query only after the adapter and click listener are attached, so the first
        // setData lands on a ready list.
        getDbData(name,type);
    }

    /**
     * The name is the dynasty or author used as the query key; type picks the query, and any value
     * other than 0 or 1 loads nothing.
     */
    private void getDbData(String name,int type){
        if(type==0){
            PoemsDaoManager.getInstance().getChaodaiData(name).subscribe(new Observer<List<PoemsDbEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<PoemsDbEntity> value) {
                    // Reduces the dynasty's poems to their authors. For example, poems by A, B, A
                    // and C give the list [A, B, C] after delRepeat.
                    List<String> authorList = new ArrayList<>();
                    for(PoemsDbEntity poems:value){
                        authorList.add(poems.getAuthor());
                    }
                    authorList=delRepeat(authorList);
                    List<PoemsDbEntity> poemsDbEntityList = new ArrayList<>();
                    for(String item:authorList){
                        // Each row is a placeholder entity that carries only the author. That is
                        // enough because the type 0 click handler reads nothing but getAuthor().
                        PoemsDbEntity dbEntity = new PoemsDbEntity();
                        dbEntity.setAuthor(item);
                        poemsDbEntityList.add(dbEntity);
                    }
                    adapter.setData(poemsDbEntityList);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }else if(type==1){
            PoemsDaoManager.getInstance().getAuthorData(name).subscribe(new Observer<List<PoemsDbEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(List<PoemsDbEntity> value) {
                    // On the author level the query result goes straight to the adapter, with no
                    // reduction.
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
    // 去除list中重复数据
    private List<String> delRepeat(List<String> list) {
        // Keeps the first occurrence of each value in its original order. Each element is checked
        // with contains(), which uses equals(), so work grows with the square of the list size,
        // and a repeated null is kept once.
        List<String> resultList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if (!resultList.contains(list.get(j))) {    //如果新的list中不包含老的list里的元素则放进去
                resultList.add(list.get(j));
            }
        }
        return resultList;
    }
}
