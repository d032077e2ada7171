package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running processes and groups them by package through BaseAppScanner.addAppInfo.
 */
public class RunningAppScanner extends BaseAppScanner {

    /** Linux counts process CPU time in ticks of 10 ms (USER_HZ 100). */
    private static final long MILLIS_PER_TICK = 10;

    public RunningAppScanner(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BoostAppInfo> scan() {
        ArrayList<BoostAppInfo> apps = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return apps;
        }
        PackageManager packageManager = context.getPackageManager();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            PackageInfo packageInfo = null;
            if (process.pkgList != null && process.pkgList.length > 0) {
                try {
                    packageInfo = packageManager.getPackageInfo(process.pkgList[0], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // The package went away since the process list was read; it stays unknown.
                }
            }
            boolean foreground = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            addAppInfo(new AppProcessInfo(process.processName, packageInfo, foreground, cpuMillis(process.pid)), apps);
        }
        return apps;
    }

    /** User plus system CPU time of the process from /proc/<pid>/stat, or 0 when it can't be read. */
    private static long cpuMillis(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/stat"))) {
            String line = reader.readLine();
            // The fields after the command name, which ends with ')': utime and stime are the 12th and 13th.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return (Long.parseLong(fields[11]) + Long.parseLong(fields[12])) * MILLIS_PER_TICK;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
