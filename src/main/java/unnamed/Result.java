/*
 * Models an outcome as three subclasses of a shared success flag. Done reports true, while Error
 * and Idle report false. Done and Idle are reused through INSTANCE, and each Error is built per
 * failure.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class Result {

    public final boolean success;

    /**
     * The marker argument is ignored; only the success flag is stored.
     */
    public Result(boolean success, DefaultConstructorMarker marker) {
        this.success = success;
    }

    public static final class Done extends Result {

        @NotNull
        public static final Done INSTANCE = new Done();

        public Done() {
            super(true, null);
        }
    }

    public static final class Error extends Result {

        public Error(@NotNull String error) {
            super(false, null);
            // Throws if error is null, though the message itself is not kept.
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }

    public static final class Idle extends Result {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(false, null);
        }
    }
}
