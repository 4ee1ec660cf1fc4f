/*
 * Converts between the current time, java.sql.Timestamp values and strings in the pattern
 * constants declared below. The formatting methods build a new SimpleDateFormat on every call, so
 * no formatter state is shared between threads. toTimeString falls back to the current time and
 * FORMAT_DEFAULT when given null or empty arguments. getTimestamp goes the other way: it picks a
 * pattern purely from the input length, so each accepted length maps to one pattern and any other
 * length yields null.
 */
package com.welrilia.idm.framework.util.time;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeStampUtil {

    /**
     * The six-digit fraction holds milliseconds zero-padded, not microseconds: 45 ms formats as
     * 000045, giving a 20-character key that getTimestamp recognises by its length.
     */
    public static final String FORMAT_TIMEKEY = "yyyyMMddHHmmssSSSSSS";
    public static final String FORMAT_DETAIL = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DAY = "yyyy-MM-dd";


    public final static String FORMAT_SIMPLE_DETAIL = "yyyyMMddHHmmssSSS";
    public static final String FORMAT_SIMPLE_DEFAULT = "yyyyMMddHHmmss";
    public final static String FORMAT_SIMPLE_DAY = "yyyyMMdd";
    
    // 日志
    private static Log log = LogFactory.getLog(TimeStampUtil.class);

    public static String getCurrentEventTimeKey() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TIMEKEY);
        return sdf.format(System.currentTimeMillis());
    }
    
    public static String getEventTimeKeyFromTimestamp(Timestamp timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TIMEKEY);
        return sdf.format(timestamp);
    }
    
    public static String getCurrentTime() {
        long t = System.currentTimeMillis();
        Timestamp st = new Timestamp(t);
        // Timestamp.toString trims trailing fraction zeros, so 500 ms prints as .5; getTimestamp
        // pads such short fractions back to three digits.
        return st.toString();
    }

    public static String getCurrentTime(String format) {
        long t = System.currentTimeMillis();
        Timestamp date = new Timestamp(t);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }
    
    public static Timestamp getCurrentTimestamp(){
    	  long t = System.currentTimeMillis();
    	  Timestamp date = new Timestamp(t);
    	  return date;
    } 

    public static String toTimeString(Timestamp timestamp) {
        return toTimeString(timestamp, FORMAT_DEFAULT);
    }

    public static String toTimeString(Timestamp timestamp, String format) {
    	if(timestamp == null){
    		timestamp = getCurrentTimestamp();
    	}
    	if(StringUtils.isEmpty(format)){
    		format = FORMAT_DEFAULT;
    	}
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(timestamp);
    }
    
    public static Timestamp getTimestamp(String time) {
        try {
            SimpleDateFormat sdf = null;
            // Strings longer than 20 characters are taken as FORMAT_DETAIL, and a fraction shorter
            // than three digits is right-padded. For example, length 21 with the dot at index 19
            // is padded to length 23, turning .5 into .500 so that SSS reads 500 ms, not 5.
            if (time.length() > 20) {
                int dot = time.lastIndexOf('.');
                if (dot > 0 && time.length() - dot < 4) {
                    time = StringUtils.rightPad(time, dot + 4, '0');
                }
                sdf = new SimpleDateFormat(FORMAT_DETAIL);
            }
            else if (time.length() == 20) {
                sdf = new SimpleDateFormat(FORMAT_TIMEKEY);
            }
            else if (time.length() == 19) {
                sdf = new SimpleDateFormat(FORMAT_DEFAULT);   
            }  
            else if (time.length() == 17) {
                sdf = new SimpleDateFormat(FORMAT_SIMPLE_DETAIL);   
            }    
            else if (time.length() == 14) {
                sdf = new SimpleDateFormat(FORMAT_SIMPLE_DEFAULT);   
            }
            else if (time.length() == 10) {
                sdf = new SimpleDateFormat(FORMAT_DAY);
            }
            else if (time.length() == 8) {
                sdf = new SimpleDateFormat(FORMAT_SIMPLE_DAY);
            }
            else {
                log.warn("could not create Timestamp : " + time);
                return null;
            }
            Date date = sdf.parse(time);
            
            return new Timestamp(date.getTime());
        } catch (Exception ex) {
            // null or unparseable input yields null
        }
        return null;
    }
}
