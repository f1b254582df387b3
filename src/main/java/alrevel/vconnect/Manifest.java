/*
 * Holds the app's custom permission string as a constant that code can reference.
 */
package alrevel.vconnect;

public final class Manifest {
  public static final class permission {
    /**
     * Permission required by GCM.
     */
    public static final String C2D_MESSAGE="alrevel.vconnect.permission.C2D_MESSAGE";
  }
}
