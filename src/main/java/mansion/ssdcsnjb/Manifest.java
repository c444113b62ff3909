/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package mansion.ssdcsnjb;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="mansion.ssdcsnjb.permission.C2D_MESSAGE";
  }
}
