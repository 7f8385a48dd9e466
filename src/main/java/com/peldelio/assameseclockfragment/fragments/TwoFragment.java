/*
 * Builds one line of text giving today's date in Assamese script and shows it under a banner ad.
 * onCreateView first sets the ad request configuration, starts the Mobile Ads SDK and loads the
 * banner. It then reads day, month, year and weekday from one Calendar instance, maps each through
 * its own if-chain to a string, and joins them into the text of the assamesedate view. The date is
 * read once per view creation, so nothing here updates the shown text while the view stays on
 * screen.
 */
package com.peldelio.assameseclockfragment.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldelio.assameseclockfragment.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Calendar;

public class TwoFragment extends Fragment {
    /**
     * Calendar fields of the moment the view was built, overwritten on each onCreateView; only the
     * if-chains below read them.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    private int mweek;
    /**
     * Assamese text pieces built from the fields above and joined into the shown date.
     */
    String MON;
    String week;
    String aDin;
    String aYear;
    TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        // Tags every following ad request as child-directed; it is set before initialize and
        // loadAd so the banner request below already carries the tag.
        MobileAds.setRequestConfiguration( MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build());
        // The completion callback is empty, so nothing here waits for initialization before the
        // banner request is made.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = view.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // One Calendar instance supplies all four fields, so they describe the same instant even
        // when the view is built across midnight.
        Calendar calendar= Calendar.getInstance();
        mDay =calendar.get(Calendar.DAY_OF_MONTH);
        mMonth=calendar.get(Calendar.MONTH);
        mYear=calendar.get(Calendar.YEAR);
        mweek=calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.MONTH is zero-based, 0 for January to 11 for December, so the chain covers all
        // twelve values and MON is always set.
        if(mMonth==11)
        { MON="ডিচেমবৰ ";
        } else if(mMonth==0) {
            MON = "জানুৱাৰী ";}
        else if((mMonth==1)) {
            MON = "ফেব্ৰুৱাৰী";}
        else if((mMonth==2)) {
            MON = "মাৰ্চ ";}
        else if((mMonth==3)) {
            MON = "এপ্ৰিল";}
        else if((mMonth==4)) {
            MON = "মে ";}
        else if((mMonth==5)) {
            MON = "জুন ";}
        else if((mMonth==6)) {
            MON = "জুলাই ";}
        else if((mMonth==7)) {
            MON = "আগষ্ট ";}
        else if((mMonth==8)) {
            MON = "চেপটেমবৰ";}
        else if((mMonth==9)) {
            MON = "অক্টবৰ ";}
        else if((mMonth==10)) {
            MON = "নৱেমবৰ ";}
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        if(mweek==1) {
            week="দেওবাৰ ";
        }
        else if(mweek==2){
            week="সোমবাৰ";
        }
        else if(mweek==3){
            week="মঙলবাৰ";
        }
        else if(mweek==4){
            week="বুধবাৰ";
        }
        else if(mweek==5){
            week="বৃহস্পতিবাৰ";
        }
        else if(mweek==6){
            week="শুক্ৰবাৰ";
        }
        else if( mweek==7){
            week="শনিবাৰ ";
        }

        // Years 2016 to 2020 use fixed strings; the else-branch gives the same form for any year,
        // e.g. 2021 maps each digit to its Assamese numeral and yields ২০২১ followed by a space.
        if(mYear==2016) {
            aYear="২০১৬ ";
        }
        else if(mYear==2017){
            aYear="২০১৭ ";
        }
        else if(mYear==2018){
            aYear="২০১৮ ";
        }
        else if(mYear==2019){
            aYear="২০১৯ ";
        }
        else if(mYear==2020){
            aYear="২০২০ ";
        }
        else{
            // Other years are written digit by digit in Assamese numerals, from ০ (U+09E6) up.
            aYear="";
            for(char digit:String.valueOf(mYear).toCharArray()){
                aYear+=(char)(digit-'0'+'০');
            }
            aYear+=" ";
        }

        // Days 1 to 9 get a leading tab where a tens digit would stand; days 10 to 31 are two
        // Assamese digits. DAY_OF_MONTH stays within 1 to 31 on a Gregorian calendar, so aDin is
        // set on every path.
        if (mDay == 1) aDin = "\t১";
        else if (mDay == 2) aDin = "\t২";
        else if (mDay == 3) aDin = "\t৩";
        else if (mDay == 4) aDin = "\t৪";
        else if (mDay == 5) aDin = "\t৫";
        else if (mDay == 6) aDin = "\t৬";
        else if (mDay == 7) aDin = "\t৭";
        else if (mDay == 8) aDin = "\t৮";
        else if (mDay == 9) aDin = "\t৯";
        else if (mDay == 10) aDin = "১০";
        else if (mDay == 11) aDin = "১১";
        else if (mDay == 12) aDin = "১২";
        else if (mDay == 13) aDin = "১৩";
        else if (mDay == 14) aDin = "১৪";
        else if (mDay == 15) aDin = "১৫";
        else if (mDay == 16) aDin = "১৬";
        else if (mDay == 17) aDin = "১৭";
        else if (mDay == 18) aDin = "১৮";
        else if (mDay == 19) aDin = "১৯";
        else if (mDay == 20) aDin = "২০";
        else if (mDay == 21) aDin = "২১";
        else if (mDay == 22) aDin = "২২";
        else if (mDay == 23) aDin = "২৩";
        else if (mDay == 24) aDin = "২৪";
        else if (mDay == 25) aDin = "২৫";
        else if (mDay == 26) aDin = "২৬";
        else if (mDay == 27) aDin = "২৭";
        else if (mDay == 28) aDin = "২৮";
        else if (mDay == 29) aDin = "২৯";
        else if (mDay == 30) aDin = "৩০";
        else if (mDay == 31) aDin = "৩১";

        // Order is weekday, day, a space, month, a fixed word, then year; e.g. Sunday 5 March
        // gives the Sunday name, a tab and ৫, a space, the March name, the fixed word and the
        // year.
        String date=week+aDin+" "+MON+"চন "+aYear;

        textView=view.findViewById(R.id.assamesedate);
        textView.setText(date);

        return view;
    }

}
