/*
 * Subclasses supply the command type, supported version, argument check and read-permission grant.
 * The base class writes the type and transaction into a bundle but reads back only the
 * transaction, since the type comes from the subclass itself. A null bundle is ignored in both
 * directions.
 */
package app.share.message2;

import android.content.Context;
import android.os.Bundle;

/**
 * A request to DingTalk. In a bundle it is its command type and transaction id; subclasses add
 * their own content.
 */
public abstract class BaseShareRequest {

    /** 请求事务ID */
    public String transaction;

    public abstract int getType();

    public abstract int getSupportVersion();

    public void toBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.putInt("android.intent.ding.EXTRA_COMMAND_TYPE", getType());
            bundle.putString("android.intent.ding.EXTRA_BASE_REQ_TRANSACTION", transaction);
        }
    }

    public void fromBundle(Bundle bundle) {
        if (bundle != null) {
            transaction = bundle.getString("android.intent.ding.EXTRA_BASE_REQ_TRANSACTION");
        }
    }

    public abstract boolean checkArgs();

    public abstract void grantReadPermission(Context context);
}
