/*
 * Static helpers for the app's screens: text formatting (ordinals, title case, durations, media
 * timers), date parsing and reformatting, unit and colour conversion, image loading through
 * Picasso, and lookups keyed by list position. The class holds no fields, so calls share no state
 * and can come in any order. Several date methods read the "dd MMM yyyy HH:mm" text that
 * getCurrentdate writes, so a stored value from it can be passed to convertDateFormat,
 * getParticularPartFromDate or checkDateDifference. Most methods catch their own failures, log
 * them through CommonCustomLog and return a fallback such as null, an empty string, 0, -1 or the
 * current time instead of throwing.
 */
package com.brimedor.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.brimedor.R;
import com.brimedor.customView.CircleTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class Util {

    /**
     * Appends an English ordinal suffix chosen by the last digit, e.g. 1 gives "1st", 22 gives
     * "22nd", 103 gives "103rd" and 7 gives "7th".
     */
    public static String ordinal(int i) {
        final String[] suffixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        // Numbers ending in 11, 12 or 13 take "th" although their last digit would pick "st", "nd"
        // or "rd"; testing i % 100 first catches them, so 112 gives "112th" rather than "112nd".
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + suffixes[i % 10];

        }
    }

    /**
     * Builds and shows a short-duration toast in one call.
     */
    public static void showToast(Context context, String toastText) {
        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps "1", "2" and "3" to "Easy", "Medium" and "High"; any other string keeps the starting
     * value "Easy". hierarchy must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static String getComplexityLevel(String hierarchy) {
        String rID = "Easy";
        switch (hierarchy) {
            case "1":
                rID = "Easy";
                break;
            case "2":
                rID = "Medium";
                break;
            case "3":
                rID = "High";
                break;
        }
        return rID;
    }

    /**
     * Formats the present moment in the default time zone as "dd MMM yyyy HH:mm" (24-hour clock,
     * no seconds). The pattern has no explicit locale, so month names follow the device's default
     * locale. Returns "" only if formatting throws.
     */
    public static String getCurrentdate() {
        String date = "";
        try {

            Calendar cal = Calendar.getInstance();
            Date currentLocalTime = cal.getTime();
            // you can get seconds by adding  "...:ss" to it
            DateFormat date2 = new SimpleDateFormat("dd MMM yyyy HH:mm");
            date = date2.format(currentLocalTime);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return date;
    }

    /**
     * Reads the text that Date.toString() produces ("EEE MMM dd HH:mm:ss z yyyy") and rewrites it
     * as "yyyy-MM-dd HH:mm:ss z". Both patterns use the default locale, so the day and month names
     * in the input must be in that locale to parse. Returns null when parsing fails.
     */
    public static String convertTransactionDate(String Date) {
        String convertedDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.getDefault());
            Date date = sdf.parse(Date);
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
            convertedDate = sdf.format(date);
        } catch (ParseException ex) {
            CommonCustomLog.error(ex);
        }
        return convertedDate;
    }

    /**
     * Turns the "dd MMM yyyy HH:mm" text from getCurrentdate into a short label of weekday, day of
     * month and short month name, dropping the year and the time. Returns null when the input does
     * not match.
     */
    public static String convertDateFormat(String Date) {
        String convertedFormattedDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            Date date = sdf.parse(Date);
            sdf = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
            convertedFormattedDate = sdf.format(date);
        } catch (ParseException ex) {
            CommonCustomLog.error(ex);
        }
        return convertedFormattedDate;
    }

    /**
     * General form of the conversion: parses Date with Actualdateformat and writes it with
     * Requireddateformat, both in the default locale. getDateDiff uses it to cut a 12-hour
     * date-time down to "dd/MM/yyyy". A ParseException gives null; an invalid pattern string makes
     * the SimpleDateFormat constructor throw IllegalArgumentException, which is not caught here.
     */
    public static String convertDateFormat(String Date, String Actualdateformat, String Requireddateformat) {
        String convertedFormattedDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(Actualdateformat, Locale.getDefault());
            Date date = sdf.parse(Date);
            sdf = new SimpleDateFormat(Requireddateformat, Locale.getDefault());
            convertedFormattedDate = sdf.format(date);
        } catch (ParseException ex) {
            CommonCustomLog.error(ex);
        }
        return convertedFormattedDate;
    }

    /**
     * Parses the fixed "dd MMM yyyy HH:mm" text and formats it with the caller's pattern, so
     * FormatFrom picks which part comes back: "yyyy" gives the year, "HH:mm" the time of day,
     * "MMM" the short month name. Returns null on a parse failure.
     */
    public static String getParticularPartFromDate(String Date, String FormatFrom) {
        String convertedFormattedDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            Date date = sdf.parse(Date);
            sdf = new SimpleDateFormat(FormatFrom, Locale.getDefault());
            convertedFormattedDate = sdf.format(date);
        } catch (ParseException ex) {
            CommonCustomLog.error(ex);
        }
        return convertedFormattedDate;
    }

    //  Convert String to Calendar
    public static Calendar convertStringToCalendar(String strDateTime) {
        // Starting from the current time means a string that fails to parse yields a Calendar
        // holding now rather than null, so callers always get an object back.
        Calendar cal = Calendar.getInstance();
        try {
            // Expects 12-hour text with an AM/PM marker ("dd MMM yyyy hh:mm a"), not the 24-hour
            // form from getCurrentdate; month name and marker are read in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a");
            Date date = sdf.parse(strDateTime);
            cal.setTime(date);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return cal;
    }

    /**
     * Only durations strictly above 60 are split into hours: 45 gives "45min", 60 gives "60min",
     * 90 gives "1hr 30min", and 120 gives "2hr" because zero leftover minutes are dropped.
     */
    public static String convertMinToHours(long durationInMin) {
        String displayTime = durationInMin + "min";
        if (durationInMin > 60) {
            long hours = durationInMin / 60;
            long minutes = durationInMin % 60;
            if (minutes > 0) {
                displayTime = hours + "hr " + minutes + "min";
            } else {
                displayTime = hours + "hr";
            }
        }
        return displayTime;
    }

    // get milliseconds date
    public static long getDateInMillis(int durationInMin) {
        long Millis;
        Calendar calendar;
        try {
            calendar = Calendar.getInstance();
            // add duration in min
            calendar.add(Calendar.MINUTE, durationInMin);
            // get milli
            Millis = calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            Millis = 0;
        }
        return Millis;
    }

    // get time difference with min
    public static long getTimeDifferenceInMinWithMillis(long previousDate) {
        long diff = 0L;
        try {
            Calendar c = Calendar.getInstance();
            // Now is captured before the same Calendar is moved to previousDate; getTime returns a
            // separate Date, so the later setTimeInMillis does not change currentDate.
            Date currentDate = c.getTime();
            c.setTimeInMillis(previousDate);
            Date previousDate2 = c.getTime();
            diff = ((currentDate.getTime() - previousDate2.getTime()) / (1000 * 60));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return diff;
    }

    /**
     * Formats a media position as "m:ss", or as "h:mm:ss" once it reaches an hour. Worked: 65000
     * ms is 0 h, 1 min, 5 s and gives "1:05"; 3725000 ms is 1 h, 2 min, 5 s and gives "1:02:05".
     * Leftover milliseconds below a second are dropped.
     */
    public static String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = null;
        String secondsString;
        try {
            finalTimerString = "";
            int hours = (int) (milliseconds / (1000 * 60 * 60));
            // Minutes and seconds come from the remainder after whole hours, so both stay within 0
            // to 59.
            int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
            int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);


            if (hours > 0) {
                finalTimerString = hours + ":";
            }

            // Seconds are always padded to two digits, so 5 seconds shows as "05".
            if (seconds < 10) {
                secondsString = "0" + seconds;
            } else {
                secondsString = "" + seconds;
            }
            // Minutes get a leading zero only when an hour part precedes them; without hours, 5
            // min 7 s shows as "5:07".
            finalTimerString = finalTimerString + (hours > 0 && minutes < 10 ? "0" + minutes : "" + minutes) + ":" + secondsString;
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return finalTimerString;
    }

    /**
     * Returns the whole seconds in milliseconds, rebuilt from the same hour, minute and second
     * split that milliSecondsToTimer uses, so a seek bar value lines up with the shown timer:
     * 3725000 ms gives 3600 + 120 + 5 = 3725. The sub-second remainder is dropped.
     */
    public static int seekbarTimer(long milliseconds) {
        int totalTime = 0;
        try {
            int hours = (int) (milliseconds / (1000 * 60 * 60));
            int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
            int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

            if (hours > 0)
                totalTime = hours * 60 * 60;

            if (minutes > 0)
                totalTime = totalTime + minutes * 60;

            totalTime = totalTime + seconds;


        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return totalTime;
    }

    /**
     * Formats the calendar's instant as "MM/dd/yyyy" using the default time zone, not the
     * Calendar's own zone. A null calendar throws inside the try and gives "".
     */
    public static String convertDateFromCalender(Calendar mCalendarDate) {
        String date = "";
        try {
            Date currentLocalTime = mCalendarDate.getTime();
            DateFormat date2 = new SimpleDateFormat("MM/dd/yyyy");
            date = date2.format(currentLocalTime);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return date;
    }

    /**
     * Counts whole days between two instants regardless of their order. Startdate must be "dd MMM
     * yyyy HH:mm" text and EndDate "MM/dd/yyyy HH:mm" text; a parse failure returns 0. Worked: two
     * instants 36 hours apart differ by 129600000 ms, and dividing by 86400000 gives 1.
     */
    public static int checkDateDifference(String Startdate, String EndDate) {
        int different = 0;
        Date startDate;
        Date endDate;

        try {
            String myFormat = "dd MMM yyyy HH:mm";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            startDate = sdf.parse(Startdate);
            String myFormat1 = "MM/dd/yyyy HH:mm";
            SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat1);
            // Writing the start date in EndDate's pattern and parsing it back puts both values
            // through the same minute-precision pattern before they are subtracted.
            String inputString1 = sdf1.format(startDate);
            startDate = sdf1.parse(inputString1);
            endDate = sdf1.parse(EndDate);

            // Taking the absolute value makes the argument order irrelevant; the division below
            // truncates, so 23 h 59 min apart still counts as 0 days.
            long difference = Math.abs(startDate.getTime() - endDate.getTime());
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            // Narrows the long day count to an int by going through its decimal text.
            different = Integer.parseInt(Long.toString(differenceDates));

        } catch (ParseException e) {
            CommonCustomLog.error(e);
        }
        return different;
    }

    /**
     * A bare file name carrying the "VUniv_" marker becomes a full URL by prefixing the fixed
     * image server base; a value that already contains that base or lacks the marker comes back
     * only trimmed. imageUrl must not be null, since contains and trim are called on it directly.
     */
    public static String getProperImageUrl(String imageUrl) {
        String properUrl = imageUrl.trim();
        if (imageUrl.contains("VUniv_") && !imageUrl.contains("http://srvnew.example/UserImage/"))
            properUrl = "http://srvnew.example/UserImage/" + imageUrl.trim();
        return properUrl;
    }

    /**
     * Loads imageUrl into mImageView with Picasso while a ViewAnimator shows child 1, then
     * switches it back to child 0 when Picasso reports success or failure. The three options
     * choose one of eight request shapes: a placeholder while loading, bypassing Picasso's memory
     * cache and the HTTP cache, and a CircleTransform built from roundDp converted to pixels.
     * mPlacehoader also serves as the error image in every branch, including those where
     * ishasPlaceHolder is false.
     */
    public static void imageWithPicasso(
            final ImageView mImageView,
            String imageUrl, Context mContext,
            final ViewAnimator mAnimator,
            boolean ishasPlaceHolder,
            boolean isNoCache,
            Drawable mPlacehoader,
            int roundDp) {
        try {
            // Child 1 is shown before the request starts; each callback and the empty-URL path set
            // child 0, so the animator returns to child 0 once the load ends either way.
            mAnimator.setDisplayedChild(1);
            mImageView.setVisibility(View.VISIBLE);
            // With an empty URL no request is made and the image view keeps whatever it already
            // shows.
            if (!imageUrl.isEmpty()) {
                RequestCreator mPicasso = null;
                Callback.EmptyCallback mCallback = null;
                // Branches by (placeholder, no cache, roundDp): (yes, yes, >0), (yes, no, 0),
                // (yes, yes, 0), (no, yes, 0), (yes, no, >0), (no, yes, >0), (no, no, >0);
                // everything else falls to the final else.
                if (ishasPlaceHolder && isNoCache && roundDp > 0) {
                    // CircleTransform receives the same pixel value twice, e.g. roundDp 8 at
                    // density 2.0 passes 16 and 16.
                    mPicasso =
                            Picasso.with(mContext).
                                    load(imageUrl).
                                    transform(new CircleTransform(dpToPx(mContext, roundDp),
                                            dpToPx(mContext, roundDp))).
                                    placeholder(mPlacehoader).
                                    memoryPolicy(MemoryPolicy.NO_CACHE).
                                    networkPolicy(NetworkPolicy.NO_CACHE).
                                    error(mPlacehoader);
                    // Every branch installs the same callback body; only the request options
                    // differ.
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (ishasPlaceHolder && !isNoCache && roundDp == 0) {
                    mPicasso =
                            Picasso.with(mContext).
                                    load(imageUrl).
                                    placeholder(mPlacehoader)
                                    .error(mPlacehoader);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (ishasPlaceHolder && isNoCache && roundDp == 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            placeholder(mPlacehoader).
                            memoryPolicy(MemoryPolicy.NO_CACHE).
                            networkPolicy(NetworkPolicy.NO_CACHE).
                            error(mPlacehoader);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (!ishasPlaceHolder && isNoCache && roundDp == 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            memoryPolicy(MemoryPolicy.NO_CACHE).
                            networkPolicy(NetworkPolicy.NO_CACHE).
                            error(mPlacehoader);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (ishasPlaceHolder && !isNoCache && roundDp > 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            placeholder(mPlacehoader).
                            transform(new CircleTransform(dpToPx(mContext, roundDp),
                                    dpToPx(mContext, roundDp))).
                            error(mPlacehoader);

                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                } else if (!ishasPlaceHolder && isNoCache && roundDp > 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            memoryPolicy(MemoryPolicy.NO_CACHE).
                            networkPolicy(NetworkPolicy.NO_CACHE).
                            transform(new CircleTransform(dpToPx(mContext, roundDp),
                                    dpToPx(mContext, roundDp))).
                            error(mPlacehoader);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                } else if (!ishasPlaceHolder && !isNoCache && roundDp > 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            transform(new CircleTransform(dpToPx(mContext, roundDp),
                                    dpToPx(mContext, roundDp))).
                            error(mPlacehoader);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                } else {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            error(mPlacehoader);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                }
                // Picasso loads asynchronously and invokes the callback on the main thread, where
                // changing the animator's child is allowed.
                mPicasso.into(mImageView, mCallback);
            } else {
                mAnimator.setDisplayedChild(0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same flow and branch table as the overload above, but the error image comes from mError
     * instead of reusing the placeholder, and each callback logs which branch ran.
     */
    public static void imageWithPicasso(
            final ImageView mImageView,
            String imageUrl, Context mContext,
            final ViewAnimator mAnimator,
            boolean ishasPlaceHolder,
            boolean isNoCache,
            Drawable mError,
            Drawable mPlacehoader,
            int roundDp) {
        try {
            mAnimator.setDisplayedChild(1);
            mImageView.setVisibility(View.VISIBLE);
            if (!imageUrl.isEmpty()) {
                RequestCreator mPicasso = null;
                Callback.EmptyCallback mCallback = null;
                if (ishasPlaceHolder && isNoCache && roundDp > 0) {
                    mPicasso =
                            Picasso.with(mContext).
                                    load(imageUrl).
                                    transform(new CircleTransform(dpToPx(mContext, roundDp),
                                            dpToPx(mContext, roundDp))).
                                    placeholder(mPlacehoader).
                                    memoryPolicy(MemoryPolicy.NO_CACHE).
                                    networkPolicy(NetworkPolicy.NO_CACHE).
                                    error(mError);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            // The second log argument numbers the branch 1 to 8 in the order they
                            // are tested, and is logged on both success and error, so a log line
                            // shows which request shape was used.
                            CommonCustomLog.error("onSuccess ", "1");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "1");
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (ishasPlaceHolder && !isNoCache && roundDp == 0) {
                    mPicasso =
                            Picasso.with(mContext).
                                    load(imageUrl).
                                    placeholder(mPlacehoader)
                                    .error(mError);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            CommonCustomLog.error("onSuccess ", "2");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "2");
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (ishasPlaceHolder && isNoCache && roundDp == 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            placeholder(mPlacehoader).
                            memoryPolicy(MemoryPolicy.NO_CACHE).
                            networkPolicy(NetworkPolicy.NO_CACHE).
                            error(mError);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            CommonCustomLog.error("onSuccess ", "3");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "3");
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (!ishasPlaceHolder && isNoCache && roundDp == 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            memoryPolicy(MemoryPolicy.NO_CACHE).
                            networkPolicy(NetworkPolicy.NO_CACHE).
                            error(mError);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            CommonCustomLog.error("onSuccess ", "4");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "4");
                            mAnimator.setDisplayedChild(0);
                        }
                    };

                } else if (ishasPlaceHolder && !isNoCache && roundDp > 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            placeholder(mPlacehoader).
                            transform(new CircleTransform(dpToPx(mContext, roundDp),
                                    dpToPx(mContext, roundDp))).
                            error(mError);

                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            CommonCustomLog.error("onSuccess ", "5");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "5");
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                } else if (!ishasPlaceHolder && isNoCache && roundDp > 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            memoryPolicy(MemoryPolicy.NO_CACHE).
                            networkPolicy(NetworkPolicy.NO_CACHE).
                            transform(new CircleTransform(dpToPx(mContext, roundDp),
                                    dpToPx(mContext, roundDp))).
                            error(mError);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            CommonCustomLog.error("onSuccess ", "6");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "6");
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                } else if (!ishasPlaceHolder && !isNoCache && roundDp > 0) {
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            transform(new CircleTransform(dpToPx(mContext, roundDp),
                                    dpToPx(mContext, roundDp))).
                            error(mError);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            CommonCustomLog.error("onSuccess ", "7");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "7");
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                } else {
                    // Reached for no placeholder with caching and roundDp 0, and for any negative
                    // roundDp.
                    mPicasso = Picasso.with(mContext).
                            load(imageUrl).
                            error(mError);
                    mCallback = new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            CommonCustomLog.error("onSuccess ", "8");
                            mAnimator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError() {
                            CommonCustomLog.error("onError ", "8");
                            mAnimator.setDisplayedChild(0);
                        }
                    };
                }
                mPicasso.into(mImageView, mCallback);
            } else {
                mAnimator.setDisplayedChild(0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, 3 dp at density 1.5 gives 4.5,
     * which rounds to 5.
     */
    public static int dpToPx(Context mContext, int dp) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Returns a float with 0.5 already added, e.g. 10 dp at density 1.5 gives 15.5f; a caller that
     * casts the result to int gets round-to-nearest for positive values.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * scaledDensity includes the user's font-size setting, so the result grows with larger system
     * text; no rounding is applied.
     */
    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * Scales the red, green and blue channels by factor and keeps alpha: factor 0.8 turns red 200
     * into 160. Math.max only clamps negative results to 0 when factor is below zero.
     */
    public static int darker(int color, float factor) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(alpha,
                Math.max((int) (red * factor), 0),
                Math.max((int) (green * factor), 0),
                Math.max((int) (blue * factor), 0));
    }

    /**
     * Blends each channel toward white as c·(1−f) + 255·f: red 100 with factor 0.5 gives
     * (100·0.5/255 + 0.5)·255 = 177.5, cast down to 177. Factor 1 gives white; alpha is kept.
     */
    public static int lighter(int color, float factor) {
        int red = (int) ((Color.red(color) * (1 - factor) / 255 + factor) * 255);
        int green = (int) ((Color.green(color) * (1 - factor) / 255 + factor) * 255);
        int blue = (int) ((Color.blue(color) * (1 - factor) / 255 + factor) * 255);
        return Color.argb(Color.alpha(color), red, green, blue);
    }

    // If there are two spaces instead of one , replace with one
    public static String toTitleCase(String input) {
        // Each replace collapses non-overlapping runs once, so "a   b" with three spaces becomes
        // "a  b" here and the later checks find no longer run; the leftover double space yields an
        // empty piece after split, which the loop skips.
        if (input.trim().contains("  ")) {
            input = input.replace("  ", " ");
        }
        if (input.trim().contains("   ")) {
            input = input.replace("   ", " ");
        }
        if (input.trim().contains("    ")) {
            input = input.replace("    ", " ");
        }

        // Splitting on single spaces also keeps empty pieces for leading spaces, e.g. " a" gives
        // "" and "a"; an empty input gives one empty piece and so returns "".
        String[] str = input.split(" ");
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < str.length; i++) {
            String st = str[i].trim();
            // leftover runs of spaces leave empty words
            if (st.isEmpty()) {
                continue;
            }
            // Only the first character of each word is upper-cased and the rest is left as it is,
            // so "hELLO wORLD" gives "HELLO WORLD"; words are rejoined with one space and the
            // final trim drops the trailing one.
            sb.append(Character.toUpperCase(st.charAt(0))).append(st.substring(1)).append(" ");
        }

        return (sb.toString().trim());
    }

    /**
     * From API 21 the Context call resolves theme attributes in the drawable; older devices use
     * the resources call without a theme. An unknown id throws Resources.NotFoundException on
     * either path.
     */
    public static Drawable getDrawable(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(id);
        } else {
            return context.getResources().getDrawable(id);
        }
    }

    /**
     * Returns the text after the first "v=" up to the next "&": "watch?v=abc123&t=30" gives
     * "abc123". Input without "v=" is returned unchanged, so a bare id passes through; "v=" at the
     * very end gives "".
     */
    public static String getVideoId(String videoUrl) {
        String videoId = "";
        if(videoUrl.contains("v="))
        {
            // The limit of 2 splits only at the first "v=", keeping any later occurrence inside
            // the second piece.
            String[]splitarr = videoUrl.split("v=", 2);
            videoId = splitarr[1].split("&")[0];
        }else{
            videoId = videoUrl;
        }
        return videoId;
    }

    /**
     * Counts calendar days from today to endDate, given as "dd MMM yyyy hh:mm a". Both sides are
     * reduced to "dd/MM/yyyy", so the time of day is ignored: any hour tomorrow gives 1, today
     * gives 0, yesterday gives -1. Any exception also returns -1.
     */
    public static long getDateDiff(String endDate) {
        try {
            // Set Current Date
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Formatting now and parsing it back gives midnight of today in the default time zone,
            // the same granularity endDate is reduced to below.
            String startdate = sdf.format(new Date());
            // Set End_date using String EndDate
            endDate = Util.convertDateFormat(endDate, "dd MMM yyyy hh:mm a", "dd/MM/yyyy");
            Date d1 = sdf.parse(endDate);
            Date d2 = sdf.parse(startdate);
            // Calculate time difference in milliseconds
            long diff = d1.getTime() - d2.getTime();
            // Calculate time difference in days
            long diffDays = diff / (24 * 60 * 60 * 1000);

            return diffDays;
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return -1;
    }

    public static boolean isRtl(Context mContext) {

        // && short-circuits, so getLayoutDirection, which exists from API 17, is never called on
        // older devices; those always get false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the SHA-1 digest of the UTF-8 bytes of password as lowercase hex: 20 digest bytes
     * become 40 characters. Either checked exception yields ""; a null password throws
     * NullPointerException, which is not caught.
     */
    public static String encodeIntoMd5(String password) {
        String sha1 = "";
        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.reset();
            crypt.update(password.getBytes("UTF-8"));
            Formatter formatter = new Formatter();
            for (byte b : crypt.digest()) {
                // %02x pads each byte to two digits, and a negative Java byte is printed as its
                // unsigned value, so 0x0a gives "0a" and -1 gives "ff".
                formatter.format("%02x", b);
            }
            sha1 = formatter.toString();
            formatter.close();

        } catch (NoSuchAlgorithmException e) {
            CommonCustomLog.error(e);
        } catch (UnsupportedEncodingException e) {
            CommonCustomLog.error(e);
        }
        return sha1;
    }

    /**
     * Positions 0 to 15 map onto eight chapter colours, with 8 to 15 repeating 0 to 7, so position
     * 9 gets the same colour as 1. Any other position returns 0, which as an ARGB colour is fully
     * transparent.
     */
    public static int getChapterWiseColor(Context context, int position) {
        int color = 0;
        switch (position) {
            case 0:
            case 8:
                color = context.getResources().getColor(R.color.chapter_1);
                break;
            case 1:
            case 9:
                color = context.getResources().getColor(R.color.chapter_2);
                break;
            case 2:
            case 10:
                color = context.getResources().getColor(R.color.chapter_3);
                break;
            case 3:
            case 11:
                color = context.getResources().getColor(R.color.chapter_4);
                break;
            case 4:
            case 12:
                color = context.getResources().getColor(R.color.chapter_5);
                break;
            case 5:
            case 13:
                color = context.getResources().getColor(R.color.chapter_6);
                break;
            case 6:
            case 14:
                color = context.getResources().getColor(R.color.chapter_7);
                break;
            case 7:
            case 15:
                color = context.getResources().getColor(R.color.chapter_8);
                break;
        }
        return color;
    }

    /**
     * Uses the same 0 to 15 mapping as getChapterWiseColor for progress drawables; any other
     * position returns null, so callers need to check before using the result.
     */
    public static Drawable getChapterWiseDrwable(Context context, int position) {
        Drawable drawable = null;
        switch (position) {
            case 0:
            case 8:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_1);
                break;
            case 1:
            case 9:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_2);
                break;
            case 2:
            case 10:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_3);
                break;
            case 3:
            case 11:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_4);
                break;
            case 4:
            case 12:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_5);
                break;
            case 5:
            case 13:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_6);
                break;
            case 6:
            case 14:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_7);
                break;
            case 7:
            case 15:
                drawable = context.getResources().getDrawable(R.drawable.progress_drawable_chapter_8);
                break;
        }
        return drawable;
    }

}
