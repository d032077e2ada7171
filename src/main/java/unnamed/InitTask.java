/*
 * Runnable that initializes InitManager for the given context with the stored config, then passes
 * a follow-up task built from the same data and context to Preconditions.execute.
 */
package unnamed;

import android.content.Context;

public final class InitTask implements Runnable {

        public final Context context;
        public final InitData data;

        /**
         * 初始化
         */
        @Override
        public final void run() {
            InitManager.getInstance(context).init(context, data.config);
            Preconditions.execute(new InitFollowUpTask(data, context));
        }

        public InitTask(InitData data, Context context) {
            this.data = data;
            this.context = context;
        }
    }
