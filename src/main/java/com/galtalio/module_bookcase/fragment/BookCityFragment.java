/*
 * Builds the book-city screen: two tabs that swap child RankListFragment instances inside
 * frameLayout, a three-column category grid and a recommendation list, plus fixed shortcut entries
 * that open BookListActivity. The grid and the list are both filled from one database query.
 * initView wires the clicks, restores or creates the ranking fragment, and sets up both adapters
 * before calling getDbData, because onNext writes into adapter and tjAdapter. Tab clicks go
 * through showRankListFragment or showEndFragment into showFragment, which uses fragmentList as
 * the set of children to hide. binding is valid from initView until onDestroyView.
 */
package com.galtalio.module_bookcase.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenghuajueli.lib_data.entity.db.BookInfoEntity;
import com.fenghuajueli.libbasecoreui.manager.BookcaseDaoManager;
import com.fenghuajueli.libbasecoreui.mvp.OtherBaseFragment;
import com.galtalio.module_bookcase.R;
import com.galtalio.module_bookcase.activity.BookCoverActivity;
import com.galtalio.module_bookcase.activity.BookListActivity;
import com.galtalio.module_bookcase.adapter.BookClassifyAdapter;
import com.galtalio.module_bookcase.adapter.BookRecommendAdapter;
import com.galtalio.module_bookcase.databinding.FragmentBookCityBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城
 */
public class BookCityFragment extends OtherBaseFragment implements View.OnClickListener {

    private FragmentBookCityBinding binding;

    /**
     * Holds every child fragment placed in frameLayout, including ones the child FragmentManager
     * restored. showFragment hides every entry except the one being shown.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Created on first selection of a tab. The tags "排行榜" and "完结" let initView find both
     * fragments again after recreation.
     */
    private RankListFragment rankListFragment;

    private RankListFragment endFragment;

    private BookClassifyAdapter adapter;

    private BookRecommendAdapter tjAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = FragmentBookCityBinding.bind(getContentView());

        binding.tvRank.setOnClickListener(this);
        binding.tvEnd.setOnClickListener(this);
        binding.containerXh.setOnClickListener(this);
        binding.containerYq.setOnClickListener(this);
        binding.containerJd.setOnClickListener(this);
        binding.containerWx.setOnClickListener(this);
        binding.containerGw.setOnClickListener(this);
        binding.ivMoreRecommend.setOnClickListener(this);

        // Child fragments restored after recreation are reused and tracked, not added again.
        rankListFragment = (RankListFragment) getChildFragmentManager().findFragmentByTag("排行榜");
        endFragment = (RankListFragment) getChildFragmentManager().findFragmentByTag("完结");
        fragmentList.addAll(getChildFragmentManager().getFragments());
        // The ranking tab is the default selection, and the colours below mark it as the active
        // tab.
        showRankListFragment();
        binding.tvRank.setTextColor(Color.parseColor("#50A6B4"));
        binding.tvEnd.setTextColor(Color.parseColor("#AAAAAA"));

