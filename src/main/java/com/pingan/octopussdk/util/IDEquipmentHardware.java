/*
 * Reads the CPU frequency from cpu0's cpufreq files and used memory from ActivityManager; each
 * call reads the values afresh.
 */
package com.pingan.octopussdk.util;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * CPU frequency and memory readings. Frequencies are in kHz, as the kernel's cpufreq files give
 * them, and 0 where the file cannot be read.
 */
public class IDEquipmentHardware {
    /**
     * Only cpu0 is read, so the frequencies of other cores are not seen.
     */
    private static final String CPU_FREQ_DIR = "/sys/devices/system/cpu/cpu0/cpufreq/";

    public static long getMaxFreqency(Context context) {
        return readFrequency(CPU_FREQ_DIR + "cpuinfo_max_freq");
    }

    public static long getCurrentFreqency() {
        return readFrequency(CPU_FREQ_DIR + "scaling_cur_freq");
    }

    /**
     * Memory in use on the device, in bytes: the total less what is available.
     */
    public static long getUserMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // For example, 4,000,000,000 total and 1,500,000,000 available gives 2,500,000,000.
        return memoryInfo.totalMem - memoryInfo.availMem;
    }

    private static long readFrequency(String file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            // The file holds one number such as "1804800", and trim drops the newline. A missing
            // file, an empty one (readLine returns null) or non-numeric text all land in the
            // catch.
            return Long.parseLong(reader.readLine().trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
