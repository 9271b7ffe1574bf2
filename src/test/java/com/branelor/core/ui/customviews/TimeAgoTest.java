/*
 * Checks that TimeAgo, given a UTC timestamp string from just over five minutes ago, shows "5
 * minutes ago", and shows "5m" once condensed. The default time zone is changed during the test
 * and restored afterwards.
 */
package com.branelor.core.ui.customviews;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.y0_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoTest {
    /**
     * Holds the default zone from when the instance was built, before the test changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aTimestampMinutesAgoShowsTheMinutesInFullOrCondensed() {
        // A zone where it is about noon now, so five minutes ago is the same weekday.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is 12 minus the current UTC hour, so local time is near noon. At 03:xx UTC
        // the zone is GMT+09:00, and at 20:xx UTC it is GMT-08:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", 12 - hour)));
        SimpleDateFormat format = new SimpleDateFormat(y0_2.O().isoDateTimePattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Five minutes and ten seconds back, so the test's own run time still leaves the elapsed
        // time within the fifth minute.
        String fiveMinutesAgo = format.format(new Date(System.currentTimeMillis() - 5 * 60_000L - 10_000L));
        TimeAgo timeAgo = new TimeAgo(RuntimeEnvironment.getApplication(), null);
        // The string was formatted in UTC, so TimeAgo is told to read it as UTC.
        timeAgo.setUseUTC(true);

        timeAgo.setText(fiveMinutesAgo);
        assertEquals("5 minutes ago", timeAgo.getText().toString());

        timeAgo.setCondensed(true);
        timeAgo.setText(fiveMinutesAgo);
        assertEquals("5m", timeAgo.getText().toString());
    }
}
