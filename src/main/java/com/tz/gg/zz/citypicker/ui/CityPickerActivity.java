/*
 * Shows a city picker screen. It reads a theme config from the launching intent and styles the top
 * bar. It then loads the full city list and the letter index from a local database and builds a
 * list header holding the located city, a grid of recently chosen cities and a grid of hot cities.
 * Side-bar letters scroll the list, search text feeds a LoadMoreCallback dropdown, and location
 * results arrive as NamedValue events on the EventBus. Every pick ends in selectCity, which
 * records usage, posts the city on the bus, returns it as the activity result and finishes;
 * initViews must run first because it assigns cityDb, cityList, indexMap and every view the
 * handlers touch.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.oiactsfs.llctsspeed.R;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.data.DataReader;
import app.ui.model.entry.Entry;
import app.ui.model.entry.Marker;
import app.ui.model.entry.NamedValue;
import app.ui.model.entry.ThemeConfig;

import lib.city.picker.module.core.adapter.CityListAdapter;
import lib.city.picker.module.core.adapter.LoadMoreCallback;
import common.util.display.DensityUtils;
import lib.city.picker.module.core.util.Drawables;
import lib.city.picker.module.core.util.Screen;
import lib.city.picker.module.core.widget.recycler.AdapterType;
import lib.city.picker.module.core.widget.recycler.listener.PickerCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import base.ui.activity.DelayControlViewModel;
import base.codec.StringDecoder;

import lib.text.codec.impl.strings.TextDecoder;
import lib.text.format.impl.TextBuilder;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市选择页面
 */
