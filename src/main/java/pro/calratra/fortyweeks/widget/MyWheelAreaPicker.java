/*
 * Three side-by-side wheels for choosing a province, a city and an area, filled from a JSON list
 * in the app assets. The constructor reads and parses that list, fills the province wheel and the
 * first province's cities and areas, then wires the listeners. Picking a province refills the city
 * and area wheels, and picking a city refills the area wheel. mCityList and mAreaList are kept as
 * the lists behind the city and area wheels, and the getters index them with each wheel's current
 * position.
 */
package pro.calratra.fortyweeks.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.itheima.wheelpicker.WheelPicker;
import com.itheima.wheelpicker.widgets.IWheelAreaPicker;
import com.wt.wtmvplibrary.ben.Area;
import com.wt.wtmvplibrary.ben.City;
import com.wt.wtmvplibrary.ben.Province;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyWheelAreaPicker extends LinearLayout implements IWheelAreaPicker {

    /**
     * Used as the start index for all three wheels, not only the province wheel.
     */
    private static final int PROVINCE_INITIAL_INDEX = 0;
    private static final String SELECTED_ITEM_COLOR = "#353535";
    private static final float ITEM_TEXT_SIZE = 18.0f;

    private WheelPicker mWPProvince;
    private WheelPicker mWPCity;
    private WheelPicker mWPArea;
    private LayoutParams mLayoutParams;
    private Context mContext;
    private AssetManager mAssetManager;
    private List<Province> mProvinceList;
    private List<City> mCityList;
    private List<Area> mAreaList;
    private List<String> mProvinceName;
    private List<String> mCityName;
    private List<String> mAreaName;

    public MyWheelAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Order matters: the layout params must exist before initView adds the wheels, and
        // initView sets mAssetManager, which the JSON read needs.
        initLayoutParams();

        initView(context);

        mProvinceList = getJsonDataFromAssets(mAssetManager);

        obtainProvinceData();

        addListenerToWheelPicker();
    }

    private List<Province> getJsonDataFromAssets(AssetManager am) {
        List<Province> provincesBean = null;

        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = am.open("area.json");

            // The buffer is sized from available(). Each chunk read is decoded as UTF-8 and
            // appended, and Gson then parses the whole text as a list of Province.
            byte[] buf = new byte[is.available()];

            int byteCount;

            while ((byteCount = is.read(buf)) != -1) {

                sb.append(new String(buf, 0, byteCount, StandardCharsets.UTF_8));
            }
            is.close();

            Gson gson = new Gson();

            provincesBean = gson.fromJson(sb.toString(), new TypeToken<List<Province>>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return provincesBean;
    }

    private void initLayoutParams() {

        // A width of 0 with a weight shares the row's width by weight. With weights 1, 1.5 and
        // 1.5, the province wheel gets 1/4 of the width and each other wheel gets 3/8. Margins are
        // 5 px on each side.
        mLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mLayoutParams.setMargins(5, 5, 5, 5);
        mLayoutParams.width = 0;
        mLayoutParams.weight = 1;
    }

    private void initView(Context context) {

        this.setOrientation(HORIZONTAL);

        mContext = context;

        mAssetManager = mContext.getAssets();

        mProvinceName = new ArrayList<>();

        mCityName = new ArrayList<>();

        mAreaName = new ArrayList<>();

        mWPProvince = new WheelPicker(context);

        mWPCity = new WheelPicker(context);

        mWPArea = new WheelPicker(context);

        initWheelPicker(mWPProvince, 1);

        initWheelPicker(mWPCity, 1.5f);

        initWheelPicker(mWPArea, 1.5f);
    }

    private void initWheelPicker(WheelPicker wheelPicker, float weight) {

        // Each wheel gets its own copy, so setting its weight does not change the shared template.
        LayoutParams params = new LayoutParams(mLayoutParams);
        params.weight = weight;

        // Text size is given in pixels, converted from 18 dp.
        wheelPicker.setItemTextSize(dip2px(mContext, ITEM_TEXT_SIZE));

        wheelPicker.setSelectedItemTextColor(Color.parseColor(SELECTED_ITEM_COLOR));

        wheelPicker.setCurved(true);

        wheelPicker.setVisibleItemCount(5);

        wheelPicker.setLayoutParams(params);

        this.addView(wheelPicker);
    }

    private void obtainProvinceData() {

        for (Province province : mProvinceList) {
            mProvinceName.add(province.getName());
        }

        mWPProvince.setData(mProvinceName);

        // Starts the city and area wheels from the first province.
        setCityAndAreaData(PROVINCE_INITIAL_INDEX);
    }

    private void addListenerToWheelPicker() {

        mWPProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

                mCityList = mProvinceList.get(position).getCityList();

                setCityAndAreaData(position);
            }
        });

        mWPCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {

                mAreaList = mCityList.get(position).getAreaList();

                setAreaData(position);
            }
        });
    }

    private void setAreaData(int position) {

        // Refills only the area wheel, for the city at this position in the current province, and
        // resets it to the first area.
        mAreaList = mCityList.get(position).getAreaList();

        Iterator<Area> it = mAreaList.iterator();

        Area area;

        mAreaName.clear();

        while (it.hasNext()) {
            area = it.next();
            mAreaName.add(area.getName());
        }

        mWPArea.setData(mAreaName);

        mWPArea.setSelectedItemPosition(PROVINCE_INITIAL_INDEX);
    }

    private void setCityAndAreaData(int position) {

        // Expects the province to have at least one city, since the areas are taken from its first
        // city. Both wheels are reset to index 0.
        mCityList = mProvinceList.get(position).getCityList();

        mCityName.clear();
        mAreaName.clear();

        for (City city : mCityList) {

            mCityName.add(city.getName());
        }

        mAreaList = mCityList.get(PROVINCE_INITIAL_INDEX).getAreaList();

        for (Area area : mAreaList) {
            mAreaName.add(area.getName());
        }

        mWPCity.setData(mCityName);

        mWPCity.setSelectedItemPosition(PROVINCE_INITIAL_INDEX);

        mWPArea.setData(mAreaName);

        mWPArea.setSelectedItemPosition(PROVINCE_INITIAL_INDEX);
    }


    @Override
    public String getProvince() {

        return mProvinceList.get(mWPProvince.getCurrentItemPosition()).getName();
    }

    @Override
    public String getCity() {

        return mCityList.get(mWPCity.getCurrentItemPosition()).getName();
    }

    @Override
    public String getArea() {

        return mAreaList.get(mWPArea.getCurrentItemPosition()).getName();
    }

    @Override
    public void hideArea() {

        // Child 2 is the area wheel, the third view added in initView.
        this.removeViewAt(2);
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 18 dp at density 2.75 is 49.5, which becomes 50.
        return (int) (dpValue * scale + 0.5f);
    }
}
