/*
 * Lists countries with their dialing codes, groups them under letter headers and hands a tapped
 * country to the hosting CountryCodeActivity. Each row's bind compares the first pinyin letter of
 * its entry with that of the entry above to decide whether the header shows. It also wires a
 * throttled click that highlights the row and calls chooseCountry. The adapter must be created
 * with a CountryCodeActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CountryCodeAdapter extends HMBaseAdapter<BeanCountry> {

    public CountryCodeActivity countryCodeActivity;

    public CountryCodeAdapter(Activity activity) {
        super(activity);
        // Throws ClassCastException for any activity that is not a CountryCodeActivity.
        countryCodeActivity = (CountryCodeActivity) activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateItem(parent, R.layout.item_country_code);
        return new CountryCodeViewHolder(view);
    }

    public class CountryCodeViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvPinYin)
        TextView tvPinYin;
        @BindView(R.id.rlGreenCityArea)
        RelativeLayout rlGreenCityArea;
        @BindView(R.id.tvCountryName)
        TextView tvCountryName;
        @BindView(R.id.tvCountryCode)
        TextView tvCountryCode;

        public CountryCodeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int pos) {
            // A null entry is skipped, so the row keeps whatever it showed before.
            final BeanCountry country = getItem(pos);
            if (country == null) {
                return;
            }

            // The first row always carries the hot label instead of a letter.
            if (pos == 0) {
                tvPinYin.setVisibility(View.VISIBLE);
                tvPinYin.setText(R.string.hot);
            } else if (pos > 0) {
                // The initials are the upper-cased first letters of the pinyin. For example, a
                // previous "an" and a current "ao" both give "A", so the header is hidden, while a
                // current "bo" gives "B" and the header shows. Both pinyin strings must be
                // non-null and non-empty here, or substring throws.
                String lastPinYin = getItem(pos - 1).getCountryPinYin().substring(0, 1).toUpperCase();
                String thisPinYin = getItem(pos).getCountryPinYin().substring(0, 1).toUpperCase();

                if (!isPreviousPinYinEmpty(CountryCodeAdapter.this, lastPinYin) && !isCurrentPinYinEmpty(CountryCodeAdapter.this, thisPinYin)) {
                    if (thisPinYin.equals(lastPinYin)) {
                        tvPinYin.setVisibility(View.GONE);
                    }
                    else {
                        tvPinYin.setVisibility(View.VISIBLE);
                    }
                }

                // The letter is written whether the header ends up visible or hidden.
                tvPinYin.setText(thisPinYin);
            }

            tvCountryName.setText(country.getZhCountry());
            // The text is " + " followed by the code; for example, code 1 shows as " + 1".
            tvCountryCode.setText(" + " + country.getCountryCode());

            // throttleFirst passes the first click and drops any others in the next 500 ms, so a
            // quick double tap calls chooseCountry only once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // rlGreenCityArea is reset to opaque white only when it is on screen.
                            // This row is then marked grey (0xFFCCCCCC) before the choice is
                            // reported.
                            if (rlGreenCityArea.isShown()) {
                                rlGreenCityArea.setBackgroundColor(0xFFFFFFFF);
                            }
                            itemView.setBackgroundColor(0xFFCCCCCC);

                            getCountryActivity(CountryCodeAdapter.this).chooseCountry(country);
                        }
                    });

        }
    }

    /**
     * Static accessors used by the inner holder. Each one reads the adapter passed in as its
     * argument.
     */
    public static CountryCodeActivity getCountryActivity(CountryCodeAdapter countryCodeAdapter) {
        return countryCodeAdapter.countryCodeActivity;
    }

    public static boolean isPreviousPinYinEmpty(CountryCodeAdapter countryCodeAdapter, CharSequence previous) {
        return countryCodeAdapter.isTextEmpty(previous);
    }

    public static boolean isCurrentPinYinEmpty(CountryCodeAdapter countryCodeAdapter, CharSequence current) {
        return countryCodeAdapter.isTextEmpty(current);
    }
}
