package unnamed;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

/**
 * Finds the apps that run now, one entry a package.
 */
public interface AppScanner {

    ArrayList<BoostAppInfo> scan();
}
