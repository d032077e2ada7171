package unnamed;

import android.content.Context;

/**
 * Sends the mediation SDK's reports to the app's server.
 */
public interface AdReportService {

    void report(Context context, AdReportData data);
}
