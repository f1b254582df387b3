/*
 * Maps data-binding variable names to the integer ids that generated binding classes use.
 */
package alrevel.vconnect;

public class BR {
  public static final int _all = 0;
  public static final int ButtonHandler = 1;
  public static final int buttonHandler = 2;
  public static final int events = 3;
  public static final int obj = 4;
  public static final int profile = 5;
}
