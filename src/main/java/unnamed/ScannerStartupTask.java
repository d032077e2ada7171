/*
 * Resets the scanner view and sets its status to 3. If permission is already granted, it then
 * shows a toast, saves a setting and calls the view's granted handler.
 */
package unnamed;

import com.lorvaria.home.activity.view.ScannerStartupView;

public final class ScannerStartupTask implements Runnable {

  public final ScannerStartupView view;

  public ScannerStartupTask(ScannerStartupView view) {
    this.view = view;
  }

  @Override public final void run() {
    view.reset();
    view.status = 3;
    int i = 0;
    if (view.permissionGranted) {
      ToastHelper.show(Strings.text(""));
      SettingsHelper.save(Strings.text(""));
      view.onPermissionGranted();
    }  for (; i < 10; i++) {
    }

  }


}
