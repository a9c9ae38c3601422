package com.tornevo.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import logging.ErrorLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorLoggerTest {

    @Test
    public void logNamesTheCallerAsAnErrorAndLogEventAsInformation() {
        ErrorLogger.log();
        ErrorLogger.logEvent();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorLogger");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals(Log.INFO, logs.get(1).type);
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains("ErrorLoggerTest.logNamesTheCaller"));
        assertTrue(logs.get(1).msg, logs.get(1).msg.contains("ErrorLoggerTest.logNamesTheCaller"));
    }
}
