/*
 * Requests a generated acrostic poem for the name, length and mode passed in the Intent, shows it,
 * and can save a screenshot of the screen to a file. onCreate calls initView, which reads the
 * extras, before initInfo builds the POST, so versename, length and mode must be set first. The
 * reply arrives on OkHttp's callback thread, is parsed with Jsoup on another thread, and the
 * formatted text is posted back to the UI thread. The save button captures the decor view, writes
 * it as a PNG through savePic and asks the media scanner to index the file.
 */
package com.galtalio.module_orz_poem.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenghuajueli.libbasecoreui.mvp.BaseActivity;
import com.fenghuajueli.libbasecoreui.utils.MyStatusBarUtils;
import com.galtalio.module_orz_poem.R;
import com.galtalio.module_orz_poem.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * 藏头诗详情
 */
public class VerseParticularsActivity extends BaseActivity {

    /**
     * Form endpoint that initInfo posts to; the poem is read from the HTML it returns.
     */
    public static final String CANGTOUSHI_URL = "http://jiqie.zhenbi.com/5/re33.php";
    private ImageView verseparticulars_im;
    private TextView iv_ll_tv1;
    private TextView iv_ll_tv2;
    private Button lv_ll_bt;
    private RelativeLayout verse_rv;
    private TextView verseparticulars_tv1;
    private Intent intent;
    /**
     * mode and length come from Intent extras with defaults 1 and 5, and are sent as form fields
     * id2 and id1.
     */
    private int mode;
    private int length;
    private int yayun;
    private String versename;
    private String contentdata;
    private String[] split;
    /**
     * Holds the most recent screen capture, set by the save button.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置沉浸式状态栏
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        setContentView(R.layout.activity_verseparticulars);
        initView();
        // The loading dialog is hidden once a poem is shown or the request fails.
        showLoadingDialog("加载中");
        initInfo();

        setListener();
    }

    /**
     * 设置监听
     */
    private void setListener() {

        verseparticulars_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping sends the same request again with the unchanged extras, and the reply
                // replaces the text shown.
                initInfo();
            }
        });

        verseparticulars_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        lv_ll_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                lv_ll_bt.setVisibility(View.GONE);
                verse_rv.setVisibility(View.GONE);
                Toast.makeText(VerseParticularsActivity.this, "正在保存,请稍等..", Toast.LENGTH_LONG).show();
                // The capture and the file write both run synchronously on the UI thread inside
                // this click. savePic returns false when the capture is null.
                bitmap = captureScreen(VerseParticularsActivity.this);
                File pictureFile = FileUtil.getOutputMediaFile();
                if (savePic(bitmap, pictureFile.getAbsolutePath())) {
                    Toast.makeText(VerseParticularsActivity.this, "保存成功，请前往相册查看", Toast.LENGTH_LONG).show();
                    //更新相册
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile)));
                } else {
                    Toast.makeText(VerseParticularsActivity.this, "保存失败", Toast.LENGTH_LONG).show();
                }
                lv_ll_bt.setVisibility(View.VISIBLE);
                verse_rv.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Builds the form fields: id is versename, id1 is length, id2 is mode, plus a fixed "zhenbi"
     * field. With the default extras, id1 is "5" and id2 is "1". Because the fields are iterated
     * from a HashMap, their order in the body is not fixed.
     */
    private void initInfo() {
        Map<String, String> map = new HashMap<>();
        System.out.println("versename====" + versename + "   le======" + length + " mode======" + mode);
        map.put("id", versename);
        map.put("zhenbi", "20191123");
        map.put("id1", length + "");
        map.put("id2", mode + "");
        FormBody.Builder builder = new FormBody.Builder();
        //遍历键值对
        for (String key : map.keySet()) {
            builder.add(key, map.get(key));
        }
        FormBody formbody = builder.build();
        Request request = new Request.Builder()
                .url(CANGTOUSHI_URL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .post(formbody)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        // enqueue delivers both callbacks off the UI thread, which is why every view update below
        // goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("onResponse========" + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        Toast.makeText(VerseParticularsActivity.this, "加载失败", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status code is not checked, so any reply body that arrives is parsed the
                // same way.
                final String res = response.body().string();
                System.out.println("onResponse========" + res);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Document doc = Jsoup.parse(res);
                        System.out.println("aaa------" + doc.text());
                        Elements elements = doc.select("a");
                        System.out.println("aaa------" + elements.text());
                        // The poem is the text of the first <a> element; a response with no <a>
                        // counts as a failure.
                        if (elements.isEmpty()) {
                            onFailure(call, new IOException("no poem"));
                            return;
                        }
                        contentdata = elements.get(0).text();
                        System.out.println("aaa------" + contentdata);
                        // Adds a leading space, then a line break after each full-width comma and
                        // full stop. For example, "春风，细雨。" becomes " 春风，\n细雨。\n".
                        contentdata = " " + contentdata;
                        contentdata = contentdata.replaceAll("，", "，\n");
                        contentdata = contentdata.replaceAll("。", "。\n");
                        VerseParticularsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingDialog();
                                iv_ll_tv1.setText(versename);
                                iv_ll_tv2.setText(contentdata);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private void initView() {
        verseparticulars_im = findViewById(R.id.verseparticulars_im);
        iv_ll_tv1 = findViewById(R.id.iv_ll_tv1);
        lv_ll_bt = findViewById(R.id.lv_ll_bt);
        iv_ll_tv2 = findViewById(R.id.iv_ll_tv2);
        verse_rv = findViewById(R.id.verse_rv);
        verseparticulars_tv1 = findViewById(R.id.verseparticulars_tv1);
        intent = getIntent();
        versename = intent.getStringExtra("versename");
        // These defaults apply when the caller leaves out an extra: mode 1, length 5, yayun 1.
        mode = intent.getIntExtra("mode", 1);
        length = intent.getIntExtra("length", 5);
        yayun = intent.getIntExtra("yayun", 1);
    }


    /**
     * 保存图片到指定路径
     */
    private boolean savePic(Bitmap bitmap, String strFileName) {
        // A null capture or a write error saves nothing and returns false.
        if (null == bitmap) {
            return false;
        }
        try {
            FileOutputStream fos = new FileOutputStream(strFileName);
            // PNG is lossless, so the quality value 90 is ignored. The return value reports
            // whether compress succeeded.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取当前屏幕的截图
     */
    public Bitmap captureScreen(Activity activity) {
        // Returns the decor view's drawing-cache bitmap, which covers the whole window content.
        // That bitmap belongs to the view's cache and is not a separate copy.
        View cv = activity.getWindow().getDecorView();
        cv.setDrawingCacheEnabled(true);
        return cv.getDrawingCache();
    }
}
