/*
 * Unchecked error that the lifecycle completion chain maps to a true end signal.
 */
package app.rxlifecycle;

import javax.annotation.Nullable;

public class OutsideScopeException extends IllegalStateException {
    public OutsideScopeException(@Nullable String detailMessage) {
        super(detailMessage);
    }
}