public class CityPickerActivity extends DelayControlViewModel
        implements View.OnClickListener, PickerCallback,
        WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    //////////////////// 顶部栏 ////////////////////
    public View topBar;
    public ImageButton backButton;
    public AutoCompleteTextView searchInput;
    public ImageButton clearButton;

    //////////////////// 城市列表 ////////////////////
    public View headerView;
    public TextView locatedText;
    public FrameLayout locatedContainer;
    public TextView recentTitle;
    public GridLayout recentGrid;
    public TextView locatedHint;
    public TextView hotTitle;
    public GridLayout hotGrid;
    public RefreshRecyclerView cityRecycler;
    public CityListAdapter cityAdapter;

    //////////////////// 侧边导航 ////////////////////
    public WaveSideBar sideBar;
    /**
     * Maps an index letter to the position in cityList of the first city whose type equals it. It
     * is filled lazily by onSelectIndexItem, and the stored value does not include the header
     * offset.
     */
    public HashMap<String, Integer> indexMap;

    //////////////////// 城市搜索 ////////////////////
    public LoadMoreCallback searchAdapter;

    //////////////////// 城市数据部分 ////////////////////
    public boolean showLocated;  // 是否显示定位城市
    public Entry locatedCity;   // 当前定位城市
    public List<Entry> cityList;  // 全部城市数据
    public List<Entry> hotCities;  // 热门城市数据
    public List<String> indexItems;  // 字母索引分类
    public List<Entry> recentCities;  // 选择历史记录
    public DataReader cityDb;  // 城市数据库模型

    public ThemeConfig config;  // 主题配置

    public String[] hotCityNames;  // 热门城市
    /**
     * Taken from config.textSize in initViews and clamped to at most 12 before it becomes the row
     * limit of the recent-cities query.
     */
    public int hotCount;   // 选择历史的数量
    /**
     * Computed once while the header is built and applied to every grid button. For example, a
     * 1080 px screen with 40 px padding on each side, 3 columns and 10 dp = 30 px gives (1080 -
     * 80) / 3 - 30 = 303 px.
     */
    public int itemWidth;  // 城市选择框的宽度


    /**
     * 页面初始化时调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view has to be set before initViews, because every findViewById there
        // depends on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.la3);
        initViews();
    }


    /**
     * 销毁页面时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A new Marker is posted on the default bus each time the page is destroyed. Then the
        // registration made in initViews is removed so that location events stop reaching this
        // activity.
        EventBus.getDefault().post(new Marker());
        EventBus.getDefault().unregister(this);

    }


    /**
     * 初始化界面及视图
     */
    public void initViews() {

        // When the intent carries no config, a default ThemeConfig built from the application
        // context is used instead.
        config = getIntent().getParcelableExtra(TextDecoder.decode(new byte[]{}, 81));
        if (config == null) config = new ThemeConfig(getApplicationContext());

        // The context is overwritten even for a parcelled config, because the Drawables.solid
        // calls below read config.context.
        config.context = getApplicationContext();
        showLocated = config.enabled;
        // The located city always starts empty; only updateLocatedCity or a location event fills
        // it later.
        locatedCity = null;
        hotCityNames = config.items;
        hotCount = config.textSize;

        // 获取控件资源
        topBar = findViewById(R.id.pbs);
        backButton = (ImageButton) findViewById(R.id.cyk);
        clearButton = (ImageButton) findViewById(R.id.gcs);
        cityRecycler = (RefreshRecyclerView) findViewById(R.id.e86);
        sideBar = (WaveSideBar) findViewById(R.id.akp);
        searchInput = (AutoCompleteTextView) findViewById(R.id.oy3);

        // 初始化顶部栏
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);

        //设置主题
        topBar.setBackgroundDrawable(Drawables.solid(config.context, config.primaryColor));
        // Search text size is applied in dip units, so config.subtitleSize is a dp value, not
        // pixels.
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.subtitleSize);
        searchInput.setTextColor(config.backgroundColor);
        searchInput.setBackgroundDrawable(Drawables.solid(config.context, config.iconRes));
        backButton.setImageDrawable(Drawables.solid(config.context, config.dividerRes));

        // The side bar takes its text colour from accentColor, the same colour later given to
        // CityListAdapter, so letters and list share one accent.
        sideBar.setTextColor(config.accentColor);
        sideBar.setTextSize(config.density);

        //修改状态栏为透明
        if (config.visible) {
            // With a translucent status bar the content draws under it, so the top bar below is
            // made taller and padded by the status bar height.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context applicationContext = getApplicationContext();
            // 首次使用时通过反射读取状态栏高度并缓存
            if (Screen.statusBarHeight <= 0) {
                // Screen.statusBarHeight is a static cache shared across openings. If the
                // reflection fails, the stack trace is printed and the height stays 0, so the top
                // bar keeps just its base height.
                try {
                    Class<?> dimenClass = Class.forName(StringDecoder.decode(new byte[]{}, 216));
                    Object dimenObject = dimenClass.newInstance();
                    // Reads a public static field of the loaded class through reflection and
                    // parses its value as a dimension resource id.
                    int resourceId = Integer.parseInt(dimenClass.getField(StringDecoder.decode(new byte[]{}, 199)).get(dimenObject).toString());
                    Screen.statusBarHeight = applicationContext.getResources()
                            .getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusHeight = Screen.statusBarHeight;
            // The bar height is the status height plus R.dimen.w1s. For example, 72 px + 144 px =
            // 216 px, and the extra top padding pushes the bar's children below the status area.
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    statusHeight + getApplicationContext().getResources().getDimensionPixelSize(R.dimen.w1s)
            );
            topBar.setPadding(0, statusHeight + topBar.getPaddingTop(), 0, 0);
            topBar.setLayoutParams(layout);
        }

        // 注册消息总线
        EventBus.getDefault().register(this);

        // 加载本地城市数据
        cityDb = new DataReader(getApplicationContext(), config.title);
        // Each cursor in this method is read into entries and closed before the next query reuses
        // the variable.
        Cursor cursor = cityDb.getDatabase().query(TextDecoder.decode(new byte[]{}, 78));
        cityList = cityDb.readEntries(cursor);
        cursor.close();

        // 加载城市索引数据
        cursor = cityDb.getDatabase().query(StringDecoder.decode(new byte[]{}, 70));
        // Capacity is one more than the row count because one fixed item is added ahead of the
        // database rows.
        indexItems = new ArrayList<>(1 + cursor.getCount());
        indexItems.add(TextDecoder.decode(new byte[]{}, 230));
        while (cursor.moveToNext()) {
            // Each index row adds one string from the named column, in cursor order, after the
            // fixed first item.
            indexItems.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 53))));
        }
        cursor.close();

        // 初始化城市列表
        cityAdapter = new CityListAdapter(getApplicationContext(), config.accentColor);
        cityRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityRecycler.setAdapter(cityAdapter);

        // 初始化列表头部
        if (headerView == null) {
            // Inflated with the recycler as parent only for layout params (attach is false); the
            // view is attached later through the adapter's headerViews map.
            headerView = LayoutInflater.from(this).inflate(R.layout.a5y, cityRecycler.getRecyclerView(), false);
            locatedText = (TextView) headerView.findViewById(R.id.jqt);
            locatedContainer = (FrameLayout) headerView.findViewById(R.id.qqf);
            locatedHint = (TextView) headerView.findViewById(R.id.b6d);
            recentTitle = (TextView) headerView.findViewById(R.id.ywg);
            hotGrid = (GridLayout) headerView.findViewById(R.id.x47);
            hotTitle = (TextView) headerView.findViewById(R.id.yso);
            recentGrid = (GridLayout) headerView.findViewById(R.id.i6w);

            // 首次使用时读取屏幕宽度并缓存
            Context applicationContext = getApplicationContext();
            int screenWidth = Screen.screenWidth;
            if (screenWidth <= 0) {
                // Screen width is cached in Screen.screenWidth the same way as the status bar
                // height, so later openings skip the WindowManager call.
                screenWidth = ((WindowManager) applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, 226))).getDefaultDisplay().getWidth();
                Screen.screenWidth = screenWidth;
            }
            itemWidth = (screenWidth
                    - hotGrid.getPaddingRight()
                    - hotGrid.getPaddingLeft()) / hotGrid.getColumnCount() - DensityUtils.dp2px(this, 10);

            // 加载定位城市信息
            updateLocatedCity(locatedCity);

            // 加载最近访问城市信息
            hotCount = hotCount > 12 ? 12 : hotCount;
            // The recent-cities query is given its row limit as an argument built from hotCount by
            // TextBuilder.build.
            cursor = cityDb.getDatabase().query(
                    StringDecoder.decode(new byte[]{}, 203),
                    TextBuilder.build(hotCount, "")
            );
            recentCities = cityDb.readEntries(cursor);
            cursor.close();

            // Recent cities are placed into hotGrid and shown together with recentTitle; with no
            // rows both are GONE. Each button gets id R.id.gdv and its Entry as tag, which onClick
            // uses to select it.
            if (recentCities.size() > 0) {
                recentTitle.setVisibility(View.VISIBLE);
                hotGrid.setVisibility(View.VISIBLE);
                hotGrid.removeAllViews();
                for (int i = 0; i < recentCities.size(); i++) {
                    Entry recentCity = recentCities.get(i);
                    Button cityView = createCityButton();
                    cityView.setText(recentCity.key);
                    cityView.setOnClickListener(this);
                    cityView.setTag(recentCity);
                    cityView.setId(R.id.gdv);
                    hotGrid.addView(cityView);
                }
            } else {
                recentTitle.setVisibility(View.GONE);
                hotGrid.setVisibility(View.GONE);
            }

            // 加载热门城市信息
            if (hotCityNames != null && hotCityNames.length != 0) {
                // At most 12 names are counted. One fragment per name is appended to the buffer,
                // the buffer's first character is dropped, and the rest follows a fixed prefix to
                // form the query text, with hotCityNames passed as its arguments.
                int count = hotCityNames.length > 12 ? 12 : hotCityNames.length;
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    buffer.append(TextDecoder.decode(new byte[]{}, 196));
                }
                StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode(new byte[]{}, 108))
                        .append(buffer.substring(1, buffer.length()));
                cursor = cityDb.getDatabase().query(
                        TextBuilder.buildWith(new byte[]{}, 245, builder),
                        hotCityNames
                );
                hotCities = cityDb.readEntries(cursor);
                cursor.close();
            } else {
                // With no configured names, the fallback query is given the string "12" as its
                // single argument.
                cursor = cityDb.getDatabase().query(TextDecoder.decode(new byte[]{}, 83), "12");
                hotCities = cityDb.readEntries(cursor);
                cursor.close();
            }

            // Hot cities go into recentGrid and are shown with hotTitle; an empty or null result
            // hides both.
            if (hotCities != null && !hotCities.isEmpty()) {
                hotTitle.setVisibility(View.VISIBLE);
                recentGrid.setVisibility(View.VISIBLE);
                recentGrid.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    Entry hotCity = hotCities.get(i);
                    Button cityView = createCityButton();
                    cityView.setText(hotCity.key);
                    cityView.setOnClickListener(this);
                    cityView.setTag(hotCity);
                    cityView.setId(R.id.gdv);
                    recentGrid.addView(cityView);
                }
            } else {
                hotTitle.setVisibility(View.GONE);
                recentGrid.setVisibility(View.GONE);
            }
        }

        // 添加列表头部
        if (cityRecycler.getAdapter() != null) {
            // The header is stored under key getHeaderCount() + 10000, so the first header gets
            // 10000 and each later one the next key.
            AdapterType adapter = cityRecycler.getAdapter();
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }


        // 刷新城市列表
        cityRecycler.setOnItemClickListener(this);
        // Pull-to-refresh is switched off; the recycler only displays the local list.
        cityRecycler.refreshLayout.setEnabled(false);
        // A null city list is replaced by an empty one so the adapter never holds null data.
        cityAdapter.data = cityList == null ? new ArrayList<>(0) : cityList;
        cityAdapter.notifyDataSetChanged();

        // 初始化侧边导航
        indexMap = new HashMap<>(indexItems.size());
        // The side bar shows every indexItems entry, including the fixed first item added before
        // the database rows.
        sideBar.setIndexItems(indexItems.toArray(new String[indexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // 初始化城市搜索
        searchAdapter = new LoadMoreCallback(getApplicationContext(), cityList, cityDb);
        searchInput.setAdapter(searchAdapter);
        // Picks from the search dropdown go to onItemClick, the same handler registered for the
        // city list at 319.
        searchInput.setOnItemClickListener(this);
    }


    /**
     * 监听视图的点击事件
     */
    @Override
    public void onClick(View v) {
        // Recent and hot buttons share the id R.id.gdv, so the Entry in the tag tells them apart.
        // The R.id.qqf listener is only set while a located city exists.
        switch (v.getId()) {
            // 点击返回按钮
            case R.id.cyk:
                onBackPressed();
                break;

            // 点击清空按钮
            case R.id.gcs:
                searchInput.setText("");
                break;

            // 点击当前城市
            case R.id.qqf:
                selectCity(locatedCity);
                break;

            // 点击最近选择和热门城市
            case R.id.gdv:
                selectCity((Entry) v.getTag());
                break;
        }
    }


    /**
     * 导航索引值发生变化
     */
    @Override
    public void onSelectIndexItem(String index) {
        // 与该字符串相同时直接滚动到顶部
        if (StringDecoder.decode(new byte[]{-99}, 190).equals(index)) {
            scrollToPosition(0);
            return;
        }
        // 如果内存中有该字母首次出现的位置缓存，则直接跳转到该位置
        Integer position = indexMap.get(index);
        // A cached value indexes cityList, so the header count is added to get the adapter
        // position. For example, cached 40 with 1 header scrolls to 41.
        if (position != null) {
            scrollToPosition(position + cityAdapter.getHeaderCount());
            return;
        }
        // 如果内存中没有缓存，则循环遍历是第几个item开始的字母为index的，直到找到结束循环。
        for (int i = 0; i < cityList.size(); i++) {
            // Linear scan that stops at the first city of that type and caches it. If no city
            // matches, nothing scrolls and nothing is cached, so the next tap scans again.
            if (cityList.get(i).type.equals(index)) {
                indexMap.put(index, i);
                scrollToPosition(i + cityAdapter.getHeaderCount());
                break;
            }
        }
    }


    /**
     * 滚动到某个位置
     */
    public void scrollToPosition(int position) {
        // The cast relies on the LinearLayoutManager set in initViews; offset 0 puts the target
        // item at the very top.
        RecyclerView.LayoutManager layoutManager = cityRecycler.getRecyclerView().getLayoutManager();
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
    }


    /**
     * 监听定位事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(NamedValue bundle) {
        // 搜索当前城市对应的地址
        String cityName = bundle.value;
        // The exact city name from the event is looked up first.
        Cursor cursor = cityDb.getDatabase().query(StringDecoder.decode(new byte[]{}, 143), cityName);
        List<Entry> tempList = cityDb.readEntries(cursor);
        cursor.close();

        // 如果没有找到城市
        if (tempList.size() <= 0) {
            // Fallback lookup: the last two characters of the name are replaced by a fixed suffix,
            // so a 5-character name keeps its first 3, and the query is run again.
            StringBuilder builder = new StringBuilder(cityName);
            builder.replace(cityName.length() - 2, cityName.length(), TextDecoder.decode(new byte[]{}, 24));
            cursor = cityDb.getDatabase().query(TextDecoder.decode(new byte[]{}, 37), builder.toString());
            tempList = cityDb.readEntries(cursor);
            cursor.close();
        }

        // 更新城市
        if (tempList.size() == 1) {
            // Only a single match is accepted; zero or several matches clear the located city.
            updateLocatedCity(tempList.get(0));
        } else {
            updateLocatedCity(null);
        }
    }


    /**
     * 更新定位城市
     */
    public final void updateLocatedCity(Entry entry) {
        // Before the header exists this returns without storing the entry, so locatedCity is left
        // as it was.
        if (locatedText == null) return;
        // When showing the located city is disabled, the entry is also not stored and the text is
        // hidden.
        if (!showLocated) {
            locatedText.setVisibility(View.GONE);
            return;
        } else {
            locatedText.setVisibility(View.VISIBLE);
        }

        locatedCity = entry;
        if (locatedCity != null) {
            locatedText.setText(this.locatedCity.key);
            locatedHint.setVisibility(View.VISIBLE);
            // The container is clickable only while a city is set, so onClick's R.id.qqf case
            // never receives a null city from this path.
            locatedContainer.setOnClickListener(this);
        } else {
            locatedText.setText(getResources().getString(R.string.n_c));
            locatedHint.setVisibility(View.INVISIBLE);
            locatedContainer.setOnClickListener(null);
        }
    }


    /**
     * 创建按钮
     */
    public Button createCityButton() {
        // 10 dp serves as bottom and right margin and 3 dp as inner padding. Height is fixed at 42
        // dp and width is itemWidth, which must already be computed when this runs.
        int pLeft = DensityUtils.dp2px(getApplicationContext(), 10);
        int pLow = DensityUtils.dp2px(getApplicationContext(), 3);

        Button cityView = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtils.dp2px(getApplicationContext(), 42);
        params.width = itemWidth;
        params.bottomMargin = pLeft;
        params.rightMargin = pLeft;
        cityView.setLayoutParams(params);
        cityView.setPadding(pLow, pLow, pLow, pLow);
        cityView.setGravity(Gravity.CENTER);
        cityView.setBackgroundResource(R.drawable.oyt);
        cityView.setEllipsize(TextUtils.TruncateAt.END);
        cityView.setMaxLines(1);
        cityView.setTextColor(getResources().getColor(com.qq.e.R.color.black));
        cityView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return cityView;
    }


    /**
     * 监听城市列表的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the parent's own adapter, so this works for any AdapterView it is
        // attached to. Its key is written into the search box before the city is selected.
        Entry city = (Entry) parent.getAdapter().getItem(position);
        searchInput.setText(city.key);
        selectCity(city);
    }


    /**
     * 搜索栏文本改变监听
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is INVISIBLE rather than GONE, so the bar layout does not shift as text
        // appears.
        clearButton.setVisibility(s.length() <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Required by TextWatcher; only afterTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Required by TextWatcher; intentionally empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    /**
     * 选择当前城市
     */
    public void selectCity(Entry city) {

        // 获得城市的名称
        String name = null;
        // The name is resolved in order: label, then a query by key, then a query by name, and
        // finally a query by path. If all fail, name stays null and no usage row is written.
        if (!TextUtils.isEmpty(city.label)) {
            name = city.label;
        } else {
            Cursor cursor = cityDb.getDatabase().query(StringDecoder.decode(new byte[]{}, 97), city.key);
            if (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 18)));
                cursor.close();
            } else if (!TextUtils.isEmpty(city.name)) {
                cursor = cityDb.getDatabase().query(StringDecoder.decode(new byte[]{}, 6), city.name);
                if (cursor.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 149)));
                    cursor.close();
                }

            } else {
                cursor = cityDb.getDatabase().query(TextDecoder.decode(new byte[]{}, 35), city.path);
                if (cursor.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 55)));
                    cursor.close();
                }
            }
        }


        // 更新城市的使用记录
        if (name != null) {
            // The current time in milliseconds is stored as text. The update matches rows by name,
            // and when it changes none, the name is added and a new row is inserted instead.
            ContentValues values = new ContentValues(2);
            values.put(TextDecoder.decode(new byte[]{}, 158), "" + System.currentTimeMillis());
            if (cityDb.getDatabase().update(StringDecoder.decode(new byte[]{}, 49), 5,
                    values, StringDecoder.decode(new byte[]{}, 213), name) <= 0) {
                values.put(StringDecoder.decode(new byte[]{}, 17), name);
                cityDb.getDatabase().insert(TextDecoder.decode(new byte[]{}, 60), 5, values);
            }
        }

        // 返回选择的城市
        EventBus.getDefault().post(city);
        // The same Entry is posted on the bus and returned as a result extra. finish() then leads
        // to onDestroy, which posts the Marker.
        Intent intent = new Intent();
        intent.putExtra(TextDecoder.decode(new byte[]{}, 16), city);
        setResult(RESULT_OK, intent);
        finish();
    }
}
