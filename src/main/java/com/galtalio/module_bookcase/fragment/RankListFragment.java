/*
 * Shows a horizontal strip of books for one tab of the book city; the tab is chosen by the "label"
 * argument that getInstance stores. initView reads the label, creates the adapter with it and then
 * loads the data, so the adapter exists before getDbData's onNext uses it. Tapping a book opens
 * BookCoverActivity with its title and row id.
 */
package com.galtalio.module_bookcase.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;
import com.fenghuajueli.libbasecoreui.manager.BookcaseDaoManager;
import com.fenghuajueli.libbasecoreui.mvp.OtherBaseFragment;
import com.galtalio.module_bookcase.R;
import com.galtalio.module_bookcase.activity.BookCoverActivity;
import com.galtalio.module_bookcase.adapter.RankListAdapter;
import com.galtalio.module_bookcase.databinding.FragmentRankListBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankListFragment extends OtherBaseFragment {

    private RankListAdapter adapter;
    private String label;


    /**
     * Instances must be created here, because initView reads the "label" argument and
     * BookCityFragment uses it as the fragment tag.
     */
    public static RankListFragment getInstance(String label) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentRankListBinding binding = FragmentRankListBinding.bind(getContentView());
        // Read before getDbData is called, because onNext chooses which slice to show from this
        // value.
        label = getArguments().getString("label");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RankListAdapter(getContext(), label);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RankListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String title, long row_id) {
                BookCoverActivity.toBookCoverActivity(getContext(), title, row_id);
            }
        });

        getDbData();
    }

    private void getDbData() {
        // Every tab queries the same "奇幻玄幻" data, and label only decides which slice is shown.
        BookcaseDaoManager.getInstance().getLabelData("奇幻玄幻").
                subscribe(new Observer<List<BookInfoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<BookInfoEntity> list) {

                        // "排行榜" shows entries 9 to 17 (nine books). Any other label, such as "完结",
                        // shows entries 24 to 36 (thirteen books), so the query result must hold
                        // at least 37 books.
                        if ("排行榜".equals(label)) {
                            adapter.setData(list.subList(9,18));
                        } else {
                            adapter.setData(list.subList(24,37));
                        }
                    }

                    // Errors are ignored, and the adapter then keeps whatever data it had.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_rank_list;
    }


}
