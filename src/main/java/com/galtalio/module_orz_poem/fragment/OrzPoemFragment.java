/*
 * Builds a form of three horizontal option lists plus a keyword field, and on the complete button
 * opens VerseParticularsActivity with the keyword and the three choices as intent extras. Tapping
 * an item in a list stores that item's value in the matching field. The three fields are the only
 * state shared between the list listeners and the button listener, so the order of taps does not
 * matter and only the latest tap in each list counts. An empty keyword shows a short toast and
 * opens nothing.
 */
package com.galtalio.module_orz_poem.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.fenghuajueli.libbasecoreui.mvp.OtherBaseFragment;
import com.galtalio.module_orz_poem.R;
import com.galtalio.module_orz_poem.activity.VerseParticularsActivity;
import com.galtalio.module_orz_poem.adapter.OrzPoemAdapter;
import com.galtalio.module_orz_poem.bean.OrzPoemBean;
import com.galtalio.module_orz_poem.databinding.FragmentOrzPoemBinding;

public class OrzPoemFragment extends OtherBaseFragment {
    /**
     * These defaults are sent unchanged if the user never taps the matching list; after a tap each
     * holds the value of the item tapped in that list.
     */
    private int length=5;
    private int mode=1;

    private int yayun=1;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_orz_poem;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds to the view already inflated from getContentViewId(), so the layout ids below must
        // exist in fragment_orz_poem.
        FragmentOrzPoemBinding binding=FragmentOrzPoemBinding.bind(getContentView());
        // Each of the three option lists scrolls horizontally, one row of choices per list.
        binding.typeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        OrzPoemAdapter lengthAdapter=new OrzPoemAdapter(OrzPoemBean.getLengthData());
        binding.typeRecyclerview.setAdapter(lengthAdapter);
        lengthAdapter.setOnItemClickListener(new OrzPoemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stores the value of the tapped item in getLengthData().
                length=OrzPoemBean.getLengthData().get(position).getValue();
            }
        });

        binding.xsRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        OrzPoemAdapter modeAdapter=new OrzPoemAdapter(OrzPoemBean.getModeData());
        binding.xsRecyclerview.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new OrzPoemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes a fresh call to getModeData(), so this stores the tapped
                // row's value only if that method returns the items in the same order on every
                // call.
                mode=OrzPoemBean.getModeData().get(position).getValue();
            }
        });

        binding.yyRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        OrzPoemAdapter yayunAdapter=new OrzPoemAdapter(OrzPoemBean.getYayunData());
        binding.yyRecyclerview.setAdapter(yayunAdapter);
        yayunAdapter.setOnItemClickListener(new OrzPoemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same lookup as the mode list: the adapter position is mapped back to
                // getYayunData() to read the stored value.
                yayun=OrzPoemBean.getYayunData().get(position).getValue();
            }
        });

        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and is rejected
                // below.
                String content=binding.etContent.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showShort("请输入关键词");
                    return;
                }else {
                    // The keyword goes under "versename", and the three ints go under "mode",
                    // "length" and "yayun" with whatever values the lists last set.
                    Intent intent=new Intent(getActivity(), VerseParticularsActivity.class);
                    intent.putExtra("versename",content);
                    intent.putExtra("mode",mode);
                    intent.putExtra("length",length);
                    intent.putExtra("yayun",yayun);
                    startActivity(intent);
                }
            }
        });


    }
}
