/*
 * Contract for messages that validate their fields and export them as a Bundle.
 */
package i.p.a.message;

import android.os.Bundle;

public abstract interface MessageBase
{
  public abstract boolean checkArgs();
  
  public abstract Bundle toBundle();
}
