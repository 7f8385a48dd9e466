/*
 * Works out which Assamese month today falls in and how many days into it today is, from a
 * hard-coded table of starting days of the year. 2020 has its own table of months 1 to 9; every
 * other year uses months 9 to 21. Each getter reruns setMonth on the Calendar taken at
 * construction, so both getters of one instance agree, and the date they describe never moves past
 * that moment.
 */
package com.peldelio.assameseclockfragment.helper;

import java.util.Calendar;

public class HelperAssameseCalendar {
    private Calendar today;
    private int assameseMonth;
    /**
     * Assigned on every path of setMonth, so the starting 1 is never returned by getOffset.
     */
    private int offset=1;
    public HelperAssameseCalendar(){
        today=Calendar.getInstance();
    }

    /**
     * Each branch sets offset to dayOfYer minus the month's starting day, so offset is 0 on that
     * starting day.
     */
    private void setMonth(){
        int dayOfYer=today.get(Calendar.DAY_OF_YEAR);
        if(today.get(Calendar.YEAR)==2020){
            // E.g. day 150 of 2020 is not below 136 but is below 168, giving month 2 with offset
            // 14.
            if(dayOfYer<136){
                assameseMonth=1;
                offset=dayOfYer-105;
            }
            else if(dayOfYer<168){
                assameseMonth=2;
                offset=dayOfYer-136;
            }
            else if(dayOfYer<199){
                assameseMonth=3;
                offset=dayOfYer-168;
            }
            else if(dayOfYer<230){
                assameseMonth=4;
                offset=dayOfYer-199;
            }
            else if(dayOfYer<261){
                assameseMonth=5;
                offset=dayOfYer-230;
            }
            else if(dayOfYer<292){
                assameseMonth=6;
                offset=dayOfYer-261;
            }
            else if(dayOfYer<322){
                assameseMonth=7;
                offset=dayOfYer-292;
            }
            else if(dayOfYer<351){
                assameseMonth=8;
                offset=dayOfYer-322;
            }
            else{
                assameseMonth=9;
                offset=dayOfYer-351;
            }
        }
        else{
            // Every year other than 2020 uses months 9 to 21 with this table. The first 14 days
            // continue the month that began on day 351 of the year before: month 9 in 2021 and
            // month 21 after it. Adding that year's length keeps the count running: day 5 of
            // 2021 gives 5+366-351 = 20.
            if(dayOfYer<15){
                assameseMonth=today.get(Calendar.YEAR)>2021?21:9;
                // A shifted clone leaves today unchanged; getActualMaximum gives 365 or 366 for
                // the year before.
                Calendar yearBefore=(Calendar)today.clone();
                yearBefore.add(Calendar.YEAR,-1);
                dayOfYer=dayOfYer+yearBefore.getActualMaximum(Calendar.DAY_OF_YEAR);
                offset=dayOfYer-351;

            }
            else if(dayOfYer<44){
                assameseMonth=10;
                offset=dayOfYer-15;

            }
            else if(dayOfYer<74){
                assameseMonth=11;
                offset=dayOfYer-44;

            }
            else if(dayOfYer<105){
                assameseMonth=12;
                offset=dayOfYer-74;

            }
            else if(dayOfYer<135){
                assameseMonth=13;
                offset=dayOfYer-105;

            }
            else if(dayOfYer<167){
                assameseMonth=14;
                offset=dayOfYer-135;

            }
            else if(dayOfYer<198){
                assameseMonth=15;
                offset=dayOfYer-167;

            }
            else if(dayOfYer<230){
                assameseMonth=16;
                offset=dayOfYer-198;

            }
            else if(dayOfYer<261){
                assameseMonth=17;
                offset=dayOfYer-230;

            }
            else if(dayOfYer<291){
                assameseMonth=18;
                offset=dayOfYer-261;

            }
            else if(dayOfYer<321){
                assameseMonth=19;
                offset=dayOfYer-291;

            }
            else if(dayOfYer<351){
                assameseMonth=20;
                offset=dayOfYer-321;

            }
            else{
                assameseMonth=21;
                offset=dayOfYer-351;

            }


        }
    }
    /**
     * Recomputes from the stored instant on each call rather than caching the result.
     */
    public int getMonth(){
        setMonth();
        return assameseMonth;
    }
    public int getOffset(){
        setMonth();
        return offset;
    }
}
