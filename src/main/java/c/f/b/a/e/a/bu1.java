/*
 * Deprecated generic interface whose two methods return gu1<P> and tu1<?, P> for the same type
 * parameter P.
 */
package c.f.b.a.e.a;

@Deprecated
public interface bu1<P> {
  gu1<P> a();

  tu1<?, P> zza();
}
