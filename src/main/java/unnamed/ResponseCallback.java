/*
 * Volley listener that copies the response value into the owning AdLoader, marks the loader
 * reportable under its current request id, sets its label and detail, and calls its report.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;

public final class ResponseCallback implements Response.Listener<ResponseData> {

        public final AdCallbackBase callback;

        public ResponseCallback(AdCallbackBase callback) {
            this.callback = callback;
        }

        @Override
        public final void onResponse(ResponseData data) {
            if(callback != null){
                // The cast requires an AdLoader.LoadCallback, and any other AdCallbackBase throws
                // ClassCastException; a null callback skips this whole block.
                AdLoader.LoadCallback loadCallback = (AdLoader.LoadCallback) callback;
                AdLoader loader = loadCallback.owner;
                loader.canReport = true;
                // Captures the loader's current request id, which report then receives as its
                // first argument.
                loader.reportedRequestId = loader.requestId;
                Double value = data.value;
                String brand = Build.BRAND;
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                loader.responseValue = value;
                loadCallback.owner.label = Strings.decode("");
                loadCallback.owner.detail = Strings.decode("");
                // Every argument is read from loader fields set just above, so report gets this
                // response's value.
                loader.report(loader.reportedRequestId, loader.responseValue, loader.label, loader.detail);
                if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