        // Three columns, so the three entries chosen in getDbData fill exactly one row.
        binding.flRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new BookClassifyAdapter(getContext());
        binding.flRecyclerView.setAdapter(adapter);
        binding.flRecyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BookClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                // A grid item passes its adapter position as the last argument, and the data label
                // is always "奇幻玄幻".
                BookListActivity.toBookListActivity(getContext(), name, "奇幻玄幻", position);
            }
        });

        binding.tjRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tjAdapter = new BookRecommendAdapter(getContext());
        binding.tjRecyclerView.setAdapter(tjAdapter);
        binding.tjRecyclerView.setNestedScrollingEnabled(false);
        tjAdapter.setOnItemClickListener(new BookRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String title, long row_id) {
                BookCoverActivity.toBookCoverActivity(getContext(), title, row_id);
            }
        });

        getDbData();
    }

    /**
     * Reads the "奇幻玄幻" label once and splits the result between the grid and the recommendation
     * list. onSubscribe, onError and onComplete are empty, so on an error both adapters keep
     * whatever data they already had.
     */
    private void getDbData() {


        BookcaseDaoManager.getInstance().getLabelData("奇幻玄幻").
                subscribe(new Observer<List<BookInfoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<BookInfoEntity> list) {
                        // Entries 0, 20 and 40 go to the grid, and subList(60,66) gives six
                        // entries (indices 60 to 65) to the recommendation list. The query result
                        // must therefore hold at least 66 books.
                        List<BookInfoEntity> data=new ArrayList<>();
                        data.add(list.get(0));
                        data.add(list.get(20));
                        data.add(list.get(40));
                        adapter.setData(data);
                        tjAdapter.setData(list.subList(60,66));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void showRankListFragment() {
        if (rankListFragment == null) {
            rankListFragment = RankListFragment.getInstance("排行榜");
        }
        showFragment(rankListFragment);
    }


    private void showEndFragment() {
        if (endFragment == null) {
            endFragment = RankListFragment.getInstance("完结");
        }
        showFragment(endFragment);
    }

    /**
     * Shows one child and hides every other tracked child in a single transaction. If the child is
     * already visible it returns at once, so tapping the active tab again commits nothing.
     * Example: the first tap on tvEnd adds the new endFragment tagged "完结", appends it to
     * fragmentList and hides rankListFragment. A later tap on tvRank shows rankListFragment again
     * and hides endFragment.
     */
    private void showFragment(Fragment fragment) {
        if (fragment.isVisible()) return;

        FragmentManager fragmentManager = getChildFragmentManager();

        // 开启一个fragment事务
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            // The tag is the "label" argument stored by RankListFragment.getInstance, the same
            // string initView passes to findFragmentByTag. A fragment not built by getInstance has
            // no arguments, so getArguments() would return null here.
            fragmentTransaction.add(R.id.frameLayout, fragment, fragment.getArguments().getString("label"));
            // Restored fragments were already added to the list in initView, and this check keeps
            // them from being added twice.
            if (!fragmentList.contains(fragment)) {
                fragmentList.add(fragment);
            }
        }
        for (Fragment f : fragmentList) {
            if (f != fragment) {
                fragmentTransaction.hide(f);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // but that change may then be missing after a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_book_city;
    }


    @Override
    public void onClick(View v) {
        // Each tab tap colours the chosen label "#50A6B4" and the other "#AAAAAA", then switches
        // the child fragment.
        if (v.getId() == R.id.tvRank) {
            binding.tvRank.setTextColor(Color.parseColor("#50A6B4"));
            binding.tvEnd.setTextColor(Color.parseColor("#AAAAAA"));
            showRankListFragment();
        } else if (v.getId() == R.id.tvEnd) {
            binding.tvEnd.setTextColor(Color.parseColor("#50A6B4"));
            binding.tvRank.setTextColor(Color.parseColor("#AAAAAA"));
            showEndFragment();
        } else if (v.getId() == R.id.containerXh) {
            // Each shortcut passes a display title, a data label and a fixed last argument: 4
            // here, 3 for the more-recommend icon and -1 for the other entries.
            BookListActivity.toBookListActivity(getContext(), "奇幻玄幻", "奇幻玄幻", 4);
        } else if (v.getId() == R.id.containerYq) {
            BookListActivity.toBookListActivity(getContext(), "言情合集", "都市娱乐", -1);
        } else if (v.getId() == R.id.containerJd) {
            BookListActivity.toBookListActivity(getContext(), "经典必读", "历史军事", -1);
        } else if (v.getId() == R.id.containerWx) {
            BookListActivity.toBookListActivity(getContext(), "武侠文化", "武侠仙侠", -1);
        } else if (v.getId() == R.id.containerGw) {
            BookListActivity.toBookListActivity(getContext(), "国外经典", "国外经典", -1);
        } else if (v.getId() == R.id.ivMoreRecommend) {
            BookListActivity.toBookListActivity(getContext(), "重磅推荐", "奇幻玄幻", 3);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy. The
        // click handlers use binding, and they only run while the view exists.
        binding = null;
    }
}
