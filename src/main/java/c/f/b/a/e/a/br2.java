/*
 * Holds one shared br2 instance, created at class load, and answers numbered requests in u. The
 * answers are a marker byte, a p62 built around that shared instance, a new br2 or ar2, or the
 * shared instance itself.
 */
package c.f.b.a.e.a;

public final class br2 extends c52<br2, ar2> implements h62 {
  private static final br2 zzh;
  private int zzb;
  private fr2 zzf;
  private vq2 zzg;
  /**
   * Every new br2 starts with zze at 1000, and so does the shared instance.
   */
  private int zze = 1000;

  static {
    br2 instance = new br2();
    // zzh is assigned before c52.t is called, so c52.t receives the same object that v() and case
    // 5 return.
    zzh = instance;
    c52.t(br2.class, instance);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object u(int method, Object arg0, Object arg1) {
    // Requests are shifted down by one, so method 4 reaches case 3 and yields a fresh br2; any
    // method outside 1 to 6 falls to default and gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
                "",
                "",
                lp2.a,
                "",
                ""
        };
        String info = "";
        return new p62(zzh, info, objects);
      case 3:
        return new br2();
      case 4:
        return new ar2();
      case 5:
        return zzh;
      default:
        return null;
    }
  }

  public static br2 v() {
    return zzh;
  }
}
