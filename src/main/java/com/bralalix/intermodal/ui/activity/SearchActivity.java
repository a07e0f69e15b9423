/*
 * Game search screen: on open it loads the hot search words and adds one tappable label per word.
 * A search runs either from the search button with the typed text or from a tapped word, which is
 * also copied into the box. A successful search hides the hot-word panel and shows either the
 * result list through NewGameRecyAdapter or the no-data text. Both requests are tagged with the
 * activity and report failures as a toast.
 */
package com.bralalix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.NewGameRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.NewGameBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.MCUtils;

import java.util.List;

/** Game search: the hot words (game/gethotlists), then the games whose name matches (game/search). */
public class SearchActivity extends BaseActivity {
    private EditText edtSearch;
    private LinearLayout layoutHot;
    private TextView layoutNoData;
    private RecyclerView recyclerView;
    /**
     * Created once in onCreate and reused; each successful search passes its result list to it.
     */
    private NewGameRecyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        BarUtils.setStatusBarLightMode(this);
        edtSearch = findViewById(R.id.edt_search);
        layoutHot = findViewById(R.id.layout_hot);
        layoutNoData = findViewById(R.id.layout_no_data);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new NewGameRecyAdapter(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(edtSearch.getText().toString().trim());
            }
        });
        // Called once per creation, so the labels are added to the hot-words layout a single time.
        getHotWords();
    }

    private void getHotWords() {
        OkGo.<McResponse<List<String>>>post(HttpCom.SEARCH_HOT)
                .tag(this)
                .execute(new JsonCallback<McResponse<List<String>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<String>>> response) {
                        // Labels are appended after whatever the layout already holds; nothing
                        // here removes earlier ones.
                        LinearLayout words = findViewById(R.id.layout_hot_words);
                        for (final String word : response.body().data) {
                            TextView tv = new TextView(SearchActivity.this);
                            tv.setText(word);
                            // Padding is in pixels, 24 left and right and 12 top and bottom, and
                            // is not scaled by screen density.
                            tv.setPadding(24, 12, 24, 12);
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener captures the word; tapping it fills the box so
                                    // the shown query matches the results, then searches without
                                    // waiting for the button.
                                    edtSearch.setText(word);
                                    search(word);
                                }
                            });
                            words.addView(tv);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<String>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    private void search(String name) {
        // A blank name shows a toast, and no request is sent; the button path trims first, so
        // spaces alone count as blank.
        if (TextUtils.isEmpty(name)) {
            MCUtils.TS("请输入游戏名称");
            return;
        }
        OkGo.<McResponse<List<NewGameBean>>>post(HttpCom.GAME_SEARCH)
                .tag(this)
                .params("game_name", name)
                .execute(new JsonCallback<McResponse<List<NewGameBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<NewGameBean>>> response) {
                        List<NewGameBean> list = response.body().data;
                        // Nothing shown here makes the hot panel visible again, so after the first
                        // successful search only results or the no-data text appear.
                        layoutHot.setVisibility(View.GONE);
                        // An empty list shows the no-data text in place of the list; for a reply
                        // with three games, the list shows and the text hides.
                        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        // The adapter gets the list even when it is empty.
                        adapter.setListData(list);
                    }

                    @Override
                    public void onError(Response<McResponse<List<NewGameBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}
