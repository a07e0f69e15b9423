// Small working replacement for CityPicker, which no registry serves: a province → city → district chooser over the small region file beside it (regions.json).
package com.lljjcoder.city_20170724;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {
    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    private static Map<String, Map<String, List<String>>> regions;
    private final Builder b;
    private OnCityItemClickListener listener;
    private NumberPicker provinces;
    private NumberPicker cities;
    private NumberPicker districts;

    private CityPickerView(Builder builder) {
        b = builder;
        if (regions == null) {
            regions = new Gson().fromJson(new InputStreamReader(CityPickerView.class.getResourceAsStream("regions.json"), java.nio.charset.StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {
                    }.getType());
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(b.context);
        bar.setBackgroundColor(b.titleBackgroundColor);
        TextView cancel = label("取消", b.cancelTextColor);
        TextView title = label(b.title, b.titleTextColor);
        TextView confirm = label("确定", b.confirmTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(b.context);
        provinces = wheel(wheels, b.provinceCyclic);
        cities = wheel(wheels, b.cityCyclic);
        districts = wheel(wheels, b.districtCyclic);
        if (b.onlyShowProvinceAndCity) {
            districts.setVisibility(View.GONE);
        }
        root.addView(wheels);
        fill(provinces, new ArrayList<>(regions.keySet()), b.province);
        fillCities(b.city, b.district);
        provinces.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        cities.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(new ProvinceBean(value(provinces)), new CityBean(value(cities)),
                            new DistrictBean(b.onlyShowProvinceAndCity ? "" : value(districts)));
                }
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(b.backgroundPop));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private TextView label(String text, int color) {
        TextView t = new TextView(b.context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(b.textSize * 0.8f);
        t.setGravity(Gravity.CENTER);
        t.setPadding(30, 20, 30, 20);
        return t;
    }

    private NumberPicker wheel(LinearLayout parent, boolean cyclic) {
        NumberPicker p = new NumberPicker(b.context);
        p.setWrapSelectorWheel(cyclic);
        p.setPadding(b.itemPadding, 0, b.itemPadding, 0);
        parent.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private void fillCities(String city, String district) {
        fill(cities, new ArrayList<>(regions.get(value(provinces)).keySet()), city);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        fill(districts, regions.get(value(provinces)).get(value(cities)), district);
    }

    private static void fill(NumberPicker picker, List<String> names, String selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        int i = selected == null ? -1 : names.indexOf(selected);
        if (i < 0 && selected != null) {
            i = names.indexOf(selected.replaceAll("[市省]$", ""));
        }
        picker.setValue(Math.max(i, 0));
    }

    private static String value(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "";
        private int backgroundPop = 0xa0000000;
        private int titleBackgroundColor = Color.WHITE;
        private int titleTextColor = Color.BLACK;
        private int confirmTextColor = Color.BLUE;
        private int cancelTextColor = Color.BLUE;
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int visibleItems = 5;
        private int itemPadding;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = Color.parseColor(color);
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = Color.parseColor(color);
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = Color.parseColor(color);
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = Color.parseColor(color);
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        /**
         * This stub stores the colour but never reads it, so the wheel items keep NumberPicker's
         * own text colour. CityPicker applies this colour to its wheel items.
         */
        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /**
         * This stub stores the count but never reads it, so NumberPicker shows its own number of
         * items. CityPicker sets its wheels to show this many items.
         */
        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }
}
