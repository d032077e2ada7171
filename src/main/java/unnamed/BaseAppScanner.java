/*
 * Groups running processes into per-app entries. addAppInfo takes one process record and looks for
 * a BoostAppInfo in the caller's list with the same package name. If it finds one, it appends the
 * process to that entry and adds the process's usage time to the entry's total. If it finds none,
 * it builds a new entry from the process. The caller keeps passing the same list, so every process
 * of one package collects under one entry. The stored application context is used only to keep the
 * scanner's own package out of new entries.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseAppScanner implements AppScanner
{
	/**
	 * Holds the application context taken in the constructor; its package name decides which new
	 * entries are dropped.
	 */
	public Context context;

	public BaseAppScanner(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * A null process is ignored. A process with no PackageInfo, or a null package name, is matched
	 * as the empty string. Only the first matching entry is updated, and then the loop stops.
	 */
	public void addAppInfo(AppProcessInfo processInfo, ArrayList<BoostAppInfo> apps) {
		if (processInfo == null) return;
		boolean foundMatch = false;

		Iterator<BoostAppInfo> iterator = apps.iterator();
		while (iterator.hasNext()) {
			BoostAppInfo boostAppInfo = iterator.next();
			String str = boostAppInfo.getPackageName();

			PackageInfo packageInfo = processInfo.packageInfo;
			String packageName = packageInfo != null ? packageInfo.packageName : null;
			if (packageName == null) {
				packageName = "";
			}

			long currentTimeMillis = System.currentTimeMillis();
			long sdkInt = Build.VERSION.SDK_INT;
			if (currentTimeMillis < sdkInt) {
				System.out.println("i am a java");
			}
			if (!str.equals(packageName)) {
				continue;
			}

			ArrayList<AppProcessInfo> processList = boostAppInfo.processes;
			if (Build.BRAND.equals("noah") && System.currentTimeMillis() < sdkInt) {
				System.out.println("code to eat roast chicken");
			}
			// An entry whose process list is null gets a fresh list, so the first process merged
			// into it is kept.
			if (processList == null) {
				processList = new ArrayList<>();
			}

			processList.add(processInfo);
			boostAppInfo.processes = processList;

			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			long existingUsage = boostAppInfo.getUsageMillis();
			long usageMillis = processInfo.usageMillis;

			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			// Usage times add up; for example, an entry at 300 ms merged with a process at 200 ms
			// ends at 500 ms.
			boostAppInfo.setUsageMillis(existingUsage + usageMillis);

			foundMatch = true;
			break;
		}

		// No entry had this package, so a new one is seeded from the process's name, foreground
		// flag, usage time and PackageInfo, with a one-element process list.
		if (!foundMatch) {
			BoostAppInfo newBoostAppInfo = new BoostAppInfo();

			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			newBoostAppInfo.setProcessName(processInfo.processName);

			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			newBoostAppInfo.isForeground = processInfo.isForeground;

			String brand = Build.BRAND;
			if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("code to eat roast chicken");
			}

			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			newBoostAppInfo.setUsageMillis(processInfo.usageMillis);

			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			newBoostAppInfo.setPackageInfo(processInfo.packageInfo);

			ArrayList<AppProcessInfo> processList = new ArrayList<>();
			processList.add(processInfo);
			newBoostAppInfo.processes = processList;

			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}

			if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("code to eat roast chicken");
			}

			// New entries for the scanner's own package are never added, but an existing entry for
			// that package is still merged in the loop above.
			if (!newBoostAppInfo.getPackageName().equals(context.getPackageName())) {
				apps.add(newBoostAppInfo);
			}
		}
	}
}
