/*
 * Holds one cu0, created when bu0 loads and shared by every reader of a.
 */
package c.f.b.a.e.a;

public final class bu0 {
  public static final cu0 a = new cu0();
}
